package com.calraria.app.mvp.order

/**
 * @desc 订单用户信息
 */
data class ClientInfo(
        val fileName: String,//资质名称
        val fileUrl: String,//资质图片
        val contact: Contact,//证件信息
        val caseId: Int?,//某些类型的订单下面的额外信息
        val payStatus: Int?,//支付状态
        val price: String?,//价格
        val mainImgUrl: String?,//主图
        val goodsName: String?,//商品名
        val skuName: String?,//规格
        val templateType: String?,//模板类型
        val composeStatus: Int,
        val providerDocList: List<ResultInfo>?,//成果
        val hasEvaluate: Int,//评价
        val hasRefused: Int,//退货
        val invoiceTitleId: String?,//发票模板id
        val goodsId: Int?,//商品id
        val skuId: Int?,
        val group: Int? = 0,//活动类型
        val activityEndTimestamp: Long? = 0,//活动结束时间戳, ms
        val lackGroupPeople: Int? = 0,
        val pieceGroupNum: Int? = 0,
        val marketType: Int?, //业务(00-商城,01-竞赛,02-讲座,03-视频课程，04-专题活动)
        val hasUseCoupon: Int = 2/*是否使用了优惠券 2否*/
)
