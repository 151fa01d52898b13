// Stand-in for ActivityRouter (com.github.mzule.activityrouter, not served by any registry): opens
// the screen a URL names. The app declares its routes as intent filters, so the URL goes out as an
// ACTION_VIEW intent: to this app's own screens first, else to any app that takes it.
package com.github.mzule.activityrouter.router;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class Routers {
    /** True when a screen was opened. */
    public static boolean open(Context context, String url) {
        if (context == null || url == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Intent own = new Intent(intent).setPackage(context.getPackageName());
        if (own.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(own);
            return true;
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
