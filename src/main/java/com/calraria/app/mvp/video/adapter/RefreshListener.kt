/*
 * Callbacks for a long press and a refresh request.
 */
package com.calraria.app.mvp.video.adapter

interface RefreshListener {
    fun onLongClick()

    fun refresh()
}
