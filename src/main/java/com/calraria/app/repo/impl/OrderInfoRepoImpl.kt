/*
 * Implements the order repository as thin remote calls. Each method gets an API object from the
 * injected RetrofitService, forwards its arguments, passes the returned Observable through
 * filterResult, and converts the payload with a mapper object. The class keeps no state, so
 * methods may be called in any order, and each one calls createApi anew. Several mappers are
 * shared: OrderBuyMapper serves the buy variants and orderPay, OrderEditMapper serves the edit
 * variants, and Coupon4DrawMapper serves the three coupon lists.
 */
package com.calraria.app.repo.impl

import com.alibaba.fastjson.JSON
import com.calraria.app.apis.OrderInfoApi
import com.calraria.app.apis.OrderListApi
import com.calraria.app.apis.RetrofitService
import com.calraria.app.dto.CouponDto
import com.calraria.app.dto.EvaluateCouponDto
import com.calraria.app.mvp.order.ResultInfo
import com.calraria.app.repo.OrderInfoRepo
import com.calraria.app.repo.mapper.login.AccountBindMapper
import com.calraria.app.repo.mapper.mine.Coupon4DrawMapper
import com.calraria.app.repo.mapper.mine.ReceiveCouponMapper
import com.calraria.app.repo.mapper.mine.SponsorShareMapper
import com.calraria.app.repo.mapper.order.EvaluateCouponMapper
import com.calraria.app.repo.mapper.order.OrderBuyMapper
import com.calraria.app.repo.mapper.order.OrderCancelAndDeleteMapper
import com.calraria.app.repo.mapper.order.OrderCheckMapper
import com.calraria.app.repo.mapper.order.OrderCourseMapper
import com.calraria.app.repo.mapper.order.OrderEditMapper
import com.calraria.app.repo.mapper.order.OrderEvalMapper
import com.calraria.architecture.extensions.filterResult
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.account.LoginBind
import com.calraria.domin.entity.order.OrderBuy
import com.calraria.domin.entity.order.OrderCourseItem
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The injected RetrofitService is the only field; every method goes through it and nothing is
 * stored between calls.
 */
class OrderInfoRepoImpl @Inject constructor(val service: RetrofitService) : OrderInfoRepo{
    override
    fun orderEvalute(
        orderId: Int,
        score1: String,
        score2: String,
        score3: String,
        content: String
    ): Observable<StubInfo> {
        // The three scores and the content are sent exactly as given, with no range or emptiness
        // check here; OrderEvalMapper turns the response into a StubInfo.
        return service.createApi(OrderInfoApi::class.java).orderEvalute(
            orderId,
            score1,
            score2,
            score3,
            content
        )
            .filterResult()
            .map(OrderEvalMapper)
    }

    override
    fun orderEvalute4Package(
        orderId: Int,
        score1: String,
        score2: String,
        score3: String,
        content: String ,
        goodsEvaluateList: String
    ): Observable<StubInfo> {
        // This call matches orderEvalute plus goodsEvaluateList, which is forwarded untouched and
        // so must already be in the string form the API expects; it shares OrderEvalMapper with
        // orderEvalute.
        return service.createApi(OrderInfoApi::class.java).orderEvalute4Package(
            orderId,
            score1,
            score2,
            score3,
            content,
            goodsEvaluateList
        )
            .filterResult()
            .map(OrderEvalMapper)
    }

    override
    fun orderBuy(
        body: String,
        phone: String,
        regIdType: Int,
        regIdCard: String,
        photoName: String?,
        photoUrl: String?,
        invoce: Int?,
        invoceId: Int?,
        serviceId: Int,
        typeId: Int,
        areaId: Int?
    ): Observable<OrderBuy> {
        // Arguments are positional, so they must follow OrderInfoApi.orderBuy's order, which puts
        // the photo JSON third, ahead of regIdType and regIdCard. The photo becomes a JSON array
        // holding one ResultInfo built with a null third field, but only when both photoName and
        // photoUrl are non-null. For example, a photoName with a null photoUrl sends null rather
        // than a half-filled entry. Nullable invoce, invoceId and areaId pass through as null.
        return service.createApi(OrderInfoApi::class.java).orderBuy(
            body,
            phone,
            if (photoName != null && photoUrl != null) JSON.toJSONString(
                arrayOf(
                    ResultInfo(
                        photoName,
                        photoUrl,
                        null
                    )
                )
            ) else null,
            regIdType,
            regIdCard,
            invoce,
            invoceId,
            serviceId,
            typeId,
            areaId)
            .filterResult()
            .map(OrderBuyMapper)
    }

