package com.telnoren.platform.container;

import android.app.Activity;

import java.util.HashMap;

/**
 * Takes the platform's screens by bundle name (a name to its activity). Nothing in this app opens
 * a screen by its bundle name, so none is kept.
 */
public class ZbjBundleManager {

    private ZbjBundleManager() {
    }

    public static void addBundles(HashMap<String, Class<? extends Activity>> bundles) {
    }
}
