package com.calraria.app.school;

import android.app.Activity;
import android.content.Intent;

import com.calraria.app.ScreenSupport;

import static org.robolectric.Shadows.shadowOf;

/** What the school tests share: the screen a tap opened, list rows, confirming a dialog. */
final class SchoolTestSupport extends ScreenSupport {
    private SchoolTestSupport() {
    }

    /** The next screen the activity started, or null. */
    static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    static String nextScreen(Activity from) {
        Intent next = next(from);
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /** Drops what the activity started so far (ads, coupons the shell queued). */
    static void forgetStarted(Activity from) {
        while (next(from) != null) { }
    }

}
