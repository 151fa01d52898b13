package com.calraria.architecture.mvp

import androidx.lifecycle.LifecycleOwner

/**
 * What every screen of the app offers its presenter: messages, progress, errors and the refresh and
 * load-more indicators of its list. A view has a lifecycle (an activity's or a fragment's).
 */
interface BaseView : LifecycleOwner {

    fun showToast(msg: String)

    fun showToast(resId: Int)

    fun close()

    fun showProgress()

    fun dismissProgress()

    fun error(msg: String)

    fun showLoadMore()

    fun hideLoadMore()

    fun showRefreshing()

    fun hideRefreshing()
}
