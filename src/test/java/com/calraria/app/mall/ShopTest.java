/*
 * Robolectric tests that drive the shop screens against the StandIn server, with a signed-in user
 * before each test. The first walks from a service's info screen to its shop, follows it, checks
 * careNum in the stored shop row, then opens the shop profile to see the same count and follow
 * label. The second taps follow on both screens before their data has arrived and checks that the
 * fan count is left alone. Together the counts pin the rule: shop 501 starts at 120 fans, and one
 * follow makes it 121.
 */
package com.calraria.app.mall;

import android.content.Intent;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.service.ServiceInfoActivity;
import com.calraria.app.mvp.shop.ShopActivity;
import com.calraria.app.mvp.shop.ShopDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.calraria.app.mall.MallTestSupport.*;
import static org.junit.Assert.assertEquals;

/** A shop, following it, and its profile. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    /**
     * Runs before every test, so each one starts with StandIn.start() and then a signed-in user,
     * in that order.
     */
    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn();
    }

    @Test
    public void theServiceShopIsFollowedAndItsProfileCountsTheFollower() {
        // ServiceInfoTest's helper opens the info screen of service 2001, whose shop link leads to
        // shop 501.
        ServiceInfoActivity service = ServiceInfoTest.service(2001);
        service.findViewById(R.id.activity_service_info_shop).performClick();
        Intent opened = next(service);
        // next(service) returns the intent the shop-link tap started, so the shop screen opens
        // with whatever shop id the service screen put into it.
        ShopActivity shop = open(ShopActivity.class, opened);
        StandIn.await(() -> "北辰知产".equals(text(shop.getWindow().getDecorView(), R.id.activity_shop_name)));

        shop.findViewById(R.id.activity_shop_attention).performClick();
        // The label changes to 已关注 only once the follow has been answered, so the stored row is
        // read after this wait and not before.
        StandIn.await(() -> "已关注".equals(text(shop.getWindow().getDecorView(), R.id.activity_shop_attention)));
        JsonObject stored = find("mall_shops", "id", 501);
        // careNum has gone from 120 to 121 with this one follow.
        assertEquals(121, (int) StandIn.locked(() -> stored.get("careNum").getAsInt()));

        shop.findViewById(R.id.activity_shop_name).performClick();
        ShopDetailActivity profile = open(ShopDetailActivity.class, next(shop));
        StandIn.await(() -> "北辰知产".equals(text(profile.getWindow().getDecorView(), R.id.activity_shop_detail_name)));
        // The profile loads the count again and shows the same 121 that the store holds.
        assertEquals("121", text(profile.getWindow().getDecorView(), R.id.activity_shop_detail_fans));
        assertEquals("已关注", text(profile.getWindow().getDecorView(), R.id.activity_shop_detail_attention));
        assertEquals("专注商标与专利代理的服务商。", text(profile.getWindow().getDecorView(), R.id.activity_shop_detail_desc));
    }

    // a follow tapped while the shop or its profile is still loading does nothing
    @Test
    public void aFollowTappedBeforeTheShopHasLoadedDoesNothing() {
        // Opening the screen and tapping it happen in one StandIn.locked call, so the tap lands
        // before any await lets the shop load.
        ShopActivity shop = StandIn.locked(() -> {
            ShopActivity screen = open(ShopActivity.class, new Intent(StandIn.context(), ShopActivity.class).putExtra("shopId", 501));
            screen.findViewById(R.id.activity_shop_attention).performClick();
            return screen;
        });
        ShopDetailActivity profile = StandIn.locked(() -> {
            ShopDetailActivity screen = open(ShopDetailActivity.class, new Intent(StandIn.context(), ShopDetailActivity.class).putExtra("shopId", 501));
            screen.findViewById(R.id.activity_shop_detail_attention).performClick();
            return screen;
        });
        StandIn.await(() -> "北辰知产".equals(text(shop.getWindow().getDecorView(), R.id.activity_shop_name))
                && "北辰知产".equals(text(profile.getWindow().getDecorView(), R.id.activity_shop_detail_name)));
        // The count is still 120 after both taps, so neither early tap reached the store, unlike
        // the 121 after a follow on a loaded screen.
        assertEquals("120", text(profile.getWindow().getDecorView(), R.id.activity_shop_detail_fans));
    }
}
