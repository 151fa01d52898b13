/*
 * Installs the global Tina configuration: form-urlencoded requests go to Config.HOST_URL over
 * RetrofitService2's OkHttp client, and each response body passes through a filter before any
 * callback sees it. The typed filter decodes a BaseDto and maps its status either to success or to
 * a failure with a code. Status 112 also sends the user to the login screen. The helpers post
 * their UI work to the main looper.
 */
package com.calraria.app.config.http

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.calraria.app.Config
import com.calraria.app.SiboApp
import com.calraria.app.apis.RetrofitService2
import com.calraria.app.apis.converter.FormTinaConvert
import com.calraria.app.mvp.newlogin.NewLoginActivity
import com.calraria.architecture.dto.BaseDto
import com.calraria.architecture.prefs.sharedPreferences
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaConfig
import com.tianpeng.client.tina.TinaConvert
import com.tianpeng.client.tina.TinaFilter
import com.tianpeng.client.tina.TinaFilterResult
import com.tianpeng.client.tina.TinaTypeFilter
import com.tianpeng.client.tina.annotation.Get
import com.tianpeng.client.tina.annotation.Post
import com.tianpeng.client.tina.enu.FilterCode
import com.tianpeng.client.tina.model.TinaBaseRequest
import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.OkHttpClient

object SiboTinaConfig {
    fun init(context: Context) {
        Tina.initConfig(object : TinaConfig {
            override fun getHost(): String {
                return Config.HOST_URL
            }

            override fun getMediaType(): MediaType? {
                return MediaType.parse("application/x-www-form-urlencoded;charset=utf-8")
            }

            override fun getOkhttpClient(): OkHttpClient {
                return RetrofitService2.provideOkHttpClient(context)
            }

            override fun getRequestConvert(): TinaConvert {
                return FormTinaConvert()
            }

            override fun getTinaFilter(): TinaFilter {
                return object : TinaTypeFilter() {
                    override fun filter(request: TinaBaseRequest?, body: ByteArray?, type: Type?): TinaFilterResult {

                        try {
                            // Uses RetrofitService2's Gson with the full generic type. A null
                            // body, bad JSON or a result that is not a BaseDto throws, and the
                            // catch below handles it.
                            val adapter:TypeAdapter<Any> =  RetrofitService2.provideGson().getAdapter(TypeToken.get(type)) as TypeAdapter<Any>
                            val dto = adapter.fromJson(String(body!!,Charsets.UTF_8)) as BaseDto
                            // Only 200 succeeds; 112 and 113 fail with their own code and the
                            // server message but no payload, which matches the cases in
                            // SiboTinaCallBack.onFail.
                            when (dto.status){
                                200 -> {
                                    return TinaFilterResult(FilterCode.SUCCESS, dto)
                                }
                                112 -> {
                                    //need login
                                    toLogin(context)
                                    return  TinaFilterResult(FilterCode.FAIL, 112, dto.msg, null)
                                }
                                113 -> {
                                    return  TinaFilterResult(FilterCode.FAIL, 113, dto.msg, null)
                                }
                            }
                            // For any other status, an empty message adds a toast, and the raw
                            // status, such as 500, becomes the failure code.
                            if (dto.msg.isNullOrEmpty()) {
                                toast(context,"服务器错误, msg = null")
                            }
                            return  TinaFilterResult(FilterCode.FAIL, dto.status, dto.msg, null)

                        }catch (e:Exception){
                            e.printStackTrace()
                            // Builds the endpoint path for the error text from the request class's
                            // Post or Get annotation; if that lookup fails, url stays empty.
                            var url = ""
                            try {
                                request?.javaClass?.annotations?.let {
                                    for (a in it){
                                        when(a){
                                            is Post -> {
                                                url = a.value
                                            }
                                            is Get -> {
                                                url = a.value
                                            }
                                            else -> {

                                            }
                                        }
                                    }
                                }

                            }catch (e1:Exception){}
                            // Code -1 marks a decode failure; the message puts the endpoint, the
                            // exception text and the raw body on separate lines.
                            return  TinaFilterResult(FilterCode.FAIL, -1, "系统异常 \n$url\n${e.message}\n${if (body!= null) String(body, Charsets.UTF_8) else ""}", null)
                        }

                    }

                    override fun filter(request: TinaBaseRequest?, body: ByteArray?, expect: Class<*>?): TinaFilterResult {
                        // This Class overload does no status check: it decodes with a new default
                        // Gson and always reports success.
                        return TinaFilterResult(FilterCode.SUCCESS, Gson().fromJson(String(body!!, Charsets.UTF_8), expect!!))
                    }
                }
            }
        })
    }

    private fun toast(context: Context, msg: String) {
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
    }

    private fun toLogin(context: Context){
        Handler(Looper.getMainLooper()).post {
            NewLoginActivity.open(context)
            // Clears PREF_TOKEN2 with a synchronous commit.
            SiboApp.instance!!.sharedPreferences().edit()?.putString("PREF_TOKEN2", "")?.commit()
        }
    }
}
