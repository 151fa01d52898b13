/*
 * Converts a paged order list response into OrderListItem entities, replacing each nullable field
 * with a default, and returns an empty list when content is null.
 */
package com.calraria.app.repo.mapper.order

import com.calraria.app.dto.OrderListDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.domin.entity.order.OrderListItem

import io.reactivex.functions.Function

@Deprecated("废弃")
object OrderListMapper2 : Function<DataWrapperDto<OrderListDto?>, List<OrderListItem>> {
    override fun apply(dto: DataWrapperDto<OrderListDto?>): List<OrderListItem> {
        val content = dto.data?.content
        return if (content != null) {
            content.map {
                // Missing caseId, composeId, goodsId and group default to 0, composeStatus to 700,
                // orderType to 1 and groupEndTimestamp to 0L. The third argument is always an
                // empty string.
                OrderListItem(
                        it?.caseId?:0,
                        it?.composeId?:0,
                        "",
                        it?.providerName?:"",
                        it?.composeStatus?:700,
                        it?.composeName?:"",
                        it?.mainImgUrl?:"",
                        it?.serviceName?:"",
                        it?.serviceSeqName?:"",
                        category = it?.chanceName?:"",
                        market = when (it?.orderType){
                            // orderType 3 and 1 select fixed market labels, and any other value,
                            // including null, selects the third label.
                            3->"思博学院"
                            1->"服务市场"
                            else->"严选商城"
                        },
                        goodsId = it?.goodsId?:0,
                        marketType = it?.orderType?:1,
                        group = it?.group?:0,
                        groupEndTimestamp = it?.groupEndTimestamp?:0L
                )
            }
        } else {
            listOf()
        }
    }
}
