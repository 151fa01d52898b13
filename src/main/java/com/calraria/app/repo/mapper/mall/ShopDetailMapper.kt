/*
 * Unwraps the shop detail payload and substitutes a default ShopDetailDto when the wrapper carries
 * no data.
 */
package com.calraria.app.repo.mapper.mall

import com.calraria.app.dto.ShopDetailDto
import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.functions.Function

object ShopDetailMapper : Function<DataWrapperDto<ShopDetailDto>, ShopDetailDto> {
    override fun apply(dto: DataWrapperDto<ShopDetailDto>) =
        dto.data ?: ShopDetailDto()
}
