/*
 * Room database holding block, search-history and video tables, with Room generating the DAO
 * behind each abstract accessor. Any change to an entity's schema requires raising version 5 and
 * supplying a migration.
 */
package com.calraria.app.repo.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.calraria.app.mvp.video.entity.VideoItem
import com.calraria.domin.entity.publish.BlockItem
import com.calraria.domin.entity.search.SearchHistory

/**
 * 应用全局数据库
 */
@Database(
    entities = [
        BlockItem::class,
        SearchHistory::class,
        VideoItem::class
    ],
    version = 5
)
@TypeConverters(DBConverter::class)
abstract class AppDataBase : RoomDatabase() {
    abstract fun examBlockDao(): ExamBlockDao

    abstract fun searchHistoryDao(): SearchHistoryDao

    abstract fun videoDao(): VideoDao
}
