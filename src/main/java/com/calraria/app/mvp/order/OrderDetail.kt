/*
 * Deprecated immutable holder that groups client info, optional sub-orders, one or more work
 * infos, invoice and a deprecated course for one order.
 */
package com.calraria.app.mvp.order

import com.calraria.app.dto.OrderDetail4PackageDto

@Deprecated("废弃")
data class OrderDetail(val cliectInfo: ClientInfo,
                       val subOrderList: List<OrderDetail4PackageDto.SubOrderInfo>? = null,
                       val workInfo: WorkInfo,
                       val workInfos:MutableList<WorkInfo> = mutableListOf(),
                       val orderInvoice: OrderInvoice,
                       @Deprecated("废弃")
                       val course: Course)
