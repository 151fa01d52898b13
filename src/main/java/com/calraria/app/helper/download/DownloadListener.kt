/*
 * Callbacks for a video download's state changes, each passed the affected VideoItem; progress
 * also gets current and maximum lengths.
 */
package com.calraria.app.helper.download

import com.calraria.app.mvp.video.entity.VideoItem

/**
 * 下载监听器
 *
 */
interface DownloadListener {
  fun started(item: VideoItem)

  fun progress(item: VideoItem, currentLength: Long, maxLength: Long)

  fun normal(item: VideoItem)

  fun pending(item: VideoItem)

  fun pause(item: VideoItem)

  fun completed(item: VideoItem)

  fun error(item: VideoItem, ex: Exception)
}
