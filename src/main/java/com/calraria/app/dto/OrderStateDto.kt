/*
 * Carries order state entries, each with a sort number, a repeat-add flag and a display name.
 */
package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto

data class OrderStateDto(val data: List<OrderStateItemDto>?) : BaseDto() {

    data class OrderStateItemDto(
            //作用：满意度筛选时的顺序
            var num: Int = 0,
            //作用：判断是否可重复添加 1 可以 2不可以
            var status: Int = 1,
            var composeStatusName: String?
    )
}
