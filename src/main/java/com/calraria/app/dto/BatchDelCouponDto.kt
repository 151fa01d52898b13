/*
 * Batch coupon deletion request: all ids travel as one string, plus a couponType.
 */
package com.calraria.app.dto

import com.tianpeng.client.tina.annotation.Post
import com.tianpeng.client.tina.model.TinaBaseRequest

class BatchDelCouponDto {
    @Post("index/batch-del-coupon")
    class Request(val idList: String,val couponType:Int) : TinaBaseRequest()
}
