package com.calraria.app.repo.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.calraria.domin.entity.search.SearchHistory

@Dao
interface SearchHistoryDao {

    /**
     * The LiveData re-emits on table changes and holds every row, newest first.
     */
    @Query("select * from search_history order by time desc")
    fun getSearchHistories(): LiveData<List<SearchHistory>>

    @Insert
    fun insert(history: SearchHistory)

    @Delete
    fun delete(histories: List<SearchHistory>)

    @Query("delete from search_history")
    fun clear()
}
