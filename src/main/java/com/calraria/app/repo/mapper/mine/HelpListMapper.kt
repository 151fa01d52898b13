/*
 * RxJava Function that unwraps the HelpDto list from a DataWrapperDto holding a ListWrapperDto.
 */
package com.calraria.app.repo.mapper.mine

import com.calraria.app.dto.HelpDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto

import io.reactivex.functions.Function

object HelpListMapper :
    Function<DataWrapperDto<ListWrapperDto<HelpDto>>, List<HelpDto>> {
    override fun apply(dto: DataWrapperDto<ListWrapperDto<HelpDto>>): List<HelpDto> {
        // A null data or null content both give an empty list instead of null.
        return dto.data?.content ?: emptyList()
    }
}
