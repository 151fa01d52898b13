/*
 * Bound property reference to the tabMap of one ServiceInfoActivity. Reads and writes pass through
 * to that activity, and name, owner and JVM getter signature identify the property for reflection.
 */
package com.calraria.app.mvp.service

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class LoadDetailTabMapReference(receiver: ServiceInfoActivity) : MutablePropertyReference0(receiver) {
    override fun get(): Any? {
        return (receiver as ServiceInfoActivity).tabMap
    }

    /**
     * Generic types are erased at runtime, so this cast checks only that the value is a Map, not
     * its key or value types.
     */
    override fun set(value: Any?) {
        (receiver as ServiceInfoActivity).tabMap = value as Map<String, String>
    }

    override val name: String
        get() = "tabMap"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ServiceInfoActivity::class.java)
    }

    override fun getSignature(): String {
        return "getTabMap()Ljava/util/Map;"
    }
}
