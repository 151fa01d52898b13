/*
 * Paging Assignor that can be told to refresh through onCallRefresh.
 */
package com.calraria.architecture.mvp.proxy.paging

import com.calraria.architecture.mvp.proxy.Assignor

/**
 * 分页功能控制器
 */
interface PagingAssignor : Assignor {
    fun onCallRefresh()
}
