// Stand-in for the UMeng social share SDK (com.umeng.socialize, not served by any registry): an
// image to share: a bitmap, an address or a drawable resource.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    private Bitmap bitmap;
    private String url;
    private int resId;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    public Bitmap asBitmap() {
        return bitmap;
    }

    public String asUrlImage() {
        return url;
    }

    public int getResId() {
        return resId;
    }
}
