/*
 * Holds a forum thread's detail as the server returns it, with nested types for vote options,
 * tags, attachments and debaters. Request classes, each carrying a Post path and extending
 * TinaBaseRequest, fetch the detail, report, unapprove, record shares, reply and publish.
 * checkVoteStatus turns currentVotePeriod and voteStatus into the vote state the screen acts on.
 * Apart from the nested OptionDto.isChecked, only favoriteStatus and voterList are mutable, so
 * those are the values that can change after the object is built.
 */
package com.calraria.app.dto

import com.tianpeng.client.tina.annotation.Post
import com.tianpeng.client.tina.model.TinaBaseRequest

/**
 * 论坛帖子详情
 */
data class PostDetailDto(
    val affirmDebaterNum: Int?,
    val affirmPoint: OptionDto?,
    val affirmVoteNum: Int?,
    val affirmDebaterList: List<DebaterDto>?,
    val author: String?,
    val authorImg: String,
    val authorId: String?,
    val currentVotePeriod: Int?,
    val digestStatus: Int?,
    val favoriteNum: Int = 0,
    val fid: Int?,
    val fileList: List<AppendDto>?,
    val forumName: String?,
    val fruitNum: Int?,        // 瓜果数
    val hotStatus: Int?,
    val imgUrl: String?,
    val maxChoices: Int?,
    val message: String?,
    val myOptions: List<String>?,
    val negaDebaterList: List<DebaterDto>?,
    val negaDebaterNum: Int?,
    val negaPoint: OptionDto?,
    val negaVoteNum: Int?,
    val newMemberStatus: Int?,
    val newStatus: Int?,
    val options: List<OptionDto>?,
    val overtl: Int?,
    val owner: Int?,
    val publishTime: Long?,
    val recommendAdd: Int = 0,
    val recommendSub: Int?,
    val replyAuthor: String?,
    val replyImg: String?,
    val replyMessage: String?,
    val replyNum: Int = 0,
    val replyStatus: Int = 0,
    val shareNum: Int?,
    val stand: Int?,
    val summary: String?,
    val tagList: List<String>?,
    val tagDataList: List<Tag>? = listOf(), // 标签列表
    val threadType: Int?,
    val tid: Int?,
    val title: String?,
    val typeId: Int?,
    val typeName: String?,
    val usedFruit: Int?, // 使用的瓜果
    val viewNum: Int?,
    val visibilityPoll: Int?,
    val voteEndTime: Long?,
    val voteStartTime: Long?,
    val voteStatus: Int?,
    val voteType: Int?,
    val voterNum: Int?,
    val myPoint: Int?, // 标记是否回复为观点
    val supportStatus: Int?, // 瓜果支持 0:没回复 1:支持列表 2:反对列表
    var favoriteStatus: Int = 2, // 是否收藏帖子 1=已收藏,2=未收藏
    val anonymous: Int = 0, // 是否匿名 0=不匿名 1=匿名
    val stamp: Int,
    val careStatus: Int = 0, // 是否管点帖子，0 = 不是，1 = 是管点帖子
) {

    // Declared in the class body rather than the constructor, so it starts empty, must be assigned
    // separately, and is left out of the generated equals, hashCode, toString and copy.
    var voterList: List<VoteRecordItemDto> = listOf()

    // isChecked is the only mutable field and defaults to false; being a constructor property,
    // toggling it changes equality between two options.
    data class OptionDto(
        val chooseNum: Int?,
        val chooseRatio: Float?,
        val code: Int?,
        val id: String?,
        val value: String?,
        var isChecked: Boolean = false,
    )

    @Post("thread/get-thread-detail/")
    class Request(var tid: String) :
        TinaBaseRequest()

    // Only tid is required; actionType, postId and reasonTxt default to null when not set.
    @Post("thread/comment-thread/")
    class RequestTipOff(
        var actionType: Int? = null,
        var tid: String,
//actionType: 1 - 举报帖子，2 - 举报回复
        var postId: String? = null,
        var reasonTxt: String? = null, // 举报理由
    ) : TinaBaseRequest()

    @Post("question_bank/comment-reply/")
    class RequestUnApprove(
        var tid: String,
        var postId: String? = null,
    ) : TinaBaseRequest()

    // Sends a single identifier named id rather than tid.
    @Post("thread/add-thread-share-times/")
    class RequestRecordShare(var id: String) : TinaBaseRequest()

    // 回复主题帖到辩论中心
    @Post("thread/reply-thread/")
    class RequestReplyThread(
        var tid: String,
        var stand: Int? = null,
        var message: String? = null,
        var textImgList: String? = null,
    ) : TinaBaseRequest()

    // 回复用户帖到辩论中心
    @Post("thread/reply-post/")
    class RequestReplyUserDebate(
        var tid: String,
        var postId: String,
        var stand: Int? = null,
        var message: String,
    ) : TinaBaseRequest()

    // 发布帖子
    @Post("thread/app-publish-thread/")
    class RequestPublish(
        var fid: String,
        var typeId: String,
        var subject: String,
        var publishStatus: Int = 1,
        var affirmPoint: String? = null,
        var negaPoint: String? = null,
        var voteStartTime: Long? = null,
        var voteEndTime: Long? = null,
        var maxChoices: Int? = null,
        var overtl: Int? = null,
        var visibilityPoll: Int? = null,
        var pollOptions: String? = null,
        var voteType: Int = 1,
        var textImgList: String,
        var tid: String? = null,
        var threadType: Int = 1, // 0匿名  1实名
    ) : TinaBaseRequest()

    // Every field has a default, so a Tag can be built with no arguments: id 0 and an empty name.
    data class Tag(
        val tagId: Int = 0,
        val tagName: String = "",
    )

    enum class VoteStatus {
        ENABLE, // 可以投票
        DISABLE, // 未开始，投票成员可以给出个人观点
        FINISH, //结束
        VOTED, // 已投票
    }

    // The branches are tested in order and the first match wins, so the order sets priority. With
    // currentVotePeriod 1 and voteStatus 1 the result is DISABLE, not VOTED. With
    // currentVotePeriod 3 and voteStatus 0 the result is FINISH. The null checks just guard the
    // comparisons; a null value never matches a branch.
    fun checkVoteStatus(): VoteStatus {
        return when {
            currentVotePeriod != null && currentVotePeriod == 1 -> {
                VoteStatus.DISABLE
            }

            // Checked before the FINISH branch, so currentVotePeriod 3 with voteStatus 1 yields
            // VOTED.
            voteStatus != null && voteStatus == 1 -> {
                VoteStatus.VOTED
            }

            currentVotePeriod != null && currentVotePeriod == 3 -> {
                VoteStatus.FINISH
            }

            else -> {
                // Reached when both fields are null or hold any value the branches above don't
                // match, for example period 2 with voteStatus 0.
                VoteStatus.ENABLE
            }
        }
    }

    // Only fileView has a default (0); the other fields must always be passed, even if as null.
    data class AppendDto(
        val fileId: Int?,
        val fileName: String?,
        val fileUrl: String?,
        val fileView: Int? = 0
    )

    data class DebaterDto(
        val imgUrl: String?,
        val uid: String?,
        val userName: String?,
    )

}
