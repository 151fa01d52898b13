/*
 * Holds the selected message type with unread message and notice counts, all defaulting.
 */
package com.calraria.domin.entity.message

data class MessageFrame(val messageType: MessageType = MessageType.MESSAGE, val unreadMessageCount: Int = 0, val unreadNoticeCount: Int = 0)
