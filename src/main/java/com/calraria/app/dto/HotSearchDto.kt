/*
 * Carries a nullable list of hot search strings as a BaseDto response.
 */
package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto

data class HotSearchDto(
    val data: List<String>?
) : BaseDto()
