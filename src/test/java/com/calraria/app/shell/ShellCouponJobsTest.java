/*
 * Exercises the app's ad page and its clipboard-coupon and shop-follow coupon pages against the
 * StandInServer's routes. It checks which screen each tap starts and which records the server
 * keeps. setUp clears the ad list held by ADUtils and signs out, so each test starts with no ads
 * and signs in itself. Started screens are read from Robolectric's queue with
 * getNextStartedActivity, which removes each intent it returns; tests that may meet several queued
 * screens loop until the queue is empty and keep the one they look for. The follow tests open
 * ShopActivity through the shop helper, which waits for the shop's name before any tap.
 */
package com.calraria.app.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.ad.ADActivity;
import com.calraria.app.mvp.ad.AttentionCouponActivity;
import com.calraria.app.mvp.ad.ClipboardCouponActivity;
import com.calraria.app.mvp.ad.utils.ADUtils;
import com.calraria.app.mvp.main.MainActivity;
import com.calraria.app.mvp.shop.ShopActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** The app shell's ad and coupon pages against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShellCouponJobsTest {
    /**
     * Kept so the tests can look up rows in its store, such as user coupons and shop follow
     * counts.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        // ADUtils.INSTANCE is a single shared object, so its ad list is emptied before each test.
        ADUtils.INSTANCE.getAdList().clear();
        StandIn.signOut();
    }

    /**
     * Pops the next started intent and returns its class name, or null when nothing was started.
     */
    private static String next(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    // a web ad opens its page for a signed-in user; signed out it only closes.
    @Test
    public void aWebAdOpensItsLinkAndCloses() {
        StandIn.signIn();
        // Type 5 with a url extra is the web ad case. A signed-in tap starts WebActivity with that
        // url in PARAM_URL and finishes the ad.
        Intent intent = new Intent(StandIn.context(), ADActivity.class)
                .putExtra("id", "9002").putExtra("type", 5).putExtra("img", "http://127.0.0.1/x.png")
                .putExtra("url", StandInServer.base() + "shell/ad-page?id=9002");
        ADActivity ad = Robolectric.buildActivity(ADActivity.class, intent).setup().get();
        ad.findViewById(R.id.ad_img).performClick();
        Intent web = shadowOf(ad).getNextStartedActivity();
        assertEquals("com.calraria.app.mvp.web.WebActivity", web.getComponent().getClassName());
        assertEquals(StandInServer.base() + "shell/ad-page?id=9002", web.getStringExtra("PARAM_URL"));
        assertTrue(ad.isFinishing());

        // Signed out, a tap only closes the ad.
        StandIn.signOut();
        // With the same intent while signed out, the tap starts nothing and still finishes the ad.
        ADActivity out = Robolectric.buildActivity(ADActivity.class, intent).setup().get();
        out.findViewById(R.id.ad_img).performClick();
        assertNull(next(out));
        assertTrue(out.isFinishing());
    }

    // a coupon code from the clipboard (the app's broadcast) shows the shop's coupon.
    @Test
    public void aSharedCouponCodeShowsTheShopsCoupon() {
        StandIn.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setPackage limits the broadcast to this app. Code 901 leads to a coupon whose panel
        // opens shop 502.
        main.sendBroadcast(new Intent("action_sibo_clipboard").setPackage(main.getPackageName()).putExtra("id", "901"));
        Intent[] shown = new Intent[1];
        // MainActivity may start other pages as well, so each await pass drains the whole queue
        // and keeps any ClipboardCouponActivity intent.
        StandIn.await(() -> {
            for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
                if (i.getComponent().getClassName().equals(ClipboardCouponActivity.class.getName())) shown[0] = i;
            }
            return shown[0] != null;
        });
        ClipboardCouponActivity coupon = Robolectric.buildActivity(ClipboardCouponActivity.class, shown[0]).setup().get();
        assertEquals("海岸版权工作室发送了优惠券", ((TextView) coupon.findViewById(R.id.activity_ad_clipboard_coupon_shop_name)).getText().toString());
        assertEquals("¥20", ((TextView) coupon.findViewById(R.id.activity_ad_clipboard_coupon_price)).getText().toString());
        coupon.findViewById(R.id.activity_ad_clipboard_coupon_panel).performClick();
        // the shop opens (beside the next queued page, if any)
        int shopId = 0;
        for (Intent i; (i = shadowOf(coupon).getNextStartedActivity()) != null; ) {
            if (i.getComponent().getClassName().equals(ShopActivity.class.getName())) shopId = i.getIntExtra("shopId", 0);
        }
        assertEquals(502, shopId);
        assertTrue(coupon.isFinishing());
    }

    // after a pause and a resume, one shared code still opens its coupon page once.
    @Test
    public void aSharedCouponCodeAfterAResumeOpensTheCouponOnce() {
        StandIn.signIn();
        // The screen goes through a pause and a resume before the broadcast, yet the count below
        // must still be one coupon page.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().pause().resume().get();
        main.sendBroadcast(new Intent("action_sibo_clipboard").setPackage(main.getPackageName()).putExtra("id", "901"));
        int[] shown = new int[1];
        java.util.function.BooleanSupplier count = () -> {
            for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
                if (i.getComponent().getClassName().equals(ClipboardCouponActivity.class.getName())) shown[0]++;
            }
            return shown[0] > 0;
        };
        // The await stops at the first coupon page. Idling 1.5 seconds and draining again adds any
        // later duplicate to the same counter.
        StandIn.await(count);
        StandIn.idle(1500);
        count.getAsBoolean();
        assertEquals(1, shown[0]);
    }

    // A link whose activity has ended shows nothing (the server refuses it; the app stays quiet).
    @Test
    public void anEndedCouponLinkShowsNothing() {
        StandIn.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.sendBroadcast(new Intent("action_sibo_clipboard").setPackage(main.getPackageName()).putExtra("id", "902"));
        // With no event to wait for, 1.5 seconds of idling gives a coupon page time to appear
        // before the queue is checked.
        StandIn.idle(1500);
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertFalse(i.getComponent().getClassName().equals(ClipboardCouponActivity.class.getName()));
        }
    }

    /**
     * A non-empty shop name marks the shop as loaded, so the follow button already holds its
     * loaded text.
     */
    private ShopActivity shop(int id) {
        // the Intent that ShopActivity.open builds
        Intent open = new Intent(StandIn.context(), ShopActivity.class).putExtra("shopId", id);
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, open).setup().get();
        TextView name = shop.findViewById(R.id.activity_shop_name);
        StandIn.await(() -> name.getText().length() > 0);
        return shop;
    }

    // following a shop that gives new followers a coupon shows the coupon; "see" opens the shop.
    @Test
    public void followingAShopGivesItsCouponAndLeadsBackToTheShop() {
        StandIn.signIn();
        ShopActivity shop = shop(501);
        TextView follow = shop.findViewById(R.id.activity_shop_attention);
        assertEquals("关注送好礼", follow.getText().toString());
        // the loading dialog of the shop's request came and went.
        assertFalse(shop.mLoadingDialog.isShowing());
        follow.performClick();
        Intent[] shown = new Intent[1];
        // The coupon page starts only after the follow request returns, so the test awaits the
        // queue.
        StandIn.await(() -> (shown[0] = shadowOf(shop).getNextStartedActivity()) != null);
        assertEquals(AttentionCouponActivity.class.getName(), shown[0].getComponent().getClassName());
        // The follow also stored a user coupon for rule 7001.
        assertNotNull(server.store.find("mall_user_coupons", "ruleId", 7001));

        AttentionCouponActivity coupon = Robolectric.buildActivity(AttentionCouponActivity.class, shown[0]).setup().get();
        assertEquals("北辰知产满500减50", ((TextView) coupon.findViewById(R.id.activity_ad_attention_coupon_content)).getText().toString());
        assertEquals("¥50", ((TextView) coupon.findViewById(R.id.activity_ad_attention_coupon_price)).getText().toString());
        assertEquals("无限制", ((TextView) coupon.findViewById(R.id.activity_ad_attention_coupon_time)).getText().toString());
        // The see button reopens shop 501 through its shopId extra and finishes the coupon page.
        coupon.findViewById(R.id.activity_ad_platform_coupon_see).performClick();
        Intent back = shadowOf(coupon).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(501, back.getIntExtra("shopId", -1));
        assertTrue(coupon.isFinishing());
    }

    // A shop without a coupon for followers, and a second follow of one with it, give no coupon.
    @Test
    public void followingGivesTheCouponOncePerUserAndOnlyWhereTheShopHasOne() {
        StandIn.signIn();
        ShopActivity plain = shop(502);
        TextView follow = plain.findViewById(R.id.activity_shop_attention);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        StandIn.await(() -> follow.getText().toString().equals("已关注"));
        // After the follow, the stored careNum of shop 502 reads 41 and no page has been started.
        assertEquals(41, (int) StandIn.locked(() -> server.store.find("mall_shops", "id", 502).get("careNum").getAsInt()));
        assertNull(next(plain));

        ShopActivity gift = shop(501);
        TextView button = gift.findViewById(R.id.activity_shop_attention);
        button.performClick();
        StandIn.await(() -> button.getText().toString().equals("已关注"));
        assertEquals(AttentionCouponActivity.class.getName(), next(gift));
        // The test unfollows, then follows again. The second follow leaves the queue empty, so the
        // coupon is given only once per user.
        button.performClick();
        StandIn.await(() -> button.getText().toString().equals("关注"));
        button.performClick();
        StandIn.await(() -> button.getText().toString().equals("已关注"));
        assertNull(next(gift));
    }
}
