/*
 * Exposes the serviceTopView property of one ServiceInfoActivity as a bound Kotlin property
 * reference. get and set go straight to that activity, while name, owner and getter signature
 * describe the property for kotlin-reflect.
 */
package com.calraria.app.mvp.service

import com.calraria.app.mvp.service.view.ServiceTopView
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class LoadDetailServiceTopViewReference(receiver: ServiceInfoActivity) : MutablePropertyReference0(receiver) {
    override fun get(): Any? {
        return (receiver as ServiceInfoActivity).serviceTopView
    }

    /**
     * The value is cast to ServiceTopView, so a null or differently typed value throws instead of
     * being stored.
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