    override
    fun orderBuy4College(
        serviceId: Int,
        skuId: Int
    ): Observable<OrderBuy> {
        // Unlike orderBuy, no buyer or photo details are sent, only serviceId and skuId; the
        // result still goes through OrderBuyMapper.
        return service.createApi(OrderInfoApi::class.java).orderBuy4College(
            serviceId,
            skuId
        )
            .filterResult()
            .map(OrderBuyMapper)
    }

    override
    fun orderBuy4Cut(
        goodsId: Int,
        sponsorId: Int,
        skuId: Int
    ): Observable<OrderBuy> {
        return service.createApi(OrderInfoApi::class.java).orderBuy4Cut(
            goodsId,
            sponsorId,
            skuId
        )
            .filterResult()
            .map(OrderBuyMapper)
    }

    override
    fun orderBuy4Activity(
        skuId: Int,
        goodsId: Int,
        actGoodsId: Int,
        groupId: Int?
    ): Observable<OrderBuy> {
        // groupId is nullable and is forwarded as is, nulls included.
        return service.createApi(OrderInfoApi::class.java).orderBuy4Activity(
            skuId,
            goodsId,
            actGoodsId,
            groupId
        )
            .filterResult()
            .map(OrderBuyMapper)
    }

    override
    fun orderBuy4Package(
        pkgId: Int
    ): Observable<OrderBuy> {
        return service.createApi(OrderInfoApi::class.java).orderBuy4Package(
            pkgId
        )
            .filterResult()
            .map(OrderBuyMapper)
    }

    override
    fun getCouponListOfGoods(
        goodsId: Int
    ): Observable<List<CouponDto>> {
        // Returns the coupons for one goods id. Because it shares Coupon4DrawMapper with
        // getAvailCouponList and getUsedCouponList, all three return the same CouponDto list
        // shape.
        return service.createApi(OrderInfoApi::class.java).getCouponListOfGoods(
            goodsId
        )
            .filterResult()
            .map(Coupon4DrawMapper)
    }

    override
    fun receiveCoupon(
        ruleId: Int
    ): Observable<Boolean> {
        // ReceiveCouponMapper reduces the response for this rule id to a Boolean.
        return service.createApi(OrderInfoApi::class.java).receiveCoupon(
            ruleId
        )
            .filterResult()
            .map(ReceiveCouponMapper)
    }

    override
    fun orderEdit(
        orderId: Int,
        body: String,
        phone: String,
        regIdType: Int,
        regIdCard: String,
        photoName: String?,
        photoUrl: String?,
        invoce: Int?,
        invoceId: Int?
    ): Observable<OrderBuy> {
        // Uses the same photo handling and argument order as orderBuy, with orderId first and
        // without serviceId, typeId and areaId. The photo block is a separate copy of orderBuy's,
        // so a change to one is not picked up by the other. OrderEditMapper, not OrderBuyMapper,
        // converts the result, but it still yields OrderBuy.
        return service.createApi(OrderInfoApi::class.java).orderEdit(
            orderId,
            body,
            phone,
            if (photoName != null && photoUrl != null) JSON.toJSONString(
                arrayOf(
                    ResultInfo(
                        photoName,
                        photoUrl,
                        null
                    )
                )
            ) else null,
            regIdType,
            regIdCard,
            invoce,
            invoceId)
            .filterResult()
            .map(OrderEditMapper)
    }

