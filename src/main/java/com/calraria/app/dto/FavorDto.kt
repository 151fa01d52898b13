/*
 * Carries one success flag, which is null until set and can be changed.
 */
package com.calraria.app.dto

data class FavorDto(
    var success: Boolean? = null
)
