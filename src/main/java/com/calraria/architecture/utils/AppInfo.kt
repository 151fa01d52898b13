/*
 * Reads this app's version code, version name and package name from PackageManager. Each lookup
 * falls back to 0 or an empty string instead of throwing.
 */
package com.calraria.architecture.utils

import android.content.Context
import android.content.pm.PackageManager

object AppInfo {

    fun getAppVersionCode(context: Context): Int {
        var versionCode: Int
        try {
            val pname = context.applicationInfo.packageName
            // Any Throwable here, not just a missing package, yields 0.
            versionCode = context.packageManager.getPackageInfo(pname, 0).versionCode
        } catch (e: Throwable) {
            versionCode = 0
        }

        return versionCode
    }

    fun getAppVersionName(context: Context): String {
        return try {
            val packageInfo = context.applicationContext
                .packageManager
                .getPackageInfo(context.packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }

    }

    fun getPackageName(context: Context): String {
        try {
            // Only NameNotFoundException is caught here; other exceptions reach the caller.
            return context.packageManager.getPackageInfo(context.packageName, 0).packageName
        } catch (e: PackageManager.NameNotFoundException) {
            return ""
        }

    }
}
