/*
 * Callbacks for a debate page: comment on a side or select a side, each given as a
 * ReplyItem.StandPoint.
 */
package com.calraria.architecture.mvp.proxy.detail

import com.calraria.architecture.mvp.proxy.Agent
import com.calraria.domin.entity.detail.ReplyItem

interface DebateAgent : Agent {
    fun debateComment(standPoint: ReplyItem.StandPoint)
    fun selectPoint(standPoint: ReplyItem.StandPoint)
}
