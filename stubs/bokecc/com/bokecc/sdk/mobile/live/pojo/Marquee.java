// Stand-in for the live-video SDK (com.bokecc.sdk.mobile.live): a marquee (running text or image
// over the video), read from an intent extra.
package com.bokecc.sdk.mobile.live.pojo;

import java.io.Serializable;

public class Marquee implements Serializable {
    private String type;
    private Object action;
    private Text text;
    private Image image;

    public String getType() {
        return type;
    }

    public Object getAction() {
        return action;
    }

    public Text getText() {
        return text;
    }

    public Image getImage() {
        return image;
    }

    public static class Text implements Serializable {
        private String content;
        private String color;
        private float font_size;

        public String getContent() {
            return content;
        }

        public String getColor() {
            return color;
        }

        public float getFont_size() {
            return font_size;
        }
    }

    public static class Image implements Serializable {
        private String image_url;
        private int width;
        private int height;

        public String getImage_url() {
            return image_url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
