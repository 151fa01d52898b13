/*
 * Declares the comment actions on a thread tId: like, unlike, reply, comment, fetch a page of
 * comments and report. Every action takes an optional Callback that defaults to null.
 */
package com.calraria.app.mvp.exam.view

interface ICommentView {

    //点赞
    fun approve(tId: Int, replyId: Int, callback: Callback? = null)

    //取消点赞
    fun unApprove(tId: Int, replyId: Int, callback: Callback? = null)

    //提交回复评论
    fun submitReplyComment(tId: Int, replyId: Int, content: String, callback: Callback? = null)

    //提交评论
    fun submitComment(tId: Int, content: String, callback: Callback? = null)

    //获取评论列表
    fun getThreadAllByTID(tId: Int, page: Int, callback: Callback? = null)

    //举报
    fun tipOff(tId: Int, replyId: Int, callback: Callback? = null)
}
