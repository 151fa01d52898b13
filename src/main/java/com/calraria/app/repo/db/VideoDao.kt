/*
 * Room DAO over the video table, where each row is tied to a user through siboUid. Most methods
 * default that argument to SiboApp.getUserId(), so a call scoped to the current user needs only
 * the video or goods id. Every method is synchronous and runs on the calling thread, so callers
 * must keep it off the main thread. insert, update and updateUid are the calls without that user
 * filter.
 */
package com.calraria.app.repo.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.calraria.app.SiboApp
import com.calraria.app.mvp.video.entity.VideoItem

@Dao
interface VideoDao {
    /**
     * REPLACE deletes any row that clashes on a unique key and then inserts; the returned Long is
     * the new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: VideoItem): Long?

    @Query("select * from video where siboUid = :siboUid")
    fun getAllVideoListByUid(siboUid: String = SiboApp.getUserId()): List<VideoItem>

    /**
     * Returns the same rows as getAllVideoListByUid, but ordered newest id first.
     */
    @Query("select * from video where siboUid = :siboUid order by id desc")
    fun getAllGoods(siboUid: String = SiboApp.getUserId()): List<VideoItem>

    @Query("select * from video where siboUid = :siboUid and goodsId = :goodsId order by id desc")
    fun getVideoListByGoodId(
        goodsId: Int,
        siboUid: String = SiboApp.getUserId()
    ): List<VideoItem>

    @Query("select * from video where siboUid = :siboUid and videoId = :videoId")
    fun getVideoByVideoId(
        videoId: Int,
        siboUid: String = SiboApp.getUserId()
    ): VideoItem

    /**
     * SQL SUM over zero rows yields NULL, hence the nullable Long; local_file_size is only a
     * column alias.
     */
    @Query("select sum(file_size) local_file_size from video where siboUid = :siboUid")
    fun getUsedTotal(siboUid: String = SiboApp.getUserId()): Long?

    @Query("select count(id) from video where siboUid = :siboUid and goodsId = :goodsId")
    fun getVideoCountByGoodsId(
        goodsId: Int,
        siboUid: String = SiboApp.getUserId()
    ): Int?

    @Query("select count(id) from video where siboUid = :siboUid and goodsId = :goodsId and completedFlag = 1")
    fun getFileCountByGoodsId(
        goodsId: Int,
        siboUid: String = SiboApp.getUserId()
    ): Int?

    @Query("select * from video where siboUid = :siboUid and goodsId = :goodsId and completedFlag = 1 order by id desc")
    fun getFileListByGoodId(
        goodsId: Int,
        siboUid: String = SiboApp.getUserId()
    ): List<VideoItem>

    /**
     * Deletes only the current user's row; another user's row with the same videoId stays.
     */
    @Query("delete from video where videoId = :videoId and siboUid = :siboUid")
    fun delete(
        videoId: Int,
        siboUid: String = SiboApp.getUserId()
    )

    /**
     * Room expands the list into the IN clause; an empty list matches no rows.
     */
    @Query("delete from video where videoId in (:list) and siboUid = :siboUid")
    fun deleteList(
        list: List<Int>,
        siboUid: String = SiboApp.getUserId()
    )

    /**
     * Writes the percent and progress columns but never touches completedFlag or length.
     */
    @Query("update video set percent = :progressPercent, progress = :progress, update_time = :update_time where videoId = :videoId and siboUid = :siboUid")
    fun updateProgress(
        videoId: Int,
        progress: Long,
        progressPercent: Int,
        update_time: Long,
        siboUid: String = SiboApp.getUserId()
    )

    /**
     * Variant for when the total length is known; it also sets completedFlag.
     */
    @Query("update video set progress = :progress, length = :max, completedFlag = :completed, update_time = :time where videoId = :videoId and siboUid = :siboUid")
    fun updateWithMaxLength(
        videoId: Int,
        progress: Long,
        max: Long,
        completed: Int,
        time: Long,
        siboUid: String = SiboApp.getUserId()
    )

    /**
     * Same as updateWithMaxLength, but leaves the stored length unchanged.
     */
    @Query("update video set progress = :progress, completedFlag = :completed, update_time = :time where videoId = :videoId and siboUid = :siboUid")
    fun updateWithoutMaxLength(
        videoId: Int,
        progress: Long,
        completed: Int,
        time: Long,
        siboUid: String = SiboApp.getUserId()
    )

    /**
     * Increments inside SQL, so no read-modify-write round trip is needed in code.
     */
    @Query("update video set view_counts = view_counts + 1 where videoId = :videoId and siboUid = :siboUid")
    fun updateViewCount(
        videoId: Int,
        siboUid: String = SiboApp.getUserId()
    )

    /**
     * Moves rows whose siboUid is empty or equal to zbjUid onto siboUid, after which the per-user
     * queries above see them. Its defaults come from getSiboUid and zbjUid, not getUserId.
     */
    @Query("update video set siboUid = :siboUid where siboUid = '' or siboUid = :zbjUid")
    fun updateUid(siboUid: String = SiboApp.getSiboUid(), zbjUid: String = SiboApp.zbjUid)

    /**
     * Matches by primary key and writes every column from item, with no siboUid filter.
     */
    @Update
    fun update(item: VideoItem)

    /**
     * Any completedFlag other than 1 counts as still downloading.
     */
    @Query("select * from video where completedFlag <> 1 and siboUid = :siboUid")
    fun getDownloadingList(siboUid: String = SiboApp.getUserId()): List<VideoItem>
}
