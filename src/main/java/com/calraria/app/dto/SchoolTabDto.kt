/*
 * Pairs a tab title with an integer type, and both have defaults.
 */
package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto

data class SchoolTabDto(val title: String = "", val type: Int = 0) : BaseDto()
