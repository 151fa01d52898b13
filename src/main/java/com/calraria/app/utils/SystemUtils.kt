/*
 * Groups stateless helpers in a companion object. They look up a resource ID by name through
 * reflection, copy the system brightness setting onto an activity window, and check whether the
 * code runs in the app's main process. They also test whether the active network is Wi-Fi or
 * cellular, and copy text to the clipboard with a toast. Each helper takes the Context or Activity
 * it needs and keeps nothing between calls.
 */
package com.calraria.app.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import com.calraria.app.R

class SystemUtils {

    companion object {
        /**
         * Reads the static int field called name from clazz, which defaults to the mipmap resource
         * class, and returns that generated ID. Any failure, such as a missing field, returns -1.
         */
        fun getResourceId(name: String, clazz: Class<*> = R.mipmap::class.java): Int {
            return try {
                val field = clazz.getDeclaredField(name)
                field.getInt(field)
            } catch (e: Exception) {
                -1
            }
        }

        fun keepCurrentBrightness(context: Activity) {

            try {
                var systemBrightness =
                    Resources.getSystem()
                        .getInteger(
                            Resources.getSystem().getIdentifier("config_screenBrightnessSettingMaximum", "integer", "android")
                        )
                // A maximum of zero or less falls back to 255, so the division below never divides
                // by zero.
                if (systemBrightness <= 0) {
                    //防止取出的亮度太小弄黑屏，改为255
                    systemBrightness = 255
                }
                val currentBL: Int = Settings.System.getInt(
                    context.contentResolver,
                    Settings.System.SCREEN_BRIGHTNESS
                )
                val attributes = context.window.attributes
                // A value of -1 is passed on so the window follows the user's preferred
                // brightness. Otherwise, for example, 128 of 255 gives about 0.50, and 0 is raised
                // to 1 so the screen is not fully dark.
                if (currentBL == -1) { //处理为系统默认亮度
                    attributes.screenBrightness = -1f
                } else {
                    //把当前亮度转为百分比
                    attributes.screenBrightness =
                        (if (currentBL <= 0) 1 else currentBL).toFloat() / systemBrightness
                }
                // Assigning the attributes back is what makes the window apply the new brightness.
                // A missing setting throws before this point and leaves the window unchanged.
                context.window.attributes = attributes
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun isMainProccess(context: Context):Boolean{
            val curProccessName = getCurProcessName(context)
            // True only when the process name equals the package name, so a process with a ':'
            // suffix returns false.
            return context.packageName == curProccessName
        }

        fun getCurProcessName( context:Context):String{
            var pid = android.os.Process.myPid()
            var activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            var appProcess = activityManager.runningAppProcesses
            if(appProcess!=null && appProcess.isNotEmpty()){
                for (process in appProcess){
                    if(process.pid == pid){
                        return process.processName
                    }
                }
            }
            // With no running-process list, or no entry matching the pid, the package name is
            // returned, which makes isMainProccess report true.
            return getProcessName(context)
        }

        private fun getProcessName(context: Context):String {
            return context.packageName
        }

        fun isWifi(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (connectivityManager != null) {
                // Below API 23, the legacy network info must be Wi-Fi and connected. From 23 on,
                // the active network's capabilities must include Wi-Fi transport.
                return if (Build.VERSION.SDK_INT < 23) {
                    val info = connectivityManager.activeNetworkInfo
                    (info != null
                            && info.type == ConnectivityManager.TYPE_WIFI
                            && info.isConnected)
                } else {
                    val network = connectivityManager.activeNetwork
                    if (network != null) {
                        val nc = connectivityManager.getNetworkCapabilities(network)
                        nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    } else {
                        false
                    }
                }
            }
            return false
        }


        // 获取网络类型：
        fun isMobile(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (connectivityManager != null) {
                // Same split as isWifi, but the legacy path checks only the network type, not
                // whether it is connected.
                return if (Build.VERSION.SDK_INT < 23) {
                    val info = connectivityManager.activeNetworkInfo
                    (info != null
                            && info.type == ConnectivityManager.TYPE_MOBILE)
                } else {
                    val network = connectivityManager.activeNetwork
                    if (network != null) {
                        val actNw = connectivityManager.getNetworkCapabilities(network)
                        actNw != null && actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    } else {
                        false
                    }
                }
            }
            return false
        }

        fun addClip(context: Context,msg:String){
            val clipboardManager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Sets a plain-text clip with a fixed label as the primary clip, then shows a short
            // confirmation toast.
            val clipData = ClipData.newPlainText("Label", msg)
            clipboardManager.setPrimaryClip(clipData)
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
        }
    }


}
