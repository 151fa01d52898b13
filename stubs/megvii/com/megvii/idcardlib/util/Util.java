// Stand-in for the Megvii face and ID-card SDKs (com.megvii.*, vendor AARs no registry serves):
// the id of this install that the licence is asked for, kept in the app's preferences.
package com.megvii.idcardlib.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class Util {
    public static String getUUIDString(Context context) {
        SharedPreferences sp = context.getSharedPreferences("megvii_idcard", Context.MODE_PRIVATE);
        String uuid = sp.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            sp.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }
}
