package com.telnoren.platform.container;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * The screens the platform can open by name (a bundle name to its activity).
 */
public class ZbjBundleManager {

    private static final Map<String, Class<? extends Activity>> BUNDLES = new HashMap<>();

    private ZbjBundleManager() {
    }

    public static void addBundles(HashMap<String, Class<? extends Activity>> bundles) {
        if (bundles != null) {
            BUNDLES.putAll(bundles);
        }
    }

    public static Class<? extends Activity> getBundle(String name) {
        return BUNDLES.get(name);
    }
}
