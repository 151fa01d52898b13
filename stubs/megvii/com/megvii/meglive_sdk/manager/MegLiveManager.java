// Stand-in for the Megvii face and ID-card SDKs (com.megvii.*, vendor AARs no registry serves):
// the live face check. The SDK needs a licence before it runs, and no licence is to be had here:
// preDetect ends at once with the licence refusal (LICENSE_ERROR), and startDetect, reached only
// after a ready preparation, reports the same refusal.
package com.megvii.meglive_sdk.manager;

import android.content.Context;

import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;

public class MegLiveManager {
    /** The SDK's code for a missing or refused licence. */
    public static final int LICENSE_ERROR = 6000;
    public static final String LICENSE_MESSAGE = "MEGLIVE_LICENSE_REFUSED";

    private static final MegLiveManager INSTANCE = new MegLiveManager();
    private String bizToken;

    public static MegLiveManager getInstance() {
        return INSTANCE;
    }

    public void preDetect(Context context, String bizToken, String language, String host, PreCallback callback) {
        this.bizToken = bizToken;
        callback.onPreStart();
        callback.onPreFinish(bizToken, LICENSE_ERROR, LICENSE_MESSAGE);
    }

    public void setVerticalDetectionType(int type) {
    }

    public void startDetect(DetectCallback callback) {
        callback.onDetectFinish(bizToken, LICENSE_ERROR, LICENSE_MESSAGE, null);
    }
}
