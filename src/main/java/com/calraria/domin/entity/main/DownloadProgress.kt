/*
 * Parcelable download progress whose percent is stored as given, not computed from progress and
 * total.
 */
package com.calraria.domin.entity.main

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DownloadProgress(
    val progress:Long=0L,
    val total:Long=0L,
    val percent:Double=0.0
):Parcelable
