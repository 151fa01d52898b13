package com.telnoren.platform.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.github.mzule.activityrouter.router.Routers;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.URLUtil;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.telnoren.platform.af.ZbjPlatformManager;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.config.BuyerDeviceKey;
import com.telnoren.platform.event.AfterGetUserInfoEvent;
import com.telnoren.platform.event.BridgeWebLoginEvent;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.platform.utils.CommonUtils;
import com.telnoren.platform.utils.QrRule;
import com.telnoren.platform.utils.RouterLimiteUtils;
import com.telnoren.platform.web.bridge.FileChooseListener;
import com.telnoren.platform.widget.ProgressWebView;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.zhubajie.log.Log;
import com.zhubajie.log.ZbjLog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 代理webview，进行一些针对自己应用的功能的操作
 */
public class WebProxy {

    public static final int BRIDGE_WEB_LOGIN_CODE = 5701;
    /**
     * Set by initWeb and set to null by destroty, so any method that touches it needs initWeb
     * first and fails after destroty.
     */
    private ProgressWebView mWebView;

    private Context mContext;

    private IZBJWebListener mWebListener;
    private IZBJWebInterceptListener mInterceptListener;
    private ProgressBar progressbar;
    /**
     * Target that refresh reloads; replaced by a login link when the user must log in, and by the
     * current page URL once user info arrives.
     */
    private String url;// 会默认在这个的基础上加一些配置。
    private WebJumpProxy webJumpProxy;
    /**
     * Compared in doUpdateVisitedHistory so that a repeated URL, such as a reload, is not logged a
     * second time.
     */
    private String lastLoadUrl;//上一次加载的url
    /**
     * Written on the UI thread in onPageStarted and read on the JavaScript bridge thread in
     * zbjCallNative, hence volatile.
     */
    private volatile String pageUrl;//当前页面的url，只有自己的页面可以调用原生

    public void setWebListener(IZBJWebListener mWebListener) {
        this.mWebListener = mWebListener;
    }

