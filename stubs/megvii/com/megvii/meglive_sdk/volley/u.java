// Stand-in for a class of the face SDK's request library (com.megvii.meglive_sdk.volley, vendor code no
// registry serves), with only what the SDK's request class m calls. The library's log.
package com.megvii.meglive_sdk.volley;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class u {
    /** A request's markers, with the thread and the time of each, logged when it finishes. */
    public static class a_2 {
        /** Whether markers are kept: on when the library's log tag is loggable at VERBOSE. */
        public static boolean a = Log.isLoggable("Volley", Log.VERBOSE);

        private final List<String> b = new ArrayList<>();
        private final long c = System.currentTimeMillis();

        public synchronized void a(String name, long threadId) {
            b.add("(+" + (System.currentTimeMillis() - c) + " ms) [" + threadId + "] " + name);
        }

        public synchronized void a(String header) {
            Log.d("Volley", header);
            for (String marker : b) {
                Log.d("Volley", marker);
            }
            b.clear();
        }
    }
}
