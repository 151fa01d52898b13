package com.calraria.app.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.calraria.app.R;
import com.calraria.app.SiboApp;
import com.calraria.app.StandIn;
import com.calraria.app.UdidManager;
import com.calraria.app.mvp.newlogin.NewLoginActivity;
import com.calraria.app.mvp.splash.PrivateAgreementActivity;
import com.calraria.app.mvp.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;

/**
 * The login screens' tests start the app as a returning user without a session does: the login
 * SDK is started as the launcher (PrivateAgreementActivity) starts it once the privacy terms are
 * agreed to (its initLoginSDk; the other SDKs call their makers' servers, so they stay off), then
 * the launcher's next screen, SplashActivity, checks the version, sets up the app's error handler
 * and after its 3 s countdown opens the login screen. Screens are opened through the Intent that
 * their opener builds.
 */
final class LoginApp {
    private LoginApp() {
    }

    /**
     * Fresh server data, no session; starts the app up to the login screen that the splash screen
     * opens, and returns that screen.
     */
    static NewLoginActivity start() {
        StandIn.start();
        StandIn.signOut();
        SiboApp.Companion.cleanSession();
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("default_sp", Context.MODE_PRIVATE).edit().putBoolean("agree_private_agreement", true).commit();
        SiboApp.Companion.setFirst(false);
        UdidManager.INSTANCE.init(app);
        PrivateAgreementActivity launcher = Robolectric.buildActivity(PrivateAgreementActivity.class).get();
        try {
            Method init = PrivateAgreementActivity.class.getDeclaredMethod("initLoginSDk");
            init.setAccessible(true);
            init.invoke(launcher);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        SplashActivity splash = open(SplashActivity.class, () -> SplashActivity.Companion.open(launcher));
        StandIn.idle(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        StandIn.await(splash::isFinishing);
        return next(NewLoginActivity.class);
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

    /** The app's common dialog (view_common_dialog) on screen now, or null. */
    static Dialog dialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.dialog_ok) != null) {
                return dialog;
            }
        }
        return null;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
