/*
 * Holds the state of one post's detail view as immutable data classes with defaults, so an empty
 * Detail can be built before any data arrives. Type-specific content sits in nested Plain, Debate
 * and Vote objects, each with its own ready flag on Detail. Voter list paging is kept separately
 * in VoterPaging.
 */
package com.calraria.domin.entity.detail

import com.calraria.domin.entity.paging.LoadMoreState
import com.calraria.domin.entity.publish.BlockItem

/**
 * Every property has a default. publishTime is read from the clock each time a Detail is built
 * without one, so two empty instances can differ and compare unequal.
 */
data class Detail(
    val postId: String = "",
    val type: PostType = PostType.IDLE,
    val title: String = "",
    val thumb: String = "",
    val authorName: String = "",
    val authorAvatar: String = "",
    val publishTime: Long = System.currentTimeMillis(),
    val content: String = "",
    val selectBlock: BlockItem = BlockItem(),
    val selectColumn: BlockItem = BlockItem(),
    val plain: Plain = Plain(),
    val debate: Debate = Debate(),
    val vote: Vote = Vote(),
    val votePaging: VoterPaging = VoterPaging(),
    val plainReady: Boolean = false,
    val debateReady: Boolean = false,
    val voteReady: Boolean = false,
    val repostCount: Int = 0,
    val commentCount: Int = 0,
    val likeCount: Int = 0,
    val hasSupported: Boolean = false,
    val hasFavored: Boolean = false,
    val voteStartTime:Long=0,
    val voteEndTime:Long=0,
    val viewNum:Int=0,
) {
    data class Plain(
        val isHot: Boolean = false,
        val isElite: Boolean = false,
        val attachFiles: List<AttachItem> = listOf(),
        val labels: List<String> = listOf()
    )

    /**
     * isChecked is the only var here, so it can change in place. Because it is a constructor
     * property, changing it also changes equals and hashCode.
     */
    data class Option(
        val count: Int = 0,
        val ratio: Float = 0F,
        val id: String = "",
        val value: String = "",
        var isChecked: Boolean = false
    )

    /**
     * Debate keeps one Option and one debater list for each side. Its voteStatus reuses
     * Vote.VoteStatus and starts as DISABLE.
     */
    data class Debate(
        val currentDebateStand: ReplyItem.StandPoint = ReplyItem.StandPoint.IDLE,
        val proOption: Option = Option(),
        val opOption: Option = Option(),
        val voteStand: ReplyItem.StandPoint = ReplyItem.StandPoint.IDLE,
        val proDebaters: List<Debater> = listOf(),
        val opDebaters: List<Debater> = listOf(),
        val voteStatus: Vote.VoteStatus = Vote.VoteStatus.DISABLE
    )

    /**
     * isRadio defaults to true, and maxCheckBoxCount sets the limit for multi-choice selection.
     */
    data class Vote(
        val options: List<Option> = listOf(),
        val isOwner: Boolean = false,
        val isVisibleAfterVote: Boolean = false,
        val isVoterPublic: Boolean = false,
        val voteStatus: VoteStatus = VoteStatus.DISABLE,
        val voteResult: String = "",
        val isRadio: Boolean = true,
        val maxCheckBoxCount: Int = 99999
    ) {

        data class Voter(
            val avatar: String = "",
            val name: String = "",
            val option: String = "",
            val time: String = "",
            val uid: String = ""
        )

        enum class VoteStatus {
            ENABLE, DISABLE, FINISH, VOTED
        }
    }

    /**
     * Paging starts at page 1 with no voters, and its load-more state starts as STATUS_END.
     */
    data class VoterPaging(
        val votersMoreState: LoadMoreState = LoadMoreState.STATUS_END,
        val page: Int = 1,
        val voters: List<Vote.Voter> = listOf()
    )

}
