package com.calraria.app.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.calraria.app.Config;
import com.calraria.app.R;
import com.calraria.app.ScreenSupport;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.about.AboutActivity;
import com.calraria.app.mvp.newlogin.NewRegisterActivity;
import com.calraria.app.mvp.service.ServiceInfoActivity;
import com.calraria.app.mvp.shop.ShopActivity;
import com.calraria.app.mvp.splash.PrivateAgreementActivity;
import com.calraria.app.mvp.web.WebActivity;
import com.calraria.app.navigation.Navigator;
import com.telnoren.platform.utils.QrRule;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The in-app web page (WebActivity) opened as the app opens it, its page loaded from
 * the stand-in, and the page's calls into the app (the JavaScript bridge, service and shop links).
 *
 * Robolectric has no browser engine: the web view only records what it was told to load. The
 * tests play the engine's part: they fetch that address from the stand-in (with the cookies the
 * app set) and report the page to the web view's clients as the engine would.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signOut();
        // The system installs the manifest's providers before the app starts; Robolectric leaves
        // that to the test.
        ScreenSupport.createProviders();
    }

    private static WebActivity open(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    private static android.webkit.WebView engineView(WebActivity web) {
        com.tencent.smtt.sdk.WebView view = web.findViewById(R.id.web_view);
        return (android.webkit.WebView) view.getView();
    }

    /** The engine's part: fetches the address the web view was told to load and reports the page. */
    private static String load(WebActivity web) throws IOException {
        android.webkit.WebView view = engineView(web);
        String url = shadowOf(view).getLastLoadedUrl();
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        String cookie = android.webkit.CookieManager.getInstance().getCookie(url);
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        assertEquals(url, 200, c.getResponseCode());
        String html = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        String title = html.substring(html.indexOf("<title>") + 7, html.indexOf("</title>"));
        shadowOf(view).getWebViewClient().onPageStarted(view, url, null);
        shadowOf(view).getWebViewClient().onPageFinished(view, url);
        // (Robolectric's web view gives its address as its title: the title comes last here.)
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, title);
        return html;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    // an agreement (About → service agreement) and a coupon page (the government coupons
    // of a site, opened without a title bar) are loaded from the stand-in.
    @Test
    public void agreementAndCouponPagesAreLoadedFromTheServer() throws IOException {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.service_protocol).performClick();
        WebActivity agreement = open(about);

        assertEquals(Config.INSTANCE.getSERVICE_PROTOCOL(), shadowOf(engineView(agreement)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, agreement.findViewById(R.id.web_title_bar).getVisibility());
        assertEquals("服务协议", text(agreement, R.id.web_title));
        assertTrue(load(agreement).contains("同意本协议"));
        assertEquals(View.GONE, agreement.findViewById(R.id.web_error).getVisibility());

        Navigator.INSTANCE.toGetGovCoupon(about, 1, null, null, null);
        WebActivity coupon = open(about);
        assertEquals(Config.INSTANCE.getHOST_URL() + "sipo-app/gov-coupon/?siteId=1",
                shadowOf(engineView(coupon)).getLastLoadedUrl());
        assertEquals(View.GONE, coupon.findViewById(R.id.web_title_bar).getVisibility());
        // No title was given: the page's own title stands.
        assertTrue(load(coupon).contains("领取政府券"));
        assertEquals("政府券", text(coupon, R.id.web_title));
    }

    // The agreement links of the launch dialog (all three) and of the register screen open the
    // stand-in's rule pages (mobile/ruleshow-0?pid=…).
    @Test
    public void theLoginAgreementLinksOpenTheRulePages() throws IOException {
        Activity launch = Robolectric.buildActivity(PrivateAgreementActivity.class).setup().get();
        Activity register = Robolectric.buildActivity(NewRegisterActivity.class).setup().get();
        TextView terms = ShadowDialog.getLatestDialog().findViewById(R.id.activity_splash_private_agreement_content);
        TextView agree = register.findViewById(R.id.activity_register_new_agree_text);
        String[] titles = {"用户注册协议", "隐私权声明", "服务协议", "用户注册协议"};
        String[] pids = {"679", "680", "2", "679"};
        for (int i = 0; i < 4; i++) {
            TextView links = i < 3 ? terms : agree;
            ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class)[i % 3].onClick(links);
            WebActivity web = open(i < 3 ? launch : register);
            assertEquals(Config.INSTANCE.getHOST_URL() + "mobile/ruleshow-0?pid=" + pids[i],
                    shadowOf(engineView(web)).getLastLoadedUrl());
            load(web);
            assertEquals(titles[i], text(web, R.id.web_title));
            assertEquals(View.GONE, web.findViewById(R.id.web_error).getVisibility());
        }
    }

    // the page calls the app through window.Android.zbjCallNative, and links to a service or
    // a shop open their native screens instead of a page.
    @Test
    public void thePageOpensNativeScreensThroughTheBridgeAndItsLinks() throws Exception {
        // An app host named in another site's address leaves that site outside.
        assertFalse(QrRule.isInsideUrl("https://pages.example/?from=m.zbj.com"));
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.secret_protocol).performClick();
        WebActivity web = open(about);
        load(web);
        android.webkit.WebView view = engineView(web);

        Object bridge = shadowOf(view).getJavascriptInterface("Android");
        Method call = bridge.getClass().getMethod("zbjCallNative", String.class);
        call.setAccessible(true);
        call.invoke(bridge, "{\"functionName\":\"jumpShop\",\"params\":\"501\"}");
        StandIn.idle(50);
        Intent shop = shadowOf(web).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(501, shop.getIntExtra("shopId", 0));

        // A service link (shop 501, service 2001) opens the service, not a page.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://shop.zbj.com/501/sid-2001.html"));
        Intent service = shadowOf(web).getNextStartedActivity();
        assertEquals(ServiceInfoActivity.class.getName(), service.getComponent().getClassName());
        assertEquals(2001, service.getIntExtra("PARAM_SERVICE_ID", 0));
        assertEquals("网页", service.getStringExtra("PARAM_REFERER"));

        // An app link that needs no login goes to the router, as a view of that link.
        String market = "market://market.example/service/2001";
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, market));
        assertEquals(market, shadowOf(web).getNextStartedActivity().getDataString());

        // An ordinary link stays in the page; a function the app lacks does nothing.
        String next = Config.INSTANCE.getUSER_PROTOCOL();
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, next));
        assertEquals(next, shadowOf(view).getLastLoadedUrl());
        call.invoke(bridge, "{\"functionName\":\"noSuchFunction\",\"params\":\"1\"}");
        assertEquals(null, shadowOf(web).getNextStartedActivity());
        // The site's personal page (no screen for it here) stays in the page too.
        String personal = Config.INSTANCE.getHOST_URL() + "personal";
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, personal));
        assertEquals(personal, shadowOf(view).getLastLoadedUrl());

        // A page from another site, though an app host is in its address, calls the app in vain.
        shadowOf(view).getWebViewClient().onPageStarted(view, "https://pages.example/?from=m.zbj.com", null);
        call.invoke(bridge, "{\"functionName\":\"closeWeb\",\"params\":\"\"}");
        StandIn.idle(50);
        assertFalse(web.isFinishing());
        shadowOf(view).getWebViewClient().onPageStarted(view, next, null);
        call.invoke(bridge, "{\"functionName\":\"closeWeb\",\"params\":\"\"}");
        StandIn.idle(50);
        assertTrue(web.isFinishing());
    }

    // Back goes back in the page's history first and offers the close button; an order's page
    // gives its order back when it closes.
    @Test
    public void backWalksThePageHistoryAndClosingGivesTheOrderBack() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Navigator.INSTANCE.toWeb(about, "收银台", Config.INSTANCE.getHELP(), 7, false, false, true, null, null);
        WebActivity web = open(about);
        android.webkit.WebView view = engineView(web);

        shadowOf(view).setCanGoBack(true);
        web.onBackPressed();
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertEquals(View.VISIBLE, web.findViewById(R.id.web_close).getVisibility());
        assertFalse(web.isFinishing());

        web.findViewById(R.id.web_close).performClick();
        assertTrue(web.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());
        assertEquals(7, shadowOf(web).getResultIntent().getIntExtra("orderId", 0));
    }
}
