/*
 * Wraps a list of school live items in a RefreshState for paging; toMutableList copies the input,
 * so later changes to the state's items leave the input untouched.
 */
package com.calraria.app.repo.mapper.school

import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.paging.RefreshState
import com.calraria.domin.entity.school.SchoolLiveItem
import io.reactivex.functions.Function

object PagingSchoolLiveMapper: Function<List<SchoolLiveItem>, RefreshState<StubInfo, SchoolLiveItem>> {

    override fun apply(datas: List<SchoolLiveItem>): RefreshState<StubInfo, SchoolLiveItem> {
        return RefreshState(items = datas.toMutableList())
    }
}
