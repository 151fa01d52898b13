package com.calraria.compat

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat

/**
 * Asks for the permissions a job needs: checkAndRequestPermissions asks for the missing ones (in
 * context, an Activity), and the Activity hands the answer to onRequestPermissionsResult, which
 * tells the callback whether all were granted.
 */
class PermissionsChecker(val context: Context, val callback: ICallbk?) {

    interface ICallbk {
        fun permissionSuccess()

        fun permissionFail()
    }

    /**
     * Asks for those of permissions (storage and camera when null) not yet granted. True when some
     * were missing, so the job waits for the answer; false when all are granted. With toSettings,
     * the app's settings page opens for the user to grant them, instead of the request.
     */
    fun checkAndRequestPermissions(toSettings: Boolean, permissions: Array<String>?): Boolean {
        val missing = (permissions ?: PERMISSIONS_STORAGE_CAMERA)
                .filter { !PermissionsCheckerHelper.permissionGranted(context, it) }
        if (missing.isEmpty()) {
            return false
        }
        if (toSettings) {
            PermissionsCheckerHelper.startAppSettings(context)
            return true
        }
        val activity = context as? Activity ?: return true
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
        return true
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            callback?.permissionSuccess()
        } else {
            callback?.permissionFail()
        }
    }

    companion object {
        const val REQUEST_CODE = 0x0505

        @JvmField
        val PERMISSIONS_STORAGE = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)

        private val PERMISSIONS_STORAGE_CAMERA = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
    }
}
