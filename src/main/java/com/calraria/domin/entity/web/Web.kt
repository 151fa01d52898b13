package com.calraria.domin.entity.web

/**
 * @param title String  标题
 * @param url String 链接
 * @param orderId Int 订单Id
 * @param autoJump2Order Boolean 返回时 是否自动自动跳转回原页面
 * @param isPackageOrder Boolean 是不是套餐订单
 * @param showTitleBar Boolean 是否显示打开的网页标题栏
 * @param couponName String 领券时 ---优惠券名字
 * @param couponId Int 领券时 ---优惠券Id
 */
data class Web(
    val title: String = "",
    val url: String = "",
    val orderId: Int = 0,
    val autoJump2Order: Boolean = true,
    val isPackageOrder: Boolean = false,
    val showTitleBar: Boolean = true,
    val couponName: String = "",
    val couponId: Int = 0
)
