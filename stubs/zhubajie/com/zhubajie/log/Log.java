// Stand-in for the maker's base library (com.zhubajie, not served by any registry): logging,
// handed on to android.util.Log (a null message is logged as "null").
package com.zhubajie.log;

public class Log {
    public static void d(String tag, String msg) {
        android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, String.valueOf(msg));
    }
}
