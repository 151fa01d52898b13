/*
 * Works out a vote status from the detail payload's period and voted flags, checking them in a
 * fixed order of priority.
 */
@file:JvmName("DetailMapperKt")

package com.calraria.app.repo.mapper.detail

import com.calraria.app.dto.DetailDto
import com.calraria.domin.entity.detail.Detail

fun voteStatus(data: DetailDto.DetailInfoDto?): Detail.Vote.VoteStatus {
    // Not-started wins over voted, and voted wins over finished; null data falls through to
    // ENABLE.
    return when {
        data?.currentVotePeriod == 1 -> Detail.Vote.VoteStatus.DISABLE //投票未开始
        data?.voteStatus == 1 -> Detail.Vote.VoteStatus.VOTED //投票完成
        data?.currentVotePeriod == 3 -> Detail.Vote.VoteStatus.FINISH //投票结束
        else -> Detail.Vote.VoteStatus.ENABLE //投票进行中
    }
}
