/*
 * Base holder wrapping an item view; subclasses bind one item and its position.
 */
package com.calraria.app.mvp.refresh

import android.view.View

import kotlinx.android.extensions.LayoutContainer

abstract class ItemLayoutContainer<ITEM>(override val containerView: View) : LayoutContainer {
    abstract fun bindItem(item: ITEM, position: Int)
}
