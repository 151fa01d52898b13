/*
 * Each call returns a new mutable map from UdidManager.ATTRIBUTE_ITEM to the item, or an empty
 * string when the item is null.
 */
package com.calraria.app.mvp.service

import com.calraria.app.UdidManager

class ShareCutAttributesProvider(private val item: String?) : () -> MutableMap<String, String> {
    override fun invoke() = mutableMapOf(UdidManager.ATTRIBUTE_ITEM to (item ?: ""))
}
