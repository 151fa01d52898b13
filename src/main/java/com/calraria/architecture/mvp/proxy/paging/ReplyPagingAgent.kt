/*
 * Reply list callbacks: toggle the empty state, or tip off, support, comment on, approve or
 * unapprove a reply by id.
 */
package com.calraria.architecture.mvp.proxy.paging

import com.calraria.architecture.mvp.proxy.Agent

/**
 * 回复分页
 */
interface ReplyPagingAgent : Agent {
    fun hideEmpty()
    fun showEmpty()
    fun tipOff(replyId: String)
    fun supportDebater(replyId: String)
    fun commentReply(replyId: String)
    fun approveReply(replyId: String)
    fun unApproveReply(replyId: String)
}
