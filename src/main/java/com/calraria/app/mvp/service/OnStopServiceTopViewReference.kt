/*
 * Bound property reference for serviceTopView on a single ServiceInfoActivity. get and set
 * delegate to the receiver, and owner, name and signature describe the declared property to
 * reflection.
 */
package com.calraria.app.mvp.service

import com.calraria.app.mvp.service.view.ServiceTopView
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class OnStopServiceTopViewReference(receiver: ServiceInfoActivity) : MutablePropertyReference0(receiver) {
    override fun get(): Any? {
        return (receiver as ServiceInfoActivity).serviceTopView
    }

    override fun set(value: Any?) {
        (receiver as ServiceInfoActivity).serviceTopView = value as ServiceTopView
    }

    override val name: String
        get() = "serviceTopView"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ServiceInfoActivity::class.java)
    }

    /**
     * Names the getter by its JVM descriptor: no parameters, returning ServiceTopView.
     */
    override fun getSignature(): String {
        return "getServiceTopView()Lcom/calraria/app/mvp/service/view/ServiceTopView;"
    }
}
