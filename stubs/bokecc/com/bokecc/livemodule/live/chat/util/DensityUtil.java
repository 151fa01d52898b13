// Stand-in for the live-video demo module (com.bokecc.livemodule.live.chat.util): unit conversion.
package com.bokecc.livemodule.live.chat.util;

import android.content.Context;

public class DensityUtil {
    /** Scaled pixels to pixels, rounded. */
    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
