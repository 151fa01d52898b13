/*
 * Carries poster fields, all nullable; rates are kept as strings and totals as integers.
 */
package com.calraria.app.dto

data class PosterDto(val author: String?, val avatar: String?, val correctRate: String?,
                     val imgUrl: String?, val successRate: String?, val totalClass: Int?,
                     val totalThread: Int?)
