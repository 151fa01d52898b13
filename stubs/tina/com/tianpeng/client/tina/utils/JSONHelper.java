// Stand-in for the Tina network library (not served by any registry): JSON reading, handed on to
// Gson. Answers null when the text is not JSON of that class.
package com.tianpeng.client.tina.utils;

import com.google.gson.Gson;

public class JSONHelper {
    private static final Gson GSON = new Gson();

    public static <T> T jsonToObject(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
