/*
 * Holds two nullable string ids with no defaults, so both must be passed.
 */
package com.calraria.app.dto

data class SavePlanDto(
    val puId : String? ,
    val tid : String?
)
