// Stand-in for the UMeng social share SDK (com.umeng.socialize, not served by any registry): the
// keys of the platforms the app shares to. No platform is reached here, so none is kept.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
