/*
 * User actions on a vote page: toggle an option by index, submit the vote, and page through
 * voters.
 */
package com.calraria.architecture.mvp.proxy.detail

import com.calraria.architecture.mvp.proxy.Agent

interface VoteAgent : Agent {
    fun selectVoteOption(index: Int, selected: Boolean)
    fun vote()
    fun previousVoters()
    fun nextVoters()
}
