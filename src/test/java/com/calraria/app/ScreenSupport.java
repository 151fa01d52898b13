package com.calraria.app;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

import standin.server.StandInServer;

/**
 * What the parts' test supports share: the manifest's providers, list rows, the confirmation
 * dialog, the stand-in's rows.
 */
public class ScreenSupport {
    protected ScreenSupport() {
    }

    /**
     * The system's part when the app's process starts, which Robolectric leaves out: creates each
     * provider that the manifest declares (as the package manager lists it, with its authority and
     * meta-data) and registers it with the content resolver.
     */
    public static void createProviders() {
        Context app = RuntimeEnvironment.getApplication();
        try {
            for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class));
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    public static int rows(View root, int recyclerId) {
        return rows((RecyclerView) root.findViewById(recyclerId));
    }

    /** Lays the list out so its rows are bound, and returns the row at position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position);
        return holder.itemView;
    }

    public static View row(View root, int recyclerId, int position) {
        return row((RecyclerView) root.findViewById(recyclerId), position);
    }

    /** Taps OK on the confirmation dialog now showing. */
    public static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) throw new AssertionError("no dialog");
        dialog.findViewById(R.id.dialog_ok).performClick();
    }

    public static JsonArray table(String name) {
        return StandInServer.get().store.table(name);
    }

    public static int count(String table, Predicate<JsonObject> keep) {
        return StandIn.locked(() -> {
            int n = 0;
            for (JsonElement e : table(table)) if (keep.test(e.getAsJsonObject())) n++;
            return n;
        });
    }

    public static int num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }
}
