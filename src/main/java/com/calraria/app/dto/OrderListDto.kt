package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto
import java.math.BigDecimal

/**
 * One page of an order list. Every paging field and content can be null, so callers must handle a
 * missing page number, missing totals and a null item list separately from an empty one.
 */
data class OrderListDto(
    val page: Int?,
    val total: Int?,
    val totalPage: Int?,
    val pageSize: Int?,
    val content: List<OrderListItemDto>?
) : BaseDto() {

    /**
     * Only caseId and caseNum have neither a default nor a nullable type, so both must always be
     * supplied.
     */
    data class OrderListItemDto(
        var caseId: Int,   // 订单Id
        var caseNum: Int,    // 订单编号
        var sourceCaseId: Int?,    // 关联的附属订单id
        var composeId: Int = 0,    // 商品代码
        var providerName: String = "",    // 服务商简称
        var orderType: Int = 1,
        var chanceType: Int? = null, // 渠道类型：1，淘宝；2，魔方；3，抖音；4，拼多多
        var chanceName: String? = null, // 渠道名称
        var serviceId: Int?,    // 服务id
        var areaName: String = "",    // 地区名，如：广州
        var serviceName: String = "",    // 注册服务，如：公司种子注册
        var serviceSeq: String = "",    // 服务序号
        var serviceSeqName: String = "",    // 服务序号名称
        var mainImgUrl: String = "",    // 服务商logo
        var shopLogo: String? = null, // 服务商店铺logo
        var composeName: String = "",    // 服务商品名称
        var discountAmount: BigDecimal? = BigDecimal(0), // 优惠金额,
        var paidAmount: BigDecimal? = BigDecimal(0),  // 服务实付
        var createTime: Long? = null, // 下单时间
        var finishTime: Long? = null, // 完成时间
        var composeStatus: Int = 700,    // 商品状态=订单状态（8：新的订单; 7：已支付; 5：代表已收款; 6：已完结; 90: 删除; 91: 催单; 92: 退单; 93:取消）
        var composeSubStage: Int? = null, // 订单子状态（删除、拒绝、拒退）90：退款申请中 91：退款不通过 92：退款中 93：取消中,
        var templateType: Int? = null, // 商品类型(101 是否为新锐版)
        var payStatus: Int? = null, // 0=已付款，1=分期付款中，2=未付款
        var caseStatus: Int? = null, // 设置为1的时候，表示该订单时群主默认分配
        var returnReason: String? = null, // 退款原因,
        var returnReasonId: String? = null, // 退款原因id
        var declareShowStatus: String? = null, // "null" 代表此订单不需要展示或格式有误 ,  0 :需要展示报备，  1 : 显示入款和出款信息
        var productType: Int? = null, // 商品信息(0,/没用/; 1,新版注册商品; 2,变更项目商品; 3,服务套餐商品;4变更套餐的商品)
        var delayStatus: Int? = null, // 客户延期状态，空:正常，1:即将延期，2:已延期，0:已不延期
        var invoiceStatus: Int? = null, // 发票申请状态:空=无申请,0=待开票，1=已开票，2=已拒绝
        var goodsId: Int = 0, // 商品id
        var marketType: Int = 1, //  服务市场商品：1; 学院商品: 3; 严选商品：2
        var skuId: Int? = null, // skuId
        val group: Int = 0, // 团购商品拼团状态: 1-拼团中, 2-已成团, 其他-无用
        val groupEndTimestamp: Long = 0, // 拼团结束时间戳, 根据时间戳算实际时间
        val customerScore: Int? = null, // 服务评分: 5-非常满意, 3-满意
        val cancelOrderTimeLeft: Long? = null, // 取消订单的剩余秒数，undefined 的话表示没有剩余秒数
        val goodsType: Int = 1, // 商品类型 1:普通商品 2:套餐商品 3:拆分商品
        val packageOrderId: Int = 0, // 套餐订单id
        val packageOrderStatus: Int = 1, // 套餐订单状态
        val hasUseCoupon:Int=2, //0:不显示 1:使用过 2:未使用过
        val confirmStatus: Int = 1,
        val hasRefused: Int = 1 // 是否被客户拒绝过, 1: 没拒绝过, 2: 被拒绝过
    ) {

        // 优先选择 marketType 如果有, 否则用 orderType
        val market: String get() {
            // marketType defaults to 1, so orderType decides the label only when marketType is 0
            // or negative. Example: marketType = 0 and orderType = 3 gives "思博学院".
            return when (if (marketType > 0) marketType else orderType) {
                1 -> "服务市场"
                // Every value other than 1 and 3 falls through to "严选商城", including 2 and any
                // unknown code from either field.
                3 -> "思博学院"
                else -> "严选商城"
            }
        }

    }
}
