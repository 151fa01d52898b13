/*
 * Maps a paged user-search response into a refresh state of user search items, copying the uid,
 * user name, image URL and group name into each item.
 */
package com.calraria.app.repo.mapper.search

import com.calraria.app.dto.SearchUserDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.paging.RefreshState
import com.calraria.domin.entity.search.SearchUserItem

import io.reactivex.functions.Function

object SearchUsersMapper : Function<DataWrapperDto<ListWrapperDto<SearchUserDto>>,
        RefreshState<StubInfo, SearchUserItem>> {
    override fun apply(
        dto: DataWrapperDto<ListWrapperDto<SearchUserDto>>
    ): RefreshState<StubInfo, SearchUserItem> {
        // A missing data or content gives an empty mutable list, and any null element or field
        // falls back to empty strings.
        val items = dto.data?.content?.map {
           SearchUserItem(
               id = it?.uid ?: "",
               name = it?.userName ?: "",
               avatar = it?.imgUrl ?: "",
               group = it?.userGroupName ?: ""
           )
        }?.toMutableList() ?: ArrayList()
        return RefreshState(items = items)
    }
}
