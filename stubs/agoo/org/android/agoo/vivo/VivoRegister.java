// Stand-in for a phone maker's push channel of UMeng push (org.android.agoo.*, not served by any
// registry): registers the app with that maker's push service. This machine is no such phone,
// so there is no channel to register with and register does nothing.
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {
    public static void register(Context context) {
    }
}
