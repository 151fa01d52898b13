// Stand-in for a class of the face SDK's request library (com.megvii.meglive_sdk.volley, vendor code no
// registry serves), with only what the SDK's request class m calls. An answer as the network gave it.
package com.megvii.meglive_sdk.volley;

public class j {
}
