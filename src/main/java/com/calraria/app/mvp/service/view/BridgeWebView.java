/*
 * A WebView that sets up its own settings and clients when built. After the first page finishes
 * loading, it waits 500 ms and runs a script that passes the page's whole html markup back through
 * the "local_obj" bridge. The bridge scans that markup for img src values and stores them in imgs,
 * which getImgs returns. getImgs gives null until the scan has run, and also when the scan found
 * nothing. JavaScript alerts are dismissed without a dialog, and prompts are answered with an
 * empty string. onMeasure lets the height grow with the content instead of being capped by the
 * parent.
 */
package com.calraria.app.mvp.service.view;

import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BridgeWebView extends WebView {
    /**
     * Set by the first onPageFinished, so the markup scan is scheduled only once for each view
     * instance, even when later pages load.
     */
    private boolean isFinish;
    /**
     * Written by showSource on the JavaScript bridge thread and read through getImgs from other
     * threads, which is why it is volatile.
     */
    private volatile ArrayList<String> imgs;

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWeb();
    }

    public BridgeWebView(Context context) {
        super(context);
        initWeb();
    }

    private void initWeb() {
        // Below API 19, image loading is held back during the load and switched on again in
        // onPageFinished.
        if (Build.VERSION.SDK_INT >= 19) {
            getSettings().setLoadsImagesAutomatically(true); // 支持自动加载图片
        } else {
            getSettings().setLoadsImagesAutomatically(false);
        }
        getSettings().setJavaScriptEnabled(true); // 支持js
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//是否显示开窗消息
        requestFocus();
        getSettings().setSupportZoom(false);// 屏蔽webview的放大缩小
        getSettings().setUseWideViewPort(true);
        getSettings().setBuiltInZoomControls(false);
        getSettings().setDomStorageEnabled(true);
        getSettings().setSavePassword(false);//关闭密码保存提醒
        if (Build.VERSION.SDK_INT >= 21) {
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        setWebViewClient(new MyWebViewClient());
        setWebChromeClient(new MyChromeClient());

        /** 移除Js漏洞 */
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");

        // 关闭webview调试
        if (Build.VERSION.SDK_INT >= 19) {
            BridgeWebView.setWebContentsDebuggingEnabled(false);
        }

        // Exposes MJavascriptInterface to page scripts as window.local_obj, which the script
        // posted from onPageFinished calls.
        addJavascriptInterface(new MJavascriptInterface(), "local_obj");
    }

    public ArrayList<String> getImgs() {
        return imgs;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // A spec keeps its mode in the top two bits, so Integer.MAX_VALUE >> 1 (0x3FFFFFFF) is the
        // largest size that still fits, and AT_MOST lets the height reach it.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 1, MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, expandSpec);

    }

    private void handleWeb(String str) {

    }

    class MJavascriptInterface {
        @JavascriptInterface
        public void showSource(String html) {
            // Replaces the whole list on each call, and stores null when the markup has no
            // matching img tag.
            imgs = returnImageUrlsFromHtml(html);
        }

        private ArrayList<String> returnImageUrlsFromHtml(String html) {
            ArrayList<String> imgSrcList = new ArrayList<>();
            // 获取img标签正则
            String IMGURL_REG = "<img\\b[^>]*\\bsrc\\b\\s*=\\s*('|\")?([^'\"\n\r\f>]+(\\.jpg|\\.bmp|\\.eps|\\.gif|\\.mif|\\.miff|\\.png|\\.tif|\\.tiff|\\.svg|\\.wmf|\\.jpe|\\.jpeg|\\.dib|\\.ico|\\.tga|\\.cut|\\.pic|\\b)\\b)[^>]*>";

            // Group 1 is the optional quote and group 2 is the src text. Group 2 can run past
            // spaces, because only quotes, line breaks, form feeds and '>' stop it.
            Pattern p = Pattern.compile(IMGURL_REG, Pattern.CASE_INSENSITIVE);
            Matcher m = p.matcher(html);
            String quote = null;
            String src = null;
            while (m.find()) {
                quote = m.group(1);
                // 无引号时取第一个空白前的部分
                src = (quote == null || quote.trim().length() == 0) ? m.group(2).split(
                        "\\s+")[0] : m.group(2);
                imgSrcList.add(src);
            }
            // An empty result is turned into null, so callers of getImgs must check for null
            // rather than for an empty list.
            if (imgSrcList.size() == 0) {
                return null;
            } else {
                return imgSrcList;
            }
        }
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Turns image loading back on for the case where initWeb turned it off below API 19.
            if (!getSettings().getLoadsImagesAutomatically())
                getSettings().setLoadsImagesAutomatically(true);
            if (!isFinish) {
                isFinish = true;
                // The Handler is bound to the looper of the thread running this callback. The
                // javascript: URL then sends the html element's innerHTML to showSource.
                new Handler().postDelayed(()->{
                    loadUrl("javascript:window.local_obj.showSource(''+document" +
                            ".getElementsByTagName('html')[0].innerHTML+'');");
                }, 500);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Only calls super, so the SslError is handled the way WebViewClient handles it by
            // default.
            super.onReceivedSslError(view, handler, error);
        }
    }

    class MyChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // Cancels the alert at once, and returning true stops the WebView from showing its own
            // dialog.
            result.cancel();
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                                  JsPromptResult result) {
            handleWeb(message);
            // The page's prompt() call gets an empty string back.
            result.confirm("");
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String s) {
            super.onReceivedTitle(view, s);
        }

    }

}
