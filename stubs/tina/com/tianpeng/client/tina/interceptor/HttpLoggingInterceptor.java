// Stand-in for the Tina network library (not served by any registry): an OkHttp interceptor that
// writes each exchange to the Android log (tag "Tina"): with Level.BODY the request and response
// lines, headers and bodies; with Level.NONE nothing.
package com.tianpeng.client.tina.interceptor;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

public class HttpLoggingInterceptor implements Interceptor {
    public enum Level {
        NONE,
        BODY
    }

    private static final String TAG = "Tina";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private volatile Level level = Level.NONE;

    public HttpLoggingInterceptor setLevel(Level level) {
        this.level = level == null ? Level.NONE : level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder out = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url()).append('\n');
        out.append(request.headers());
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            out.append(buffer.readString(UTF8)).append('\n');
        }
        Log.d(TAG, out.toString());

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.d(TAG, "<-- HTTP FAILED: " + e);
            throw e;
        }
        long ms = (System.nanoTime() - start) / 1000000L;
        StringBuilder in = new StringBuilder("<-- ").append(response.code()).append(' ').append(response.message())
                .append(' ').append(request.url()).append(" (").append(ms).append("ms)\n");
        in.append(response.headers());
        ResponseBody body = response.body();
        if (body != null) {
            // peekBody leaves the body unread for the caller.
            in.append(response.peekBody(Long.MAX_VALUE).string());
        }
        Log.d(TAG, in.toString());
        return response;
    }
}
