/*
 * Plain teacher profile whose fields all default to empty strings, so it can be built without
 * arguments.
 */
package com.calraria.domin.entity.exam

data class Teacher (
    val name:String="",
    val avatar:String="",
    val desc:String="",
    val id:String="")
