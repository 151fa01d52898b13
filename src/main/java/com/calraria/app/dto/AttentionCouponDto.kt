/*
 * A parcelable coupon record whose defaults let it be built with no arguments: zero amount, zero
 * times and hasUseDay 2. It also nests a request for the mall care toggle.
 */
package com.calraria.app.dto

import android.os.Parcelable
import com.tianpeng.client.tina.annotation.Post
import com.tianpeng.client.tina.model.TinaBaseRequest
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

@Parcelize
data class AttentionCouponDto(val id: Int = 0,
                              val couponId: Int = 0,
                              val couponName: String = "",
                              val couponAmount: BigDecimal = BigDecimal(0),
                              val hasUseDay: Int = 2, //  0 过期  1 使用中  2 未使用
                              val useStartTime: Long = 0,
                              val useEndTime: Long = 0,
                              val success: Boolean = true  // 是否可领取
) : Parcelable {

    /**
     * Extends TinaBaseRequest rather than the list base, and requires both id and status.
     */
    @Post("mall/toggle-care-provider")
    class RequestAttendShop(var id: Int, var status: Int) : TinaBaseRequest()
}
