/*
 * Fetches hot search entries from ExamApi and passes them through filterResult and ExamHotsMapper
 * into a SearchHotItem list. The injected AppDataBase is held as a field, but getExamHots reads
 * only from the API.
 */
package com.calraria.app.repo.impl

import com.calraria.app.apis.ExamApi
import com.calraria.app.apis.RetrofitService
import com.calraria.app.repo.SearchRepo
import com.calraria.app.repo.db.AppDataBase
import com.calraria.app.repo.mapper.exam.ExamHotsMapper
import com.calraria.architecture.extensions.filterResult
import com.calraria.domin.entity.search.SearchHotItem
import io.reactivex.Observable
import javax.inject.Inject

class SearchRepoImpl @Inject constructor(
    val service: RetrofitService,
    val db: AppDataBase
) : SearchRepo {
    override
    fun getExamHots(): Observable<List<SearchHotItem>> {
        return service.createApi(ExamApi::class.java)
            .getExamHots()
            .filterResult()
            .map(ExamHotsMapper)
    }

}
