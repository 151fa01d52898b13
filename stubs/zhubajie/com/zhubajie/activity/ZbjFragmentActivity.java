// Stand-in for the maker's base library (com.zhubajie, not served by any registry): the base
// FragmentActivity of screens that run the library's requests. While a request runs, its progress
// shows (showProgress); action is the hashCode of the request whose progress is showing, so that
// only its end (dismissProgress) takes the progress down. A failed request ends its progress; showTip shows a short message.
package com.zhubajie.activity;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.zhubajie.net.ZbjRequestHolder;

public class ZbjFragmentActivity extends FragmentActivity {
    protected int action;

    public void showProgress(ZbjRequestHolder holder) {
        action = holder == null ? 0 : holder.hashCode();
    }

    public void dismissProgress(ZbjRequestHolder holder) {
    }

    public void onFailure(ZbjRequestHolder holder) {
        dismissProgress(holder);
    }

    /** Shows tip briefly. */
    public void showTip(String tip) {
        Toast.makeText(this, tip, Toast.LENGTH_SHORT).show();
    }
}
