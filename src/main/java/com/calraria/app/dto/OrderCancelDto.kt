/*
 * Reports whether a cancel succeeded; success defaults to false, not null.
 */
package com.calraria.app.dto

data class OrderCancelDto(
    val success: Boolean? = false
)
