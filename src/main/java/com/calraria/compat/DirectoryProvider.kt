package com.calraria.compat

import android.content.Context
import android.os.Build
import android.os.Environment

object DirectoryProvider {
    fun getPicPath(context: Context): String {
        // API 29 and newer get the app-specific pictures folder, falling back to internal
        // files; older levels return the external storage root.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath
                ?: context.filesDir.absolutePath
        } else {
            Environment.getExternalStorageDirectory().absolutePath
        }
    }

    fun getDownloadPath(context: Context): String {
        // Same version split as getPicPath, using the downloads folder.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
                ?: context.filesDir.absolutePath
        } else {
            Environment.getExternalStorageDirectory().absolutePath
        }
    }
}
