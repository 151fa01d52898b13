package com.calraria.app.mvp.order

import com.calraria.app.dto.GetRecommendProviderDto

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Mutable property reference bound to one OrderInfoActivity's providerList.
 */
class ProviderListProperty(activity: OrderInfoActivity) :
    MutablePropertyReference0(activity) {
    override fun get(): Any? = (receiver as OrderInfoActivity).providerList

    /**
     * The List cast is unchecked because element types are erased. Any List passes; null fails the cast.
     */
    override fun set(value: Any?) {
        (receiver as OrderInfoActivity).providerList = value as List<GetRecommendProviderDto>
    }

    override val name: String get() = "providerList"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(OrderInfoActivity::class.java)

    /**
     * The descriptor names only the erased List type.
     */
    override fun getSignature(): String = "getProviderList()Ljava/util/List;"
}
