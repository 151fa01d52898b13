// Stand-in for the Megvii face and ID-card SDKs (com.megvii.*, vendor AARs no registry serves):
// the ID-card SDK's licence. No licence is ever granted here: the cached licence's remaining time
// is always 0 (refused).
package com.megvii.idcardquality;

import android.content.Context;

public class IDCardQualityLicenseManager {
    public IDCardQualityLicenseManager(Context context) {
    }

    /** Seconds the cached licence still runs; 0 when there is none. */
    public long checkCachedLicense() {
        return 0;
    }
}
