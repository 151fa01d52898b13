package com.calraria.app.mvp.ad;

import androidx.appcompat.app.AppCompatActivity;

import com.calraria.app.mvp.ad.utils.ADUtils;

/**
 * Base of the pages that ADUtils queues over the main screen (modal ad, coupons, forum guide).
 * Only one of them is open at a time: closing it lets the queue show the next.
 */
public abstract class ADBaseActivity extends AppCompatActivity {

    public abstract int getLayoutId();

    /**
     * Closes this page and shows the next queued one; a page already closing does nothing more
     * (some clicks close it twice), so the queue moves on once per page.
     */
    public void closeAct() {
        if (isFinishing()) {
            return;
        }
        finish();
        ADUtils.INSTANCE.showNextAd(this);
    }
}
