/*
 * Wraps a list of saved search history entries into a Search entity, handing the whole list to
 * HistoryWrapInfo as its history info.
 */
package com.calraria.app.repo.mapper.search

import com.calraria.domin.entity.search.HistoryWrapInfo
import com.calraria.domin.entity.search.Search
import com.calraria.domin.entity.search.SearchHistory

import io.reactivex.functions.Function

object HistoryQueryMapper : Function<List<SearchHistory>, Search> {
    override fun apply(dto: List<SearchHistory>): Search {
        return Search(historyInfo = HistoryWrapInfo(dto))
    }
}
