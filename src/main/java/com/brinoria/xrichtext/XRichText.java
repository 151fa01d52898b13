package com.brinoria.xrichtext;

/**
 * Process-wide settings of the rich text views: the app registers its image loader here once.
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
}
