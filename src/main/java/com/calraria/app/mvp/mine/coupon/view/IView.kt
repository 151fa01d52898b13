/*
 * Contract for coupon list views: load data and attach to parent.
 */
package com.calraria.app.mvp.mine.coupon.view

import android.view.ViewGroup

interface IView
{
    fun initData()

    fun attachTo(group: ViewGroup)
}
