/*
 * Describes one purchased course in the user's course list and pairs it with the request that
 * fetches that list. Request sends a POST to order/get-myCourse-list and extends the shared
 * list-request base.
 */
package com.calraria.app.dto

import com.calraria.app.apis.converter.TinaBaseListRequest
import com.calraria.architecture.dto.BaseDto
import com.tianpeng.client.tina.annotation.Post

/**
 * Every property has a non-null default of zero or an empty string, so an instance can be built
 * with no arguments.
 */
data class GetMyCourseListDto(
    val id: Int = 0,//购买id
    val caseId: Int = 0,//套餐id
    val goodsId: Int = 0,
    val composeName: String = "",
    val lastPlayName: String = "",
    val courseId: Int = 0,
    val learningProgress: Float = 0f,//学习了百分比
    val expired: Int = 0,
    val mainImg: String = ""
) : BaseDto() {

    /**
     * Both filters default to null, so a Request built without arguments sets neither keyword nor
     * learningStatus.
     */
    @Post("order/get-myCourse-list")
    class Request(
        var keyword: String? = null,
        var learningStatus: Int? = null
    ) : TinaBaseListRequest()

}
