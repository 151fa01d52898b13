/*
 * Converts a detail DTO into the Detail entity and fills every missing field with a default: empty
 * strings, zero counts, empty lists or false flags. Integer status fields become booleans by
 * comparing them with 1. The debate and vote sections both take their status from the shared
 * voteStatus function, so the two always agree.
 */
package com.calraria.app.repo.mapper.detail

import com.calraria.app.dto.DetailDto
import com.calraria.domin.entity.detail.AttachItem
import com.calraria.domin.entity.detail.Debater
import com.calraria.domin.entity.detail.Detail
import com.calraria.domin.entity.detail.PostType
import com.calraria.domin.entity.detail.ReplyItem
import com.calraria.domin.entity.publish.BlockItem

import io.reactivex.functions.Function

/**
 * A stateless singleton, so it can be passed straight to RxJava as a mapping function.
 */
object DetailMapper: Function<DetailDto, Detail> {

    override fun apply(dto: DetailDto): Detail {
        // The whole payload may be null, and every field below is read through safe calls, so a
        // null payload gives a Detail built only from defaults, with its type taken from
        // PostType.from(1).
        val data = dto.data
        // Defaults to note: a missing thread type becomes 1 and a missing maxChoices becomes
        // 99999. The user's chosen options are joined with commas, so ["a","b"] becomes "a,b".
        // Null entries in the file, option and debater lists stay in as default items, while null
        // tags are filtered out.
        return Detail(
                type = data?.threadType.let { PostType.from(it?:1) },
                title = data?.title?:"",
                thumb = data?.imgUrl?:"",
                authorName = data?.author?:"",
                authorAvatar = data?.authorId?:"",
                publishTime = data?.publishTime?:0,
                content = data?.message?:"",
                selectBlock = BlockItem(id = data?.fid?.toString()?:"", name = data?.forumName?:""),
                selectColumn = BlockItem(id = data?.typeId?.toString()?:"", name = data?.typeName?:""),
                repostCount = data?.shareNum?:0,
                likeCount = data?.recommendAdd?:0,
                commentCount = data?.replyNum?:0,
                hasSupported = data?.supportStatus == 1,
                hasFavored = data?.favoriteStatus == 1,
                plain = Detail.Plain(isHot = data?.hotStatus == 1,
                        isElite = data?.digestStatus == 1,
                        attachFiles = data?.fileList?.map { AttachItem(it?.fileName?:"", it?.fileUrl?:"", it?.fileView == 1) }?: emptyList(),
                        labels = data?.tagList?.filterNotNull()?: emptyList()),
                debate = Detail.Debate(currentDebateStand = ReplyItem.StandPoint.from(data?.stand),
                        proOption = data?.affirmPoint.let { Detail.Option(it?.chooseNum?:0, it?.chooseRatio?:0F, it?.id?:"", it?.value?:"") },
                        opOption = data?.negaPoint.let { Detail.Option(it?.chooseNum?:0, it?.chooseRatio?:0F, it?.id?:"", it?.value?:"") },
                        voteStand = ReplyItem.StandPoint.from(data?.myPoint),
                        proDebaters = data?.affirmDebaterList?.map { Debater(it?.uid?:"", it?.userName?:"", it?.imgUrl?:"") }?: emptyList(),
                        opDebaters = data?.negaDebaterList?.map { Debater(it?.uid?:"", it?.userName?:"", it?.imgUrl?:"") }?: emptyList(),
                        voteStatus = voteStatus(data)),
                vote = Detail.Vote(
                        options = data?.options?.map { Detail.Option(it?.chooseNum?:0, it?.chooseRatio?:0F, it?.id?:"", it?.value?:"") }?: emptyList(),
                        isOwner = data?.owner == 1,
                        isVisibleAfterVote = data?.visibilityPoll == 1,
                        isVoterPublic = data?.overtl == 1,
                        voteStatus = voteStatus(data),
                        voteResult = data?.myOptions?.joinToString (",")?:"",
                        isRadio = data?.voteType == 1,
                        maxCheckBoxCount = data?.maxChoices?:99999),
                voteStartTime = data?.voteStartTime?:0, voteEndTime = data?.voteEndTime?:0, viewNum = data?.viewNum?:0)
    }
}
