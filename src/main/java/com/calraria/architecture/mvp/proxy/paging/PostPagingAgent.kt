/*
 * Post list callbacks: show or hide an empty state, and record a share by id.
 */
package com.calraria.architecture.mvp.proxy.paging

import com.calraria.architecture.mvp.proxy.Agent

/**
 * 帖子分页
 */

interface PostPagingAgent : Agent {
    fun showEmpty()
    fun hideEmpty()
    fun recordShare(id: String)
}
