/*
 * Declares the Retrofit endpoints for coupons and the order lifecycle: creating several kinds of
 * order, paying, editing, cancelling, deleting, refunding, confirming and rating them. Each method
 * returns an RxJava Observable, and the request is sent only when that Observable is subscribed.
 * POST methods marked @FormUrlEncoded send their arguments as form fields, while orderDetail sends
 * query parameters. Parameters that default to SiboApp.token are evaluated at each call, so the
 * token current at that moment is sent. Callers can also pass another token explicitly.
 */
package com.calraria.app.apis

import com.calraria.app.SiboApp
import com.calraria.app.dto.CouponDto
import com.calraria.app.dto.EvaluateCouponDto
import com.calraria.app.dto.OrderBuyDto2
import com.calraria.app.dto.OrderDetail4PackageDto
import com.calraria.app.dto.OrderDetailDto
import com.calraria.app.dto.OrderEditDto2
import com.calraria.architecture.dto.BaseBooleanDto
import com.calraria.architecture.dto.BaseDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Most order-creation methods return OrderBuyDto2. orderBuy4College and orderBuy4Cut post to the
 * same path, and differ only in that orderBuy4Cut sends sponsorId and omits appToken. Nullable Int
 * and String fields are left out of the form body when they are null, so the server sees a missing
 * field rather than an empty one.
 */
interface OrderInfoApi {

    @POST("index/get-activity-participation-record")
    fun getEvaluateCoupon(): Observable<DataWrapperDto<EvaluateCouponDto?>>

    /**
     * Sends only ruleId. The answer comes back as a Boolean inside DataWrapperDto, whereas
     * orderRefund and orderCheck use BaseBooleanDto.
     */
    @POST("mall/receive-coupon/")
    @FormUrlEncoded
    fun receiveCoupon(@Field("ruleId") ruleId: Int): Observable<DataWrapperDto<Boolean>>

    //商品详情获取此商品可用的优惠券
    @POST("mall/get-goods-detail-coupon-list/")
    @FormUrlEncoded
    fun getCouponListOfGoods(@Field("id") goodsId: Int): Observable<ListWrapperDto<com.calraria.app.dto.CouponDto>>

    //我的订单-订单编辑前获取可用优惠券列表
    @POST("order/get-goods-ticket-list/")
    @FormUrlEncoded
    fun getAvailCouponList(
        @Field("id") id: Int,
        @Field("type") type: Int
    ): Observable<ListWrapperDto<com.calraria.app.dto.CouponDto>>

    //我的订单-订单详情-获取订单下使用的优惠券信息
    @POST("order/get-used-coupon-status/")
    @FormUrlEncoded
    fun getUsedCouponList(@Field("id") caseId: Int): Observable<ListWrapperDto<com.calraria.app.dto.CouponDto>>

    //订单项详情: 包含订单状态，价格，时间，客户信息
    @GET("order/get-order-detail/")
    fun orderDetail(
        @Query("caseId") orderId: Int, @Query("appToken") token: String = SiboApp.token
    ): Observable<com.calraria.app.dto.OrderDetailDto>

    //专属定制-详情 -获取定制订单信息
    @POST("order/get-packing-order-detail/")
    @FormUrlEncoded
    fun orderDetail4Package(@Field("id") orderId: Int): Observable<com.calraria.app.dto.OrderDetail4PackageDto>

    //订单提交
    @POST("order/publish-order/")
    @FormUrlEncoded
    fun orderBuy(
        @Field("customerName") name: String,
        @Field("customerPhone") phone: String,
        @Field("customerFileList") customerFileList: String?,  //String类型格式 -- “[1,2,3]”
        @Field("regIdType") regIdType: Int,
        @Field("regIdCard") regIdCard: String,
        @Field("needInvoice") isInvoice: Int?, //是否需要发票:0:不需要；1：需要
        @Field("invoiceTitleId") invoiceTitleId: Int?, //发票id,1,2,3...
        @Field("goodsId") serviced: Int,
        @Field("skuId") typeId: Int,
        @Field("areaId") areaId: Int?,
        @Field("appToken") token: String = SiboApp.token
    ): Observable<com.calraria.app.dto.OrderBuyDto2>

    //课程--生成订单
    @POST("order/college/publish-order/")
    @FormUrlEncoded
    fun orderBuy4College(
        @Field("goodsId") serviced: Int,
        @Field("skuId") skuId: Int,
        @Field("appToken") token: String = SiboApp.token
    ): Observable<com.calraria.app.dto.OrderBuyDto2>

    //课程--生成拼课订单
    @POST("order/college/publish-order/")
    @FormUrlEncoded
    fun orderBuy4Cut(
        @Field("goodsId") serviced: Int,
        @Field("sponsorId") sponsorId: Int,
        @Field("skuId") skuId: Int
    ): Observable<com.calraria.app.dto.OrderBuyDto2>

