package com.telnoren.platform.config;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.telnoren.toolkit.ZbjAppContext;

/**
 * This device's client facts sent with the web pages: the app's version (null until the package
 * can be read).
 */
public class BuyerDeviceKey {

    private static final BuyerDeviceKey INSTANCE = new BuyerDeviceKey();

    private String client_version;

    private BuyerDeviceKey() {
    }

    public static BuyerDeviceKey getInstance() {
        return INSTANCE;
    }

    public String getClient_version() {
        if (client_version == null) {
            try {
                Application app = ZbjAppContext.get();
                PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
                client_version = info.versionName == null ? "" : info.versionName;
            } catch (Exception e) {
                return null;
            }
        }
        return client_version;
    }
}
