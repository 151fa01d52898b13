package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto
import com.tianpeng.client.tina.annotation.Post
import com.tianpeng.client.tina.model.TinaBaseRequest

/**
 * All three lists default to null rather than empty, so a response missing any of them leaves null
 * here; check before iterating.
 */
data class SchoolHomeDto(
    val cmsImgData: List<CmsImgDataDto>? = null,
    val categoryConfig: List<CategoryConfigDto>? = null,
    val adList: List<CmsImgDataDto>? = null
) : BaseDto() {

    //    广告轮播图
    data class CmsImgDataDto (
//        type	value	描述
//        1	商品系列ID	商品详情
//        2	外链URL	外链
//        3	其他内置页面source	内部跳转
        val imgUrl: String?,
        val linkType: Int = 1,
        val linkId: String?,//链接id，对应linkType
        val linkUrl: String?//外链地址
    )

    //    6个网格
    data class CategoryConfigDto (
//        type	value	描述
//        1	商品系列ID	商品详情
//        2	外链URL	外链
//        3	其他内置页面source	内部跳转
//        4	路由Route	根据 Route 自动路由到对应业务模块的指定页面
//        5	商品分类ID	商品列表
        val imgUrl: String?,
        val title: String?,
        val linkId: Int?,//链接id，对应linkType,如区域集卡页面：card.list.area
        val link: String?=null,//外链地址
        val type: Int? = null
    )

    /**
     * Request tied to the mall/get-mall-config path, carrying siteRoute and pageId.
     */
    @Post("mall/get-mall-config")
    class RequestMallHome(val siteRoute:String, val pageId:Int): TinaBaseRequest()
}
