/*
 * Converts a wrapped block response into an ExamPortal by turning three DTO lists into BlockItem
 * lists: special columns become blocks, paper tags become tags typed EXAM_TAG, and question tags
 * become randomTags typed RANDOM. A null data field or a null list leaves its section empty, and a
 * null element still adds an item whose id and name are empty strings.
 */
package com.calraria.app.repo.mapper.exam

import com.calraria.app.dto.BlockWrapDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.domin.entity.exam.ExamPortal
import com.calraria.domin.entity.publish.BlockItem
import io.reactivex.functions.Function

/**
 * 用来做Dto到实体的转换
 *
 **/
object BlocksMapper : Function<DataWrapperDto<BlockWrapDto>, ExamPortal> {

    override fun apply(blocksDto: DataWrapperDto<BlockWrapDto>): ExamPortal {
        val sequentialExam = mutableListOf<BlockItem>()
        val random = mutableListOf<BlockItem>()
        val randomExam = mutableListOf<BlockItem>()

        // No type is passed here, so these items keep BlockItem's default type.
        blocksDto.data?.specialColumnList?.forEach {
            sequentialExam.add(
                BlockItem(
                    id = it?.id ?: "",
                    name = it?.name ?: ""
                )
            )
        }

        blocksDto.data?.paperTagList?.forEach {
            random.add(
                BlockItem(
                    id = it?.id ?: "",
                    name = it?.name ?: "",
                    type = BlockItem.BlockType.EXAM_TAG.value
                )
            )
        }

        blocksDto.data?.questionTagList?.forEach {
            randomExam.add(
                BlockItem(
                    id = it?.id ?: "",
                    name = it?.name ?: "",
                    type = BlockItem.BlockType.RANDOM.value
                )
            )
        }

        return ExamPortal(
            blocks = sequentialExam,
            tags = random,
            randomTags = randomExam
        )
    }
}
