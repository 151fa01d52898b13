package com.calraria.app.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.calraria.app.SiboApp;
import com.calraria.app.StandIn;
import com.calraria.app.UdidManager;
import com.calraria.app.mvp.splash.PrivateAgreementActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/**
 * The login screens' tests start the login SDK as the launcher (PrivateAgreementActivity) does once
 * the privacy terms are agreed to (its initLoginSDk, without the other SDKs, which call their
 * makers' servers); then a screen is opened through the Intent that its opener builds.
 */
final class LoginApp {
    private LoginApp() {
    }

    /** Fresh server data, no session, the SDKs started by the launcher. */
    static void start() {
        StandIn.start();
        StandIn.signOut();
        SiboApp.Companion.cleanSession();
        Application app = RuntimeEnvironment.getApplication();
        UdidManager.INSTANCE.init(app);
        try {
            Method init = PrivateAgreementActivity.class.getDeclaredMethod("initLoginSDk");
            init.setAccessible(true);
            init.invoke(Robolectric.buildActivity(PrivateAgreementActivity.class).get());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        StandIn.idle(100);
        shadowOf(app).clearNextStartedActivities();
    }

    /** Runs the opener, then creates and shows the activity it started. */
    static <T extends Activity> T open(Class<T> screen, Runnable opener) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        opener.run();
        return next(screen);
    }

    /** Shows the activity that was started last from anywhere in the app (it must be a screen). */
    static <T extends Activity> T next(Class<T> screen) {
        Intent intent = startedIntent();
        if (intent == null || !screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The Intent of the activity started last (and not yet taken), from any context of the app. */
    static Intent startedIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
