// Stand-in for the UMeng social share SDK (com.umeng.socialize, not served by any registry): one
// entry of the share board: a platform, or a button the app added (mPlatform null).
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    public String mShowWord;
    public String mKeyword;
    public String mIcon;
    public String mGrayIcon;
    public int mIndex;
    public SHARE_MEDIA mPlatform;

    public SnsPlatform() {
    }

    public SnsPlatform(SHARE_MEDIA platform) {
        this.mPlatform = platform;
        this.mShowWord = platform.getShowWord();
        this.mKeyword = platform.name();
    }
}
