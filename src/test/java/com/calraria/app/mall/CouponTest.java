/*
 * Checks the My Coupons screen, its records of government-coupon applications and used coupons,
 * and the government-coupon dialog on a service page, against the data StandIn holds for the
 * signed-in user. Screens open from started intents through the statically imported helpers (open,
 * next, rows, row, rowWith, text). The lists load asynchronously, so myCoupons and filled wait for
 * tabs or rows before any assertion. Each test follows one path: tab counts and application
 * buttons, switching tabs, claiming on the H5 page, and used records with their orders and bulk
 * deletion.
 */
package com.calraria.app.mall;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.mine.coupon.GovCouponApplyRecordActivity;
import com.calraria.app.mvp.mine.coupon.MyCouponActivity;
import com.calraria.app.mvp.mine.coupon.UsedCouponRecordActivity;
import com.calraria.app.mvp.mine.coupon.UsedGovCouponRecordActivity;
import com.calraria.app.mvp.order.OrderInfoActivity;
import com.calraria.app.mvp.service.ServiceInfoActivity;
import com.calraria.app.mvp.web.WebActivity;
import com.calraria.ap.GovCouponOrderListActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.calraria.app.mall.MallTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

/** My coupons, their records, and the government coupon's H5 page. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {
    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn();
    }

    private static MyCouponActivity myCoupons() {
        MyCouponActivity screen = open(MyCouponActivity.class, new Intent(StandIn.context(), MyCouponActivity.class));
        TabLayout tabs = screen.findViewById(R.id.activity_my_coupon_tab);
        // The tabs appear only after the counts load, so the wait is for all three.
        StandIn.await(() -> tabs.getTabCount() == 3);
        return screen;
    }

    private static RecyclerView filled(View root) {
        RecyclerView list = list(root);
        // Waits for at least one row, so a list that is expected to stay empty must not be passed
        // here.
        StandIn.await(() -> rows(list) > 0);
        return list;
    }

    // the counts of usable coupons; the applications, in review and refused
    @Test
    public void myCouponsCountTheUsableOnesAndListTheApplications() {
        MyCouponActivity screen = myCoupons();
        TabLayout tabs = screen.findViewById(R.id.activity_my_coupon_tab);
        // Each tab label carries its usable count in parentheses: one government coupon, one
        // platform coupon and no shop coupons.
        assertEquals("政府券(1)", ((android.widget.TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("平台券(1)", ((android.widget.TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
        assertEquals("店铺券(0)", ((android.widget.TextView) tabs.getTabAt(2).getCustomView()).getText().toString());

        screen.findViewById(R.id.activity_my_coupon_gov_record).performClick();
        GovCouponApplyRecordActivity applications = open(GovCouponApplyRecordActivity.class, next(screen));
        RecyclerView list = filled(applications.getWindow().getDecorView());
        // There are two applications: the refused one offers a new application, and the other
        // shows that it is under review.
        assertEquals(2, rows(list));
        View refused = rowWith(list, R.id.activity_my_coupon_gov_record_item_btn, "重新申请");
        assertNotNull(refused);
        assertNotNull(rowWith(list, R.id.activity_my_coupon_gov_record_item_btn, "审核中"));
        // Guangzhou's group has no batch running: no new application
        refused.findViewById(R.id.activity_my_coupon_gov_record_item_btn).performClick();
        // With no batch running for that group, the click only shows a toast and starts no
        // activity.
        assertEquals("活动已结束, 不可申请!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(applications).getNextStartedActivity());
    }

    // back on the gov tab after another one, the entry to the applications shows again
    @Test
    public void theGovTabShowsTheApplicationsEntryAgain() {
        MyCouponActivity screen = myCoupons();
        TabLayout tabs = screen.findViewById(R.id.activity_my_coupon_tab);
        // Selecting another tab and then the first one again must show the applications entry once
        // more.
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.activity_my_coupon_gov_record_panel).getVisibility());
    }

    // the service page's government coupons lead to the H5 page that hands them out
    @Test
    public void aGovernmentCouponOfTheServiceIsClaimedOnItsH5Page() {
        ServiceInfoActivity service = ServiceInfoTest.service(2001);
        View panel = service.findViewById(R.id.layout_root_gov_coupon);
        // The panel becomes visible only after the service's coupons load.
        StandIn.await(() -> panel.getVisibility() == View.VISIBLE);
        panel.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.dialog_service_coupon_list_recycler);
        // the coupon the buyer holds, then the site's second batch still to claim
        assertEquals(2, rows(list));
        // The first row is a coupon the buyer already holds, so its button shows it as claimed.
        assertEquals("已领取", text(row(list, 0), R.id.activity_my_coupon_gov_record_item_btn));
        // its share of a deal, its cap and its dates as the app reads them
        assertEquals("按成交金额抵扣50.0%,最高上限300元", text(row(list, 0), R.id.activity_my_coupon_gov_record_item_content));
        assertEquals("使用时限:2026-01-01~2027-12-31", text(row(list, 0), R.id.activity_my_coupon_gov_record_item_time));
        row(list, 1).findViewById(R.id.activity_my_coupon_gov_record_item_btn).performClick();
        Intent h5 = next(service);
        // Claiming the second batch opens WebActivity with the page's URL in PARAM_URL.
        assertEquals(WebActivity.class.getName(), h5.getComponent().getClassName());
        assertTrue(h5.getStringExtra("PARAM_URL").endsWith("sipo-app/gov-coupon/?siteId=1" + "2001"));
    }

    // the used government coupon and the order it paid (which opens); the used and expired shop coupons, deleted
    @Test
    public void usedCouponsAreListedWithTheOrdersTheyPaid() {
        MyCouponActivity screen = myCoupons();
        screen.findViewById(R.id.activity_my_coupon_used_record).performClick();
        UsedGovCouponRecordActivity usedGov = open(UsedGovCouponRecordActivity.class, next(screen));
        RecyclerView list = filled(usedGov.getWindow().getDecorView());
        assertEquals(1, rows(list));
        // A used government coupon's row offers to view details; tapping the row lists the orders
        // it paid.
        assertEquals("查看详情", text(row(list, 0), R.id.activity_my_coupon_gov_record_item_btn));
        row(list, 0).performClick();
        GovCouponOrderListActivity orders = open(GovCouponOrderListActivity.class, next(usedGov));
        RecyclerView paid = filled(orders.getWindow().getDecorView());
        JsonObject order = find("mall_orders", "goodsId", 2001);
        // The order row shows the caseId of the mall order for goods 2001.
        assertEquals("订单号：" + StandIn.locked(() -> order.get("caseId").getAsInt()), text(row(paid, 0), R.id.item_gov_coupon_order_id));
        assertEquals("200", text(row(paid, 0), R.id.item_gov_coupon_order_use));
        row(paid, 0).performClick();
        OrderInfoActivity detail = detail(next(orders));
        // The coupon covered 200, and the opened order's paid amount is 600.00.
        assertEquals("600.00", detail.getOrderInfo().getBaseOrderInfoDTO().getPaidAmount());

        // The companion open starts the shop coupons' record screen from screen, so next(screen)
        // returns its intent.
        UsedCouponRecordActivity.Companion.open(screen, 1);
        UsedCouponRecordActivity usedShop = open(UsedCouponRecordActivity.class, next(screen));
        RecyclerView shopList = filled(usedShop.getWindow().getDecorView());
        assertEquals(2, rows(shopList));

        // both records are deleted at once; the list is then empty
        usedShop.findViewById(R.id.activity_my_coupon_used_record_multi).performClick();
        usedShop.findViewById(R.id.activity_my_coupon_delete_all_select).performClick();
        usedShop.findViewById(R.id.activity_my_coupon_delete_submit).performClick();
        confirm();
        // After deletion the empty view shows, and the adapter holds no rows.
        StandIn.await(() -> usedShop.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        assertEquals(0, rows(shopList));
    }
}
