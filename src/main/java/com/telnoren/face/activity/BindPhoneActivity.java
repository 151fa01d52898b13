/*
 * Shows a phone-binding web page inside an embedded WebView and reports back to the caller when
 * the page signals success. bindPhone starts it for a result with the bind URL from Config;
 * onCreate sets up the title bar and calls initWebView, which configures the view before loadUrl
 * writes login cookies and opens the page. The page talks back through JavaScript prompt dialogs,
 * which MyChromeClient parses as JSON, and a phoneBindSuccess message sets RESULT_OK and finishes.
 * Leaving by the back button finishes without setting a result, so the caller sees the default
 * canceled result.
 */
package com.telnoren.face.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.telnoren.face.R;
import com.telnoren.face.config.Config;
import com.telnoren.face.config.Constants;
import com.telnoren.face.config.EnvType;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.statistics.click.ZbjClickManager;
import com.zhubajie.log.ZbjLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BindPhoneActivity extends Activity {

    private static final String TAG = "BindPhoneActivity";
    private WebView mWebView;
    private View titleBack;
    private TextView titleView;

    /**
     * The context must be an Activity, since the cast fails for any other Context; the result
     * arrives in that Activity's onActivityResult under Constants.INTO_BINDPHONE_PAGE.
     */
    public static void bindPhone(Context context){
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("url", Config.getBindPhoneUrl());
        ((Activity)context).startActivityForResult(intent, Constants.INTO_BINDPHONE_PAGE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.face_web);

        mWebView = (WebView) findViewById(R.id.webView);

        titleBack = findViewById(R.id.tv_back);
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        titleView = (TextView) findViewById(R.id.title);
        // Initial title only; onReceivedTitle replaces it with the page's own title once a
        // non-empty one arrives.
        titleView.setText("绑定手机");
        initWebView();
    }

    private void initWebView() {

        WebSettings settings = mWebView.getSettings();

        settings.setJavaScriptEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Appends a fixed suffix to the default user agent string rather than replacing it.
        String userAgent = mWebView.getSettings().getUserAgentString();
        userAgent += "/zbj_android_7.0.0_m.market.example_buyer";
        mWebView.getSettings().setUserAgentString(userAgent);
        mWebView.requestFocus();
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebView.getSettings().setSupportMultipleWindows(false);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setSavePassword(false);
        // Mixed content mode exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= 21) {
            //noinspection deprecation
            mWebView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.setWebViewClient(new HelloWebViewClient());
        mWebView.setWebChromeClient(new MyChromeClient());

        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");

        if (Build.VERSION.SDK_INT >= 19) {
            // Remote debugging of page content is on for every environment except release.
            mWebView.setWebContentsDebuggingEnabled(!(Config.ENV == EnvType.ENV_RELEASE));
        }
        // Without an intent or with an empty url extra there is nothing to show, so the activity
        // closes itself before loading anything.
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }

        String url = intent.getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        loadUrl(url);
    }

    /**
     * Cookies are synced before loadUrl so the first request already carries them; any exception
     * is only logged, and if it comes before loadUrl the page is not loaded.
     */
    public void loadUrl(String url) {
        try {

            String imei = ZbjClickManager.getInstance().getUUID(this);
            UserInfo mUserInfo = UserCache.getInstance().getUser();
            // A signed-in user gets userkey, userid and imei cookies; otherwise only the imei
            // cookie is set, once for each of the two domains.
            if (mUserInfo != null) {
                String userkey = UserCache.getInstance().getUserkey();
                List<String> valueList = appendCookie(mUserInfo.getUserId(), userkey, imei);
                syncCookie(url, valueList);
            } else {
                List<String> cookies = new ArrayList<>();
                cookies.add("imei" + "=" + imei + ";domain=" + ".staging-market.example" + ";path=/;");
                cookies.add("imei" + "=" + imei + ";domain=" + ".market.example" + ";path=/;");
                syncCookie(url, cookies);
            }
            if (mWebView != null) {
                mWebView.loadUrl(url);
            }
        } catch (Exception e) {
            ZbjLog.d("loadUrl", e.getMessage());
        }
    }

    /**
     * webkit同步cookie
     *
     * @param url       url地址
     * @param valueList cookie列表
     */
    @SuppressWarnings("deprecation")
    private void syncCookie(String url, List<String> valueList) {

        // removeAllCookie clears every stored cookie before the new values are set, so cookies
        // from an earlier session do not linger; each value is then set against the page url and
        // sync flushes them.
        CookieSyncManager.createInstance(getApplicationContext());
        CookieManager cm = CookieManager.getInstance();
        cm.setAcceptCookie(true);
        cm.setAcceptThirdPartyCookies(mWebView, true);
        cm.removeAllCookie();
        for (String value : valueList) {
            cm.setCookie(url, value);
        }
        CookieSyncManager.getInstance().sync();

    }

    /**
     * Builds six cookie strings, three names for each of two domains, but only when userkey is
     * non-empty; an empty or null userkey yields an empty list, and syncCookie then leaves the
     * store with no cookies at all.
     */
    private List<String> appendCookie(String userid, String userkey, String imei) {
        List<String> categoryList = new ArrayList<>();

        if (!TextUtils.isEmpty(userkey)) {
            categoryList.add("userkey" + "=" + userkey + ";domain=" + ".staging-market.example" + ";path=/;");
            categoryList.add("userkey" + "=" + userkey + ";domain=" + ".market.example" + ";path=/;");

            categoryList.add("userid" + "=" + userid + ";domain=" + ".staging-market.example" + ";path=/;");
            categoryList.add("userid" + "=" + userid + ";domain=" + ".market.example" + ";path=/;");

            categoryList.add("imei" + "=" + imei + ";domain=" + ".staging-market.example" + ";path=/;");
            categoryList.add("imei" + "=" + imei + ";domain=" + ".market.example" + ";path=/;");
        }
        return categoryList;
    }

    class MyChromeClient extends WebChromeClient {
        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            handleWeb(message);
            result.confirm("");
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }
        }

        /**
         * Expects JSON such as {"name":"phoneBindSuccess","param":{}}; a message that is not JSON
         * or has no param object throws JSONException, which is only printed, and any other name
         * is ignored.
         */
        private void handleWeb(String message) {
            Log.i(TAG, "handleWeb input: " + message);
            try {
                JSONObject jsonObject = new JSONObject(message);
                String name = jsonObject.optString("name", "");
                JSONObject paramObject = jsonObject.getJSONObject("param");
                if("phoneBindSuccess".equals(name)){
                    Intent intent=new Intent();
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedSslError(WebView webView,
                                       SslErrorHandler sslErrorHandler, SslError sslError) {

            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }
    }
}
