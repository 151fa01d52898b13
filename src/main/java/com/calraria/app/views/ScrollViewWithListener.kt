/*
 * Vertical scroll view that passes the new vertical offset of each scroll to at most one listener.
 * Setting a listener replaces the earlier one, and null detaches it.
 */
package com.calraria.app.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * A vertical scroll view that reports its new scroll offset on every scroll.
 */
class ScrollViewWithListener @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    interface ScrollViewListener {
        fun onScroll(y: Int)
    }

    private var scrollViewListener: ScrollViewListener? = null

    fun setScrollViewListener(listener: ScrollViewListener?) {
        scrollViewListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Only t, the new vertical offset, is passed on. The horizontal and old offsets are
        // dropped.
        scrollViewListener?.onScroll(t)
    }
}
