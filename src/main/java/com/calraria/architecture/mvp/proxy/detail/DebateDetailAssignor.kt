/*
 * View contract for a debate detail page, also a BaseView and an Assignor. It receives the title
 * and content, vote countdown data, each side's viewpoint, debaters and debater count, and the
 * user's join state.
 */
package com.calraria.architecture.mvp.proxy.detail

import com.calraria.architecture.mvp.BaseView
import com.calraria.architecture.mvp.proxy.Assignor
import com.calraria.domin.entity.detail.Debater
import com.calraria.domin.entity.detail.Detail
import com.calraria.domin.entity.detail.ReplyItem

interface DebateDetailAssignor : Assignor, BaseView {

    fun setTitle(title: String)

    fun setContent(content: String)

    fun setCountDownInfo(voteStatus: Detail.Vote.VoteStatus, participantNum: Int, maxChoice: Int, endTime: Long)

    fun setStandpoint(standPoint: ReplyItem.StandPoint, voteStatus: Detail.Vote.VoteStatus)

    /**
     * The Option for each side may be null.
     */
    fun setProViewpoint(option: Detail.Option?)

    fun setOpViewpoint(option: Detail.Option?)

    fun setProDebaters(debaters: List<Debater>)

    fun setOpDebaters(debaters: List<Debater>)

    fun setProDebaterCount(count: Int)

    fun setOpDebaterCount(count: Int)

    /**
     * joinPoint is nullable here, while setStandpoint takes a non-null one.
     */
    fun setJoinDebaterState(joinPoint: ReplyItem.StandPoint?)

}
