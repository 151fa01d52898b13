/*
 * Rewraps a search refresh state, keeping its item list and replacing the StubInfo page state with
 * a freshly built, empty ExamSearchResult.
 */
package com.calraria.app.repo.mapper.search

import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.paging.RefreshState
import com.calraria.domin.entity.search.ExamSearchItem
import com.calraria.domin.entity.search.ExamSearchResult

import io.reactivex.functions.Function

object ExamResultMapper : Function<RefreshState<StubInfo, ExamSearchItem>,
        RefreshState<ExamSearchResult, ExamSearchItem>> {
    override fun apply(
        t: RefreshState<StubInfo, ExamSearchItem>
    ): RefreshState<ExamSearchResult, ExamSearchItem> {
        // A new result is built on each call, so no page data from the input reaches the output.
        val searchResult = ExamSearchResult()
        val items = t.items

        return RefreshState(items = items,pageState = searchResult)
    }
}
