package com.calraria.app.di.modules

import android.content.Context
import androidx.room.Room
import com.calraria.app.Config
import com.calraria.app.apis.RetrofitService2
import com.calraria.app.apis.converter.StringConverterFactory
import com.calraria.app.apis.intercepter.BasicParamInterceptor
import com.calraria.app.repo.db.AppDataBase
import com.calraria.architecture.ActivityStack
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import java.security.KeyStore
import javax.inject.Singleton
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app-wide singletons: the activity stack, the database, and the HTTP stack (client, Gson,
 * Retrofit) that every repository's RetrofitService uses. The server address is Config.HOST_URL.
 */
@Module
class AppModule {

    @Provides
    @Singleton
    fun provideActivityStack(): ActivityStack = ActivityStack()

    @Provides
    @Singleton
    fun provideDataBase(context: Context): AppDataBase =
            Room.databaseBuilder(context, AppDataBase::class.java, "sibo.db").allowMainThreadQueries().build()

    @Provides
    @Singleton
    fun provideSSLSocketFactory(context: Context): SSLSocketFactory {
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf(trustManager()), null)
        return sslContext.socketFactory
    }

    /**
     * Tina's client (RetrofitService2): its BasicParamInterceptor2 adds the same headers as
     * paramInterceptor, and OkHttp checks certificates with the platform's trust manager too.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(context: Context,
                            paramInterceptor: BasicParamInterceptor,
                            sslSocketFactory: SSLSocketFactory): OkHttpClient =
            RetrofitService2.provideOkHttpClient(context)

    @Provides
    @Singleton
    fun provideGson(): Gson = RetrofitService2.provideGson()

    /**
     * A String answer is handed over raw; every other answer is read by Gson. Calls return RxJava
     * Observables that run the request when subscribed.
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit {
        return Retrofit.Builder()
                .baseUrl(Config.HOST_URL)
                .client(okHttpClient)
                .addConverterFactory(StringConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    /**
     * The platform's default trust manager, which checks certificates as the system does.
     */
    private fun trustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        return factory.trustManagers.first { it is X509TrustManager } as X509TrustManager
    }
}
