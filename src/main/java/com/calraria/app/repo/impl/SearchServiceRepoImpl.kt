/*
 * Fetches platform activities, shop details and shop-attention results for search screens through
 * SearchServiceApi. Each method builds the API from the injected RetrofitService, passes the
 * response through filterResult, and then converts what remains with a mapper object. Callers
 * therefore get DTOs rather than raw responses.
 */
package com.calraria.app.repo.impl

import com.calraria.app.apis.RetrofitService
import com.calraria.app.apis.SearchServiceApi
import com.calraria.app.dto.AttentionCouponDto
import com.calraria.app.dto.PlatformActivityDto
import com.calraria.app.dto.ShopDetailDto
import com.calraria.app.repo.SearchServiceRepo
import com.calraria.app.repo.mapper.main.AttentionCouponMapper
import com.calraria.app.repo.mapper.mall.PlatformActivityMapper
import com.calraria.app.repo.mapper.mall.ShopDetailMapper
import com.calraria.architecture.extensions.filterResult

import io.reactivex.Observable

import javax.inject.Inject

class SearchServiceRepoImpl @Inject constructor(val service: RetrofitService) : SearchServiceRepo{
    /**
     * Emits a list of PlatformActivityDto, and the mapper only sees what filterResult lets
     * through.
     */
    override fun getCurrentPlatformActivity(): Observable<List<PlatformActivityDto>> {
        return service.createApi(SearchServiceApi::class.java)
                .getCurrentPlatformActivity()
                .filterResult()
                .map(PlatformActivityMapper)
    }

    override fun getShopDetail(id: Int): Observable<ShopDetailDto> {
        return service.createApi(SearchServiceApi::class.java)
                .getShopDetail(id)
                .filterResult()
                .map(ShopDetailMapper)
    }

    /**
     * id selects the shop and status is forwarded unchanged; the reply is mapped to
     * AttentionCouponDto.
     */
    override fun attendShop(id: Int, status: Int): Observable<AttentionCouponDto> {
        return service.createApi(SearchServiceApi::class.java)
                .attendShop(id, status)
                .filterResult()
                .map(AttentionCouponMapper)
    }
}
