/*
 * Converts each rxdownload4 Progress emission into a Main carrying downloaded bytes, total bytes
 * and percent, so download updates share the Main type that VersionMapper also produces.
 */
package com.calraria.app.repo.mapper.main

import com.calraria.domin.entity.main.DownloadProgress
import com.calraria.domin.entity.main.Main

import io.reactivex.functions.Function

import zlc.season.rxdownload4.Progress

object DownloadAppMapper : Function<Progress, Main> {
    override fun apply(dto: Progress) =
        Main(downLoadProgress = DownloadProgress(dto.downloadSize, dto.totalSize, dto.percent()))
}
