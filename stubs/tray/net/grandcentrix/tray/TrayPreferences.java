// Stand-in for Tray (net.grandcentrix.tray, not served by any registry): a versioned key-value
// store of one module, kept in SharedPreferences (file "tray_<module>", the module name encoded as in
// a URL, since it may hold any characters). When the stored version
// differs from the one given, onUpgrade or onDowngrade runs once before the new version is kept.
package net.grandcentrix.tray;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class TrayPreferences {
    private static final String VERSION_KEY = "__tray_version__";

    private final SharedPreferences preferences;

    public TrayPreferences(Context context, String module, int version) {
        preferences = context.getApplicationContext().getSharedPreferences("tray_" + android.net.Uri.encode(module), Context.MODE_PRIVATE);
        int stored = preferences.getInt(VERSION_KEY, 0);
        if (stored != 0 && stored < version) {
            onUpgrade(stored, version);
        } else if (stored > version) {
            onDowngrade(stored, version);
        }
        if (stored != version) {
            preferences.edit().putInt(VERSION_KEY, version).commit();
        }
    }

    protected abstract void onUpgrade(int oldVersion, int newVersion);

    protected abstract void onDowngrade(int oldVersion, int newVersion);

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean put(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }

    /** Removes every value; the version stays. */
    public boolean clear() {
        int version = preferences.getInt(VERSION_KEY, 0);
        return preferences.edit().clear().putInt(VERSION_KEY, version).commit();
    }
}
