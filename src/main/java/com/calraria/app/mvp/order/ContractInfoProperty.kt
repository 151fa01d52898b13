/*
 * Wraps one OrderInfoActivity's contractInfo as a mutable bound property reference. get and set
 * cast the stored receiver to OrderInfoActivity and then read or write contractInfo directly.
 */
package com.calraria.app.mvp.order

import com.calraria.app.dto.ContractInfoDto

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class ContractInfoProperty(activity: OrderInfoActivity) :
    MutablePropertyReference0(activity) {
    override fun get(): Any? = (receiver as OrderInfoActivity).contractInfo

    /**
     * A null value, or a value of any other type, fails the cast before anything is written.
     */
    override fun set(value: Any?) {
        (receiver as OrderInfoActivity).contractInfo = value as ContractInfoDto
    }

    override val name: String get() = "contractInfo"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(OrderInfoActivity::class.java)

    /**
     * JVM descriptor of the getter: it takes no arguments and returns ContractInfoDto.
     */
    override fun getSignature(): String =
        "getContractInfo()Lcom/calraria/app/dto/ContractInfoDto;"
}
