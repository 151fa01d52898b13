// Stand-in for the maker's base library (com.zhubajie, not served by any registry): debug logging,
// handed on to android.util.Log.
package com.zhubajie.log;

public class ZbjLog {
    public static void d(String tag, String msg) {
        android.util.Log.d(tag, String.valueOf(msg));
    }
}
