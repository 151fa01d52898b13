// Stand-in for a class of the face SDK's request library (com.megvii.meglive_sdk.volley, vendor code no
// registry serves), with only what the SDK's request class m calls. A parsed answer, or the error that took its place.
package com.megvii.meglive_sdk.volley;

public class o<T> {
    /** Told of a request's error. */
    public interface a_2 {
    }
}
