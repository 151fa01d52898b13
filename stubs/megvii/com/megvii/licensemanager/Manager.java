// Stand-in for the Megvii face and ID-card SDKs (com.megvii.*, vendor AARs no registry serves):
// fetches the registered SDKs' licences from the vendor. The vendor's licence service is not
// reachable from here and grants nothing, so the registered licences stay refused.
package com.megvii.licensemanager;

import android.content.Context;

import com.megvii.idcardquality.IDCardQualityLicenseManager;

public class Manager {
    public Manager(Context context) {
    }

    public void registerLicenseManager(IDCardQualityLicenseManager manager) {
    }

    /** Asks for the licences of uuid; none is granted. */
    public void takeLicenseFromNetwork(String uuid) {
    }
}
