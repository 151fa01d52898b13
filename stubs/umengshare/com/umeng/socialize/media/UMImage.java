// Stand-in for the UMeng social share SDK (com.umeng.socialize, not served by any registry): an
// image to share: a bitmap, an address or a drawable resource. No platform reads it here.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public UMImage(Context context, Bitmap bitmap) {
    }

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resId) {
    }
}
