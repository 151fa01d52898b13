// Stand-in for Walle (com.meituan.android.walle, not served by any registry): reads the channel
// that a packaging step writes into the APK. This build writes none, so there is no channel: the
// callers then use their own default.
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {
    public static String getChannel(Context context) {
        return null;
    }
}
