package com.calraria.app.mine;

import android.app.Activity;
import android.content.Intent;

import com.calraria.app.ScreenSupport;
import com.calraria.app.StandIn;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** What the mine tests share: opening a screen, counting list rows, confirming a dialog, and the stand-in's rows. */
final class MineTestSupport extends ScreenSupport {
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

    static JsonObject rowOf(String table, String field, Object value) {
        return StandInServer.get().store.find(table, field, value);
    }

}
