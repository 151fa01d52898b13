package com.telnoren.toolkit;

import java.nio.charset.StandardCharsets;

/**
 * Base64 text of bytes (the standard alphabet, with padding) and back.
 */
public class Base64 {

    private Base64() {
    }

    public static String encodeBytes(byte[] source) {
        return java.util.Base64.getEncoder().encodeToString(source);
    }

    public static byte[] decode(byte[] source) {
        return java.util.Base64.getMimeDecoder().decode(source);
    }

    public static byte[] decode(String s) {
        return decode(s.getBytes(StandardCharsets.US_ASCII));
    }
}
