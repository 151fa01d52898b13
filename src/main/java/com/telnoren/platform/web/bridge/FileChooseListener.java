package com.telnoren.platform.web.bridge;

import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;

/**
 * Asked for files when a web page's file input is tapped; the chosen files go to uploadMsg.
 */
public interface FileChooseListener {
    void getFile(ValueCallback<Uri[]> uploadMsg);
}
