package com.calraria.app.repo.mapper.detail

import com.calraria.app.dto.DetailDto
import com.calraria.domin.entity.detail.AttachItem
import com.calraria.domin.entity.detail.Debater
import com.calraria.domin.entity.detail.Detail
import com.calraria.domin.entity.detail.PostType
import com.calraria.domin.entity.detail.ReplyItem
import com.calraria.domin.entity.publish.BlockItem

import io.reactivex.functions.Function

object DetailMapper: Function<DetailDto, Detail> {

    /**
     * Every missing field gets a default, so Detail never holds nulls. A missing thread type is
     * read as 1. Flags are true only when the field equals 1, so null or any other value gives
     * false.
     */
    override fun apply(dto: DetailDto): Detail {
        val data = dto.data
        // The plain `let` calls also run on null, so a missing point still becomes an Option with
        // zero counts and empty strings. myOptions ["a","b"] joins to "a,b". A missing maxChoices
        // becomes 99999. Debate and vote share one voteStatus result.
        return Detail(
                postType = data?.threadType.let { PostType.from(it?:1) },
                title = data?.title?:"",
                imgUrl = data?.imgUrl?:"",
                author = data?.author?:"",
                authorId = data?.authorId?:"",
                publishTime = data?.publishTime?:0,
                content = data?.message?:"",
                bankuai = BlockItem(id = data?.fid?.toString()?:"", name = data?.forumName?:""),
                bigType = BlockItem(id = data?.typeId?.toString()?:"", name = data?.typeName?:""),
                shareNum = data?.shareNum?:0,
                addImp = data?.recommendAdd?:0,
                commentNum = data?.replyNum?:0,
                thumbUp = data?.supportStatus == 1,
                isFavor = data?.favoriteStatus == 1,
                plain = Detail.Plain(hot = data?.hotStatus == 1,
                        boutique = data?.digestStatus == 1,
                        attachments = data?.fileList?.map { AttachItem(it?.fileName?:"", it?.fileUrl?:"", it?.fileView == 1) }?: emptyList(),
                        tags = data?.tagList?.filterNotNull()?: emptyList()),
                debate = Detail.Debate(stand = ReplyItem.StandPoint.from(data?.stand),
                        agreePoint = data?.affirmPoint.let { Detail.Option(it?.chooseNum?:0, it?.chooseRatio?:0F, it?.id?:"", it?.value?:"") },
                        disagreePoint = data?.negaPoint.let { Detail.Option(it?.chooseNum?:0, it?.chooseRatio?:0F, it?.id?:"", it?.value?:"") },
                        myVotedStand = ReplyItem.StandPoint.from(data?.myPoint),
                        agreeDebaters = data?.affirmDebaterList?.map { Debater(it?.uid?:"", it?.userName?:"", it?.imgUrl?:"") }?: emptyList(),
                        disagreeDebaters = data?.negaDebaterList?.map { Debater(it?.uid?:"", it?.userName?:"", it?.imgUrl?:"") }?: emptyList(),
                        voteStatus = voteStatus(data)),
                vote = Detail.Vote(
                        options = data?.options?.map { Detail.Option(it?.chooseNum?:0, it?.chooseRatio?:0F, it?.id?:"", it?.value?:"") }?: emptyList(),
                        isOwner = data?.owner == 1,
                        isPublic = data?.visibilityPoll == 1,
                        paramTime = data?.overtl == 1,
                        voteStatus = voteStatus(data),
                        myChoices = data?.myOptions?.joinToString (",")?:"",
                        isEnum = data?.voteType == 1,
                        maxChoice = data?.maxChoices?:99999),
                startTime = data?.voteStartTime?:0, endTime = data?.voteEndTime?:0, viewNum = data?.viewNum?:0)
    }
}
