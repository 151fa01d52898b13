/*
 * Parcelable update state: the kind of update, its URL, message, md5 and version name, with
 * download progress and an install flag.
 */
package com.calraria.domin.entity.main

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Main(
    val updateType: UpdateType=UpdateType.NOOP,
    val updateUrl:String="",
    val updateMsg:String="",
    val md5:String="",
    val versionName:String="",
    var downLoadProgress: DownloadProgress=DownloadProgress(),
    val install:Boolean=false
): Parcelable
