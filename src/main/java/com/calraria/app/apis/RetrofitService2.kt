package com.calraria.app.apis

import android.content.Context
import com.calraria.app.apis.gsonadapter.NonNullBigDecimalAdapter
import com.calraria.app.apis.gsonadapter.NonNullIntAdapter
import com.calraria.app.apis.gsonadapter.NonNullLongAdapter
import com.calraria.app.apis.gsonadapter.NonNullStringAdapter
import com.calraria.app.apis.gsonadapter.RichSectionAdapter
import com.calraria.app.apis.intercepter.BasicParamInterceptor2
import com.calraria.app.dto.RichSectionDto
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * The client (session headers through BasicParamInterceptor2) and Gson (null-tolerant number and
 * string readers) of both Tina's SiboTinaConfig and the injected Retrofit (AppModule).
 */
object RetrofitService2 {

    fun provideOkHttpClient(context: Context): OkHttpClient {
        return OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(BasicParamInterceptor2())
                .build()
    }

    /**
     * A JSON null (or an unreadable value) in a number or string field reads as 0 or "" instead of
     * failing the whole answer; a rich section given as a JSON string is parsed as an object.
     */
    fun provideGson(): Gson {
        return GsonBuilder()
                .registerTypeAdapter(Int::class.java, NonNullIntAdapter())
                .registerTypeAdapter(Int::class.javaObjectType, NonNullIntAdapter())
                .registerTypeAdapter(Long::class.java, NonNullLongAdapter())
                .registerTypeAdapter(Long::class.javaObjectType, NonNullLongAdapter())
                .registerTypeAdapter(String::class.java, NonNullStringAdapter())
                .registerTypeAdapter(BigDecimal::class.java, NonNullBigDecimalAdapter())
                .registerTypeAdapter(RichSectionDto::class.java, RichSectionAdapter())
                .create()
    }
}
