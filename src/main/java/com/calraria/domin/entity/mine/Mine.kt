package com.calraria.domin.entity.mine

import com.calraria.domin.entity.account.User
import com.calraria.domin.entity.exam.ExamComplete
import com.calraria.domin.entity.exam.ExamPortal
import com.calraria.domin.entity.publish.BlockItem

/**
 * 我的页面数据.
 */
data class Mine(
    val user: User = User(),
    val initial: Boolean = true,
    val examName: String = "",
    val surplusCount: Int = 0,
    val selectBlockIdx: Int = -1,
    val selectTagIdx: Int = -1,
    val selectRandomTagIdx: Int = -1,
    val blocks: List<BlockItem> = emptyList(),
    val tags: List<BlockItem> = emptyList(),
    val randomTags: List<BlockItem> = emptyList(),
    val shownTagsAlias: List<BlockItem> = tags,
    val type: ExamComplete.Type = ExamComplete.Type.PAPER,
    val plans: List<ExamPortal.Plan> = emptyList()
)
