// Stand-in for a class of the face SDK's request library (com.megvii.meglive_sdk.volley, vendor code no
// registry serves), with only what the SDK's request class m calls. The request queue: it keeps the requests
// under way and lets go of one when it is finished.
package com.megvii.meglive_sdk.volley;

import java.util.HashSet;
import java.util.Set;

public class n {
    final Set<m<?>> a = new HashSet<>();

    /** Takes a finished request off the queue. */
    void b(m<?> request) {
        synchronized (a) {
            a.remove(request);
        }
    }
}