    public void setJWebInterceptListener(IZBJWebInterceptListener mWebInterceptListener) {
        this.mInterceptListener = mWebInterceptListener;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getURL() {
        return url;
    }

    /**
     * Receives the Uri[] callback each time the page opens a file chooser.
     */
    private FileChooseListener fileChooseListener;

    /**
     * Target of the reflective calls made by zbjCallNative: a page can reach any public method of
     * this object that takes a single String, by its name.
     */
    private Object object;

    public WebProxy(Context mContext, WebJumpProxy webJumpProxy, Object object, FileChooseListener fileChooseListener) {
        this.mContext = mContext;
        this.object = object;
        this.webJumpProxy = webJumpProxy;
        this.fileChooseListener = fileChooseListener;
        // The event bus keeps a reference to this proxy until destroty unregisters it.
        HermesEventBus.getDefault().register(this);
    }

    public void initWeb(ProgressWebView wv) {
        this.mWebView = wv;
        progressbar = new ProgressBar(mContext, null,
                android.R.attr.progressBarStyleHorizontal);
        // A 6-pixel-high horizontal bar at x 0, y 0 across the full width, added as a child of the
        // web view so it sits over the top of the page.
        progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, 6, 0, 0));
        mWebView.addView(progressbar);
        // Below KitKat, image loading starts off and is switched on in onPageFinished, so the text
        // renders before images are fetched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            mWebView.getSettings().setLoadsImagesAutomatically(false);
        }
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //设置UA标识
        String ua_str = mWebView.getSettings().getUserAgentString() + "/market_android_" + ApiConfig.UA_VERSION + "_"
                + ApiConfig.UA_CHANNEL + "_" + ApiConfig.UA_NAME;
        // Appends "/market_android_" plus version, channel and name to the stock agent, e.g.
        // version 5.0, channel ch and name app give "<stock UA>/market_android_5.0_ch_app".
        mWebView.getSettings().setUserAgentString(ua_str);
        mWebView.requestFocus();
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//支持内容重新布局
        mWebView.getSettings().setSupportMultipleWindows(false);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setBuiltInZoomControls(false);
        //5.0, 由于安全机制的调整，加载新连接的时候，它不再对 SSL/HTTPS 和 HTTP 的混合内容自动允许。
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setSavePassword(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets the WebView load some insecure subresources inside HTTPS
            // pages on Lollipop and later.
            mWebView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // Both clients are inner classes, so their callbacks reach this proxy's listeners, url
        // fields and progress bar directly.
        mWebView.setWebViewClient(new HelloWebViewClient());
        mWebView.setWebChromeClient(new MyChromeClient());

        //移除系统默认注入的接口
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        mWebView.setDownloadListener(new MyWebViewDownLoadListener());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of page content follows the platform debug flag.
            WebView.setWebContentsDebuggingEnabled(ZbjPlatformManager.getInstance().isDebug());
        }
        // Page scripts see BridgeInterface as window.Android and call Android.zbjCallNative(json).
        mWebView.addJavascriptInterface(new BridgeInterface(), "Android");
        // Tags click statistics with the cached user id before any page loads.
        ZbjClickManager.getInstance().updateAccount(UserCache.getInstance().getUserId());
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // The hit test tells whether the long-press landed on an image; for image types,
                // extra holds the image URL passed to the save dialog.
                WebView.HitTestResult hitTestResult = mWebView.getHitTestResult();
                // 如果是图片类型或者是带有图片链接的类型
                int type = hitTestResult.getType();
                String extra = hitTestResult.getExtra();
                if (type == WebView.HitTestResult.IMAGE_TYPE || type ==
                        WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // 弹出保存图片的对话框
                    CommonUtils.showSaveImgDialog(mContext, extra);
                    // Returning true consumes the long-press, so the WebView shows no default
                    // context menu over images.
                    return true;
                }

                return false;
            }
        });
    }

    /**
     * Unregisters first so no event reaches onEventMainThread once mWebView is null;
     * removeAllViews also drops the progress bar before the view is destroyed.
     */
    public void destroty() {
        HermesEventBus.getDefault().unregister(this);
        mWebView.stopLoading();
        mWebView.removeAllViews();
        mWebView.destroy();
        mWebView = null;
    }

    /**
     * 分类url来处理路由
     */
    public void interceptUrl(final WebView view, final String url) {
        // Phone and chat schemes go to whichever app handles ACTION_VIEW; a missing handler is
        // ignored, and the early return keeps later rules from also loading the link.
        if (url.startsWith("tel:") || url.startsWith("mqqwpa:")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                mContext.startActivity(intent);
            } catch (Exception e) {
            }
            return;
        }
        // 1.判断是否是服务二维码
        if (QrRule.isServiceUrl(url)) {
            // The service id taken from the QR link is handed to WebJumpProxy; if that jump
            // reports failure, the link is loaded into the page instead.
            String serviceId = QrRule.getServiceId(url);
            if (webJumpProxy != null) {
                // 跳转服务
                webJumpProxy.jumpSever(serviceId, new WebJumpCallBack() {
                    @Override
                    public void failed() {
                        view.loadUrl(url);
                    }
                });
                // Closes the hosting Activity when the web view has no page yet (its URL is empty
                // or all digits), so a screen that was opened only for this QR link is closed once
                // the jump starts.
                if ((TextUtils.isEmpty(mWebView.getUrl()) || TextUtils.isDigitsOnly(mWebView.getUrl())) && mContext instanceof Activity) {
                    ((Activity) mContext).finish();
                }
            } else {
                view.loadUrl(url);
            }
        } else if (QrRule.isPersonalServiceUrl(url)) {
            // Same flow as the service QR branch, using the personal-service id and jump.
            String serviceId = QrRule.getPersonalServiceId(url);
            if (webJumpProxy != null) {
                // 跳转服务
                webJumpProxy.jumpPersonalSever(serviceId, new WebJumpCallBack() {
                    @Override
                    public void failed() {
                        view.loadUrl(url);
                    }
                });
                if ((TextUtils.isEmpty(mWebView.getUrl()) || TextUtils.isDigitsOnly(mWebView.getUrl())) &&
                    mContext instanceof Activity) {
                    ((Activity) mContext).finish();
                }
            } else {
                view.loadUrl(url);
            }
        } else if (QrRule.isShopUrl(url)) {
            // 2.店铺二维码
            String shopId = QrRule.getShopId(url);
            // Shop links never finish the Activity, unlike the two service branches above.
            if (webJumpProxy != null) {
                // 跳转店铺
                webJumpProxy.jumpShop(shopId, new WebJumpCallBack() {
                    @Override
                    public void failed() {
                        view.loadUrl(url);
                    }
                });
            } else {
                view.loadUrl(url);
            }
        } else if (QrRule.isLoginUrl(url)) {
            // Without a logged-in user, the login link is kept as url and a login is requested
            // through the event bus; onEventMainThread reloads it once user info arrives.
            if (UserCache.getInstance().getUser() == null) {
                // 3.登陆地址
                setUrl(url);
                HermesEventBus.getDefault().post(new BridgeWebLoginEvent());
            } else {
                // 解析带过来的preUrl
                if (url.contains("?preUrl=") || url.contains("&preUrl=") ||
                    url.contains("?fromurl=") || url.contains("&fromurl=")) {
                    Uri uri = Uri.parse(url);
                    String preUrl = uri.getQueryParameter("preUrl");
                    if (TextUtils.isEmpty(preUrl)) {
                        // fromurl is tried only when preUrl is missing or empty; if both are
                        // missing, preUrl stays null and the login link itself is loaded.
                        preUrl = uri.getQueryParameter("fromurl");
                    }
                    if (preUrl == null) {
                        view.loadUrl(url);
                    } else if (preUrl.startsWith("http://") || preUrl.startsWith("https://")) {
                        loadUrl(preUrl);
                    } else {
                        preUrl = uri.getHost() + preUrl;
                        preUrl = URLUtil.guessUrl(preUrl);
                        loadUrl(preUrl);
                    }
                } else {
                    // Already logged in with no return target, so the page reloads the stored url,
                    // not this login link.
                    refresh();
                }
            }
        } else if (QrRule.isPersonaUrl(url) && mContext instanceof ZbjBaseActivity &&
                   !((ZbjBaseActivity) mContext).isSupportPersonalUrl) {
            // 无法支持个人版的链接
            ((ZbjBaseActivity) mContext).finish();
            // The Activity is finished before the jump so the unsupported page does not stay on
            // the back stack.
            if (webJumpProxy != null) {
                // 跳转个人版
                webJumpProxy.jumpPersonalHome();
            } else {
                view.loadUrl(url);
            }
        } else if (url.startsWith("market://market.example")) {
            // 跳转到具体判断需要登录的情况 URL path
            if (RouterLimiteUtils.isLoginLimite(url)) {
                if (UserCache.getInstance().getUser() == null) {
                    routerUrl = url;
                    HermesEventBus.getDefault().post(new BridgeWebLoginEvent());
                } else {
                    Routers.open(mContext, url);
                }
            } else {
                Routers.open(mContext, url);
            }
        } else if (url.startsWith("weixin://wap/pay?")) {
            // The weixin pay scheme is handed to an external app; a missing handler is ignored.
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                mContext.startActivity(intent);
            } catch (Exception e) {

            }
        } else if (url.startsWith("https://wx.tenpay.com")) {
            //设置Header
            Map<String, String> extraHeaders = new HashMap<String, String>();
            // Pages on this payment host load with a fixed Referer header added to the request.
            extraHeaders.put("Referer", "https://mpay.market.example");
            view.loadUrl(url, extraHeaders);
        } else {
            // Any other non-http(s) scheme is dropped here, because shouldOverrideUrlLoading
            // always returns true and the WebView never loads it itself.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                view.loadUrl(url);
            }
        }
    }

    /**
     * 设备信息就绪后重新加载当前url
     */
    public void refresh() {
        // Polls every 250 ms until the device client version is known, with no limit. If it
        // appears after 600 ms, the checks run at about 0, 250, 500 and 750 ms and the load
        // happens at 750. new Handler() needs a Looper on the calling thread.
        if (BuyerDeviceKey.getInstance().getClient_version() == null) {
            android.os.Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    refresh();
                }
            }, 250);
        } else {
            doIt();
        }
    }

    /**
     * Loads the stored url, so setUrl must come first or a null url is passed on.
     */
    private void doIt() {
        loadUrl(url);
    }

    /**
     * 自动带上Cookie
     */
    public void loadUrl(String url) {
        // Rewrites the cookies for the target before loading it, so each load through this method
        // carries the current login state. Any exception is logged and the load is skipped.
        try {
            String imei = ZbjClickManager.getInstance().getImei(mContext);
            UserInfo userInfo = UserCache.getInstance().getUser();
            if (userInfo != null) {
                String userKey = UserCache.getInstance().getUserkey();
                String userId = userInfo.getUserId();
                List<String> cookies = appendCookie(userId, userKey, imei);
                syncCookie(url, cookies);
            } else {
                // Anonymous visitors get only the device imei cookie, set on both cookie domains.
                List<String> cookies = new ArrayList<>();
                cookies.add("imei=" + imei + ";domain=.marketdev.example;path=/;");
                cookies.add("imei=" + imei + ";domain=.market.example;path=/;");
                syncCookie(url, cookies);
            }

            // After destroty, the cookies are still written but nothing is loaded.
            if (mWebView != null) {
                mWebView.loadUrl(url);
            }
        } catch (Exception e) {
            ZbjLog.d("loadUrl", e.getMessage());
        }
    }

    private void syncCookie(String url, List<String> cookies) {
        // CookieSyncManager.createInstance must run before getInstance below, or getInstance
        // fails.
        CookieSyncManager.createInstance(mContext.getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();

        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(mWebView, true);
        // All existing cookies are removed first, so a logout or an account switch leaves no old
        // user keys behind.
        cookieManager.removeAllCookie();
        for (String cookie : cookies) {
            // Each string carries its own domain and path attributes; url only tells the cookie
            // manager which request the cookie is set from.
            cookieManager.setCookie(url, cookie);
        }
        CookieSyncManager.getInstance().sync();
    }

    /**
     * 添加cookie，错误的cookie的key和value不添加
     *
     * @param userId 用户ID
     * @param imei   imei
     */
    private List<String> appendCookie(String userId, String key, String imei) {
        // A non-empty key yields eight cookies for a sub-login (isSublogin, subKey, subUserId and
        // imei, each on both domains) or six otherwise (userkey, userid and imei). An empty key
        // yields none, so the caller only clears the store.
        List<String> cookies = new ArrayList<>();
        if (!TextUtils.isEmpty(key)) {
            if (UserCache.getInstance().isThreeLogin()) {
                cookies.add("isSublogin=1;domain=.marketdev.example;path=/;");
                cookies.add("isSublogin=1;domain=.market.example;path=/;");
                cookies.add("subKey=" + key + ";domain=.marketdev.example;path=/;");
                cookies.add("subKey=" + key + ";domain=.market.example;path=/;");
                cookies.add("subUserId=" + userId + ";domain=.marketdev.example;path=/;");
                cookies.add("subUserId=" + userId + ";domain=.market.example;path=/;");
            } else {
                cookies.add("userkey=" + key + ";domain=.marketdev.example;path=/;");
                cookies.add("userkey=" + key + ";domain=.market.example;path=/;");
                cookies.add("userid=" + userId + ";domain=.marketdev.example;path=/;");
                cookies.add("userid=" + userId + ";domain=.market.example;path=/;");
            }
            cookies.add("imei=" + imei + ";domain=.marketdev.example;path=/;");
            cookies.add("imei=" + imei + ";domain=.market.example;path=/;");
        }
        return cookies;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AfterGetUserInfoEvent event) {
        // Events raised from the web side are skipped so a login started in the page does not
        // trigger a second reload here.
        if (event.isFromWeb) {
            return;
        }
        if (UserCache.getInstance().getUser() != null) {
            // The page the user is on now replaces url, so the reload keeps them on it after
            // login; if the web view has no URL, the stored url is kept.
            if (!TextUtils.isEmpty(mWebView.getUrl())) {
                setUrl(mWebView.getUrl());
            }
            refresh();
        }
    }

    /**
     * Routes every navigation through this proxy, so the WebView never follows a link on its own.
     */
    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // An interceptor that returns true claims the URL, and interceptUrl is skipped.
            if (mInterceptListener != null && mInterceptListener.excuteUrl(url)) {
                // 做拦截
                return true;
            } else {
                interceptUrl(view, url);
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Recorded at page start so the bridge check in zbjCallNative always applies to the
            // page now loading.
            pageUrl = url;
            if (mWebListener != null) {
                mWebListener.onPageStarted(url);
                // Each page start asks the host to show its title bar again.
                mWebListener.onTitleBarVisible(true);
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                        WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                                    String failingUrl) {
            if (mWebListener != null) {
                // Tells the listener before the default handling runs.
                mWebListener.onPageLoadError();
            }
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d("insert", " MyWebViewClient onPageFinished");
            // 网页加载完后显示图片
            if (mWebView != null && mWebView.getSettings() != null &&
                !mWebView.getSettings().getLoadsImagesAutomatically()) {
                mWebView.getSettings().setLoadsImagesAutomatically(true);
            }
            String title = view.getTitle();
            if (mWebListener != null) {
                mWebListener.onPageFinished();
                mWebListener.getTitle(title);
            }
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            // Example: load A, reload A, then open B. The reload is skipped because lastLoadUrl
            // equals A, and B is logged as a "break" and becomes the page value.
            if (lastLoadUrl != null && lastLoadUrl.equals(url)) {
                //url相同不算做刷新请求
                return;
            }
            //插入“break”动作的打点
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("break", url));
            ZbjClickManager.getInstance().setPageValue(url);
            lastLoadUrl = url;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (ZbjPlatformManager.getInstance().isDebug()) {
                // 调试模式下忽略证书错误
                handler.proceed();
            } else {
                super.onReceivedSslError(view, handler, error);
            }
        }
    }

    class MyChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            // The bar hides at 100 and reappears, with the new value, as soon as a later load
            // reports less.
            if (newProgress >= 100) {
                progressbar.setVisibility(View.GONE);
            } else {
                if (progressbar.getVisibility() == View.GONE){
                    progressbar.setVisibility(View.VISIBLE);
                }
                progressbar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Alerts become toasts; cancelling the result lets the script go on without showing a
            // dialog.
            ZbjToast.show(mContext, message);
            result.cancel();
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                                  JsPromptResult result) {
            if (mWebListener != null) {
                // A page sends data to the host by calling prompt(); confirm("") makes that call
                // return an empty string and shows no dialog.
                mWebListener.handleWeb(message);
            }
            result.confirm("");
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

            if (mWebListener != null) {
                mWebListener.getTitle(title);
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {

            fileChooseListener.getFile(uploadMsg);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Returning true tells the WebView the chooser was handled, leaving the callback to
            // fileChooseListener.
            openFileChooserImplForAndroid5(filePathCallback);
            return true;
        }

    }

    /**
     * Downloads are handed to an external app through ACTION_VIEW rather than saved by the
     * WebView; a missing handler is ignored.
     */
    private class MyWebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                    String mimetype, long contentLength) {
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                mContext.startActivity(intent);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Host-side callbacks fed by the WebView and Chrome clients: title, title-bar visibility,
     * prompt data, page start and finish, and load errors.
     */
    public interface IZBJWebListener {
        void getTitle(String title);

        void onTitleBarVisible(boolean isVisible);

        void handleWeb(String data);

        void onPageStarted(String url);

        void onPageFinished();

        void onPageLoadError();

        void onLoadErorr501(String url, Map params);
    }

    /**
     * Lets the host claim a URL before the built-in rules in interceptUrl run.
     */
    public interface IZBJWebInterceptListener {
        boolean excuteUrl(String url);
    }

    class BridgeInterface {

        /**
         * 调用原生，利用反射；只响应自己的页面（QrRule.isInsideUrl）
         */
        @JavascriptInterface
        public void zbjCallNative(String data) {
            // Calls are ignored unless the page reported by onPageStarted passes
            // QrRule.isInsideUrl.
            if (!QrRule.isInsideUrl(pageUrl)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(data);
                // Expects JSON such as {"functionName":"share","params":"..."}; a missing
                // functionName, bad JSON or no matching method only logs the error.
                String function = jsonObject.getString("functionName");
                // 利用反射，调用object上的方法
                Method method = object.getClass().getMethod(function, String.class);
                if (method != null) {
                    String params = jsonObject.optString("params");
                    method.invoke(object, params);
                }
            } catch (Exception e) {
                ZbjLog.d("zbjCallNative", e.getMessage());
            }
        }
    }

    /**
     * Market route kept while a login is pending; it is not opened again here, only read back
     * through getRouterUrl.
     */
    private String routerUrl;

    public String getRouterUrl() {
        return routerUrl;
    }
}
