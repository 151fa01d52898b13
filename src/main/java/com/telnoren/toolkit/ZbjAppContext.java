package com.telnoren.toolkit;

import android.app.Application;

/**
 * The running application, for the toolkit's singletons that keep data on the device (the cache,
 * the file manager): they are reached through getInstance() without a context.
 */
public final class ZbjAppContext {

    private ZbjAppContext() {
    }

    public static Application get() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
