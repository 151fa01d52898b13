// Stand-in for the UMeng social share SDK (com.umeng.socialize, not served by any registry): told
// which entry of the share board was tapped (share_media null for a button the app added).
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {
    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media);
}
