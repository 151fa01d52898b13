/*
 * Runs HTTP and HTTPS calls on one background thread and hands each result back on the main thread
 * through IHttpCallback. The public send and upload methods queue work on the executor. request
 * and requestImage pick a plain or TLS sender by URL prefix, and each sender opens a connection
 * and reads the body as a String or a byte array. The result then goes to handleHttpSuccess or to
 * one of the dealHttpError overloads, all of which end in runOnMain, which uses the Activity given
 * to the constructor when there is one. Session, app and business identifiers are read from the
 * ZBJFace singleton on every request.
 */
package com.telnoren.face.network;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.telnoren.face.ZBJFace;
import com.telnoren.face.config.Config;
import com.telnoren.face.log.RunningInfo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONObject;

public class HttpManager {

    /**
     * Set only when the constructor gets an Activity. It is used for runOnUiThread and as the
     * Context from which trust certificates are loaded.
     */
    private Activity activity;
    /**
     * A single-thread executor, so queued requests and uploads run one at a time in submission
     * order and never overlap.
     */
    private Executor executor;


    /**
     * After a request is queued, every outcome reaches these methods on the main thread. target is
     * the caller's tag, echoed back unchanged, and result is a String for text requests or a byte
     * array for images.
     */
    public interface IHttpCallback<T> {
        void onSuccess(int target, T result);

        void onFail(int target, String error);
    }

