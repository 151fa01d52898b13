// Stand-in for the UMeng social share SDK (com.umeng.socialize, not served by any registry): the
// screen the WeChat app returns to after a share or sign-in. It hands the answer (the intent it
// was started with) to the share SDK and closes; no WeChat app is on this machine, so there is no
// answer to read.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    protected void handleIntent(Intent intent) {
        finish();
    }
}
