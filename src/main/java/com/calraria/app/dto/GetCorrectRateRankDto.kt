/*
 * Holds a correct-rate ranking for one question subject, as a list of rank items with a name, a
 * rate and a time cost.
 */
package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto

data class GetCorrectRateRankDto(
        val questionSubjectName: String = "",
        val questionSubjectId: Int = -1,
        val questionCategoryId: Int = -1,
        val hasChallenge: Int = 2,
        val challengeCount: Int = 0,
        val rankList: MutableList<CorrectRateRankItem> = mutableListOf()
) : BaseDto() {

    data class CorrectRateRankItem(
            val headImg: String? = null,
            val name: String = "--",
            val correctRate: Float = 0f,
            val timeCost: Long = 0
    ) {
        /**
         * These four are declared in the class body, not the constructor, so equals, hashCode,
         * copy and toString ignore them.
         */
        var correctRateRank1: CorrectRateRankItem? = null
        var correctRateRank2: CorrectRateRankItem? = null
        var correctRateRank3: CorrectRateRankItem? = null
        var topThree = false
    }
}