    /**
     * Each instance creates its own executor, so separate HttpManager objects do not share a
     * thread.
     */
    public HttpManager(Context context) {
        executor = Executors.newSingleThreadExecutor();
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        } else {
            this.activity = null;
        }
    }

    /**
     * An empty or null URL fails at once on the calling thread with the busy message, without
     * being queued or posted to the main thread.
     */
    public void sendImageRequest(final String url, final int target, final IHttpCallback httpCallback) {
        if (!TextUtils.isEmpty(url)) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    requestImage(url, target, httpCallback);
                }
            });
        } else {
            httpCallback.onFail(target, "系统繁忙，请稍后重试");
        }
    }

    /**
     * Passes an empty body, which the sender writes only for POST, so a GET sends nothing.
     */
    public void sendGetRequest(final String url, final int target, final IHttpCallback httpCallback) {
        if (!TextUtils.isEmpty(url)) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    request(url, "", "GET", target, httpCallback);
                }
            });
        } else {
            httpCallback.onFail(target, "系统繁忙，请稍后重试");
        }
    }

    /**
     * param becomes the raw body bytes, and the senders label it application/json.
     */
    public void sendPostRequest(final String url, final String param, final int target, final IHttpCallback httpCallback) {
        if (!TextUtils.isEmpty(url)) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    request(url, param, "POST", target, httpCallback);
                }
            });
        } else {
            httpCallback.onFail(target, "系统繁忙，请稍后重试");
        }
    }

    private void request(String url, String request, String method, int target, IHttpCallback httpCallback) {
        if (!url.trim().startsWith("http") && !url.trim().startsWith("https")) {
            url = "http://" + url.trim();
        }

        // Only a literal https: prefix takes the TLS path with the certificate from KeyStoreUtils;
        // every other URL, including ones prefixed above, goes over plain HTTP.
        if (url.startsWith("https:")) {
            sendHttps(url, request, method, target, httpCallback);
        } else {
            sendHttp(url, request, method, target, httpCallback);
        }
    }

    /**
     * Same prefix rule as request, but routes to the image senders, which return raw bytes.
     */
    private void requestImage(String url, int target, IHttpCallback httpCallback) {
        if (!url.trim().startsWith("http") && !url.trim().startsWith("https")) {
            url = "http://" + url.trim();
        }

        if (url.startsWith("https:")) {
            sendHttpsImage(url, target, httpCallback);
        } else {
            sendHttpImage(url, target, httpCallback);
        }
    }


    /**
     * Plain HTTP sender. It sets 60-second connect and read timeouts and the identity headers,
     * writes a body only for POST, and treats only 2xx as success. Every other status and every
     * exception goes to a dealHttpError overload, so each path ends in one callback post.
     */
    private void sendHttp(String requestUrl, String request, String method, int target, IHttpCallback httpCallback) {
        try {
            RunningInfo.out("##### 请求地址: " + requestUrl);
            RunningInfo.out("##### 请求数据: " + request);

            URL api = new URL(requestUrl);
            HttpURLConnection urlConnection = (HttpURLConnection) api.openConnection();
            urlConnection.setRequestMethod(method);
            urlConnection.setDoInput(true);
            urlConnection.setReadTimeout(60 * 1000);
            urlConnection.setConnectTimeout(60 * 1000);
            // The identity headers are read from ZBJFace at send time, so a later session change
            // affects only requests that have not yet reached this point.
            urlConnection.addRequestProperty("appId", ZBJFace.getInstance().getAppID());
            urlConnection.addRequestProperty("sessionId", ZBJFace.getInstance().getSessionID());
            urlConnection.addRequestProperty("Content-type", "application/json;charset=UTF-8");
            urlConnection.addRequestProperty("businessId", String.valueOf(ZBJFace.getInstance().getBusinessId()));

            // Enabling output on an HttpURLConnection turns a GET into a POST, so only POST
            // enables it. getBytes encodes the body with the platform default charset.
            if (method.equalsIgnoreCase("POST")) {
                urlConnection.setDoOutput(true);
                urlConnection.getOutputStream().write(request.getBytes());
            }

            // getResponseCode sends the request and blocks until the headers arrive or a timeout
            // throws.
            int responseCode = urlConnection.getResponseCode();
            RunningInfo.out("##### http code: " + responseCode);
            // Statuses outside 200–299 never read the body and are turned into an error type
            // below.
            if (responseCode >= 200 && responseCode < 300) {
                String response = StreamUtils.toString(urlConnection.getInputStream());
                RunningInfo.out("##### 响应数据: " + response);
                handleHttpSuccess(response, target, httpCallback);
            } else {
                dealHttpError(responseCode, target, httpCallback);
            }
        } catch (Exception e) {
            dealHttpError(e, target, httpCallback);
            e.printStackTrace();
        }

    }

    /**
     * TLS sender for text requests. Trust comes from the certificate getKeyStore loads for index
     * 0, and a handshake failure retries the same request once through sendOldSSLHttps with index
     * 1.
     */
    private void sendHttps(String url, String request, String method, int target, IHttpCallback httpCallback) {
        try {
            RunningInfo.out("##### 请求地址: " + url);
            RunningInfo.out("##### 请求数据: " + request);

            // A fresh SSLContext is built for each call, with no client keys (the first init
            // argument is null) and trust managers built from the one-entry keystore.
            SSLContext sc = SSLContext.getInstance("TLS");
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(KeyStoreUtils.getKeyStore(activity, 0));
            sc.init(null, tmf.getTrustManagers(), new SecureRandom());
            URL api = new URL(url);
            HttpsURLConnection urlConnection = (HttpsURLConnection) api.openConnection();
            // The factory is set on this connection only, so the process-wide default socket
            // factory is left unchanged.
            urlConnection.setSSLSocketFactory(sc.getSocketFactory());
            urlConnection.setRequestMethod(method);
            urlConnection.setDoInput(true);
            urlConnection.setReadTimeout(60 * 1000);
            urlConnection.setConnectTimeout(60 * 1000);
            urlConnection.addRequestProperty("Content-type", "application/json;charset=UTF-8");
            urlConnection.addRequestProperty("appId", ZBJFace.getInstance().getAppID());
            urlConnection.addRequestProperty("sessionId", ZBJFace.getInstance().getSessionID());
            urlConnection.addRequestProperty("businessId", String.valueOf(ZBJFace.getInstance().getBusinessId()));

            if (method.equalsIgnoreCase("POST")) {
                urlConnection.setDoOutput(true);
                urlConnection.getOutputStream().write(request.getBytes());
            }

            int responseCode = urlConnection.getResponseCode();
            // Logs only whether a session ID exists and masks its value.
            RunningInfo.out("##### session: " + (ZBJFace.getInstance().getSessionID() != null ? "***" : "null"));
            RunningInfo.out("##### http code: " + responseCode);
            if (responseCode >= 200 && responseCode < 300) {
                String response = StreamUtils.toString(urlConnection.getInputStream());
                RunningInfo.out("##### 响应数据: " + response);
                handleHttpSuccess(response, target, httpCallback);
            } else {
                dealHttpError(responseCode, target, httpCallback);
            }
        } catch (SSLHandshakeException e) {
            sendOldSSLHttps(url, request, method, target, httpCallback);
            e.printStackTrace();
        } catch (Exception e) {
            dealHttpError(e, target, httpCallback);
            e.printStackTrace();
        }

    }

    /**
     * Fallback TLS sender, reached only from sendHttps after a handshake failure. It matches
     * sendHttps except that it loads the certificate for index 1 and has no further fallback, so a
     * second handshake failure reports error 8.
     */
    private void sendOldSSLHttps(String url, String request, String method, int target, IHttpCallback httpCallback) {
        try {
            RunningInfo.out("##### 请求地址: " + url);
            RunningInfo.out("##### 请求数据: " + request);

            SSLContext sc = SSLContext.getInstance("TLS");
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(KeyStoreUtils.getKeyStore(activity, 1));
            sc.init(null, tmf.getTrustManagers(), new SecureRandom());
            URL api = new URL(url);
            HttpsURLConnection urlConnection = (HttpsURLConnection) api.openConnection();
            urlConnection.setSSLSocketFactory(sc.getSocketFactory());
            urlConnection.setRequestMethod(method);
            urlConnection.setDoInput(true);
            urlConnection.setReadTimeout(60 * 1000);
            urlConnection.setConnectTimeout(60 * 1000);
            urlConnection.addRequestProperty("Content-type", "application/json;charset=UTF-8");
            urlConnection.addRequestProperty("appId", ZBJFace.getInstance().getAppID());
            urlConnection.addRequestProperty("sessionId", ZBJFace.getInstance().getSessionID());
            urlConnection.addRequestProperty("businessId", String.valueOf(ZBJFace.getInstance().getBusinessId()));

            if (method.equalsIgnoreCase("POST")) {
                urlConnection.setDoOutput(true);
                urlConnection.getOutputStream().write(request.getBytes());
            }

            int responseCode = urlConnection.getResponseCode();
            RunningInfo.out("##### http code: " + responseCode);
            if (responseCode >= 200 && responseCode < 300) {
                String response = StreamUtils.toString(urlConnection.getInputStream());
                RunningInfo.out("##### 响应数据: " + response);
                handleHttpSuccess(response, target, httpCallback);
            } else {
                dealHttpError(responseCode, target, httpCallback);
            }
        } catch (Exception e) {
            dealHttpError(e, target, httpCallback);
            e.printStackTrace();
        }
    }

    /**
     * Image download over HTTP. It sends a GET with a Cookie holding the URL-encoded session ID
     * and a Referer from Config, and returns the raw bytes. It sends no appId, sessionId or
     * businessId headers.
     */
    private void sendHttpImage(String requestUrl, int target, IHttpCallback httpCallback) {
        try {
            RunningInfo.out("##### 请求地址: " + requestUrl);

            URL api = new URL(requestUrl);
            HttpURLConnection urlConnection = (HttpURLConnection) api.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoInput(true);
            urlConnection.setReadTimeout(60 * 1000);
            urlConnection.setConnectTimeout(60 * 1000);
            // URLEncoder.encode throws on a null session ID, and that exception reaches the catch
            // below as error 12.
            urlConnection.setRequestProperty("Cookie", "userkey=" + URLEncoder.encode(ZBJFace.getInstance().getSessionID(), "UTF-8"));
            urlConnection.addRequestProperty("Referer", Config.getURL_CHECKAUTH());

            int responseCode = urlConnection.getResponseCode();
            RunningInfo.out("##### http code: " + responseCode);
            if (responseCode >= 200 && responseCode < 300) {
                // toByteArray also closes the input stream once it has read it fully.
                byte[] byteArray = StreamUtils.toByteArray(urlConnection.getInputStream());
                handleHttpSuccess(byteArray, target, httpCallback);
            } else {
                dealHttpError(responseCode, target, httpCallback);
            }
        } catch (Exception e) {
            dealHttpError(e, target, httpCallback);
            e.printStackTrace();
        }
    }

    /**
     * HTTPS image download that first uses the platform's default trust, with no custom socket
     * factory. Only a handshake failure moves it to sendNoSLLHttpsImage, which trusts the
     * certificate for index 1.
     */
    private void sendHttpsImage(String url, int target, IHttpCallback httpCallback) {
        try {
            RunningInfo.out("##### 请求地址: " + url);
            URL mURL = new URL(url);
            HttpsURLConnection urlConnection = (HttpsURLConnection) mURL.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoInput(true);
            urlConnection.setReadTimeout(60 * 1000);
            urlConnection.setConnectTimeout(60 * 1000);
            urlConnection.setRequestProperty("Cookie", "userkey=" + URLEncoder.encode(ZBJFace.getInstance().getSessionID(), "UTF-8"));
            urlConnection.addRequestProperty("Referer", Config.getURL_CHECKAUTH());

            int responseCode = urlConnection.getResponseCode();
            RunningInfo.out("##### http code: " + responseCode);
            if (responseCode >= 200 && responseCode < 300) {
                byte[] byteArray = StreamUtils.toByteArray(urlConnection.getInputStream());
                handleHttpSuccess(byteArray, target, httpCallback);
            } else {
                dealHttpError(responseCode, target, httpCallback);
            }
        } catch (SSLHandshakeException e) {
            sendNoSLLHttpsImage(url, target, httpCallback);
            e.printStackTrace();
        } catch (Exception e) {
            dealHttpError(e, target, httpCallback);
            e.printStackTrace();
        }

    }

    /**
     * Second attempt for an image after a handshake failure. It sends the same request and headers
     * as sendHttpsImage, but over an SSLContext built from getKeyStore index 1, and it has no
     * further fallback.
     */
    private void sendNoSLLHttpsImage(String url, int target, IHttpCallback httpCallback) {
        try {
            RunningInfo.out("##### 请求地址: " + url);

            URL mURL = new URL(url);
            SSLContext sc = SSLContext.getInstance("TLS");
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(KeyStoreUtils.getKeyStore(activity, 1));
            sc.init(null, tmf.getTrustManagers(), new SecureRandom());
            HttpsURLConnection urlConnection = (HttpsURLConnection) mURL.openConnection();
            urlConnection.setSSLSocketFactory(sc.getSocketFactory());
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoInput(true);
            urlConnection.setReadTimeout(60 * 1000);
            urlConnection.setConnectTimeout(60 * 1000);
            urlConnection.setRequestProperty("Cookie", "userkey=" + URLEncoder.encode(ZBJFace.getInstance().getSessionID(), "UTF-8"));
            urlConnection.addRequestProperty("Referer", Config.getURL_CHECKAUTH());

            int responseCode = urlConnection.getResponseCode();
            RunningInfo.out("##### http code: " + responseCode);
            if (responseCode >= 200 && responseCode < 300) {
                byte[] byteArray = StreamUtils.toByteArray(urlConnection.getInputStream());
                handleHttpSuccess(byteArray, target, httpCallback);
            } else {
                dealHttpError(responseCode, target, httpCallback);
            }
        } catch (Exception e) {
            dealHttpError(e, target, httpCallback);
            e.printStackTrace();
        }
    }

    //处理成功状态
    private <T> void handleHttpSuccess(T result, int target, IHttpCallback<T> httpCallback) {
        // The callback is null-checked on the main thread, so a null callback drops the result
        // without error.
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (httpCallback != null) {
                    httpCallback.onSuccess(target, result);
                }
            }
        });
    }

    //处理非成功状态
    private void dealHttpError(int responseCode, int target, IHttpCallback httpCallback) {
        // A non-2xx status is mapped by its hundreds digit: 404/100 = 4 gives 4, 503 gives 5 and
        // 302 gives 3. Anything else, such as a 1xx or the -1 that getResponseCode returns for a
        // non-HTTP reply (-1/100 = 0), falls to 2.
        int errType;
        switch (responseCode / 100) {
            case 4: //请求错误
                errType = 4;
                break;
            case 5://响应错误
                errType = 5;
                break;
            case 3://URL 重定向错误
                errType = 3;
                break;
            default: //未知错误
                errType = 2;
                break;
        }

        handleHttpError(errType, target, httpCallback);
    }

    //处理异常状态
    private void dealHttpError(Exception e, int target, IHttpCallback httpCallback) {
        // Exception types map to codes 6–12. Both timeout exceptions are IOException subclasses,
        // so their checks must come before the IOException check or they would report 8. Any
        // non-null exception not matched earlier, including unchecked ones, reaches 12.
        int errType = 0;
        if (e instanceof SocketTimeoutException) {//读取超时异常
            errType = 6;
        } else if (e instanceof ConnectTimeoutException) {//连接超时异常
            errType = 7;
        } else if (e instanceof IOException) { //IO异常
            errType = 8;
        } else if (e instanceof NoSuchAlgorithmException) { //无此算法
            errType = 9;
        } else if (e instanceof KeyManagementException) { //密钥管理异常
            errType = 10;
        } else if (e instanceof KeyStoreException) { //秘钥库有问题
            errType = 11;
        } else if (e instanceof Exception) { //未指定异常
            errType = 12;
        }
        handleHttpError(errType, target, httpCallback);
    }

    /**
     * runOnUiThread runs at once on the UI thread and posts otherwise. Every caller here runs on
     * the executor thread, so the runnable is queued either way. Without an Activity, a Handler on
     * the main Looper does the same job.
     */
    private void runOnMain(Runnable runnable) {
        if (activity != null) {
            activity.runOnUiThread(runnable);
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /**
     * Callers get only a generic message with the type appended, so errType 7 gives
     * "网络异常，请稍后重试[7]". The HTTP status and the exception text are not passed on.
     */
    private void handleHttpError(final int errType, final int target, final IHttpCallback httpCallback) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (httpCallback != null) {
                    httpCallback.onFail(target, "网络异常，请稍后重试[" + errType + "]");
                }
            }
        });
    }

    /**
     * Multipart upload of imgData as form field "file" named fileName, run on the shared executor.
     * Every callback gets target 0. Success delivers domain?key=key from the reply's data object;
     * failure delivers the status code as text, or "00" for any exception.
     */
    public void upload(final String url, final byte[] imgData, final String fileName, final IHttpCallback httpCallback) {
        if (!TextUtils.isEmpty(url)) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A new OkHttpClient with 60-second connect and read timeouts is built for
                        // each upload.
                        OkHttpClient mOkHttpClientBuilder = new OkHttpClient.Builder().
                                connectTimeout(60, TimeUnit.SECONDS).
                                readTimeout(60, TimeUnit.SECONDS).
                                build();

                        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), imgData);

                        RequestBody multipartBody = new MultipartBody.Builder().
                                setType(MultipartBody.FORM).
                                addFormDataPart("file", fileName, fileBody).
                                build();

                        Request request = new Request.Builder()
                                .url(url)
                                .header("Cookie", "userkey=" + URLEncoder.encode(ZBJFace.getInstance().getSessionID(), "UTF-8") + ";domain=.sample-dev.example;path=/;")
                                .header("Referer", url)
                                .post(multipartBody)
                                .build();

                        Response response = mOkHttpClientBuilder.newCall(request).execute();
                        // isSuccessful covers 200–299, so the extra check narrows success to
                        // exactly 200. A 201 goes to the failure branch and reports "201".
                        if (response.isSuccessful() && response.code() == 200) {
                            // new String decodes the reply with the default charset.
                            JSONObject jsonObject = new JSONObject(new String(response.body().bytes()));
                            // When the reply has no data object, optJSONObject returns null and
                            // the next line throws, which ends in the "00" failure.
                            JSONObject data = jsonObject.optJSONObject("data");
                            // For example, {"data":{"domain":"d","key":"k"}} yields "d?key=k". A
                            // missing field becomes an empty string through optString, so a
                            // missing key gives "d?key=".
                            final String result = data.optString("domain") + "?key=" + data.optString("key");
                            runOnMain(new Runnable() {
                                @Override
                                public void run() {
                                    httpCallback.onSuccess(0, result);
                                }
                            });
                        } else {
                            final int code = response.code();
                            // This branch never reads the body, so the response is closed here.
                            response.close();
                            runOnMain(new Runnable() {
                                @Override
                                public void run() {
                                    httpCallback.onFail(0, "" + code);
                                }
                            });
                        }
                    } catch (Exception e) {
                        // Every exception, including JSON parse errors, reports the fixed code
                        // "00".
                        runOnMain(new Runnable() {
                            @Override
                            public void run() {
                                httpCallback.onFail(0, "00");
                            }
                        });
                        Log.d("===", e.getLocalizedMessage());
                    }
                }
            });
        } else {
            // An empty URL fails on the calling thread with target 0 and is never queued.
            httpCallback.onFail(0, "系统繁忙，请稍后重试");
        }
    }


}
