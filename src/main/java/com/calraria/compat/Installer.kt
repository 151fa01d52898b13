/*
 * Starts the system installer for an APK: the File overload turns the file into a content or file
 * Uri by SDK level and hands it to the Uri overload, which sends the view intent.
 */
package com.calraria.compat

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

/**
 * Opens the system installer for a downloaded APK.
 */
object Installer {

    private const val APK_TYPE = "application/vnd.android.package-archive"

    fun install(context: Context, apk: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(apk, APK_TYPE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // NEW_TASK lets a non-activity context start it, and the read grant lets the installer
        // open a content Uri.
        context.startActivity(intent)
    }

    /**
     * From Android 7 the file is shared through the app's FileProvider (com.calraria.app.fileprovider).
     */
    fun install(context: Context, apk: File) {
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context, "com.calraria.app.fileprovider", apk)
        } else {
            Uri.fromFile(apk)
        }
        install(context, uri)
    }
}
