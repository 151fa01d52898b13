// Stand-in for the UMeng social share SDK (com.umeng.socialize, not served by any registry): the
// platforms a share can go to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    SINA("新浪微博"),
    QQ("QQ"),
    WEIXIN("微信"),
    WEIXIN_CIRCLE("朋友圈");

    private final String showWord;

    SHARE_MEDIA(String showWord) {
        this.showWord = showWord;
    }

    /** The platform's name on the share board. */
    public String getShowWord() {
        return showWord;
    }
}
