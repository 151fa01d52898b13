/*
 * Unwraps a category list response in an RxJava map step, passing the list through unchanged, or
 * an empty list when the data is missing.
 */
package com.calraria.app.repo.mapper.exam

import com.calraria.app.dto.QuestionBankCategoryDto
import com.calraria.architecture.dto.ListWrapperDto

import io.reactivex.functions.Function

    object QuestionBankCategoryMapper : Function<ListWrapperDto<QuestionBankCategoryDto.QuestionBankCategory>, List<QuestionBankCategoryDto.QuestionBankCategory>> {
        override fun apply(dto: ListWrapperDto<QuestionBankCategoryDto.QuestionBankCategory>):
                List<QuestionBankCategoryDto.QuestionBankCategory> {
            return dto.data.let {
                // isNullOrEmpty covers both a null list and an empty one, so either case returns
                // emptyList().
                if (it.isNullOrEmpty()) {
                    emptyList()
                } else {
                    it
                }
            }
        }
    }
