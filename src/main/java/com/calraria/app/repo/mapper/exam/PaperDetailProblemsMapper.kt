/*
 * Builds the problem list from the wrapped paper response, returning a RefreshState whose items
 * are ProblemItems with their answer options. Null entries become items with empty fields rather
 * than being dropped.
 */
package com.calraria.app.repo.mapper.exam

import com.calraria.app.dto.CorrectBookWrapDto
import com.calraria.app.dto.PaperDetailDto2
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.domin.entity.exam.OptionType
import com.calraria.domin.entity.exam.PaperDetail
import com.calraria.domin.entity.exam.ProblemItem
import com.calraria.domin.entity.paging.RefreshState

import io.reactivex.functions.Function

object PaperDetailProblemsMapper :
    Function<DataWrapperDto<CorrectBookWrapDto<PaperDetailDto2>>, RefreshState<PaperDetail, ProblemItem>> {
    override fun apply(dto: DataWrapperDto<CorrectBookWrapDto<PaperDetailDto2>>): RefreshState<PaperDetail, ProblemItem> {
        // Only items is given, so other RefreshState parameters take their defaults; with no
        // questionDTOs the list is empty but still mutable.
        return RefreshState(
            items = dto.data?.content?.questionDTOs?.map {
                // A missing question type falls back to OptionType.RADIO's value, and a missing
                // option list gives no options.
                ProblemItem(
                    id = it?.tid ?: "",
                    index = it?.sort ?: "",
                    question = it?.subject ?: "",
                    questionImg = it?.titleImg ?: "",
                    author = it?.author ?: "",
                    optionType = OptionType.from(it?.questionType ?: OptionType.RADIO.value),
                    options = it?.questionOptions?.map { option ->
                        ProblemItem.OptionItem(
                            index = option?.optionCode ?: "",
                            desc = option?.optionValue ?: "",
                            img = option?.optionImg ?: ""
                        )
                    } ?: emptyList()
                )
            }?.toMutableList() ?: mutableListOf(),
        )
    }

}
