/*
 * Tina start hook that shows the adapter's loading indicator before the order edit request; it
 * does nothing when parentView is null.
 */
package com.calraria.app.mvp.mallsearch.adapter

import com.tianpeng.client.tina.callback.TinaStartCallBack

internal class StartLoadingCallBack(private val adapter: OrderListAdapter) : TinaStartCallBack {
    override fun start() {
        adapter.parentView?.showLoading(true)
    }
}
