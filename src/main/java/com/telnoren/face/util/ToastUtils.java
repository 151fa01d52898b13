/*
 * Shows a short toast; the class holds only this static helper and cannot be instantiated.
 */
package com.telnoren.face.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    private ToastUtils() {
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
