/*
 * Holds a notice's content and timing fields, each defaulting to an empty string or zero.
 */
package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto

data class GetAccountNotice(
    val startTime: String = "",
    val endTime: String = "",
    val leftTime: Long = 0,
    val content: String = "",
) : BaseDto()
