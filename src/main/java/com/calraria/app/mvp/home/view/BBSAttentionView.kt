package com.calraria.app.mvp.home.view

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.calraria.app.mvp.IBaseView

/**
 * The forum tab's "关注" page: the posts of the users one follows (BBSListView type 8, which appends
 * the elite posts when that list runs short), with pull-to-refresh.
 */
class BBSAttentionView(context: Context) : FrameLayout(context), IBaseView {

    val listView = BBSListView(8, context).apply {
        forceRefreshEnable = true
    }

    init {
        listView.attachTo(this)
    }

    override fun attachTo(group: ViewGroup) {
        group.addView(this, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
    }

    /** The cached first page shows at once, then the network's replaces it. */
    override fun initData() {
        listView.fillCache()
        listView.initData()
    }

    /** Back on the tab: a follow made elsewhere shows up in the list. */
    override fun refresh() {
        listView.initData()
    }

    override fun fillCache() {
        listView.fillCache()
    }
}
