package com.telnoren.toolkit;

public class ZbjStringUtils {

    private ZbjStringUtils() {
    }

    /**
     * True for null and for the empty string.
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
