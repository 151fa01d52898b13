/*
 * Holds one goods listing's display, pricing and group-buy fields as an immutable value; every
 * field has a zero or empty default, so a partly filled instance can still be built.
 */
package com.calraria.app.dto

import java.math.BigDecimal

/**
 * The generated equals compares the prices with BigDecimal.equals, which also checks scale, so a
 * salePrice of 0 and one of 0.00 make two otherwise equal instances unequal.
 */
data class SchoolGoodsDto(
        val goodsId: Int = 0,
        val mainImg: String = "",
        val goodsName: String = "",
        val instruction: String = "",
        val workerShowName: String = "",
        val clickNum: Int = 0,
        val oldPrice: BigDecimal= BigDecimal(0),//原价，注意这里差异，一个商品有多种规格，这里的是最小的原价
        val salePrice: BigDecimal= BigDecimal(0),//现价
        val discountRate: Float= 0f,//折扣1-9
        val providerType: Int= 0,//供货属性：1代表正品，2代表自营，3代表纯代发，4代表精品小店
        val createTime: Long = 0,
        /*---------------------------仅团购商品需要-----------------------------*/
        val groupPrice: BigDecimal= BigDecimal(0),//（不是最小）,现折后拼团价
        val startTime: Long = 0,
        val endTime: Long = 0,
        val assembleNum: Int = 0,//凑齐件数
        /*---------------------------仅团购商品需要-----------------------------*/
        val status: Int = 0//1上架，0下架
)
