package com.calraria.app.repo

import com.calraria.app.dto.CouponDto
import com.calraria.app.dto.EvaluateCouponDto
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.account.LoginBind
import com.calraria.domin.entity.order.OrderBuy
import com.calraria.domin.entity.order.OrderCourseItem
import io.reactivex.Observable

/**
 * There is one orderBuy call for each goods kind: 4College takes serviceId and skuId, 4Activity
 * covers 试听, 直播 and 晚自习 and allows a null groupId, 4Package needs only goodsId, and 4Cut adds
 * sponsorId. orderEdit4College defaults couponId and platCouponId to null, so callers may leave
 * either one out. orderDelete takes its order id as a String, while every other order call takes
 * an Int. orderCheck and orderRefund both answer with LoginBind rather than OrderBuy. The evaluate
 * calls pass all three scores as Strings, and orderEvalute4Package sends goodsEvaluateList as one
 * String as well. In orderEdit and orderBuy, invoce, invoceId and areaId are nullable, but the
 * identity and photo fields must always be given. orderBuy also needs serviceId and typeId.
 */
interface OrderInfoRepo {

    /**
     * 获取下单优惠券列表
     * @param goodsId 商品ID
     */
    fun getCouponListOfGoods(goodsId: Int): Observable<List<CouponDto>>

    /**
     * 获取商品可使用优惠券列表
     * @param id 商品ID
     * @param type 商品类型
     */
    fun getAvailCouponList(id: Int, type: Int): Observable<List<CouponDto>>

    /**
     * 评论优惠券
     */
    fun getEvaluateCoupon(): Observable<EvaluateCouponDto>

    /**
     * 获取课程列表
     * @param id ID
     */
    fun getCourseList(id: Int): Observable<List<OrderCourseItem>>

    /**
     * 订单下单(搜索服务)--课程
     * @param serviceId 服务ID
     * @param skuId 规格ID
     */
    fun orderBuy4College(
        serviceId: Int,
        skuId: Int
    ): Observable<OrderBuy>

    /**
     * 下单-- 试听，直播，晚自习
     * @param skuId 规格ID
     * @param goodsId 商品ID
     * @param actGoodsId 活动商品ID
     * @param groupId 拼团ID
     */
    fun orderBuy4Activity(
        skuId: Int,
        goodsId: Int,
        actGoodsId: Int,
        groupId: Int?
    ): Observable<OrderBuy>

    /**
     * 下单--集团购
     * @param goodsId 商品ID
     */
    fun orderBuy4Package(
        goodsId: Int
    ): Observable<OrderBuy>

    /**
     * 下单--助力购
     * @param goodsId 商品ID
     * @param sponsorId 发起人ID
     * @param skuId 规格ID
     */
    fun orderBuy4Cut(
        goodsId: Int,
        sponsorId: Int,
        skuId: Int
    ): Observable<OrderBuy>

    /**
     * 编辑订单(搜索服务,课程)
     * @param id 订单Id
     * @param couponId 优惠券Id
     * @param platCouponId 平台优惠券ID
     */
    fun orderEdit4College(
        id: Int,
        couponId: Int? = null,
        platCouponId: Int? = null
    ): Observable<OrderBuy>

    /**
     * 编辑订单(搜索服务)--集体购
     * @param packageOrderId 订单Id
     */
    fun orderEdit4Package(
        packageOrderId: Int
    ): Observable<OrderBuy>

    /**
     * 取消订单
     * @param orderId 订单ID
     */
    fun orderCancel(orderId: Int): Observable<Boolean>

    /**
     * 订单核销
     * @param orderId 订单ID
     */
    fun orderCheck(orderId: Int): Observable<LoginBind>

    /**
     * 删除集体购订单
     * @param orderId 订单ID
     */
    fun orderDelete(orderId: String): Observable<Boolean>

    /**
     * 搜索-订单留评
     * @param orderId 订单ID
     * @param score 评分
     * @param score2 评分2
     * @param score3 评分3
     * @param content 留评详情
     */
    fun orderEvalute(
        orderId: Int,
        score: String,
        score2: String,
        score3: String,
        content: String
    ): Observable<StubInfo>

    /**
     * 搜索-订单留评 -- 集体购
     * @param orderId 订单ID
     * @param score 评分
     * @param score2 评分2
     * @param score3 评分3
     * @param content 留评详情
     * @param goodsEvaluateList 评价详情列表
     */
    fun orderEvalute4Package(
        orderId: Int,
        score: String,
        score2: String,
        score3: String,
        content: String,
        goodsEvaluateList: String
    ): Observable<StubInfo>

    /**
     * 获取退款状态
     * @param orderId 订单ID
     */
    fun orderRefund(orderId: Int): Observable<LoginBind>

    /**
     * 订单支付(搜索服务,集团购)
     * @param orderId 订单ID
     */
    fun orderPay(orderId: Int): Observable<OrderBuy>

    /**
     * 已用优惠券列表
     * @param caseId ID
     */
    fun getUsedCouponList(caseId: Int): Observable<List<CouponDto>>

    /**
     * 拿取优惠券
     * @param ruleId 规则ID
     */
    fun receiveCoupon(ruleId: Int): Observable<Boolean>

    /**
     * 分享活动
     * @param activityId 活动ID
     * @param goodsId 商品ID
     */
    fun sponsorShare(activityId: Int, goodsId: Int): Observable<Int>

    /**
     * 编辑订单信息(搜索服务)
     * @param orderId 订单ID
     * @param body 消息留言
     * @param phone 联系电话
     * @param regIdType 证件类型
     * @param regIdCard 证件号码
     * @param photoName 照片名称
     * @param photoUrl 照片地址
     * @param invoce 是否发票
     * @param invoceId 发票抬头ID
     */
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
    ): Observable<OrderBuy>

    /**
     * 下单订单信息(搜索服务)
     * @param body 消息留言
     * @param phone 联系电话
     * @param regIdType 证件类型
     * @param regIdCard 证件号码
     * @param photoName 照片名称
     * @param photoUrl 照片地址
     * @param invoce 是否发票
     * @param invoceId 发票抬头ID
     * @param serviceId 服务ID
     * @param typeId 类型ID
     * @param areaId 地区ID
     */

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
    ): Observable<OrderBuy>
}
