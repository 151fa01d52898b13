package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto
import java.math.BigDecimal

data class LiveDetailDto(

    //登记状态 即: 报名
    val registryStatus: Int?,

    //关注状态
    val careStatus: Int?,

    val liveDetail: LiveDetail?,

    //直播间商家信息
    val providerDetail: ProviderDetail?,

    //限定专享 商品列表
    val goodsList: List<Goods>?,

    //回看信息
    val relookList: List<Relook>?

) : BaseDto() {

    /**
     * Some fields are var and can change after construction; equals and hashCode include them, so
     * a changed instance stops matching earlier copies.
     */
    data class LiveDetail(

        //专享ID
        val ccUserId: String?,

        //房间ID
        var roomId: String?,

        //直播id
        var liveId: String?,

        //记录id
        var recordId: String?,

        //直播链接
        var liveUrl: String? = null,

        //直播预告id
        val liveInfoId: String?,

        //开播时间
        val openTime: Long?,

        //直播状态文案: 未直播 直播中 已结束 即将开始
        val statusName: String?,

        //直播状态
        //0-未开始，联系主办方
        //1-未开始
        //2-已开始
        //3-已开始，已登记
        var status: Int?,

        //"详情描述"
        val detailsDesc: String?,

        //直播类型
        val liveType: Int = 1,

        //主题
        val theme: String?
    )

    /**
     * hasCare is var, so changing it also changes equals and hashCode.
     */
    data class ProviderDetail(

        val providerId: Int = 0,

        //主办方头像
        val headPicture: String?,

        //主办方名称
        val providerName: String?,

        //主办方userId
        val providerUserId: Int?,

        val theme: String = "",

        //是否关注了: 0未关注 ,1已关注
        var hasCare: Int = 0,

        val hasCareCoupon: Int = 0 //是否有专享券，0没有，1有
    )

    /**
     * Prices fall back to zero only when the argument is omitted; an explicit null stays null, so
     * readers still need a null check.
     */
    data class Goods(
        val goodsId: Int?,
        val goodsName: String?,
        val mainImg: String?,
        val sellingPrice: BigDecimal? = BigDecimal(0),
        val oldPrice: BigDecimal? = BigDecimal(0)
    )

    data class Relook(
        val liveInfoId: Int?,
        val theme: String?,
        val promotionImg: String?,
        val resourceStatus: Int?,
        val recordVideoDuration: String?,
        val watchTotalNum: Int?
    )
}
