/*
 * Supplies the request pipeline settings for the login SDK: host URL, form media type,
 * JsonFormConvert for request bodies, BaseResponseFilter for responses, and an OkHttpClient.
 * Request parameters go out as form text built from JSON. Every client it builds puts
 * SignatureInterceptor first so requests get signature headers. Debug tools are added according to
 * the app's debuggable flag and the value of ServerClock.synced at the moment getOkhttpClient is
 * called.
 */
package com.telnoren.sdk.login.core.network;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.readystatesoftware.chuck.ChuckInterceptor;
import com.tianpeng.client.tina.TinaConfig;
import com.tianpeng.client.tina.TinaConvert;
import com.tianpeng.client.tina.TinaFilter;
import com.tianpeng.client.tina.interceptor.HttpLoggingInterceptor;
import com.telnoren.comm.ConfigId;
import com.telnoren.sdk.login.core.HostType;
import com.telnoren.sdk.login.core.config.ServerClock;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

/**
 * 登录SDK数据网络请求配置<br/>
 * 自定义请求格式接口
 */
@ConfigId("LoginSdk")
public class LoginTinaConfig implements TinaConfig {

    //运行环境变量
    private HostType hostType;
    /**
     * Used for signing, for the debug inspection tool and for the debuggable check; when it is
     * null, isDebuggable returns false.
     */
    private Application application;

    public LoginTinaConfig(Application application, HostType hostType) {
        this.hostType = hostType;
        this.application = application;
    }

    /**
     * 设置主机路径
     */
    public String getHost() {
        // Every branch, including the fallback, returns Config.INSTANCE.getHOST_URL(), so the
        // result does not depend on hostType.
        if (hostType.equals(HostType.Test)) {
            return com.calraria.app.Config.INSTANCE.getHOST_URL();
        } else if (hostType.equals(HostType.MainTest)) {
            return com.calraria.app.Config.INSTANCE.getHOST_URL();
        } else if (hostType.equals(HostType.Public)) {
            return com.calraria.app.Config.INSTANCE.getHOST_URL();
        }
        return com.calraria.app.Config.INSTANCE.getHOST_URL();
    }

    /**
     * 指定请求的媒体类型
     */
    public MediaType getMediaType() {
        return MediaType.parse("application/x-www-form-urlencoded");
    }


    /**
     * 请求参数转换
     */
    public TinaConvert getRequestConvert() {
        JsonFormConvert jsonFormConvert = new JsonFormConvert();
        return jsonFormConvert;
    }


    /**
     * 处理返回HTTP请求原始数据转换成基础类，主要是处理错误
     */
    public TinaFilter getTinaFilter() {
        BaseResponseFilter baseResponseFilter = new BaseResponseFilter();
        return baseResponseFilter;
    }


    /**
     * 返回网络请求客户端
     */
    @Override
    public OkHttpClient getOkhttpClient() {
        // Non-debuggable apps get only the signing interceptor.
        if (!isDebuggable()) {
            return new OkHttpClient.Builder()
                    .addInterceptor(new SignatureInterceptor(application))
                    .build();
        } else if (ServerClock.synced) {
            // Application interceptors run in the order they are added, so ChuckInterceptor
            // records requests after SignatureInterceptor has added its headers; full body logging
            // and notifications are on only once ServerClock.synced is true.
            return new OkHttpClient.Builder()
                    .addInterceptor(new SignatureInterceptor(application))
                    .addInterceptor(new ChuckInterceptor(application).showNotification(true))
                    .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                    .build();
        } else {
            // Before the clock is synced, the inspector runs without notifications and logging is
            // set to NONE.
            return new OkHttpClient.Builder()
                    .addInterceptor(new SignatureInterceptor(application))
                    .addInterceptor(new ChuckInterceptor(application).showNotification(false))
                    .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                    .build();
        }
    }

    private boolean isDebuggable() {
        return application != null
                && (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
