/*
 * Checks and requests runtime permissions and opens this app's system settings page, treating a
 * permission as granted below API 23, where permissions are granted at install time.
 */
package com.calraria.compat

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker

object PermissionsCheckerHelper {

    /**
     * Asks only for the camera and storage permissions still missing, so no dialog appears when
     * all three are held; the answer arrives later in the activity's onRequestPermissionsResult
     * with request code 100.
     */
    fun applyVideoAndDownload(context: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = mutableListOf<String>()
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(Manifest.permission.CAMERA)
            }
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (permissions.size != 0) {
                ActivityCompat.requestPermissions(
                    context, permissions.toTypedArray(), 100
                )
            }
        }
    }

    /**
     * 启动应用的设置
     */
    fun startAppSettings(context: Context) {
        val intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package: URI makes the settings screen open on this app's own details page.
        intent.data = Uri.parse("package:" + context.packageName)
        context.startActivity(intent)
    }

    fun permissionGranted(context: Context, permission: String): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }
        // Apps targeting API 23 or newer use the plain runtime check; older targets use
        // PermissionChecker, which also consults app-ops, since such apps hold permissions from
        // install but the user can still revoke them in settings.
        return if (context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.M) {
            (ContextCompat.checkSelfPermission(context, permission)
                    == PackageManager.PERMISSION_GRANTED)
        } else {
            (PermissionChecker.checkSelfPermission(context, permission)
                    == PermissionChecker.PERMISSION_GRANTED)
        }
    }
}
