/*
 * Writes each request and its response to ZbjLog around chain.proceed, each level adding to the
 * one before; level is read on every call, so setLevel takes effect from the next request.
 */
package com.telnoren.platform.af.tinaconfig;

import com.zhubajie.log.ZbjLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Logs the requests and answers at the set level: NONE nothing, BASIC the request line and status,
 * HEADERS also the headers, BODY also the bodies.
 */
public class ZbjLoggingInterceptor implements Interceptor {

    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    private static final String TAG = "ZbjHttp";
    /**
     * volatile so a level set on one thread is seen by requests running on others.
     */
    private volatile Level level = Level.NONE;

    public ZbjLoggingInterceptor setLevel(Level level) {
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        ZbjLog.d(TAG, "--> " + request.method() + " " + request.url());
        // Both HEADERS and BODY reach here, since only BASIC stops short of the headers.
        if (level != Level.BASIC) {
            ZbjLog.d(TAG, request.headers().toString());
        }
        if (level == Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            ZbjLog.d(TAG, buffer.readUtf8());
        }
        Response response = chain.proceed(request);
        ZbjLog.d(TAG, "<-- " + response.code() + " " + request.url());
        if (level != Level.BASIC) {
            ZbjLog.d(TAG, response.headers().toString());
        }
        if (level == Level.BODY && response.body() != null) {
            // peekBody copies the body into memory without consuming it, so the returned response
            // can still be read; with Long.MAX_VALUE the whole body is copied.
            ResponseBody body = response.peekBody(Long.MAX_VALUE);
            ZbjLog.d(TAG, body.string());
        }
        return response;
    }
}
