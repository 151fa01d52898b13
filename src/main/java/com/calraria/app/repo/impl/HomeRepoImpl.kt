/*
 * Loads the home screen's forums, banners and tops, either one source at a time or all three
 * together. Each private *Observable method gets a HomeApi, makes one call and runs it through
 * filterResult. The public single-source methods map that stream to Home with their own mapper,
 * while zipLoad combines the three raw DTO streams with ZipMapper. The class and every member
 * carry a Deprecated mark.
 */
package com.calraria.app.repo.impl

import com.calraria.app.apis.HomeApi
import com.calraria.app.apis.RetrofitService
import com.calraria.app.dto.ForumsDto
import com.calraria.app.dto.HomeBannersDto
import com.calraria.app.dto.HomeTopsDto
import com.calraria.app.repo.HomeRepo
import com.calraria.app.repo.mapper.home.BannersMapper
import com.calraria.app.repo.mapper.home.ForumsMapper
import com.calraria.app.repo.mapper.home.TopsMapper
import com.calraria.app.repo.mapper.home.ZipMapper
import com.calraria.architecture.extensions.filterResult
import com.calraria.domin.entity.home.Home

import io.reactivex.Observable

import javax.inject.Inject

@Deprecated("废弃")
class HomeRepoImpl @Inject constructor(val service: RetrofitService) : HomeRepo {
    @Deprecated("废弃")
    override fun forums(): Observable<Home> {
        return forumsObservable().map(ForumsMapper)
    }

    /**
     * Returns the filtered DTO stream without mapping, so zipLoad can reuse it; forums() adds the
     * mapping.
     */
    @Deprecated("废弃")
    private fun forumsObservable(): Observable<ForumsDto> {
        return service.createApi(HomeApi::class.java).forums()
                .filterResult()
    }

    @Deprecated("废弃")
    override fun homeBanners(): Observable<Home> {
        return homeBannersObservable().map(BannersMapper)
    }

    @Deprecated("废弃")
    private fun homeBannersObservable(): Observable<HomeBannersDto> {
        return service.createApi(HomeApi::class.java).homeBanners()
                .filterResult()
    }

    @Deprecated("废弃")
    override fun homeTops(): Observable<Home> {
        return homeTopsObservable().map(TopsMapper)
    }

    @Deprecated("废弃")
    private fun homeTopsObservable(): Observable<HomeTopsDto> {
        return service.createApi(HomeApi::class.java).homeTops()
                .filterResult()
    }

    /**
     * Observable.zip pairs items by position and emits only after all three sources have emitted.
     * An error from any source ends the combined stream. ZipMapper receives ForumsDto,
     * HomeBannersDto and HomeTopsDto in that argument order.
     */
    @Deprecated("废弃")
    override fun zipLoad(): Observable<Home> {
        return Observable.zip(
                forumsObservable(),
                homeBannersObservable(),
                homeTopsObservable(),
                ZipMapper
        )
    }
}
