/*
 * OkHttp interceptor, injectable through its empty constructor, that rebuilds each request with an
 * appToken header taken from SiboApp.token and a device header of android.
 */
package com.calraria.app.apis.intercepter

import com.calraria.app.SiboApp
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class BasicParamInterceptor @Inject constructor() : Interceptor {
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
