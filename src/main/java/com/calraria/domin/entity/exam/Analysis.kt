/*
 * Bundles a Teacher, point strings and solution text, each defaulting empty.
 */
package com.calraria.domin.entity.exam

data class Analysis(
    val teacher: Teacher = Teacher(),
    val points: List<String> = listOf(),
    val solution: String = ""
)
