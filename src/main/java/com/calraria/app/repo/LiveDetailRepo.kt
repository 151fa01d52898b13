package com.calraria.app.repo

import com.calraria.app.dto.LiveDetailDto
import com.calraria.domin.entity.live.Live
import io.reactivex.Observable

/**
 * Both ids are Int except userId, which is Long; registryLive answers with the booked Live.
 */
interface LiveDetailRepo {

    /**
     * 获取直播详情
     * @param id 直播id
     */
    fun getLiveDetail(id: Int): Observable<LiveDetailDto>

    /**
     * 预约直播
     * @param liveInfoId 直播信息ID
     * @param userId 用户ID
     */
    fun registryLive(liveInfoId: Int, userId: Long): Observable<Live>
}
