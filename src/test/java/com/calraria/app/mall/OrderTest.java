package com.calraria.app.mall;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.main.MainActivity;
import com.calraria.app.mvp.order.OrderEvaluteActivity;
import com.calraria.app.mvp.order.OrderInfoActivity;
import com.calraria.app.mvp.order.OrderListActivity;
import com.calraria.app.mvp.order.PayOrderActivity;
import com.calraria.app.mvp.splash.SplashActivity;
import com.calraria.app.mvp.web.WebActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.MallRoutes;
import standin.server.StandInServer;

import static com.calraria.app.mall.MallTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My orders, an order's detail, paying it and evaluating it. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn();
    }

    /** The order list on the tab of the given status (as the mine tab's order strip opens it), once it has rows. */
    static RecyclerView orders(OrderListActivity screen) {
        StandIn.await(() -> !screen.getMPageList().isEmpty());
        int tab = ((ViewPager) screen.findViewById(R.id.qvp_main)).getCurrentItem();
        RecyclerView list = screen.getMPageList().get(tab).findViewById(R.id.recycle_view);
        StandIn.await(() -> rows(list) > 0);
        return list;
    }

    static OrderListActivity orderList(int type) {
        return open(OrderListActivity.class, new Intent(StandIn.context(), OrderListActivity.class).putExtra("type", type));
    }

    private static int caseId(View row) {
        return Integer.parseInt(text(row, R.id.item_order_list_id).replace("订单号：", ""));
    }

    // the mine tab's "unpaid" entry lists the unpaid order, which can be cancelled, then deleted
    @Test
    public void theUnpaidOrdersListCancelsAnOrder() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_mine);
        StandIn.await(() -> main.findViewById(R.id.item_order_wait) != null);
        // the platform's evaluation activity: three five-star evaluations earn its coupon
        StandIn.await(() -> "还差3单可领取9折优惠券".equals(text(main.getWindow().getDecorView(), R.id.fragment_user_center_evaluate_coupon_desc)));
        forgetStarted(main);
        main.findViewById(R.id.item_order_wait).performClick();
        OrderListActivity screen = open(OrderListActivity.class, next(main));
        RecyclerView list = orders(screen);
        assertEquals(1, rows(list));
        View row = row(list, 0);
        assertEquals("发明专利申请", text(row, R.id.item_order_list_name));
        int caseId = caseId(row);
        JsonObject order = find("mall_orders", "caseId", caseId);
        // an unpaid order shows what it asks, as its detail does
        assertEquals(StandIn.locked(() -> order.get("discountAmount").getAsString()), text(row, R.id.item_order_list_price));

        row.findViewById(R.id.item_order_list_cancel).performClick();
        confirm();
        StandIn.await(() -> order.get("composeStatus").getAsInt() == 699);

        // on the "ended" tab the cancelled order is deleted: gone from the list and the server
        ((ViewPager) screen.findViewById(R.id.qvp_main)).setCurrentItem(5);
        RecyclerView ended = orders(screen);
        rowWith(ended, R.id.item_order_list_id, "订单号：" + caseId).findViewById(R.id.item_order_list_delete).performClick();
        confirm();
        StandIn.await(() -> order.has("deleted") && rows(ended) == 1);
        assertNull(rowWith(ended, R.id.item_order_list_id, "订单号：" + caseId));
    }

    // an unpaid order's detail leads to the pay step and the cashier; once paid,
    // the order can no longer be paid
    @Test
    public void anUnpaidOrderIsPaidFromItsDetailAndAPaidOneIsRefused() {
        OrderListActivity screen = orderList(1);
        View row = row(orders(screen), 0);
        int caseId = caseId(row);
        row.performClick();
        Intent opened = next(screen);
        OrderInfoActivity detail = detail(opened);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_to_pay).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.qrb_cancel).getVisibility());

        detail.findViewById(R.id.tv_to_pay).performClick();
        Intent payIntent = next(detail);
        PayOrderActivity pay = open(PayOrderActivity.class, payIntent);
        assertEquals("订单号：" + caseId, ((TextView) pay.findViewById(R.id.activity_pay_order_id)).getText().toString());
        pay.findViewById(R.id.activity_pay_order_submit).performClick();
        StandIn.await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent cashier = next(pay);
        assertEquals(WebActivity.class.getName(), cashier.getComponent().getClassName());
        assertTrue(cashier.getStringExtra("PARAM_URL").endsWith("cashier?orderId=" + caseId));

        // the payment service reports it paid: the detail offers no payment any more
        StandIn.locked(() -> MallRoutes.markPaid(StandInServer.get().store, caseId));
        OrderInfoActivity paid = detail(opened);
        assertEquals(View.GONE, paid.findViewById(R.id.tv_to_pay).getVisibility());
        assertEquals("待配案", text(paid.getWindow().getDecorView(), R.id.tv_order_state));
        assertEquals(View.GONE, paid.findViewById(R.id.qrb_refund).getVisibility());

        // and the pay step, if reached again, is refused by the server (the app's start, its
        // splash, installs the handler that shows a refused request's message)
        Robolectric.buildActivity(SplashActivity.class).create();
        PayOrderActivity again = open(PayOrderActivity.class, payIntent);
        again.findViewById(R.id.activity_pay_order_submit).performClick();
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("订单状态不可支付"));
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    // a paid order its provider refused says so and is refunded from its detail
    @Test
    public void aRefusedOrderIsRefunded() {
        OrderListActivity screen = orderList(2);
        View row = row(orders(screen), 0);
        JsonObject order = find("mall_orders", "caseId", caseId(row));
        row.performClick();
        OrderInfoActivity detail = detail(next(screen));
        assertEquals("服务已拒绝", text(detail.getWindow().getDecorView(), R.id.tv_order_state));
        detail.findViewById(R.id.qrb_refund).performClick();
        confirm();
        StandIn.await(() -> order.get("composeStatus").getAsInt() == 709);
    }

    // an order in service is accepted from its detail and can then be evaluated
    @Test
    public void anOrderInServiceIsAccepted() {
        OrderListActivity screen = orderList(3);
        View row = row(orders(screen), 0);
        JsonObject order = find("mall_orders", "caseId", caseId(row));
        row.performClick();
        OrderInfoActivity detail = detail(next(screen));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_allow).getVisibility());
        detail.findViewById(R.id.tv_allow).performClick();
        confirm();
        StandIn.await(() -> order.get("composeStatus").getAsInt() == 708
                && detail.findViewById(R.id.qrb_evaluate).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.tv_allow).getVisibility());
    }

    // a paid market order's contract is filled in from its detail and signed for that order
    @Test
    public void aPaidOrdersContractIsSigned() {
        OrderListActivity screen = orderList(1);
        View row = row(orders(screen), 0);
        JsonObject order = find("mall_orders", "caseId", caseId(row));
        StandIn.locked(() -> MallRoutes.markPaid(StandInServer.get().store, caseId(row)));
        row.performClick();
        OrderInfoActivity detail = detail(next(screen));
        StandIn.await(() -> detail.findViewById(R.id.tv_confirm_contract).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.tv_confirm_contract).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.dialog_order_contract_info_master_linker)).setText("王经理");
        ((EditText) form.findViewById(R.id.dialog_order_contract_info_master_phone)).setText("13800000000");
        ((EditText) form.findViewById(R.id.dialog_order_contract_info_master_email)).setText("wang@example.com");
        ((EditText) form.findViewById(R.id.dialog_order_contract_info_master_address)).setText("北京市海淀区");
        ((EditText) form.findViewById(R.id.dialog_order_contract_info_signer_phone)).setText("13800000000");
        form.findViewById(R.id.dialog_order_contract_info_ok).performClick();
        StandIn.await(() -> ("HT" + order.get("caseId").getAsInt()).equals(text(detail.getWindow().getDecorView(), R.id.tv_service_info_contract_code)));
        assertEquals("王经理", StandIn.locked(() -> order.getAsJsonObject("contract").get("contactPerson").getAsString()));
    }

    // a finished order is evaluated from its detail; a too short comment is refused first
    @Test
    public void aFinishedOrderIsEvaluated() {
        OrderListActivity screen = orderList(6);
        View row = row(orders(screen), 0);
        int caseId = caseId(row);
        row.performClick();
        OrderInfoActivity detail = detail(next(screen));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.qrb_evaluate).getVisibility());
        detail.findViewById(R.id.qrb_evaluate).performClick();
        OrderEvaluteActivity eval = open(OrderEvaluteActivity.class, next(detail));
        JsonObject order = find("mall_orders", "caseId", caseId);

        ((EditText) eval.findViewById(R.id.et_content)).setText("很好");
        eval.findViewById(R.id.tv_evalue).performClick();
        assertEquals("请至少输入6个字", ShadowToast.getTextOfLatestToast());

        ((EditText) eval.findViewById(R.id.et_content)).setText("顾问很专业, 登记很快");
        eval.findViewById(R.id.tv_evalue).performClick();
        StandIn.await(() -> order.get("hasEvaluate").getAsInt() == 1);
        JsonObject stored = find("mall_evaluations", "comment", "顾问很专业, 登记很快");
        StandIn.locked(() -> assertEquals(order.get("goodsId"), stored.get("goodsId")));
    }
}
