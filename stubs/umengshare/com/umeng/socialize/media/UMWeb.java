// Stand-in for the UMeng social share SDK (com.umeng.socialize, not served by any registry): a
// web page to share: its link, title, description and thumbnail. No platform reads them here.
package com.umeng.socialize.media;

public class UMWeb {
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
