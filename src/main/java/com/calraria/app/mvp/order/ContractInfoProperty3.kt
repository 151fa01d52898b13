/*
 * Exposes the contractInfo of the OrderInfoActivity given at construction as a mutable property
 * reference. Both get and set go through a cast of the receiver.
 */
package com.calraria.app.mvp.order

import com.calraria.app.dto.ContractInfoDto

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class ContractInfoProperty3(activity: OrderInfoActivity) :
    MutablePropertyReference0(activity) {
    override fun get(): Any? = (receiver as OrderInfoActivity).contractInfo

    /**
     * Null or a non-ContractInfoDto value throws at the cast, so the field is never set to it.
     */
    override fun set(value: Any?) {
        (receiver as OrderInfoActivity).contractInfo = value as ContractInfoDto
    }

    override val name: String get() = "contractInfo"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(OrderInfoActivity::class.java)

    /**
     * JVM descriptor of the getter: no arguments, returns ContractInfoDto.
     */
    override fun getSignature(): String =
        "getContractInfo()Lcom/calraria/app/dto/ContractInfoDto;"
}
