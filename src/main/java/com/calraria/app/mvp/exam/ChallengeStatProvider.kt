/*
 * Supplies analytics attributes for a ranking entry; each call builds a new map tagging the item
 * with the subject name and a fixed home-page referer.
 */
package com.calraria.app.mvp.exam

import com.calraria.app.UdidManager
import com.calraria.app.dto.ExamIndexDto

class ChallengeStatProvider( private val rank: ExamIndexDto.RightRank) : () -> MutableMap<String, String> {
    override fun invoke(): MutableMap<String, String> {
        return mutableMapOf(
            UdidManager.ATTRIBUTE_ITEM to rank.questionSubjectName,
            UdidManager.ATTRIBUTE_REFERER to "首页"
        )
    }
}
