/*
 * A Tray preferences module fixed at version 1; when the stored version differs in either
 * direction, every stored value is cleared rather than migrated.
 */
package com.telnoren.sdk.login.core.storage;

import android.content.Context;

import net.grandcentrix.tray.TrayPreferences;

public class LoginPreferences extends TrayPreferences {

    public LoginPreferences(Context context, String module) {
        super(context, module, 1);
    }

    @Override
    protected void onDowngrade(int oldVersion, int newVersion) {
        clear();
    }

    @Override
    protected void onUpgrade(int oldVersion, int newVersion) {
        clear();
    }
}
