/*
 * Wraps a nullable list of order courses, each giving a name, a URL, a publicStatus and youku
 * video fields.
 */
package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto

data class OrderCourseListDto(
    val data: List<OrderCourseItemDto>?
) : BaseDto() {
    data class OrderCourseItemDto(
        var courseName: String?,
        var publicStatus: Int = 1,
        var url: String?,
        var youkuPassword: String?,
        var youkuVid: String?
    )
}
