package com.calraria.app.mvp.mine.message

/**
 * What a page of the message centre asks of its screen: the rows of a page number, deleting rows
 * by id, and replying to a forum message.
 */
interface IMyMessage {
    fun getForumMessageList(page: Int)

    fun getSystemMessageList(page: Int)

    fun delete(ids: List<Int>)

    fun reply(postId: String, threadType: Int, tid: String, stand: Int)
}
