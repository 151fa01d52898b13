/*
 * View contract for a vote detail page. It receives the title, content, countdown data, the
 * options with a result string and a page of voters.
 */
package com.calraria.architecture.mvp.proxy.detail

import com.calraria.architecture.mvp.BaseView
import com.calraria.architecture.mvp.proxy.Assignor
import com.calraria.domin.entity.detail.Detail

/**
 * 投票功能控制器
 */
interface VoteDetailAssignor : Assignor, BaseView {

    fun setTitle(title: String)

    fun setContent(content: String)

    fun setCountDownInfo(status: Detail.Vote.VoteStatus, participantNum: Int, maxChoice: Int, endTime: Long)

    fun setOptions(options: List<Detail.Option>, visible: Boolean, status: Detail.Vote.VoteStatus, result: String)

    /**
     * Options and voters each carry their own visibility flag, and hasNext reports whether a
     * further page of voters exists.
     */
    fun setVoters(voters: List<Detail.Vote.Voter>, visible: Boolean, hasNext: Boolean)
}
