/*
 * Mutable bound property reference to govCouponList on one ServiceInfoActivity. get and set act on
 * that receiver, and name, owner class and JVM getter signature identify the property to
 * kotlin-reflect.
 */
package com.calraria.app.mvp.service

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class ShowSelectAllGovCouponListReference(receiver: ServiceInfoActivity) : MutablePropertyReference0(receiver) {
    override fun get(): Any? {
        return (receiver as ServiceInfoActivity).govCouponList
    }

    override fun set(value: Any?) {
        // List is covariant, so List<Nothing> fits the property whatever its element type
        (receiver as ServiceInfoActivity).govCouponList = value as List<Nothing>
    }

    override val name: String
        get() = "govCouponList"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ServiceInfoActivity::class.java)
    }

    /**
     * Getter descriptor: no parameters, returning java.util.List.
     */
    override fun getSignature(): String {
        return "getGovCouponList()Ljava/util/List;"
    }
}
