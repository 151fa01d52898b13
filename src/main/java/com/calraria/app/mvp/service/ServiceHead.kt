/*
 * Holds the header data of a service detail page as a serializable list item of fixed type 0. That
 * data covers content, prices, shop, sale and course time ranges, providers, types, tags, coupon
 * and activity.
 */
package com.calraria.app.mvp.service

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.calraria.app.dto.GetRecommendProviderDto
import com.calraria.app.dto.ServiceDetailDto
import com.calraria.app.mvp.service.model.Area
import java.io.Serializable

open class ServiceHead : MultiItemEntity, Serializable {
    var area: List<Area>?=null
    var id: Int = 0
    var title: String = ""
    var content: String = ""
    var imgs: List<String> = emptyList()
    var price: String = ""
    var oldPrice: String = ""
    var unit: String = ""
    var shopId: Int = 0
    var numCount: Int = 1
    var icon: String = ""
    var marketType: Int = 1
    var updateStatus = 1
    var updataStr = ""
    var useTimeLimit = 1
    var saleTimeLimit = 2
    var providers: MutableList<GetRecommendProviderDto>?=null
    var startCourseTime: Long=0
    var endCourseTime: Long=0
    var startUseCourseTime: Long = 0
    var endUseCourseTime: Long = 0
    var caseId: Int?=null
    /**
     * hasCollect is a numeric flag. Only 1 reads as true in hasCollectBoolean, and any other
     * value, such as the default 2, reads as false.
     */
    var hasCollect = 2
    val hasCollectBoolean: Boolean
        get() {
            return hasCollect == 1
        }
    /**
     * Starts as a new ActivityDataDto rather than null, so readers need no null check.
     */
    var activity: ServiceDetailDto.ActivityDataDto = ServiceDetailDto.ActivityDataDto()

    var types: MutableList<ServiceType>?=null
    var tags: MutableList<String>?=null
    var couponData: ServiceDetailDto.CouponDataDto?=null
    var sales: Int=0
    var shelfStatus: Int = 1

    var isPackage: Boolean = false

    override val itemType: Int get() {
        return 0
    }

}
