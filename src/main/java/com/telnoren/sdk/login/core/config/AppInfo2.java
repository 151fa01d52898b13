package com.telnoren.sdk.login.core.config;

/**
 * The host application's login SDK settings, shared by every request (LoginSDKCore.initAcountConfig,
 * initClientId and initDeviceId fill them in).
 */
public class AppInfo2 {
    public static String appId;
    public static String secret;
    public static String platform;
    public static String channel;
    public static int wayType;
    public static String union;
    /** The session lifetime that password login, register and bindPhone send as expire. */
    public static int expire;
    /** The intention that quick login, third-party login and registerAndSign send. */
    public static int intention;
    /** The client type that threeLogin sends. */
    public static int clientType;
    public static String clientId;
    public static String deviceId;
    public static String imei;
}
