package com.calraria.app.forum;

import android.app.Activity;
import android.content.Intent;

import com.calraria.app.ScreenSupport;
import com.calraria.app.StandIn;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the forum tests share: following the app from screen to screen, list rows, dialogs, the stand-in's rows. */
final class ForumTestSupport extends ScreenSupport {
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

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void await(java.util.function.BooleanSupplier done) {
        StandIn.await(done);
    }
}
