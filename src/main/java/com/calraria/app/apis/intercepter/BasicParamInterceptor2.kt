package com.calraria.app.apis.intercepter

import com.calraria.app.SiboApp
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the same appToken and device headers, but is created directly rather than through
 * injection; requests are immutable, so a modified copy is passed on.
 */
class BasicParamInterceptor2 : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Add basic parameters
        val original = chain.request()
        val requestBuilder = original.newBuilder()
        requestBuilder.addHeader("appToken", SiboApp.token)
        requestBuilder.addHeader("device", "android")
        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
