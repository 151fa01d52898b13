/*
 * Maps each hot-search string to a SearchHotItem, turning null entries into empty strings and a
 * null list into an empty list.
 */
package com.calraria.app.repo.mapper.exam

import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.domin.entity.search.SearchHotItem
import io.reactivex.functions.Function

/**
 * 用来做Dto到实体的转换
 *
 **/
object ExamHotsMapper : Function<DataWrapperDto<List<String>>, List<SearchHotItem>> {

    override fun apply(dto: DataWrapperDto<List<String>>): List<SearchHotItem> {

        return dto.data?.map { SearchHotItem(it ?: "") } ?: emptyList()
    }
}
