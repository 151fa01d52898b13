// Stand-in for a class of the face SDK's request library (com.megvii.meglive_sdk.volley, vendor code no
// registry serves), with only what the SDK's request class m calls. The default retry policy.
package com.megvii.meglive_sdk.volley;

public class e implements q_2 {
    @Override
    public int a() {
        return 2500;
    }
}
