package com.calraria.app.mall;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.order.OrderEvaluteActivity;
import com.calraria.app.mvp.order.OrderInfoActivity;
import com.calraria.app.mvp.order.OrderListActivity;
import com.calraria.app.mvp.service.ServiceEvaluteActivity;
import com.calraria.app.mvp.service.ServiceInfoActivity;
import com.calraria.app.mvp.service.ServiceInfoComfireActivity;
import com.calraria.app.mvp.web.WebActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.MallRoutes;
import standin.server.StandInServer;

import static com.calraria.app.mall.MallTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A service's page, its evaluations, and buying it (a service, a course, a group-buy, a package) up to the cashier. */
@RunWith(RobolectricTestRunner.class)
public class ServiceInfoTest {
    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn();
    }

    /** The service page as a list row opens it. */
    static ServiceInfoActivity service(int id) {
        return page(new Intent(StandIn.context(), ServiceInfoActivity.class)
                .putExtra("PARAM_SERVICE_ID", id).putExtra("PARAM_SITE_ID", 1));
    }

    private static ServiceInfoActivity page(Intent intent) {
        ServiceInfoActivity screen = open(ServiceInfoActivity.class, intent);
        StandIn.await(() -> screen.getServiceInfo() != null);
        return screen;
    }

    /** Buys from the page through its buy sheet (area and type rows for a service, -1 for none) and opens the confirm form. */
    private static ServiceInfoComfireActivity buy(ServiceInfoActivity screen, int area, int type) {
        screen.findViewById(R.id.activity_service_info_buy).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        if (area >= 0) row(sheet.findViewById(R.id.dialog_service_select_area_recycler), area).findViewById(R.id.dialog_service_select_item_name).performClick();
        if (type >= 0) row(sheet.findViewById(R.id.dialog_service_select_servicetype_recycler), type).findViewById(R.id.dialog_service_select_item_name).performClick();
        sheet.findViewById(R.id.dialog_service_select_buy).performClick();
        StandIn.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent confirm = next(screen);
        assertEquals(ServiceInfoComfireActivity.class.getName(), confirm.getComponent().getClassName());
        ServiceInfoComfireActivity form = open(ServiceInfoComfireActivity.class, confirm);
        StandIn.await(() -> !text(form.getWindow().getDecorView(), R.id.activity_service_info_comfire_title).isEmpty());
        return form;
    }

    /** Fills the buyer's details of a service's confirm form. */
    private static void fillIn(ServiceInfoComfireActivity form) {
        ((EditText) form.findViewById(R.id.activity_service_info_comfire_input_customer_name)).setText("北京示例科技有限公司");
        ((EditText) form.findViewById(R.id.activity_service_info_comfire_input_contact)).setText("王经理");
        ((EditText) form.findViewById(R.id.activity_service_info_comfire_input_phone)).setText("13800000000");
    }

    /** Takes the rows of the confirm form's coupon list: the government coupon comes first, then the platform's and the shop's. */
    private static void takeCoupons(ServiceInfoComfireActivity form, int rowCount, int... taken) {
        form.findViewById(R.id.activity_service_info_comfire_coupon_panel).performClick();
        Dialog coupons = dialogWith(R.id.dialog_service_coupon_all_list_recycler);
        RecyclerView couponList = coupons.findViewById(R.id.dialog_service_coupon_all_list_recycler);
        assertEquals(rowCount, rows(couponList));
        for (int i : taken) row(couponList, i).findViewById(R.id.delete_ck).performClick();
        coupons.findViewById(R.id.dialog_service_coupon_all_list_ok).performClick();
    }

    /** Submits the confirm form and returns the screen it opens. */
    private static Intent submit(ServiceInfoComfireActivity form) {
        form.findViewById(R.id.activity_service_info_comfire_submit).performClick();
        StandIn.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        return next(form);
    }

    private static void assertCashier(Intent cashier, int caseId) {
        assertEquals(WebActivity.class.getName(), cashier.getComponent().getClassName());
        assertTrue(cashier.getStringExtra("PARAM_URL").endsWith("cashier?orderId=" + caseId));
        assertEquals(700, (int) StandIn.locked(() -> find("mall_orders", "caseId", caseId).get("composeStatus").getAsInt()));
    }

    // the page, collecting the service (kept on the server), and its evaluations
    @Test
    public void theServicePageCollectsAndListsItsEvaluations() {
        ServiceInfoActivity screen = service(2001);
        assertEquals("商标注册(快速)", screen.getServiceInfo().getBaseInfo().getTitle());
        assertEquals("收藏", text(screen.getWindow().getDecorView(), R.id.activity_service_info_collect_txt));
        screen.findViewById(R.id.activity_service_info_collect).performClick();
        StandIn.await(() -> "已收藏".equals(text(screen.getWindow().getDecorView(), R.id.activity_service_info_collect_txt)));
        ServiceInfoActivity again = service(2001);
        assertEquals("已收藏", text(again.getWindow().getDecorView(), R.id.activity_service_info_collect_txt));

        again.findViewById(R.id.tv_all_eval).performClick();
        Intent all = next(again);
        assertEquals(ServiceEvaluteActivity.class.getName(), all.getComponent().getClassName());
        ServiceEvaluteActivity evals = open(ServiceEvaluteActivity.class, all);
        RecyclerView list = evals.findViewById(R.id.recycle_view);
        StandIn.await(() -> rows(list) == 2);
        assertEquals("张先生", text(row(list, 0), R.id.tv_name));
        assertEquals("流程清楚。", text(row(list, 1), R.id.tv_contnet));
    }

    // a full first page of evaluations is followed by the next page
    @Test
    public void theEvaluationsPageOnPastAFullPage() {
        JsonObject seed = find("mall_evaluations", "goodsId", 2001);
        StandIn.locked(() -> { for (int i = 0; i < 20; i++) table("mall_evaluations").add(seed.deepCopy()); });
        ServiceEvaluteActivity evals = open(ServiceEvaluteActivity.class, new Intent(StandIn.context(), ServiceEvaluteActivity.class).putExtra("PARAM_SERVICE_ID", 2001));
        RecyclerView list = evals.findViewById(R.id.recycle_view);
        StandIn.await(() -> rows(list) == 20);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1500);
        list.scrollBy(0, 1_000_000);
        StandIn.await(() -> rows(list) == 22);
    }

    // a market service is bought from a provider that its buy sheet lists
    @Test
    public void aMarketServiceIsBoughtFromAListedProvider() {
        ServiceInfoActivity screen = service(2002);
        StandIn.await(() -> screen.getServiceInfo().getBaseInfo().getProviders() != null);
        screen.findViewById(R.id.activity_service_info_buy).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        row(sheet.findViewById(R.id.dialog_service_select_servicetype_recycler), 0).findViewById(R.id.dialog_service_select_item_name).performClick();
        View provider = rowWith(sheet.findViewById(R.id.dialog_service_select_provider_recycler), R.id.dialog_service_provider_item_name, "北辰知产");
        provider.performClick();
        sheet.findViewById(R.id.dialog_service_select_buy).performClick();
        StandIn.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent confirm = next(screen);
        assertEquals(ServiceInfoComfireActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(501, (int) StandIn.locked(() -> find("mall_orders", "caseId", confirm.getIntExtra("caseId", 0)).get("providerId").getAsInt()));
    }

    // the shop's coupon is taken on the page; area and type chosen, the order's details are
    // confirmed with the platform's 10% off and then the shop's 50 off (the app's rule: platform coupon
    // first; priced alike on screen and server) and an invoice, up to the cashier
    @Test
    public void buyingAServiceConfirmsTheOrderAndOpensTheCashier() {
        ServiceInfoActivity screen = service(2001);
        screen.findViewById(R.id.activity_service_info_coupon).performClick();
        RecyclerView offered = dialogWith(R.id.dialog_service_coupon_list_recycler).findViewById(R.id.dialog_service_coupon_list_recycler);
        rowWith(offered, R.id.activity_my_coupon_item_type_name, "北辰知产满500减50").performClick();
        StandIn.await(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));

        ServiceInfoComfireActivity form = buy(screen, 0, 1);
        int caseId = form.getIntent().getIntExtra("caseId", 0);
        JsonObject order = find("mall_orders", "caseId", caseId);
        assertEquals(30012, (int) StandIn.locked(() -> order.get("skuId").getAsInt()));
        assertEquals(1, (int) StandIn.locked(() -> order.get("areaId").getAsInt()));
        assertEquals("商标注册(快速)", text(form.getWindow().getDecorView(), R.id.activity_service_info_comfire_title));
        fillIn(form);
        // an invoice is wanted: its titles are listed, the company's is taken
        ((RadioButton) ((RadioGroup) form.findViewById(R.id.activity_service_info_comfire_invoice_radio_group)).getChildAt(0)).setChecked(true);
        RecyclerView invoices = form.findViewById(R.id.activity_service_info_comfire_invoice_recycler);
        StandIn.await(() -> rows(invoices) == 2);
        rowWith(invoices, R.id.tv_invoice_title, "北京示例科技有限公司").performClick();
        takeCoupons(form, 3, 1, 2);
        assertEquals("1840.00", text(form.getWindow().getDecorView(), R.id.activity_service_info_comfire_real_price));
        assertCashier(submit(form), caseId);
        assertEquals("王经理", StandIn.locked(() -> order.getAsJsonObject("serviceInfo").get("linkMan").getAsString()));
        assertEquals("1840.00", StandIn.locked(() -> order.get("discountAmount").getAsString()));
        assertEquals("91110000MA00000001", StandIn.locked(() -> order.getAsJsonObject("invoice").get("taxNumber").getAsString()));
    }

    // the government coupon takes its share of the price up to its cap (300 of 2100.00), alike on screen and server
    @Test
    public void aGovernmentCouponTakesItsShareUpToItsCap() {
        ServiceInfoComfireActivity form = buy(service(2001), 0, 1);
        int caseId = form.getIntent().getIntExtra("caseId", 0);
        fillIn(form);
        takeCoupons(form, 2, 0);
        assertEquals("1800.00", text(form.getWindow().getDecorView(), R.id.activity_service_info_comfire_real_price));
        assertCashier(submit(form), caseId);
        assertEquals("1800.00", StandIn.locked(() -> find("mall_orders", "caseId", caseId).get("discountAmount").getAsString()));
    }

    // a bargain course shows how far it can be cut and the bargain's rules; the buyer starts the
    // bargain by sharing it, a friend cuts it on the shared page (10% of 299.00), and bought from its page
    // at the cut price it waits at the cashier. A free course costs nothing, yet its order stays unpaid: it
    // opens its detail.
    @Test
    public void coursesAreBoughtFromTheirPages() {
        ServiceInfoActivity bargain = service(2104);
        View top = bargain.getServiceTopView();
        assertEquals("最多可砍119.600元", text(top, R.id.item_service_top_cut_price));
        top.findViewById(R.id.item_service_top_cut_panel).performClick();
        Dialog rules = dialogWith(R.id.dialog_service_cut_time);
        assertEquals("分享后24小时结束", text(rules.findViewById(R.id.dialog_root), R.id.dialog_service_cut_time_limit));
        rules.dismiss();
        bargain.findViewById(R.id.activity_service_info_group).performClick();
        StandIn.await(() -> bargain.getServiceInfo().getActivity().getMySponsorId() > 0);
        StandIn.locked(() -> MallRoutes.helpCut(StandInServer.get().store, bargain.getServiceInfo().getActivity().getMySponsorId(), "1002"));
        ServiceInfoComfireActivity form = buy(bargain, -1, -1);
        int caseId = form.getIntent().getIntExtra("caseId", 0);
        assertCashier(submit(form), caseId);
        assertEquals("269.10", StandIn.locked(() -> find("mall_orders", "caseId", caseId).get("discountAmount").getAsString()));

        ServiceInfoComfireActivity free = buy(service(2102), -1, -1);
        int freeId = free.getIntent().getIntExtra("caseId", 0);
        assertEquals(OrderInfoActivity.class.getName(), submit(free).getComponent().getClassName());
        assertEquals(700, (int) StandIn.locked(() -> find("mall_orders", "caseId", freeId).get("composeStatus").getAsInt()));
    }

    // the coupon row tapped while the confirm form's order is still loading does nothing
    @Test
    public void theCouponRowTappedBeforeTheOrderHasLoadedDoesNothing() {
        Intent confirm = buy(service(2102), -1, -1).getIntent();
        ServiceInfoComfireActivity form = StandIn.locked(() -> {
            ServiceInfoComfireActivity screen = open(ServiceInfoComfireActivity.class, confirm);
            screen.findViewById(R.id.activity_service_info_comfire_coupon_panel).performClick();
            return screen;
        });
        StandIn.await(() -> !text(form.getWindow().getDecorView(), R.id.activity_service_info_comfire_title).isEmpty());
    }

    // a group-buy course: the buyer joins the open group from its page, which then shows the group's
    // members and leads to its order, which waits at the cashier; buying again, the page offers that order
    @Test
    public void aGroupIsJoinedFromThePageUpToTheCashier() {
        ServiceInfoActivity screen = service(2101);
        screen.findViewById(R.id.activity_service_info_group).performClick();
        Dialog groups = dialogWith(R.id.dialog_service_group_buy_recyclerview);
        RecyclerView open = groups.findViewById(R.id.dialog_service_group_buy_recyclerview);
        assertEquals(1, rows(open));
        row(open, 0).findViewById(R.id.dialog_service_group_buy_item_buy).performClick();
        Dialog group = dialogWith(R.id.dialog_service_group_detail_recyclerview);
        RecyclerView members = group.findViewById(R.id.dialog_service_group_detail_recyclerview);
        assertEquals(2, rows(members));
        assertEquals("团长", text(row(members, 0), R.id.dialog_service_group_detail_item_role));
        assertEquals("思博同学", text(row(members, 1), R.id.dialog_service_group_detail_item_name));
        int caseId = screen.getServiceInfo().getActivity().getCaseId();
        assertEquals("79.00", StandIn.locked(() -> find("mall_orders", "caseId", caseId).get("discountAmount").getAsString()));
        group.findViewById(R.id.dialog_service_group_detail_order).performClick();
        assertCashier(toCashier(detail(next(screen))), caseId);

        screen.findViewById(R.id.activity_service_info_group).performClick();
        dialogWith(R.id.dialog_service_group_buy_submit).findViewById(R.id.dialog_service_group_buy_submit).performClick();
        dialogWith(R.id.dialog_message).findViewById(R.id.dialog_cancel).performClick();
        assertEquals(caseId, next(screen).getIntExtra("PARAM_ORDER_ID", 0));
    }

    // a package is collected, then bought as a whole from its page: its order lists the
    // package's courses and waits at the cashier; once paid, its detail shows its courses' catalogs, and
    // it is evaluated, each of its courses rated
    @Test
    public void aPackageIsBoughtFromItsPageUpToTheCashier() {
        ServiceInfoActivity screen = page(new Intent(StandIn.context(), ServiceInfoActivity.class)
                .putExtra("PARAM_SERVICE_ID", 2201).putExtra("isPackage", true));
        assertEquals("知产课程套餐", screen.getServiceInfo().getBaseInfo().getTitle());
        screen.findViewById(R.id.activity_service_info_collect).performClick();
        StandIn.await(() -> "已收藏".equals(text(screen.getWindow().getDecorView(), R.id.activity_service_info_collect_txt)));
        screen.findViewById(R.id.activity_service_info_buy).performClick();
        StandIn.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent opened = next(screen);
        OrderInfoActivity detail = detail(opened);
        int caseId = detail.getOrderInfo().getBaseOrderInfoDTO().getCaseId();
        assertEquals("套餐订单号：" + caseId, text(detail.getWindow().getDecorView(), R.id.tv_order_id));
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.view_order_info_package_list)).getChildCount());
        assertCashier(toCashier(detail), caseId);
        assertEquals("249.00", StandIn.locked(() -> find("mall_orders", "caseId", caseId).get("discountAmount").getAsString()));
        // its row among the unpaid orders pays it as a package too (order/packing/hire-order)
        OrderListActivity list = OrderTest.orderList(1);
        rowWith(OrderTest.orders(list), R.id.item_order_list_id, "订单号：" + caseId).findViewById(R.id.item_order_list_pay).performClick();
        StandIn.await(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertCashier(next(list), caseId);

        StandIn.locked(() -> MallRoutes.markPaid(StandInServer.get().store, caseId));
        OrderInfoActivity paid = detail(opened);
        StandIn.await(() -> rowWith(list(paid.findViewById(R.id.activity_order_info_course_video)), R.id.fragment_video_item_level_1_title, "第一章 概述") != null);
        paid.findViewById(R.id.qrb_evaluate).performClick();
        OrderEvaluteActivity eval = open(OrderEvaluteActivity.class, next(paid));
        ViewGroup courses = eval.findViewById(R.id.activity_order_evalute_sub_goods_container);
        StandIn.await(() -> courses.getChildCount() == 2);
        // the loading indicator shown for the package goes once it has loaded
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ((EditText) eval.findViewById(R.id.et_content)).setText("两门课都讲得清楚");
        eval.findViewById(R.id.tv_evalue).performClick();
        StandIn.await(() -> find("mall_orders", "caseId", caseId).get("hasEvaluate").getAsInt() == 1);
        assertEquals(2201, (int) StandIn.locked(() -> find("mall_evaluations", "comment", "两门课都讲得清楚").get("goodsId").getAsInt()));
    }
}
