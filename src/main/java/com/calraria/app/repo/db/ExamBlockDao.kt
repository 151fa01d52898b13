package com.calraria.app.repo.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.calraria.domin.entity.publish.BlockItem
import io.reactivex.Observable

/**
 * Rows with tagflag 1 are tags and rows with tagflag 0 are blocks; most queries split on it.
 */
@Dao
interface ExamBlockDao {

    @Query("select * from exam_block where tagflag = 1 and (isRandom is null or isRandom=0) order by sonTagPrior asc")
    fun getTags(): Observable<List<BlockItem>>

    @Query(
        "select * from exam_block where tagflag = 1 and isRandom > 0 order by sonTagPrior asc"
    )
    fun getRandomTags(): Observable<List<BlockItem>>

    /**
     * AND binds before OR, so a row named 个人考卷 is returned whatever its tagflag or isFav.
     */
    @Query(
        "select * from exam_block where tagflag = 1 and isFav=1 or tagName='个人考卷' " +
                "order by sonTagPrior asc"
    )
    fun getMineBlocks(): Observable<List<BlockItem>>

    @Query("select count(*) from exam_block where tagflag = 0")
    fun getBlockCount(): Int

    @Query("select * from exam_block where tagflag = 0 order by tagId")
    fun getExamBlocks(): Observable<List<BlockItem>>

    @Query("select * from exam_block where tagflag=0")
    fun getExamBlocksSync(): List<BlockItem>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(item: BlockItem)

    @Insert
    fun insert(items: List<BlockItem>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(items: List<BlockItem>)

    /**
     * 删除部分key
     */
    @Query("delete from exam_block where tagflag = 1 and (isRandom is null or isRandom=0)")
    fun clearTags()

    /**
     * Ignores tagflag. Rows with isRandom 3 survive this delete, yet getRandomTags still returns
     * them.
     */
    @Query("delete from exam_block where isRandom >0 and isRandom <> 3")
    fun clearRandomTags()

    @Query("delete from exam_block where tagflag = 0")
    fun clearBlocks()

    /**
     * 清除所有缓存
     */
    @Query("delete from exam_block")
    fun clear()
}
