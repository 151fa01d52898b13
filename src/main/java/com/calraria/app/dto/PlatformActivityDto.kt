/*
 * Holds a platform activity record and nests a request type that the Post annotation binds to the
 * activity endpoint path.
 */
package com.calraria.app.dto

import com.calraria.app.apis.converter.TinaBaseListRequest
import com.calraria.architecture.dto.BaseDto
import com.tianpeng.client.tina.annotation.Post

/**
 * Callers must pass id, which may be null; activityType defaults to 1.
 */
data class PlatformActivityDto(val id: Int?, val goodsType: Int? = null,
                               val activityType: Int? = 1,
                               val activityName: String? = null) : BaseDto() {

    @Post(value = "mall/get-current-platform-activity/")
    class Request : TinaBaseListRequest()
}
