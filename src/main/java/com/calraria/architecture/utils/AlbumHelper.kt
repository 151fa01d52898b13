/*
 * Turns a nullable Uri into a path string, empty when the Uri or lookup result is null.
 */
package com.calraria.architecture.utils

import android.content.Context
import android.net.Uri

fun Uri?.toRealPath(context: Context): String {
    return if (this == null) {
        ""
    } else {
        AlbumHelper.getRealPathFromUri(context, this)
    } ?: ""

}
