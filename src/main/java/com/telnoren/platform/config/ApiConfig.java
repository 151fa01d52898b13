package com.telnoren.platform.config;

/**
 * The platform module's settings, each set by ZbjPlatformManager's builder methods (appName,
 * homeHost, apiHost, qiniuConfig, webConfig) before the module is used. Nothing has an address of
 * its own: until a caller sets one, every host is empty.
 */
public class ApiConfig {
    public static String APP_NAME = "";
    /** The home site's domain name (QrRule matches links against it). */
    public static String HOME_HOST = "";
    /** The base address of the platform's API requests. */
    public static String API_HOST = "";
    /** Whether request bodies are encrypted (ZbjTinaRequestConvert). */
    public static boolean ENCRYPT = false;
    public static String QINIU_DOMAIN = "";
    public static String QINIU_SYSTEM = "";
    public static String BREAK_URL = "";
    public static String UA_VERSION = "";
    public static String UA_CHANNEL = "";
    public static String UA_NAME = "";
    /** The address of the personal centre page (QrRule). */
    public static String PERSONAL_URL = "";
}
