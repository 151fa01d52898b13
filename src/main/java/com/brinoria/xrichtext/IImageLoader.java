package com.brinoria.xrichtext;

import android.widget.ImageView;

/**
 * Loads the image at imagePath (a URL or a local path) into imageView. screenWidth is the width the
 * image may take, or 0 when unknown.
 */
public interface IImageLoader {
    void loadImage(String imagePath, ImageView imageView, int screenWidth);
}
