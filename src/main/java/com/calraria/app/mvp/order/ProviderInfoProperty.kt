/*
 * Gives read and write access to one OrderInfoActivity's providerInfo as a mutable bound property
 * reference. Each access casts the stored receiver back to OrderInfoActivity.
 */
package com.calraria.app.mvp.order

import com.calraria.app.dto.OrderDetailDto

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class ProviderInfoProperty(activity: OrderInfoActivity) :
    MutablePropertyReference0(activity) {
    override fun get(): Any? = (receiver as OrderInfoActivity).providerInfo

    /**
     * Null or a value that is not an OrderServiceDto fails the cast, and providerInfo is left
     * unchanged.
     */
    override fun set(value: Any?) {
        (receiver as OrderInfoActivity).providerInfo = value as OrderDetailDto.OrderServiceDto
    }

    override val name: String get() = "providerInfo"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(OrderInfoActivity::class.java)

    /**
     * JVM descriptor of the getter; the $ marks OrderServiceDto as a nested class of
     * OrderDetailDto.
     */
    override fun getSignature(): String =
        "getProviderInfo()Lcom/calraria/app/dto/OrderDetailDto\$OrderServiceDto;"
}
