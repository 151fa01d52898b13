package com.brinoria.xrichtext;

import android.widget.ImageView;

/**
 * Process-wide settings of the rich text views: the app registers its image loader here once, and
 * every RichTextEditor loads its images through it.
 */
public class XRichText {

    private static volatile XRichText instance;

    private IImageLoader imageLoader;

    private XRichText() {
    }

    public static XRichText getInstance() {
        if (instance == null) {
            synchronized (XRichText.class) {
                if (instance == null) {
                    instance = new XRichText();
                }
            }
        }
        return instance;
    }

    public void setImageLoader(IImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public IImageLoader getImageLoader() {
        return imageLoader;
    }

    /**
     * Hands the image to the registered loader; without one the view is left empty.
     */
    public void loadImage(String imagePath, ImageView imageView, int screenWidth) {
        if (imageLoader != null) {
            imageLoader.loadImage(imagePath, imageView, screenWidth);
        }
    }
}
