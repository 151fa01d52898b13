/*
 * Exposes the system display's size and density, read once when the object is first accessed. It
 * also gives the app version name and a best-effort IP address. getIp tries the Wi-Fi address
 * first, then the first non-loopback address of any interface, and finally 127.0.0.1.
 */
package com.calraria.architecture.utils

import android.content.Context
import android.content.res.Resources
import android.net.wifi.WifiManager
import android.text.TextUtils
import java.net.NetworkInterface
import java.net.SocketException

object SysInfo {

    /**
     * 屏幕宽度
     */
    val screenWidth: Int
    /**
     * 屏幕高度
     */
    val screenHeight: Int

    val density: Float

    init {
        // System resources need no Context. These values are fixed at first access and do not
        // follow later rotation.
        val metric = Resources.getSystem().displayMetrics
        screenWidth = metric.widthPixels
        screenHeight = metric.heightPixels
        density = metric.density
    }

    fun getVersionName(context: Context): String {
        val manager = context.packageManager
        // A NameNotFoundException propagates to the caller here, unlike in AppInfo.
        return manager.getPackageInfo(context.packageName, 0).versionName
    }

    fun getIp(context: Context): String? {
        var ip = getWifiIp(context)

        if (TextUtils.isEmpty(ip)) {
            ip = getMobileIp()
        }

        // After this fallback the result is never null, despite the nullable return type.
        ip = ip ?: "127.0.0.1"

        return ip
    }

    private fun getWifiIp(context: Context): String? {
        try {
            //获取wifi服务
            val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            val ipAddress = wifiInfo.ipAddress
            // The int holds the IPv4 octets lowest byte first, and 0 means no address. For
            // example, 0x0101A8C0 gives 192.168.1.1.
            return if (ipAddress == 0) null else String.format(
                "%d.%d.%d.%d",
                ipAddress and 0xff,
                ipAddress shr 8 and 0xff,
                ipAddress shr 16 and 0xff,
                ipAddress shr 24 and 0xff
            )

        } catch (e: Exception) {
            return null
        }

    }

    /**
     * 获取本地IP地址
     *
     * @return ip
     */
    private fun getMobileIp(): String? {
        try {
            run {
                val en = NetworkInterface.getNetworkInterfaces()
                while (en.hasMoreElements()) {
                    val networkInterface = en.nextElement()
                    val enumIpAddr = networkInterface.inetAddresses
                    while (enumIpAddr.hasMoreElements()) {
                        val inetAddress = enumIpAddr.nextElement()
                        // The first non-loopback address in enumeration order wins, whether IPv4
                        // or IPv6.
                        if (!inetAddress.isLoopbackAddress) {
                            return inetAddress.hostAddress.toString()
                        }
                    }
                }
            }
        } catch (e: SocketException) {
        }

        return null
    }
}
