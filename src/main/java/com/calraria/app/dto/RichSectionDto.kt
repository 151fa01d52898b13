/*
 * Pairs an optional image string with optional text; either may be null.
 */
package com.calraria.app.dto

data class RichSectionDto(
    val img: String?,
    val text: String?
)
