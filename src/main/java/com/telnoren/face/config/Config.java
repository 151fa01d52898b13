/*
 * Builds the URLs for the real-name verification calls from the app's server setting, switching on
 * the static ENV field. setDebug and setEnvType change ENV and isRelase. Each URL getter reads ENV
 * and the server setting again on every call, so a change to either is seen by the next call
 * without any reset step.
 */
package com.telnoren.face.config;

/**
 * Endpoint URLs are resolved from ENV each time a getter runs. The getters overwrite the static
 * base fields, so the initial values are only returned when ENV matches neither case. Every
 * environment's address is the app's server setting (com.calraria.app.Config.HOST_URL).
 */
public class Config {
    /**
     * Connection and read timeouts in milliseconds: 60 * 1000 = 60000, one minute each.
     */
    public static final int CONN_TIMEOUT = 60 * 1000;
    public static final int READ_TIMEOUT = 60 * 1000;
    public static EnvType ENV = EnvType.ENV_RELEASE;
    /**
     * Starts false even though ENV starts as ENV_RELEASE; only setDebug(false) or
     * setEnvType(ENV_RELEASE) make it true.
     */
    public static boolean isRelase = false;
    private static String URL_BASE = "";
    private static String URL_BASE_QN = "";
    private static String URL_BASE_REAL = "";
    private static int businessId = 0;
    /**
     * Whatever debug is, ENV becomes ENV_TEST and only isRelase follows the flag, so
     * setDebug(false) gives isRelase true together with the test environment.
     */
    public static void setDebug(boolean debug) {
        Config.isRelase = !debug;
        Config.ENV =EnvType.ENV_TEST;
    }
    /**
     * isRelase is set to true for ENV_RELEASE but left as it was for any other value, so switching
     * from release to test keeps it true.
     */
    public static void setEnvType(EnvType use) {
        Config.ENV = use;
        if(Config.ENV == EnvType.ENV_RELEASE){
            Config.isRelase = true;
        }
    }

    private static String getURL_Base() {
        // Both named cases assign the same server setting; for any other ENV the value last stored
        // in URL_BASE is reused.
        switch (ENV) {
            case ENV_TEST:
                URL_BASE = com.calraria.app.Config.INSTANCE.getHOST_URL();
                break;
            case ENV_RELEASE:
                URL_BASE = com.calraria.app.Config.INSTANCE.getHOST_URL();
                break;
            default:
                break;
        }
        // The paths below start with a slash; the server setting ends with one.
        return URL_BASE.replaceAll("/+$", "");
    }

    private static String getURL_Base_qn() {
        switch (ENV) {
            case ENV_TEST:
                URL_BASE_QN = com.calraria.app.Config.INSTANCE.getHOST_URL() + "resource/";
                break;
            case ENV_RELEASE:
                URL_BASE_QN = com.calraria.app.Config.INSTANCE.getHOST_URL() + "resource/";
                break;
            default:
                break;
        }
        // Unlike getURL_Base, nothing is trimmed here, so the setting is joined directly to
        // "resource/" and must supply its own trailing slash.
        return URL_BASE_QN;
    }
    public static String getURLReal(){
        switch (ENV) {
            case ENV_TEST:
                URL_BASE_REAL = com.calraria.app.Config.INSTANCE.getHOST_URL();
                break;
            case ENV_RELEASE:
                URL_BASE_REAL = com.calraria.app.Config.INSTANCE.getHOST_URL();
                break;
            default:
                break;
        }
        return URL_BASE_REAL;
    }

    /**
     * Returns null when ENV matches neither case, rather than a stored earlier value.
     */
    public static String getBindPhoneUrl(){
        switch (ENV) {
            case ENV_TEST:
                return com.calraria.app.Config.INSTANCE.getHOST_URL() + "wap/mobile/binding?app=true";
            case ENV_RELEASE:
                return com.calraria.app.Config.INSTANCE.getHOST_URL() + "wap/mobile/binding?app=true";
            default:
                break;
        }
        return null;
    }

    /**
     * Each endpoint is the trimmed base plus a path; a setting of "host/" gives
     * "host/appRealName/cacheMessage".
     */
    public static String getURL_CACHE_OCR_IDCARD() {
        return getURL_Base() + "/appRealName/cacheMessage";
    }

    public static String getURL_OCRIDCARD() {
        return getURL_Base() + "/appRealName/IDCardOcr";
    }

    public static String getURL_CHECKAUTH() {
        return getURL_Base() + "/appRealName/newRoute";
    }

    public static String getNEW_URL_CHECKAUTH() {
        return getURL_Base() + "/appRealName/updateRoute";
    }

    public static String getURL_QINIU() {
        return getURL_Base_qn();
    }

    public static String getLIVE_TOKEN() {
        return getURL_Base() + "/appRealName/getBizToken";
    }

    public static String getLIVE_VERIFY() {
        return getURL_Base() + "/appRealName/doVerifyV3";
    }
}
