/*
 * Describes the data for a service detail view, plus two request types whose post paths differ:
 * one carries a service id, the other a package goods id. The top-level holder nests one data
 * class per section (base info, coupons, activity, catalog, other info, evaluation, shop,
 * recommendations), and every section is nullable. The only logic is a coupon flag conversion and
 * the bargain price arithmetic in ActivityDataDto, which reads properties declared in its class
 * body.
 */
package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto
import com.tianpeng.client.tina.annotation.Post
import com.tianpeng.client.tina.model.TinaBaseRequest
import java.math.BigDecimal

/**
 * Every property is nullable with no default, so callers must handle each section being absent.
 */
data class ServiceDetailDto(
        val baseInfo: ServiceBaseDto?,
        val couponData : CouponDataDto?,
        val activityData: ActivityDataDto?,
        val catalog: List<CatalogDto>?,
        val otherInfo: ServiceOtherDto?,
        val evaluation: ServiceEvalDto?,
        val shopInfo: ServiceShopDto?,
        val commend: List<ServiceCommendDto>?) : BaseDto() {

    @Post("mall/get-service-detail")
    class Request(var id: Int) : TinaBaseRequest()

    @Post("mall/get-packagegoods-detail")
    class Request4Package(var goodsId: Int) : TinaBaseRequest()

    /**
     * Properties mix nullable and non-null types without defaults; only updataStr, updateTime,
     * shelfStatus and caseId have defaults, so the rest must be supplied on construction.
     */
    data class ServiceBaseDto(
            val goodsId: Int?,
            val banners: List<String>?,
            val goodsName: String?,
            val showPrice: String?,
            val unit: String?,
            val oldPrice: String?,
            val saleNum: Int?,
            val detailHtml: String?,
            val markerType: Int,
            val introduction: String?,
            val platfromGuaranteeList: List<String>?,
            val firstDraftLimt: String,
            val updateStatus: Int,
            val courseUpdateStatus: Int,
            val updataStr: String = "",
            val updateTime: Long = 0,
            val useTimeLimit: Int,
            val startUseCourseTime: Long,
            val endUseCourseTime: Long,
            val saleTimeLimit: Int,
            val startCourseTime: Long,
            val endCourseTime: Long?,
            val hasCollect: Int?,
            val shelfStatus: Int = 1, // 0:下架 1:上架
            val caseId: Int? = null) // 是否参与了活动 1: 是 2: 否

    /**
     * catalogFileList defaults to an empty list, so it is non-null even when no files are given.
     */
    data class CatalogDto(
            val catalogId: Int = 0,
            val catalogName: String?,
            val publishTime: Long?,
            val catalogFileList: List<CatalogFile> = listOf())

    /**
     * relatedCourseId is the only var here, so it can be changed after construction while the
     * other fields stay fixed.
     */
    data class CatalogFile(
            val courseId: Int = 0,
            val fileName: String = "",
            // 这里指在套卷内部对应的文章或者视频id
            var relatedCourseId: Int = 0,
            val courseType: Int = 0,
            val publicStatus: Int = 0,
            val relatedLiveId: Int = 0,
            // 0 是试听 1 是不能试听
            val auditionStatus: Int = 0,
            val courseUrl: String = "")

    data class ServiceOtherDto(
            val serviceFaq: String,
            val serviceGuarantee: String,
            val serviceIntroduction: String,
            val serviceProcess: String,
            val skuList: List<ServiceTypeDto>?,
            val areaList: List<AreaDto>)

    data class ServiceEvalDto(
            val firstCommentImg: String?,
            val firstCommentName: String?,
            val firstCommentScore: Float?,
            val firstComment: String?)

    data class ServiceShopDto(
            val id: Int,
            val orderNum: Int,
            val providerShowName: String,
            val goodsNum: Int,
            val score: Float,
            val providerLogo: String)

    data class ServiceCommendDto(
            val goodsId: Int?,
            val markerType: Int?,
            val mainImg: String?,
            val goodsName: String?,
            val providerName: String?,
            val introduction: String?,
            val price: String?,
            val saleNum: Int?,
            val score: Float?,
            val showPrice: String?,
            val firstComment: String?)

    data class ServiceTypeDto(
            val skuId: Int,
            val skuPrice: String,
            val skuName: String)

    data class AreaDto(
            val id: Int,
            val name: String)

    /**
     * hasProviderCoupon defaults to 2, so a coupon object built without it reports no provider
     * coupon.
     */
    data class CouponDataDto(
            val platformCouponImg: String,
            val platformActivity: PlatformActivityDto,
            val hasProviderCoupon: Int = 2,  // 是否有优惠券 2 是没有 1 是有
            val couponName: String
    ){
        // True only for exactly 1; the default 2 and any other value give false.
        val hasProviderCouponBoolean : Boolean
            get() = hasProviderCoupon == 1

    }

    /**
     * threshold and couponAmount default to a zero BigDecimal, and marketScope is nullable but
     * defaults to an empty list.
     */
    data class PlatformActivityDto(
            val id: Int,
            val pickUpStartTime: Long = 0,
            val pickUpEndTime: Long = 0,
            val activityName: String = "",
            val activityDescription: String = "",
            val hasThreshold: Int,
            val threshold: BigDecimal = BigDecimal(0),
            val activityType: Int,
            val hasPickLimit: Int,
            val pickLimitNum: Int,
            val couponAmount: BigDecimal = BigDecimal(0),  //阶梯优惠券-列表字段
            val discountType: Int,
            val marketScope: List<Int>? = listOf(),
            val useDayLimit: Int = 1,
            val shareHourLimit: Int = 1
    )

    /**
     * Every constructor parameter has a default, so an instance can be built with no arguments and
     * reads as no activity (actType 0). deadlineTimestamp and currentLeftTime are vars so they can
     * be counted down in place.
     */
    data class ActivityDataDto(
            /**
             * （以下8个活动通用字段）
             */
            val caseId: Int = 0,
            val actGoodsId: Int = 0, //活动id
            val actType: Int = 0, // 0 无活动 1 拼团 2 砍价 3 秒杀
            val status: Int = 0,  //活动状态(case_id=0,status=4)
            val startTime: Long = 0, //活动开始时间(详情页专用)
            val deadlineTime: Long = 0,  //活动结束时间(详情页专用)
            var deadlineTimestamp: Long = 0, // 此值由服务器返回的 时间戳+截止时间得来 使用的时候自减
            val activityLeftTime: Long = 0, // 护照特定的缩小版

            /**
             * 拼团(示例)
             */
            val assembleNum: Int = 0,  //拼团人数
            val canBuy: Int = 0,
            val pieceGroupNum: Int = 0,  //拼团商品的购买人数
            val buyPeopleNum: Int = 0,
            val assembleTimeLimit: Int = 0,

            /**
             * 砍价（示例）
             */
            val originalPrice: BigDecimal = BigDecimal(0),
            val activityPrice: BigDecimal = BigDecimal(0),
            val headPrice: BigDecimal = BigDecimal(0),
            val discountRate: Float = 0F,  //砍价率min~max之间

            /**
             * 秒杀(示例)
             */
            val groupId: Int = 0,
            val currentGroupId: Int = 0, //目前场次id

            /**
             * 拼团(示例)
             */
            val joinGroupNum: Int = 0,  //拼团参与人数
            val yuPeople: Int = 0,

            val limitTime: Long = 0,  //秒杀距离正式开始的倒计时和结束秒杀距离结束的倒计时如果距离开始,那么 status 为 0 ,否则 status就不为 0
            var currentLeftTime: Long = 0,//秒杀专用
            val buttonStatus: Int = 0//秒杀活动状态按钮--0：未开始 1-5：正常状态 6:已结束-售罄 7：已结束
    ) {
        // Declared in the class body, so, like the properties below, it is left out of the data
        // class equals, hashCode, copy and toString; its setter is private to this class.
        var endTime: Long = 0
            private set

        // Fixed at zero here, so reducedPrice returns the price unchanged, e.g. 100 minus 0 gives
        // 100.
        val mySponsorResult: BigDecimal = BigDecimal(0) //我发起的砍价是否达成(传0是未达成,大于0就是达成,值为砍去的价格)

        var mySponsorEnd: Int = 0
            private set

        val bargainStatus: Int = 2  //是否能参与活动:1能，2不能

        // Read as a percentage by minCutPrice: with 20 and a price of 100, minCutPrice gives 100 ×
        // 20 / 100 = 20 and maxPriceDiff gives 80. At the default 0, minCutPrice is 0 and
        // maxPriceDiff equals the price. Dividing by 100 always terminates, so the BigDecimal
        // divide cannot throw for a non-terminating result.
        var participantsRatioMin: Float = 0.0F //最大砍除的比例
            private set

        // 自定义
        var mySponsorId: Int = 0  //我发起的砍价id(没有发起则为0，有 就是砍价sponsor_id)

        var activityId: Int = 0 //秒杀活动id
            private set

        // Subtracts the amount already cut in the user's own bargain from the given price; it does
        // not check that the result stays above zero.
        fun reducedPrice(price: BigDecimal) = price.subtract(mySponsorResult)

        /**
         * 最大能够砍的比例
         *
         * @param price 原价
         */
        fun minCutPrice(price: BigDecimal) = price * BigDecimal(participantsRatioMin.toDouble()).divide(BigDecimal(100))

        /**
         * 最大能够砍的数额
         */
        fun maxPriceDiff(price: BigDecimal) = price.subtract(minCutPrice(price))
    }
}
