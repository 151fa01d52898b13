package com.calraria.app.repo

import com.calraria.app.dto.AttentionCouponDto
import com.calraria.app.dto.PlatformActivityDto
import com.calraria.app.dto.ShopDetailDto
import io.reactivex.Observable

/**
 * attendShop answers with AttentionCouponDto, the same result type as MainRepo.attendCoupon. Its
 * status is passed as an Int.
 */
interface SearchServiceRepo {
    /**
     * 点击预约提醒商家
     * @param id 商家ID
     * @param status 状态
     */
    fun attendShop(id: Int, status: Int): Observable<AttentionCouponDto>

    /**
     * 获取当前平台活动
     */
    fun getCurrentPlatformActivity(): Observable<List<PlatformActivityDto>>

    /**
     * 获取商户详细信息

     * @param id 商户ID
     */
    fun getShopDetail(id: Int): Observable<ShopDetailDto>
}
