/*
 * Wraps serviceTopView of one ServiceInfoActivity as a mutable bound property reference. Its reads
 * and writes act directly on that receiver, and its name, owner class and getter signature let
 * kotlin-reflect treat it as that property.
 */
package com.calraria.app.mvp.service

import com.calraria.app.mvp.service.view.ServiceTopView
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class OnDestroyServiceTopViewReference(receiver: ServiceInfoActivity) : MutablePropertyReference0(receiver) {
    override fun get(): Any? {
        return (receiver as ServiceInfoActivity).serviceTopView
    }

    /**
     * A null or non-ServiceTopView value fails this cast and throws, leaving the property
     * unchanged.
     */
    override fun set(value: Any?) {
        (receiver as ServiceInfoActivity).serviceTopView = value as ServiceTopView
    }

    override val name: String
        get() = "serviceTopView"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ServiceInfoActivity::class.java)
    }

    override fun getSignature(): String {
        return "getServiceTopView()Lcom/calraria/app/mvp/service/view/ServiceTopView;"
    }
}
