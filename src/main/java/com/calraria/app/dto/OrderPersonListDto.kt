/*
 * Holds an order list where each item ties a case and package order to a compose entry and its
 * goods, with numeric codes for status, chance type, group and goods type.
 */
package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto

/**
 * data may be null as well as empty, so callers must handle both.
 */
data class OrderPersonListDto(val data: List<OrderPersoItemDto>?) : BaseDto() {

    data class OrderPersoItemDto(
            var caseId: Int?,
            var packageOrderId: Int?,
            //积件id
            var composeId: Int?,
            //名称：包件就是招生名称，积件就是积件名称
            var composeName: String?,
            //积件状态：11未报名，21订阅已经报名，21投放已经报名，22已经签约
            var composeStatus: Int?,
            //0积件1包件2增值服务
            var chanceType: Int?,
            var goodsId: Int?,
            //0：普通商品；1：产品包；2：包件 3 积件 4 增值服务
            var group: Int = 0,
            //商品类型
            var goodsType: Int = 0
    )
}
