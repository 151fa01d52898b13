/*
 * Joins three BlockItem lists into one ExamPortal in RxJava's Function3 shape. Argument order sets
 * the mapping: t1 becomes blocks, t2 tags and t3 randomTags, so swapping the sources swaps the
 * sections.
 */
package com.calraria.app.repo.mapper.exam

import com.calraria.domin.entity.exam.ExamPortal
import com.calraria.domin.entity.publish.BlockItem
import io.reactivex.functions.Function3

/**
 * 用来做Dto到实体的转换
 *
 **/
object BlocksZipMapper :
    Function3<List<BlockItem>, List<BlockItem>, List<BlockItem>, ExamPortal> {
    override fun apply(
        t1: List<BlockItem>,
        t2: List<BlockItem>,
        t3: List<BlockItem>
    ): ExamPortal {
        return ExamPortal(
            blocks = t1,
            tags = t2,
            randomTags = t3
        )
    }
}
