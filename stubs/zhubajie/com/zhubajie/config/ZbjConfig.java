// Stand-in for the maker's base library (com.zhubajie, not served by any registry): the library's
// settings (application, debug flag) and its clock.
package com.zhubajie.config;

import android.app.Application;

public class ZbjConfig {
    private static Application application;
    private static boolean debug;

    public static void init(Application application, boolean debug) {
        ZbjConfig.application = application;
        ZbjConfig.debug = debug;
    }

    /** The current time, in milliseconds. */
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
