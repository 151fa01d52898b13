/*
 * Reports video playback time; the nested Request posts case, course, duration and progress to the
 * order/record-video-time path.
 */
package com.calraria.app.dto

import com.tianpeng.client.tina.annotation.AutoMode
import com.tianpeng.client.tina.annotation.Post
import com.tianpeng.client.tina.model.TinaBaseRequest

/**
 * @description 上报视频播放时间
 */

@AutoMode
class RecordVideoTimeDto {

    /**
     * Only offlineTime is optional, and it defaults to null.
     */
    @Post("order/record-video-time")
    class Request(
        //案例id
        var caseId:Int,
        var courseId :Int,
        var playDuration: Long,//播放时长
        //播放进度
        var playProgress: Int,
        var offlineTime: Long? = null//离线时间
    ):TinaBaseRequest()
}
