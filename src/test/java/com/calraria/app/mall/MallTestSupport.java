package com.calraria.app.mall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calraria.app.R;
import com.calraria.app.ScreenSupport;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.order.OrderInfoActivity;
import com.calraria.app.mvp.order.PayOrderActivity;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** What the mall tests share: opening a screen, the rows of a list, the next screen asked for, the stand-in's rows. */
final class MallTestSupport extends ScreenSupport {
    private MallTestSupport() {
    }

    static <A extends Activity> A open(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The Intent of the screen the last tap asked for. */
    static Intent next(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) throw new AssertionError("no screen started");
        return next;
    }

    static void forgetStarted(Activity from) {
        while (shadowOf(from).getNextStartedActivity() != null) { }
    }

    /** Binds the row at position as the list would, and returns it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The first list under root (depth first). */
    static RecyclerView list(View root) {
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = list(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first bound row of the list whose view id shows text, or null. */
    static View rowWith(RecyclerView list, int id, String text) {
        for (int i = 0; i < rows(list); i++) {
            View row = row(list, i);
            View v = row.findViewById(id);
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return row;
        }
        return null;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static JsonObject find(String table, String field, Object value) {
        return StandInServer.get().store.find(table, field, value);
    }

    static void await(java.util.function.BooleanSupplier done) {
        StandIn.await(done);
    }

    /** The dialog showing the view id, once it shows. */
    static Dialog dialogWith(int id) {
        Dialog[] shown = new Dialog[1];
        StandIn.await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id) != null) shown[0] = d;
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    /** An order's detail screen, once its order has loaded. */
    static OrderInfoActivity detail(Intent intent) {
        OrderInfoActivity screen = open(OrderInfoActivity.class, intent);
        StandIn.await(() -> {
            try {
                return screen.getOrderInfo() != null;
            } catch (RuntimeException notYet) {
                return false;
            }
        });
        return screen;
    }

    /** Pays an unpaid order from its detail: the pay step, then the cashier page it asks for. */
    static Intent toCashier(OrderInfoActivity detail) {
        detail.findViewById(R.id.tv_to_pay).performClick();
        PayOrderActivity pay = open(PayOrderActivity.class, next(detail));
        pay.findViewById(R.id.activity_pay_order_submit).performClick();
        StandIn.await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        return next(pay);
    }
}
