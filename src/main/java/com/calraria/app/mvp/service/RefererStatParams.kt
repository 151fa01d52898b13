/*
 * Supplies a one-entry analytics map keyed by UdidManager.ATTRIBUTE_REFERER, holding the referer
 * given at construction.
 */
package com.calraria.app.mvp.service

import com.calraria.app.UdidManager

// Analytics.
private class RefererStatParams(private val referer: String?) : () -> Map<String, String> {

    override fun invoke(): Map<String, String> {
        val params = mutableMapOf<String, String>()
        params[UdidManager.ATTRIBUTE_REFERER] = referer!!
        return params
    }
}
