/*
 * Merges three results into one ExamPortal: the deadline response gives the exam name and
 * surplusCount (taken from its id), the passed ExamPortal supplies blocks, tags and randomTags
 * unchanged, and the plans response becomes the plan list. As an RxJava Function3 it takes one
 * value from each of three sources.
 */
package com.calraria.app.repo.mapper.exam

import com.calraria.app.dto.ExamDeadlineInfoDto
import com.calraria.app.dto.PlanItemDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.domin.entity.exam.ExamPortal

import io.reactivex.functions.Function3

object PortalMapper :
    Function3<DataWrapperDto<ExamDeadlineInfoDto>, ExamPortal, DataWrapperDto<ListWrapperDto<PlanItemDto>>, ExamPortal> {
    override fun apply(
        deadlineDto: DataWrapperDto<ExamDeadlineInfoDto>,
        blocks: ExamPortal,
        plansDto: DataWrapperDto<ListWrapperDto<PlanItemDto>>
    ): ExamPortal {
        return ExamPortal(
            examName = deadlineDto.data?.name ?: "",
            blocks = blocks.blocks,
            tags = blocks.tags,
            randomTags = blocks.randomTags,
            surplusCount = deadlineDto.data?.id ?: 0,
            plans = plansDto.data?.content?.map {
                // State comes from getState, which also accepts a null entry; isRecommend is true
                // only for a non-empty planId other than "0", so "0", "" and null all give false.
                ExamPortal.Plan(
                    id = it?.puId ?: "",
                    recommendId = it?.planId ?: "",
                    name = it?.name ?: "",
                    daily = it?.dailyNum ?: 0,
                    surplus = it?.remainQuestions ?: 0,
                    countDown = it?.remainDays ?: 0,
                    state = it.getState(),
                    isRecommend = it?.planId != "0" && it?.planId.isNullOrEmpty().not(),
                    firstProblemId = it?.tidNext ?: ""
                )
            } ?: emptyList()
        )
    }

}
