package com.calraria.app.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** What the mine tests share: opening a screen, counting list rows, confirming a dialog, and the stand-in's rows. */
final class MineTestSupport {
    private MineTestSupport() {
    }

    static <A extends Activity> A open(Class<A> type) {
        return open(type, new Intent(StandIn.context(), type));
    }

    static <A extends Activity> A open(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen the last tap asked for, skipping none. */
    static String nextScreen(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    static int rows(View root, int recyclerId) {
        RecyclerView list = root.findViewById(recyclerId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Lays the list out so its rows are bound, and returns the row at position. */
    static View row(View root, int recyclerId, int position) {
        RecyclerView list = root.findViewById(recyclerId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position);
        return holder.itemView;
    }

    /** Taps OK on the confirmation dialog now showing. */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) throw new AssertionError("no dialog");
        dialog.findViewById(R.id.dialog_ok).performClick();
    }

    static JsonArray table(String name) {
        return StandInServer.get().store.table(name);
    }

    static JsonObject rowOf(String table, String field, Object value) {
        return StandInServer.get().store.find(table, field, value);
    }

    static int count(String table, java.util.function.Predicate<JsonObject> keep) {
        int n = 0;
        for (JsonElement e : table(table)) if (keep.test(e.getAsJsonObject())) n++;
        return n;
    }

    static int num(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }
}
