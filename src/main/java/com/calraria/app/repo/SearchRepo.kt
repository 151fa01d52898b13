package com.calraria.app.repo

import com.calraria.domin.entity.search.SearchHotItem
import io.reactivex.Observable

// 搜索
interface SearchRepo {
    /**
     * 搜索热词
     */
    fun getExamHots(): Observable<List<SearchHotItem>>
}
