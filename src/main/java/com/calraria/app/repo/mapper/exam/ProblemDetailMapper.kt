/*
 * Builds one Quiz from a problem-detail response and an analysis-list response; as an RxJava
 * BiFunction it fits steps such as zip, where both responses arrive together. Every absent field
 * falls back to an empty string or an empty list. The problem response supplies the question, its
 * options, the correct codes and the user's earlier answers. The analysis list is split into two
 * groups that never overlap: entries the user may read become Analysis objects, and every other
 * entry contributes only its Teacher.
 */
package com.calraria.app.repo.mapper.exam

import com.calraria.app.dto.AnalysisDto
import com.calraria.app.dto.ProblemDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.domin.entity.exam.Analysis
import com.calraria.domin.entity.exam.OptionType
import com.calraria.domin.entity.exam.ProblemItem
import com.calraria.domin.entity.exam.Quiz
import com.calraria.domin.entity.exam.Teacher

import io.reactivex.functions.BiFunction

    object ProblemDetailMapper : BiFunction<DataWrapperDto<ProblemDto>, DataWrapperDto<ListWrapperDto<AnalysisDto>>, Quiz> {
        override fun apply(problemDto: DataWrapperDto<ProblemDto>, analysisDto: DataWrapperDto<ListWrapperDto<AnalysisDto>>): Quiz {
            // subject feeds chapterName, analysisTitle and title alike, so the Quiz title, the
            // Quiz content and the question text all carry the same string.
            val chapterName = problemDto.data?.subject ?: ""
            val chapterImg = problemDto.data?.titleImg ?: ""
            val analysisTitle = problemDto.data?.subject ?: ""
            val typeName = problemDto.data?.sort ?: ""
            // next and previous are never null: when tidNext or tidPrevious is missing, a
            // ProblemItem is still built, from an empty id.
            val next = problemDto.data?.tidNext.orEmpty().let { ProblemItem(it) }
            val previous = problemDto.data?.tidPrevious.orEmpty().let { ProblemItem(it) }
            val tid = problemDto.data?.tid ?: ""
            val creator = problemDto.data?.author ?: ""
            val title = problemDto.data?.subject ?: ""
            val titleImage = problemDto.data?.titleImg ?: ""
            // A missing questionType defaults to RADIO's value before OptionType.from resolves it.
            val questionType = problemDto.data?.questionType ?: OptionType.RADIO.value
            val optionType = OptionType.from(questionType)
            // Only options whose rightOption is exactly 1 count as correct, so null options and
            // null flags drop out. For example, flags A=1, B=0, C=1 give corrects ["A", "C"].
            val realAnswers = problemDto.data?.questionOptions?.filter {
                val isRight = it?.rightOption
                isRight == 1
            }?.map {
                it?.optionCode ?: ""
            }.orEmpty()
            val myAnswer = problemDto.getMyAnswers()
            // The user's saved codes drive each option's state. With myAnswer ["B"], option B is
            // checked and every option is disabled. With an empty myAnswer, nothing is checked and
            // all options stay enabled. A null optionCode becomes "", so that option shows as
            // checked only if the saved list held a null code.
            val options = problemDto.data?.questionOptions?.map {
                ProblemItem.OptionItem(
                        id = it?.optionId ?: "",
                        index = it?.optionCode ?: "",
                        desc = it?.optionValue ?: "",
                        img = it?.optionImg ?: "",
                        isChecked = myAnswer.contains(it?.optionCode ?: ""),
                        isEnabled = myAnswer.isEmpty()
                )
            }.orEmpty()
            // An entry is readable when any one of buyStatus, shareStatus or owner equals 1.
            val analysis = analysisDto.data?.content?.filter {
                val buyStatus = it?.buyStatus == 1
                val shareStatus = it?.shareStatus == 1
                val owner = it?.owner == 1
                buyStatus || shareStatus || owner
            }?.map {
                val injection = Teacher(
                        name = it?.tutorName ?: "",
                        avatar = it?.tutorImg ?: "",
                        desc = it?.tutorIntro ?: "",
                        id = it?.tutorId ?: ""
                )
                Analysis(
                        teacher = injection,
                        points = it?.analysisTagList?.map { it ?: "" }.orEmpty(),
                        solution = it?.analysisDetail ?: ""
                )
            }.orEmpty()
            // This filter is the exact complement of the one above, so each entry lands in exactly
            // one list. A null entry fails every == 1 test, so it lands here and becomes a Teacher
            // with empty fields.
            val asks = analysisDto.data?.content?.filter {
                val buyStatus = it?.buyStatus != 1
                val shareStatus = it?.shareStatus != 1
                val owner = it?.owner != 1
                buyStatus && shareStatus && owner
            }?.map {
                Teacher(
                        name = it?.tutorName ?: "",
                        avatar = it?.tutorImg ?: "",
                        desc = it?.tutorIntro ?: "",
                        id = it?.tutorId ?: ""
                )
            }.orEmpty()
            val problemItem = ProblemItem(
                    id = tid,
                    author = creator,
                    question = title,
                    questionImg = titleImage,
                    optionType = optionType,
                    options = options,
                    myAnswers = myAnswer,
                    corrects = realAnswers,
                    analysis = analysis,
                    teachers = asks
            )
            return Quiz(
                    title = chapterName,
                    thumb = chapterImg,
                    content = analysisTitle,
                    problemIndex = typeName,
                    problem = problemItem,
                    next = next,
                    previous = previous
            )
        }
    }
