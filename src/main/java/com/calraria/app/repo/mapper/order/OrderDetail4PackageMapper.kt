/*
 * Assembles an OrderDetail for a package order, filling ClientInfo with base order fields and
 * fixed placeholders, passing orderList through, and supplying empty WorkInfo, OrderInvoice and
 * Course values.
 */
package com.calraria.app.repo.mapper.order

import com.calraria.app.dto.OrderDetail4PackageDto
import com.calraria.app.mvp.order.ClientInfo
import com.calraria.app.mvp.order.Contact
import com.calraria.app.mvp.order.Course
import com.calraria.app.mvp.order.OrderDetail
import com.calraria.app.mvp.order.OrderInvoice
import com.calraria.app.mvp.order.WorkInfo

import io.reactivex.functions.Function

@Deprecated("废弃")
object OrderDetail4PackageMapper : Function<OrderDetail4PackageDto, OrderDetail> {
    override fun apply(t: OrderDetail4PackageDto): OrderDetail {
        // Contact is built with its default constructor and passed into ClientInfo as is.
        val contact = Contact()
        // A base status of 1 maps to 700, and any other value, including null, maps to 714. A null
        // hasEvaluate or hasRefused throws, and values of 0 or below become 2 and 1 respectively,
        // e.g. hasEvaluate -3 gives 2 while hasRefused 5 stays 5.
        return OrderDetail(
                ClientInfo("",
                        "",
                        contact,
                        t.data?.baseOrderInfoDTO?.packageOrderId,
                        t.data?.baseOrderInfoDTO?.status,
                        t.data?.baseOrderInfoDTO?.discountAmount,
                        t.data?.baseOrderInfoDTO?.packageMainImg,
                        t.data?.baseOrderInfoDTO?.name,
                        "",
                        "",
                        if (t.data?.baseOrderInfoDTO?.status == 1) 700 else 714,
                        listOf(),
                        if ((t.data?.hasEvaluate ?: throw NullPointerException()) <= 0) 2 else t.data?.hasEvaluate!!,
                         if ((t.data?.hasRefused ?: throw NullPointerException()) <= 0) 1 else t.data?.hasRefused!!,
                        "", 0,0,0,0,0,0, 3
                ),
                t.data?.orderList,
                WorkInfo("","",0),
                ArrayList<WorkInfo>(),
                OrderInvoice("","","",""),
                Course("","")
        )
    }

}
