package com.telnoren.platform.config;

import android.net.Uri;

/**
 * The platform's settings. ZbjPlatformManager sets them; until it does, the hosts come from the
 * app's server setting (Config.HOST_URL): the API host is that address, the home host its host
 * name, and the personal page lies under it.
 */
public class ApiConfig {

    private static final String HOST_URL = com.calraria.app.Config.INSTANCE.getHOST_URL();

    public static String APP_NAME = "";
    public static String API_HOST = HOST_URL;
    public static String HOME_HOST = Uri.parse(HOST_URL).getHost();
    public static String PERSONAL_URL = HOST_URL + "personal";
    public static String BREAK_URL = HOST_URL + "break";
    public static boolean ENCRYPT = false;
    public static String UA_VERSION = "";
    public static String UA_CHANNEL = "";
    public static String UA_NAME = "";
    public static String QINIU_DOMAIN = "";
    public static String QINIU_SYSTEM = "";
}
