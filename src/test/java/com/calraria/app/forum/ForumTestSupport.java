package com.calraria.app.forum;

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
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the forum tests share: following the app from screen to screen, list rows, dialogs, the stand-in's rows. */
final class ForumTestSupport {
    private ForumTestSupport() {
    }

    /** Builds the screen that the last tap on from started, checking its class. */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A follow(Activity from, Class<A> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    static int rows(View root, int recyclerId) {
        RecyclerView list = root.findViewById(recyclerId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Lays the list out so its rows are bound, and returns the row at position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position);
        return holder.itemView;
    }

    static View row(View root, int recyclerId, int position) {
        return row((RecyclerView) root.findViewById(recyclerId), position);
    }

    /** Taps OK on the confirmation dialog now showing. */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) throw new AssertionError("no dialog");
        dialog.findViewById(R.id.dialog_ok).performClick();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static JsonArray table(String name) {
        return StandInServer.get().store.table(name);
    }

    static int count(String table, Predicate<JsonObject> keep) {
        int n = 0;
        for (JsonElement e : table(table)) if (keep.test(e.getAsJsonObject())) n++;
        return n;
    }

    static int num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    static void await(java.util.function.BooleanSupplier done) {
        StandIn.await(done);
    }
}
