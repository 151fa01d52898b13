/*
 * Contract for views that attach to a ViewGroup and load, refresh or cache their data.
 */
package com.calraria.app.mvp

import android.view.ViewGroup

interface IBaseView {

    fun attachTo(viewGroup: ViewGroup)

    fun refresh()

    fun initData()

    fun fillCache()

}
