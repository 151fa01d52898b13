/*
 * Wraps a list of ExamItem in a RefreshState typed with SelectPaper. Only items is set, as a new
 * mutable copy made by toMutableList, so edits to the state's list do not reach the input list.
 */
package com.calraria.app.repo.mapper.exam

import com.calraria.domin.entity.exam.ExamItem
import com.calraria.domin.entity.exam.SelectPaper
import com.calraria.domin.entity.paging.RefreshState
import io.reactivex.functions.Function

/**
 * 用来做List<ExamItem>到分页实体的转换
 *
 **/
object PagingPlanProblemsMapper : Function<List<ExamItem>, RefreshState<SelectPaper, ExamItem>> {

    override fun apply(datas: List<ExamItem>): RefreshState<SelectPaper, ExamItem> {

        return RefreshState(
            items = datas.toMutableList()
        )
    }
}
