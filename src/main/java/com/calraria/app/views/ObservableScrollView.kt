/*
 * Horizontal scroll view that passes each scroll change, with the new and old offsets, to at most
 * one listener. setScrollViewListener replaces any earlier listener, and null removes it.
 */
package com.calraria.app.views

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * A horizontal scroll view that reports every scroll to its listener.
 */
class ObservableScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    interface ScrollViewListener {
        fun onScrollChanged(scrollView: ObservableScrollView?, x: Int, y: Int, oldx: Int, oldy: Int)
    }

    private var scrollViewListener: ScrollViewListener? = null

    fun setScrollViewListener(listener: ScrollViewListener?) {
        scrollViewListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // The listener runs after the base handling, and it gets this view so one listener can
        // serve several views.
        scrollViewListener?.onScrollChanged(this, l, t, oldl, oldt)
    }
}
