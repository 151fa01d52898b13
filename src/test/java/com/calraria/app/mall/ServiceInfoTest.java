package com.calraria.app.mall;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.calraria.app.R;
import com.calraria.app.StandIn;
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

import static com.calraria.app.mall.MallTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** P6.4 to P6.6: a service's page, its evaluations, and buying it up to the cashier. */
@RunWith(RobolectricTestRunner.class)
public class ServiceInfoTest {
    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn();
    }

    /** The service page as a list row opens it. */
    static ServiceInfoActivity service(int id) {
        Intent intent = new Intent(StandIn.context(), ServiceInfoActivity.class)
                .putExtra("PARAM_SERVICE_ID", id).putExtra("PARAM_SITE_ID", 1);
        ServiceInfoActivity screen = open(ServiceInfoActivity.class, intent);
        StandIn.await(() -> screen.getServiceInfo() != null);
        return screen;
    }

    // P6.4 and P6.5: the page, collecting the service (kept on the server), and its evaluations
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

    // P6.4: a market service is bought from a provider that its buy sheet lists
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
        assertEquals(501, find("mall_orders", "caseId", confirm.getIntExtra("caseId", 0)).get("providerId").getAsInt());
    }

    // P6.6: choose area and type, confirm the order's details with a coupon and an invoice (priced alike on screen and server), and go to the cashier
    @Test
    public void buyingAServiceConfirmsTheOrderAndOpensTheCashier() {
        ServiceInfoActivity screen = service(2001);
        screen.findViewById(R.id.activity_service_info_buy).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        row(sheet.findViewById(R.id.dialog_service_select_area_recycler), 0).findViewById(R.id.dialog_service_select_item_name).performClick();
        row(sheet.findViewById(R.id.dialog_service_select_servicetype_recycler), 1).findViewById(R.id.dialog_service_select_item_name).performClick();
        sheet.findViewById(R.id.dialog_service_select_buy).performClick();
        StandIn.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent confirm = next(screen);
        assertEquals(ServiceInfoComfireActivity.class.getName(), confirm.getComponent().getClassName());
        int caseId = confirm.getIntExtra("caseId", 0);
        JsonObject order = find("mall_orders", "caseId", caseId);
        assertEquals(30012, order.get("skuId").getAsInt());
        assertEquals(1, order.get("areaId").getAsInt());

        ServiceInfoComfireActivity form = open(ServiceInfoComfireActivity.class, confirm);
        StandIn.await(() -> "商标注册(快速)".equals(text(form.getWindow().getDecorView(), R.id.activity_service_info_comfire_title)));
        ((EditText) form.findViewById(R.id.activity_service_info_comfire_input_customer_name)).setText("北京示例科技有限公司");
        ((EditText) form.findViewById(R.id.activity_service_info_comfire_input_contact)).setText("王经理");
        ((EditText) form.findViewById(R.id.activity_service_info_comfire_input_phone)).setText("13800000000");
        // an invoice is wanted: its titles are listed, the company's is taken
        ((RadioButton) form.findViewById(R.id.activity_service_info_comfire_invoice_yes)).setChecked(true);
        RecyclerView invoices = form.findViewById(R.id.activity_service_info_comfire_invoice_recycler);
        StandIn.await(() -> rows(invoices) == 2);
        rowWith(invoices, R.id.tv_invoice_title, "北京示例科技有限公司").performClick();
        // the government coupon comes first, then the platform's 10% off: take the latter
        form.findViewById(R.id.activity_service_info_comfire_coupon_panel).performClick();
        Dialog[] shown = new Dialog[1];
        StandIn.await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.dialog_service_coupon_all_list_recycler) != null) shown[0] = d;
            }
            return shown[0] != null;
        });
        Dialog coupons = shown[0];
        RecyclerView couponList = coupons.findViewById(R.id.dialog_service_coupon_all_list_recycler);
        assertEquals(2, rows(couponList));
        row(couponList, 1).findViewById(R.id.delete_ck).performClick();
        coupons.findViewById(R.id.dialog_service_coupon_all_list_ok).performClick();
        assertEquals("1890.00", text(form.getWindow().getDecorView(), R.id.activity_service_info_comfire_real_price));
        form.findViewById(R.id.activity_service_info_comfire_submit).performClick();
        StandIn.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent cashier = next(form);
        assertEquals(WebActivity.class.getName(), cashier.getComponent().getClassName());
        assertTrue(cashier.getStringExtra("PARAM_URL").endsWith("cashier?orderId=" + caseId));
        assertEquals("王经理", order.getAsJsonObject("serviceInfo").get("linkMan").getAsString());
        assertEquals("1890.00", order.get("discountAmount").getAsString());
        assertEquals(700, order.get("composeStatus").getAsInt());
        assertEquals("91110000MA00000001", order.getAsJsonObject("invoice").get("taxNumber").getAsString());
    }
}
