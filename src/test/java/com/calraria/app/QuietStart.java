package com.calraria.app;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowPausedLooper;

import standin.server.StandInServer;

/**
 * Robolectric calls this before it sets up each test's application. All tests share one main
 * looper: an answer to the previous test's request that lands after that test ended would run its
 * callbacks on the previous test's views while the next application is still being set up. So
 * the late answers get a moment to land (until the stand-in has been quiet for that moment, on a
 * busy machine a request can take longer), and are then dropped with the loopers' queues.
 */
public class QuietStart implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        StandInServer server = StandInServer.get();
        long end = System.currentTimeMillis() + 5000;
        try {
            do {
                Thread.sleep(150);
            } while (server != null && !server.quietFor(150) && System.currentTimeMillis() < end);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ShadowPausedLooper.resetLoopers();
    }
}
