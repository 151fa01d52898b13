/*
 * Defines the data shapes for one paged search call: a response with page counters and two
 * optional result lists, plus two request types. Each request type is tied by its @Post annotation
 * to its own path and inherits list-request fields from TinaBaseListRequest. Every response field
 * has a default, so the response classes can be built with few or no arguments.
 */
package com.calraria.app.dto

import com.calraria.app.Config
import com.calraria.app.apis.converter.TinaBaseListRequest
import com.calraria.architecture.dto.BaseDto
import com.tianpeng.client.tina.annotation.Post
import java.math.BigDecimal

/**
 * Page defaults to 1 and pageSize to Config.PAGE_SIZE. Both providerList and content are nullable
 * and default to null, so readers must handle a missing list as well as an empty one.
 */
data class SearchDto(
    val page: Int = 1,//当前页数（默认1）
    val total: Int? = 0,
    val totalPage: Int? = 0,
    val pageSize: Int = Config.PAGE_SIZE,//页容量
    val providerList: List<ShopProviderDto>? = null,
    val content: List<ServiceItemDto>? = null,
) : BaseDto() {
    /**
     * Every filter is a nullable var defaulting to null, so a caller can build an empty request
     * and set only the filters it needs. Note that productIdList is a single String, not a list.
     */
    @Post("index/get-search-list")
    class RequestSearch(
        var keyword: String? = null,
        var siteId: Int? = null,
        var categoryId: String? = null,
        var productId: String? = null,
        var marketType: String? = null,
        var productIdList: String? = null,
        var sortBy: Int? = null,
        var providerId: Int? = null,
        var platformActivityId: Int? = null,
        var goodsType: Int? = null,
        var activityType: Int? = null,
        var type: Int? = null,
        var tabType: Int? = null,
        var contentType: String? = null,
        var sType: Int? = null,
        var firstClassify: Int? = null,
    ) : TinaBaseListRequest()

    /**
     * Unlike RequestSearch, the fields are immutable and must be set in the constructor.
     * marketType is a String here with a default of "3", while ServiceItemDto declares marketType
     * as an Int.
     */
    @Post("mall/get-app-recommend-goods-list")
    class RequestCommend(
        val keyword: String? = null,
        val marketType: String = "3",
        val providerId: Int? = null,
    ) : TinaBaseListRequest()

    /**
     * Many fields are nullable but have no default, so Kotlin code must pass them explicitly.
     * Counters default to 0, score to 4.5f, and fields to an empty list.
     */
    data class ShopProviderDto(
        val id: Int?,
        val nickName: String?,
        val providerType: Int?,
        val imgUrl: String?,
        val fields: List<String>? = emptyList(),
        val workExperience: Int? = null,
        val realName: Int?,//个人的账号是否实名认证
        val hasDeposit: Int?,//是否有交押金
        val depositAmount: BigDecimal?,//保证金数额
        val workYear: Int?,//服务工龄
        val orderNum: Int? = 0,//商品多少人已预约
        val score: Float? = 4.5f,//商品评分
        val introduction: String?,
        val shopType: Int?,
        val goodsNums: Int? = 0,
        val qq: String?,
        val careNum: Int? = 0,
    )

    /**
     * One row type carries goods, live-session and provider fields, and every field has a default,
     * so the class can be built with no arguments. Only providerNum, comment and clickNum are var,
     * so they can change after construction; all other fields are fixed.
     */
    data class ServiceItemDto(
        val packageId: Int? = 0,//套餐活动id
        val goodsId: Int? = 0,//商品id
        val imgUrl: String? = null,//商品图片路径
        val goodsName: String? = null,//商品名称
        val description: String? = null,//商品描述
        val price: BigDecimal? = BigDecimal(0),//商品价格
        val oldPrice: BigDecimal? = BigDecimal(0),//原商品价格
        val unit: String? = null,//商品单位
        val orderNum: Int? = 0,//商品多少人已预约
        val score: Float? = 4.5f,//商品评分
        val categoryId: String? = null,//二级类别Id
        val marketType: Int = 1,
        val goodsType: Int = 1,
        val freeShopProvider: ShopProviderDto? = null,
        var providerNum: Int = 0,
        var comment: String? = null,
        var clickNum: Int = 0,
        val liveInfoId: Int = 0,
        val providerId: Int = 0,
        val theme: String = "",
        val status: Int = 0,
        val statusName: String = "",
        val openTime: Long = 0L,
        val introduction: String = "",
        val liveUrl: String = "",
        val promotionImg: String = "",
        val visitCount: Int = 0,
        val applyCount: Int = 0,
        val lecturer: String? = null,
        val id: Int? = null,
        val nickName: String? = "",
        val providerType: Int? = 0,
        val fields: List<String>? = emptyList(),
        val workExperience: Int? = null,
        val hasDeposit: Int? = 2,//是否有交押金
        val goodsNums: Int? = 0,
    )
}
