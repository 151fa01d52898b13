package com.telnoren.toolkit.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.telnoren.toolkit.ZbjAppContext;

/**
 * Small named strings kept on the device across starts (the app's preferences file zbj_data_cache).
 */
public class ZbjDataCache {

    private static final String PREFS = "zbj_data_cache";
    private static final ZbjDataCache INSTANCE = new ZbjDataCache();

    private ZbjDataCache() {
    }

    public static ZbjDataCache getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return ZbjAppContext.get().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The string saved under key, or null when there is none.
     */
    public String getStringData(String key) {
        return prefs().getString(key, null);
    }

    public void saveStringData(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
