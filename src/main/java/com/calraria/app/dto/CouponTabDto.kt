/*
 * Carries a tab's name, count and type, plus a nested request with no fields.
 */
package com.calraria.app.dto

import com.tianpeng.client.tina.annotation.Post
import com.tianpeng.client.tina.model.TinaBaseRequest

data class CouponTabDto(val name: String = "", val count: Int = 0, val type: Int = 1) {

    @Post("")
    class Request : TinaBaseRequest()
}
