/*
 * Each call builds a new map with one entry, the given platform keyed by
 * UdidManager.ATTRIBUTE_ITEM.
 */
package com.calraria.app.mvp.exam

import com.calraria.app.UdidManager

internal class ExamQuestionDetailStatParams(private val platform: String) : () -> Map<String, String> {
    override fun invoke(): Map<String, String> {
        return mutableMapOf(Pair(UdidManager.ATTRIBUTE_ITEM, platform))
    }
}
