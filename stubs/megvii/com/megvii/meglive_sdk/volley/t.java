// Stand-in for a class of the face SDK's request library (com.megvii.meglive_sdk.volley, vendor code no
// registry serves), with only what the SDK's request class m calls. The error of a request.
package com.megvii.meglive_sdk.volley;

public class t extends Exception {
}
