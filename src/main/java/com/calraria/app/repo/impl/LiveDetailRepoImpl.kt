/*
 * Handles live-session requests. Each method gets a LiveDetailApi from the injected
 * RetrofitService, makes one call, runs filterResult and maps the result.
 */
package com.calraria.app.repo.impl

import com.calraria.app.apis.LiveDetailApi
import com.calraria.app.apis.RetrofitService
import com.calraria.app.dto.LiveDetailDto
import com.calraria.app.repo.LiveDetailRepo
import com.calraria.app.repo.mapper.live.LiveDetailMapper
import com.calraria.app.repo.mapper.live.RegistryLiveMapper
import com.calraria.architecture.extensions.filterResult
import com.calraria.domin.entity.live.Live

import io.reactivex.Observable

import javax.inject.Inject

class LiveDetailRepoImpl @Inject constructor(val service: RetrofitService) : LiveDetailRepo {
    /**
     * liveInfoId is an Int and userId a Long, unlike the String ids used in AccountRepoImpl;
     * RegistryLiveMapper turns the reply into a Live entity.
     */
    override fun registryLive(liveInfoId: Int, userId: Long): Observable<Live> {
        return service.createApi(LiveDetailApi::class.java).registryLive(liveInfoId, userId)
                .filterResult()
                .map(RegistryLiveMapper)
    }

    /**
     * Unlike registryLive, the mapped result stays a LiveDetailDto rather than a domain entity.
     */
    override fun getLiveDetail(id: Int): Observable<LiveDetailDto> {
        return service.createApi(LiveDetailApi::class.java).getLiveDetail(id)
                .filterResult()
                .map(LiveDetailMapper)
    }
}
