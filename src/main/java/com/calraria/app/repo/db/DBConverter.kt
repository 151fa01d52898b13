/*
 * Lets Room store SearchHistory.SearchType as its value string and rebuild it through
 * SearchType.from.
 */
package com.calraria.app.repo.db

import androidx.room.TypeConverter
import com.calraria.domin.entity.search.SearchHistory

class DBConverter {

    @TypeConverter
    fun storeSearchType(type: SearchHistory.SearchType): String {
        return type.value
    }

    /**
     * What from does with an unknown string decides how such rows read back.
     */
    @TypeConverter
    fun restoreSearchType(value: String): SearchHistory.SearchType {
        return SearchHistory.SearchType.from(value)
    }
}
