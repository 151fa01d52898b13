package com.calraria.app.exam;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calraria.app.ScreenSupport;
import com.calraria.app.StandIn;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the exam tests share: following the app's intents, list rows, dialogs, and the stand-in's tables. */
final class ExamTestSupport extends ScreenSupport {
    private ExamTestSupport() {
    }

    /** A plain screen to open the app's screens from, as a parent activity does. */
    static Activity parent() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Runs an opener of the app (a companion open(parent, ...)) from a parent screen and builds the screen it started. */
    static <A extends Activity> A follow(java.util.function.Consumer<Activity> opener) {
        Activity parent = parent();
        opener.accept(parent);
        Intent next = next(parent);
        if (next == null) throw new AssertionError("nothing was started");
        return start(next);
    }

    /** As follow, but hands back the screen's controller to drive its life cycle. */
    @SuppressWarnings("unchecked")
    static <A extends Activity> org.robolectric.android.controller.ActivityController<A> controllerFor(java.util.function.Consumer<Activity> opener) {
        Activity parent = parent();
        opener.accept(parent);
        Intent next = next(parent);
        try {
            Class<A> type = (Class<A>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Builds the screen an intent names. */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A start(Intent intent) {
        try {
            Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen an activity asked for last, or null. */
    static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** The screen of type an activity asked for, skipping any others it started before. */
    static Intent nextOf(Activity from, Class<?> type) {
        for (Intent next = next(from); next != null; next = next(from)) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) return next;
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    static String nextName(Activity from) {
        Intent next = next(from);
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /** The bound rows of a list whose text view (id) reads text. */
    static List<View> rowsWithText(View root, int recyclerId, int textId, String text) {
        List<View> out = new ArrayList<>();
        int n = rows(root, recyclerId);
        for (int i = 0; i < n; i++) {
            View row = row(root, recyclerId, i);
            TextView t = row.findViewById(textId);
            if (t != null && text.contentEquals(t.getText())) out.add(row);
        }
        return out;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lets the main looper's clock run on by ms (for the screens' delayed posts). */
    static void later(long ms) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    /** An answer of the signed-in user (uid 1001) as the stand-in keeps it. */
    static void answered(int tid, String scope, String codes) {
        JsonObject a = new JsonObject();
        a.addProperty("uid", "1001");
        a.addProperty("tid", tid);
        a.addProperty("exercisesType", 1);
        a.addProperty("scope", scope);
        a.addProperty("optionCodes", codes);
        a.addProperty("time", System.currentTimeMillis());
        StandIn.locked(() -> table("exam_answers").add(a));
    }
}
