/*
 * Estimates server time. setServerTime records a server timestamp together with the monotonic
 * elapsedRealtime, and currentTimeMillis adds the time elapsed since then. While no server time is
 * set, it falls back to the device clock.
 */
package com.telnoren.sdk.login.core.config;

import android.os.SystemClock;

public class ServerClock {

    public static long serverTimeMillis;
    public static long elapsedRealtimeBase;
    public static boolean synced;
    public static String gtType;
    public static boolean debug;

    /**
     * For example, server time 1000000 recorded at elapsedRealtime 5000 and read at 8000 gives
     * 1003000.
     */
    public static long currentTimeMillis() {
        if (serverTimeMillis != 0) {
            return (SystemClock.elapsedRealtime() - elapsedRealtimeBase) + serverTimeMillis;
        }

        return System.currentTimeMillis();
    }

    public static void setServerTime(long currentTime) {
        serverTimeMillis = currentTime;
        elapsedRealtimeBase = SystemClock.elapsedRealtime();
    }

    public static long getServerTime() {
        return serverTimeMillis;
    }
}
