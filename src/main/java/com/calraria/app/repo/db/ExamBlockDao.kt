/*
 * Room DAO over the exam_block table, where the type column splits rows into blocks, tags and
 * random tags. Reads return either Observables or plain values, and writes insert, replace or
 * delete rows by type.
 */
package com.calraria.app.repo.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.calraria.domin.entity.publish.BlockItem
import io.reactivex.Observable

/**
 * Rows of type 0 are blocks, 1 tags and 2 random tags (BlockItem.BlockType).
 */
@Dao
interface ExamBlockDao {

    @Query("select * from exam_block where type = 1 order by tag_sort_index asc")
    fun getTags(): Observable<List<BlockItem>>

    /**
     * Uses the same ordering as getTags, but for type 2 rows.
     */
    @Query(
        "select * from exam_block where type = 2 order by tag_sort_index asc"
    )
    fun getRandomTags(): Observable<List<BlockItem>>

    /**
     * AND binds before OR, so a row named 个人考卷 is returned whatever its type or is_mine.
     */
    @Query(
        "select * from exam_block where type = 0 and is_mine=1 or block_name='个人考卷' " +
                "order by tag_sort_index asc"
    )
    fun getMineBlocks(): Observable<List<BlockItem>>

    /**
     * Runs synchronously, so it must be called off the main thread, which Room rejects by default.
     */
    @Query("select count(*) from exam_block where type = 0")
    fun getBlockCount(): Int

    /**
     * Orders by block_id, unlike the tag queries, which sort by tag_sort_index.
     */
    @Query("select * from exam_block where type = 0 order by block_id")
    fun getExamBlocks(): Observable<List<BlockItem>>

    /**
     * Synchronous and unordered: rows come back in whatever order SQLite returns them.
     */
    @Query("select * from exam_block where type=0")
    fun getExamBlocksSync(): List<BlockItem>

    /**
     * Finds the row by primary key; REPLACE resolves a uniqueness clash by replacing the
     * conflicting row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(item: BlockItem)

    /**
     * Uses Room's default ABORT strategy, so a duplicate key fails the whole batch.
     */
    @Insert
    fun insert(items: List<BlockItem>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(items: List<BlockItem>)

    /**
     * 删除部分key
     */
    @Query("delete from exam_block where type = 1")
    fun clearTags()

    /**
     * Deletes the rows getRandomTags returns.
     */
    @Query("delete from exam_block where type = 2")
    fun clearRandomTags()

    /**
     * Leaves tag and random-tag rows in place.
     */
    @Query("delete from exam_block where type = 0")
    fun clearBlocks()

    /**
     * 清除所有缓存
     */
    @Query("delete from exam_block")
    fun clear()
}
