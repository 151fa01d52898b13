/*
 * Tina end hook for the order edit request; it hides the adapter's loading indicator when
 * parentView is set.
 */
package com.calraria.app.mvp.mallsearch.adapter

import com.tianpeng.client.tina.callback.TinaEndCallBack

internal class EndLoadingCallBack(private val adapter: OrderListAdapter) : TinaEndCallBack {
    override fun end() {
        adapter.parentView?.showLoading(false)
    }
}