    override
    fun orderEdit4College(
        id: Int,
        couponId: Int?,
        platCouponId: Int?
    ): Observable<OrderBuy> {
        // Both coupon ids are nullable and are forwarded unchanged, nulls included.
        return service.createApi(OrderInfoApi::class.java).orderEdit4College(
            id,
            couponId,
            platCouponId
        )
            .filterResult()
            .map(OrderEditMapper)
    }

    override
    fun orderEdit4Package(
        packageOrderId: Int
    ): Observable<OrderBuy> {
        return service.createApi(OrderInfoApi::class.java).orderEdit4Package(
            packageOrderId
        )
            .filterResult()
            .map(OrderEditMapper)
    }

    override
    fun orderCheck(
        orderId: Int
    ): Observable<LoginBind> {
        // OrderCheckMapper yields a LoginBind, the same entity type that orderRefund gets through
        // AccountBindMapper.
        return service.createApi(OrderInfoApi::class.java).orderCheck(
            orderId
        )
            .filterResult()
            .map(OrderCheckMapper)
    }

    override
    fun getCourseList(
        id: Int
    ): Observable<List<OrderCourseItem>> {
        // Calls OrderListApi rather than OrderInfoApi and always sends 1 as the second argument,
        // so callers cannot choose that value.
        return service.createApi(OrderListApi::class.java).getCourseList(
            id,
            1
        )
            .filterResult()
            .map(OrderCourseMapper)
    }

    override
    fun orderPay(
        orderId: Int
    ): Observable<OrderBuy> {
        // Paying reuses OrderBuyMapper, so it returns the same OrderBuy shape as the buy calls.
        return service.createApi(OrderInfoApi::class.java).orderPay(
            orderId
        )
            .filterResult()
            .map(OrderBuyMapper)
    }

    override
    fun orderRefund(
        orderId: Int
    ): Observable<LoginBind> {
        // Maps with AccountBindMapper from the login mapper package, not with an order mapper.
        return service.createApi(OrderInfoApi::class.java).orderRefund(
            orderId
        )
            .filterResult()
            .map(AccountBindMapper)
    }

    override
    fun orderCancel(
        orderId: Int
    ): Observable<Boolean> {
        // Cancel and delete share OrderCancelAndDeleteMapper, and both yield a Boolean.
        return service.createApi(OrderInfoApi::class.java).orderCancel(
            orderId
        )
            .filterResult()
            .map(OrderCancelAndDeleteMapper)

    }

    override
    fun orderDelete(
        orderId: String
    ): Observable<Boolean> {
        // Takes the order id as a String, unlike orderCancel's Int, and forwards it unchanged.
        return service.createApi(OrderInfoApi::class.java).orderDelete(
            orderId
        )
            .filterResult()
            .map(OrderCancelAndDeleteMapper)

    }

    override
    fun getAvailCouponList(
        id: Int,
        type: Int
    ): Observable<List<CouponDto>> {
        return service.createApi(OrderInfoApi::class.java).getAvailCouponList(
            id,
            type
        )
            .filterResult()
            .map(Coupon4DrawMapper)
    }

    override
    fun getUsedCouponList(
        caseId: Int
    ): Observable<List<CouponDto>> {
        return service.createApi(OrderInfoApi::class.java).getUsedCouponList(
            caseId
        )
            .filterResult()
            .map(Coupon4DrawMapper)
    }

    override
    fun sponsorShare(
        activityId: Int,
        goodsId: Int
    ): Observable<Int> {
        // SponsorShareMapper reduces the response to a single Int.
        return service.createApi(OrderInfoApi::class.java).sponsorShare(
            activityId,
            goodsId
        )
            .filterResult()
            .map(SponsorShareMapper)
    }

    override
    fun getEvaluateCoupon(
    ): Observable<EvaluateCouponDto> {
        // Takes no arguments; EvaluateCouponMapper yields one EvaluateCouponDto.
        return service.createApi(OrderInfoApi::class.java).getEvaluateCoupon(
        )
            .filterResult()
            .map(EvaluateCouponMapper)
    }
}
