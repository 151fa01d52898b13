package com.calraria.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.animation.AnimationUtils;

import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The tests' side of the server stand-in: start it with fresh data and point the app at it, sign a
 * seeded user in as the app does after a login, and wait for background work (RxJava's io threads,
 * OkHttp's and Tina's threads) while running what they post to the main looper.
 *
 * <pre>
 * &#64;Before public void setUp() { server = StandIn.start(); token = StandIn.signIn(); }
 * ...
 * StandIn.await(() -&gt; view.getText().length() &gt; 0);
 * </pre>
 */
public final class StandIn {
    /** The seeded user of stubs/server/data/users.json that tests and people sign in with. */
    public static final String MOBILE = "13800000000";
    public static final String PASSWORD = "123456";
    /** A second seeded user (with a bound partner account). */
    public static final String OTHER_MOBILE = "13900000000";
    public static final String OTHER_PASSWORD = "654321";

    private static final long TIMEOUT_MS = 10_000;

    private StandIn() {
    }

    /**
     * Starts the stand-in once for this JVM, drops every change earlier tests made, and points the
     * app's server setting (Config.HOST_URL, system property sibo.host_url) at it.
     */
    public static StandInServer start() {
        StandInServer server;
        try {
            server = StandInServer.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.store.reset();
        // The main thread outlives a test, and AnimationUtils keeps the last animation time that
        // it gave there; each test's clock starts again near 0, so a later time left by an earlier
        // test puts scrolls out of step (the main screen's pager stays on its first page, and the
        // tab set in its place is never resumed). Reading the time now sets it to this test's.
        AnimationUtils.currentAnimationTimeMillis();
        System.setProperty("sibo.host_url", "http://127.0.0.1:" + StandInServer.port() + "/");
        // Config.init reads the setting again (the app ran it at start, before this).
        try {
            Config.class.getMethod("init", Context.class).invoke(Config.INSTANCE, context());
        } catch (NoSuchMethodException absent) {
            // not in the build yet
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    /** Signs the seeded user in; see signIn(String, String). */
    public static String signIn() {
        return signIn(MOBILE, PASSWORD);
    }

    /**
     * Opens a session for a seeded user on the stand-in and keeps its token where the app keeps it
     * after a login: the preference PREF_TOKEN2 and SiboApp.token. Returns the token.
     */
    public static String signIn(String mobile, String password) {
        StandInServer server = StandInServer.get();
        if (server == null) {
            server = start();
        }
        JsonObject user = server.store.find("users", "myMobilePhone", mobile);
        if (user == null || !user.get("password").getAsString().equals(password)) {
            throw new IllegalArgumentException("no seeded user " + mobile + " with that password");
        }
        String token = server.store.login(user);
        keepToken(token);
        return token;
    }

    /** Forgets the session in the app (as a logout does), so its next request carries no token. */
    public static void signOut() {
        keepToken("");
    }

    /** The token the app holds now (PREF_TOKEN2). */
    public static String appToken() {
        return preferences().getString("PREF_TOKEN2", "");
    }

    /** Runs what is posted to the main looper, waiting for background work, until done is true. */
    public static void await(BooleanSupplier done) {
        await(done, TIMEOUT_MS);
    }

    public static void await(BooleanSupplier done, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (locked(done::getAsBoolean)) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out after " + timeoutMs + " ms");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Reads or changes the stand-in's data under the store's lock, which the server holds while a
     * handler runs, so that no request changes a table while a test walks it.
     */
    public static <T> T locked(Supplier<T> read) {
        StandInServer server = StandInServer.get();
        synchronized (server == null ? StandIn.class : server.store) {
            return read.get();
        }
    }

    public static void locked(Runnable change) {
        locked(() -> {
            change.run();
            return null;
        });
    }

    /** Lets background work run for a while (for checks that nothing happens), idling the looper. */
    public static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static void keepToken(String token) {
        preferences().edit().putString("PREF_TOKEN2", token).commit();
        // SiboApp compiles last (with Dagger's component), so it is reached by name.
        try {
            Class<?> app = Class.forName("com.calraria.app.SiboApp");
            Object companion = app.getField("Companion").get(null);
            Method setToken = companion.getClass().getMethod("setToken", String.class);
            setToken.invoke(companion, token);
        } catch (ClassNotFoundException absent) {
            // not in the build yet
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's preferences file (com.calraria.architecture.prefs: Context.sharedPreferences()). */
    private static SharedPreferences preferences() {
        try {
            Class<?> prefs = Class.forName("com.calraria.architecture.prefs.PrefsKt");
            return (SharedPreferences) prefs.getMethod("sharedPreferences", Context.class).invoke(null, context());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the app's preferences are not in the build yet", e);
        }
    }
}
