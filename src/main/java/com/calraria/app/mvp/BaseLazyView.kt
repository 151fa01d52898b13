/*
 * Frame layout base that builds its content once through loadView and sizes it to fill the layout;
 * subclasses also provide showLoading and renderView hooks.
 */
package com.calraria.app.mvp

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

abstract class BaseLazyView(context: Context) : FrameLayout(context) {

    var contentView: View
        protected set

    /**
     * 加载视图
     */
    abstract fun loadView(context: Context): View

    /**
     * 显示正在加载
     */
    abstract fun showLoading(isShow: Boolean)

    abstract fun renderView(data: Bundle?)

    /**
     * loadView runs during this base initializer, before subclass properties are set, so
     * implementations cannot rely on them.
     */
    init {
        contentView = loadView(context)
        addView(contentView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT))
    }
}
