package com.calraria.app.repo.mapper.exam

import com.calraria.app.dto.ExamDeadlineInfoDto
import com.calraria.app.dto.PlanItemDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.domin.entity.exam.ExamPortal

import io.reactivex.functions.Function3

/**
 * Merges three results. The deadline supplies the next exam, the given portal supplies blocks and
 * tags unchanged, and the plan list is mapped afresh.
 */
object PortalMapper :
    Function3<DataWrapperDto<ExamDeadlineInfoDto>, ExamPortal, DataWrapperDto<ListWrapperDto<PlanItemDto>>, ExamPortal> {
    override fun apply(
        deadlineDto: DataWrapperDto<ExamDeadlineInfoDto>,
        blocks: ExamPortal,
        plansDto: DataWrapperDto<ListWrapperDto<PlanItemDto>>
    ): ExamPortal {
        return ExamPortal(
            nextExamName = deadlineDto.data?.name ?: "",
            blocks = blocks.blocks,
            tags = blocks.tags,
            randomTags = blocks.randomTags,
            nextExamId = deadlineDto.data?.id ?: 0,
            plans = plansDto.data?.content?.map {
                // A plan is deletable only when planId is neither null, empty nor "0". For
                // example, "0" and "" give false, while "12" gives true.
                ExamPortal.Plan(
                    tid = it?.puId ?: "",
                    id = it?.planId ?: "",
                    name = it?.name ?: "",
                    dailyNum = it?.dailyNum ?: 0,
                    lastNum = it?.remainQuestions ?: 0,
                    lastDays = it?.remainDays ?: 0,
                    state = it.getState(),
                    isDeletable = it?.planId != "0" && it?.planId.isNullOrEmpty().not(),
                    nextTid = it?.tidNext ?: ""
                )
            } ?: emptyList()
        )
    }

}
