/*
 * Maps a course list response to OrderCourseItem entries, returning an empty list when data is
 * null and defaulting missing fields.
 */
package com.calraria.app.repo.mapper.order

import android.text.TextUtils

import com.calraria.app.dto.OrderCourseListDto
import com.calraria.domin.entity.order.OrderCourseItem

import io.reactivex.functions.Function

object OrderCourseMapper : Function<OrderCourseListDto, List<OrderCourseItem>> {
    override fun apply(dto: OrderCourseListDto): List<OrderCourseItem> {
        if (dto.data == null) {
            return listOf()
        }
        return dto.data.map {
            OrderCourseItem(
                    it?.courseName ?: "",
                    it?.publicStatus ?: 1,
                    if (TextUtils.isEmpty(it?.url)) "" else if (it?.url?.startsWith("http") == true) it?.url ?: throw NullPointerException() else "https:" + (it?.url ?: throw NullPointerException()),
                    it?.youkuPassword ?: "",
                    it?.youkuVid ?: "")
        }
    }
}
