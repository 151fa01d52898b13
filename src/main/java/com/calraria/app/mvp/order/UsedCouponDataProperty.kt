/*
 * Wraps the usedCouponData of one OrderInfoActivity as a mutable bound property reference. get and
 * set cast the stored receiver to OrderInfoActivity and access the field directly, under the name
 * and signature given below.
 */
package com.calraria.app.mvp.order

import com.calraria.app.dto.GetOrderCouponListDto

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class UsedCouponDataProperty(activity: OrderInfoActivity) :
    MutablePropertyReference0(activity) {
    /**
     * Returns whatever the activity holds right now, so it can be null.
     */
    override fun get(): Any? = (receiver as OrderInfoActivity).usedCouponData

    /**
     * Any value that is not a GetOrderCouponListDto, null among them, fails the cast.
     */
    override fun set(value: Any?) {
        (receiver as OrderInfoActivity).usedCouponData = value as GetOrderCouponListDto
    }

    override val name: String get() = "usedCouponData"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(OrderInfoActivity::class.java)

    /**
     * JVM descriptor of getUsedCouponData: no arguments, returns GetOrderCouponListDto.
     */
    override fun getSignature(): String =
        "getUsedCouponData()Lcom/calraria/app/dto/GetOrderCouponListDto;"
}
