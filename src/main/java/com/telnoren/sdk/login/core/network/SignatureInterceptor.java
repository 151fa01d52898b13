/*
 * Signs each outgoing request by hashing the app's signing certificate, the request body text and
 * a server-synced timestamp into an accessKey header. The request is sent with accessTime and,
 * when a device id is stored in SessionStore, an eid header. LoginTinaConfig installs it on every
 * client it builds.
 */
package com.telnoren.sdk.login.core.network;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import com.telnoren.sdk.login.core.config.ServerClock;
import com.telnoren.sdk.login.core.config.SessionStore;
import com.telnoren.sdk.login.core.util.Md5Util;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class SignatureInterceptor implements Interceptor {
    private Application application;

    public SignatureInterceptor(Application application) {
        this.application = application;
    }

    public static String getSignatureHash(Application app) {
        return Md5Util.md5Hex(getAppSignature(app));
    }

    /**
     * Uses the first signing certificate that PackageManager reports; returns an empty string if
     * the package lookup fails.
     */
    private static String getAppSignature(Application app) {
        String packageName = app.getPackageName();
        try {
            @SuppressLint("PackageManagerGetSignatures") Signature signatures = app.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures[0];
            return signatures.toCharsString();

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String eid = SessionStore.getDeviceId();
        try {
            RequestBody requestBody = request.body();
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            String paramsJson = buffer.readString(Charset.forName("UTF-8"));
            long accessTime = ServerClock.currentTimeMillis();
            // accessKey is md5(md5(certificate chars) + body text + accessTime + salt), and the
            // accessTime header carries the exact millisecond value used in that hash.
            String _sig_ = Md5Util.md5Hex(Md5Util.md5Hex(getAppSignature(application)) + paramsJson + accessTime + "YOUR_ACCESS_SALT");
            // Without a stored device id, the eid header is left out rather than sent empty.
            if (TextUtils.isEmpty(eid)) {
                request = request.newBuilder()
                        .addHeader("accessKey", _sig_)
                        .addHeader("accessTime", accessTime + "")
                        .build();
            } else {
                request = request.newBuilder()
                        .addHeader("eid", eid)
                        .addHeader("accessKey", _sig_)
                        .addHeader("accessTime", accessTime + "")
                        .build();
            }
        } catch (Exception ex) {
            // Any exception while reading the body or computing the hash sends the original
            // request without the added headers.
            return chain.proceed(request);
        }

        return chain.proceed(request);
    }
}
