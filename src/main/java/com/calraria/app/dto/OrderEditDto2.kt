/*
 * Carries the edit result as one nullable string in data.
 */
package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto

data class OrderEditDto2(
    val data: String?
) : BaseDto()
