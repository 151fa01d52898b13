package com.telnoren.toolkit;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ZbjToast {

    private ZbjToast() {
    }

    /**
     * Shows message briefly; an empty message or a missing context shows nothing.
     */
    public static void show(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
