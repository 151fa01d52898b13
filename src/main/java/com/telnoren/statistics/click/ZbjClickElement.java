package com.telnoren.statistics.click;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

/**
 * What was clicked: the element's name (EN) and the kind of action or its value (EC). It travels
 * inside a serialized ClickLog.
 */
public class ZbjClickElement implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final String KEY_EN = "EN";
    public static final String KEY_EC = "EC";

    private String enValue;
    private String ecValue;

    public ZbjClickElement(String enValue, String ecValue) {
        this.enValue = enValue;
        this.ecValue = ecValue;
    }

    public String getEnValue() {
        return enValue;
    }

    /**
     * The element's query parameters, each beginning with &amp;; an empty value is left out.
     */
    public String createPath() throws UnsupportedEncodingException {
        StringBuilder path = new StringBuilder();
        ZbjClickPage.append(path, KEY_EN, enValue);
        ZbjClickPage.append(path, KEY_EC, ecValue);
        return path.toString();
    }
}
