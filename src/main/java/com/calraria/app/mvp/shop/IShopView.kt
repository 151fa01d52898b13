/*
 * A view section that attaches into a parent ViewGroup with an IShop host and loads its own data.
 */
package com.calraria.app.mvp.shop

import android.view.ViewGroup

interface IShopView {
    fun attachTo(parent: ViewGroup, iShop: IShop)

    fun initData()
}