    //定制订单: 增值服务|标准定制|尊享定制--生成订单
    @POST("order/package-goods/publish-order/")
    @FormUrlEncoded
    fun orderBuy4Package(
        @Field("id") pkgId: Int
    ): Observable<com.calraria.app.dto.OrderBuyDto2>


    //订单付款 --- 已生成订单，前往支付
    @POST("order/pay-app-order/")
    @FormUrlEncoded
    fun orderPay(
        @Field("orderId") orderId: Int,
        @Field("appToken") token: String = SiboApp.token
    ): Observable<com.calraria.app.dto.OrderBuyDto2>

    //订单批量删除
    @POST("order/batch-delete-order/")
    @FormUrlEncoded
    fun orderDelete(@Field("idList") idList: String): Observable<DataWrapperDto<Boolean>>

    //定制订单-删除订单
    @POST("order/cancel-order-by-id/")
    @FormUrlEncoded
    fun orderCancel(
        @Field("caseId") orderId: Int
    ): Observable<DataWrapperDto<Boolean>>

    //订单项-评价 -- 课程评价,服务评价
    @POST("order/add-evaluate-info/")
    @FormUrlEncoded
    fun orderEvalute(
        @Field("caseId") orderId: Int,
        @Field("score1") score1: String,
        @Field("score2") score2: String,
        @Field("score3") score3: String,
        @Field("content") content: String,
        @Field("appToken") token: String = SiboApp.token
    ): Observable<BaseDto>

    //定制订单-评价
    @POST("order/add-app-package-evaluate/")
    @FormUrlEncoded
    fun orderEvalute4Package(
        @Field("packageOrderId") packageOrderId: Int,
        @Field("score1") score1: String,
        @Field("score2") score2: String,
        @Field("score3") score3: String,
        @Field("content") content: String,
        @Field("goodsEvaluateList") goodsEvaluateList: String? = null
    ): Observable<BaseDto>

    //订单项-申请退款
    @POST("order/apply-refund/")
    @FormUrlEncoded
    fun orderRefund(
        @Field("id") orderId: Int,
        @Field("appToken") token: String = SiboApp.token
    ): Observable<BaseBooleanDto>

    /**
     * Sends the order as caseId, the same field name that orderDetail, orderCancel and
     * orderEvalute use. orderPay and orderEdit use orderId, and orderRefund uses id. Renaming a
     * Kotlin parameter is harmless, but changing an annotation string changes what the server
     * receives.
     */
    @POST("order/app-confirm-case/")
    @FormUrlEncoded
    fun orderCheck(
        @Field("caseId") orderId: Int,
        @Field("appToken") token: String = SiboApp.token
    ): Observable<BaseBooleanDto>

    //订单项-修改
    @POST("order/update-app-service-info/")
    @FormUrlEncoded
    fun orderEdit(
        @Field("orderId") orderId: Int,
        @Field("customerName") name: String,
        @Field("customerPhone") phone: String,
        @Field("customerFileList") customerFileList: String?,
        @Field("regIdType") regIdType: Int,
        @Field("regIdCard") regIdCard: String,
        @Field("needInvoice") isInvoice: Int?, //是否需要发票:0:不需要；1：需要
        @Field("invoiceTitleId") invoiceTitleId: Int?, //发票id,1,2,3...
        @Field("appToken") token: String = SiboApp.token
    ): Observable<com.calraria.app.dto.OrderEditDto2>

    //课程-修改
    @POST("order/college/hire-order/")
    @FormUrlEncoded
    fun orderEdit4College(
        @Field("id") orderId: Int,
        @Field("couponId") couponId: Int? = null, //商家优惠券id
        @Field("platCouponId") platCouponId: Int? = null //平台优惠券id
    ): Observable<com.calraria.app.dto.OrderEditDto2>

    //定制订单-修改
    @POST("order/packing/hire-order/")
    @FormUrlEncoded
    fun orderEdit4Package(
        @Field("packageOrderId") orderId: Int
    ): Observable<com.calraria.app.dto.OrderEditDto2>

    /**
     * Returns a single Int inside DataWrapperDto. No appToken field is sent, unlike the
     * order-creation calls that have a default token.
     */
    @POST("mall/share-activity/sponsor-share/")
    @FormUrlEncoded
    fun sponsorShare(
        @Field("activityId") activityId: Int,
        @Field("goodsId") goodsId: Int
    ): Observable<DataWrapperDto<Int>>

    /**
     * The parameter order differs from orderBuy, with skuId before goodsId, but form fields are
     * matched by name, so only the annotation strings matter. groupId defaults to null and is then
     * left out of the body, so the same call serves requests with or without a group.
     */
    @POST("order/publish-activity-order/")
    @FormUrlEncoded
    fun orderBuy4Activity(
        @Field("skuId") typeId: Int,
        @Field("goodsId") serviced: Int,
        @Field("actGoodsId") actGoodsId: Int,
        @Field("groupId") groupId: Int? = null
    ): Observable<com.calraria.app.dto.OrderBuyDto2>


}
