// Stand-in for the Megvii face and ID-card SDKs (com.megvii.*, vendor AARs no registry serves):
// the ID-card scanner screen. Scanning needs the SDK's licence, which is always refused here, so
// the screen ends at once without a picture (RESULT_CANCELED, the side it was asked for echoed
// back).
package com.megvii.idcardlib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class IDCardScanActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra("side", getIntent().getIntExtra("side", 0));
        result.putExtra("error", "licence refused");
        setResult(RESULT_CANCELED, result);
        finish();
    }
}
