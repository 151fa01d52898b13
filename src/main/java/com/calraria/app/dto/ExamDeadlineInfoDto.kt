/*
 * Holds a name and an id, either of which may be null.
 */
package com.calraria.app.dto

data class ExamDeadlineInfoDto(
    val name: String?,//名称
    val id: Int?

)
