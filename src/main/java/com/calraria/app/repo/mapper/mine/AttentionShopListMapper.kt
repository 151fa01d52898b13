/*
 * RxJava Function that unwraps the AttentionShopDto list from a DataWrapperDto that holds a
 * ListWrapperDto.
 */
package com.calraria.app.repo.mapper.mine

import com.calraria.app.dto.AttentionShopDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto

import io.reactivex.functions.Function

object AttentionShopListMapper :
    Function<DataWrapperDto<ListWrapperDto<AttentionShopDto>>, List<AttentionShopDto>> {
    override fun apply(dto: DataWrapperDto<ListWrapperDto<AttentionShopDto>>): List<AttentionShopDto> {
        // A null data or null content both give emptyList(), so the result is never null.
        return dto.data?.content ?: emptyList()
    }
}
