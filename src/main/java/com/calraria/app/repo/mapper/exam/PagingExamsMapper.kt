/*
 * Wraps a list of ExamItem in a RefreshState. Only items is set, and it is a new mutable copy made
 * by toMutableList, so changes to it leave the input list as it was.
 */
package com.calraria.app.repo.mapper.exam

import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.exam.ExamItem
import com.calraria.domin.entity.paging.RefreshState
import io.reactivex.functions.Function

/**
 * 用来做List<ExamItem>到分页实体的转换
 *
 **/
object PagingExamsMapper : Function<List<ExamItem>, RefreshState<StubInfo, ExamItem>> {

    override fun apply(datas: List<ExamItem>): RefreshState<StubInfo, ExamItem> {

        return RefreshState(
            items = datas.toMutableList()
        )
    }
}
