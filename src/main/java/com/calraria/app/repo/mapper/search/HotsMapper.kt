/*
 * Turns a hot-search DTO into one hot-search item per data entry, and a null data list into an
 * empty list.
 */
package com.calraria.app.repo.mapper.search

import com.calraria.app.dto.HotSearchDto
import com.calraria.domin.entity.search.SearchHotItem

import io.reactivex.functions.Function

object HotsMapper : Function<HotSearchDto, List<SearchHotItem>> {
    override fun apply(dto: HotSearchDto): List<SearchHotItem> {
        return dto.data?.map {
            // A null entry keeps its position as an item with empty text.
            SearchHotItem(it ?: "")
        } ?: emptyList()
    }
}
