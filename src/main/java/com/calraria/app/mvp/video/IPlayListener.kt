/*
 * Callback taking a Boolean flag and a VideoItem, which may be null.
 */
package com.calraria.app.mvp.video

import com.calraria.app.mvp.video.entity.VideoItem

interface IPlayListener {
    fun play(video: Boolean, item: VideoItem?)
}
