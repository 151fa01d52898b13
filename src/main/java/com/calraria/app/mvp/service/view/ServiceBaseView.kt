/*
 * Base for service views that inflate a layout chosen by the subclass into a match-parent frame at
 * construction and then run the optional initOther hook. attachTo adds the view to a parent with
 * match-parent linear params and returns it for chaining.
 */
package com.calraria.app.mvp.service.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

abstract class ServiceBaseView(context: Context) : FrameLayout(context) {
    lateinit var root: View

    init {
        // These run from the superclass init, before subclass property initializers, so overrides
        // must not rely on subclass fields.
        create()
        initOther()
    }

    private fun create() {
        root = LayoutInflater.from(context).inflate(getLayoutRid(), null, false)
        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(root, params)
    }

    public fun attachTo(group: ViewGroup): ServiceBaseView {
        val linparam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        group.addView(this, linparam)
        return this
    }

    abstract fun getLayoutRid(): Int
    open fun initOther() {

    }
}
