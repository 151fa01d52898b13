/*
 * Rewrites each outgoing request to add appName and appVersion headers, plus a token header when
 * UserCache holds a non-empty token, then passes it on down the chain; header replaces any value
 * of the same name already set.
 */
package com.telnoren.platform.af.tinaconfig;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the platform's headers to each request: the app's name and version, and the signed-in
 * user's token when there is one.
 */
public class ZbjHeadersInterceptor implements Interceptor {

    private final Context context;

    public ZbjHeadersInterceptor(Context context) {
        // Keeps only the application context, so an interceptor built from a screen does not hold
        // on to that screen.
        this.context = context.getApplicationContext();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // OkHttp rejects a null header value, so a null name is sent as an empty string.
        builder.header("appName", ApiConfig.APP_NAME == null ? "" : ApiConfig.APP_NAME);
        builder.header("appVersion", versionName());
        String token = UserCache.getInstance().getToken();
        if (token != null && token.length() > 0) {
            builder.header("token", token);
        }
        return chain.proceed(builder.build());
    }

    private String versionName() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
