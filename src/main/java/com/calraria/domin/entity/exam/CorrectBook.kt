/*
 * Holds three counts, total, correct and error, each defaulting to zero.
 */
package com.calraria.domin.entity.exam

data class CorrectBook(
    val total: Int = 0,
    val correct: Int = 0,
    val error: Int = 0
)
