/*
 * Immutable poster data holding the exam type, name, avatar, total, correct and overRate as text,
 * and the poster URL.
 */
package com.calraria.domin.entity.exam

data class Poster(
    val id: String = "",
    val type: ExamComplete.Type = ExamComplete.Type.PAPER,
    val name: String = "",
    val avatar: String = "",
    val total: Int = 0,
    val correct: String = "",
    val overRate: String = "",
    val posterUrl: String = "",
)
