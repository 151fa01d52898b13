package com.telnoren.face.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

public class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Decodes data (JPEG or PNG bytes) no larger than view needs: shrunk by powers of two while it
     * is more than twice the view's size. Null when the bytes are no image.
     */
    public static Bitmap getBitmap(byte[] data, View view) {
        if (data == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int width = view == null ? 0 : view.getWidth();
        int height = view == null ? 0 : view.getHeight();
        int sample = 1;
        if (width > 0 && height > 0) {
            while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
