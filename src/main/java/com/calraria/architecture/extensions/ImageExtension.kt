/*
 * Saves a Bitmap as a quality-100 JPEG in DirectoryProvider's picture path, named by the current
 * millisecond time. Returns the absolute path, or "" if the file cannot be created.
 */
package com.calraria.architecture.extensions

import android.content.Context
import android.graphics.Bitmap
import com.calraria.compat.DirectoryProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

fun Bitmap.save(context: Context): String {
    val f = File(DirectoryProvider.getPicPath(context) + "/" + System.currentTimeMillis() + ".jpg")
    if (!f.exists()) {
        try {
            f.createNewFile()
        } catch (e: IOException) {
            return ""
        }

    }
    val fOut = FileOutputStream(f)
    try {
        compress(Bitmap.CompressFormat.JPEG, 100, fOut)
        fOut.flush()
    } finally {
        // Closing in finally releases the stream even if compression or flushing throws.
        fOut.close()
    }

    return f.absolutePath
}
