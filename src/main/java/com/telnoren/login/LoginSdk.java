package com.telnoren.login;

/**
 * The login SDK's service address, for the calls that are made beside Tina (the captcha).
 */
public class LoginSdk {

    public static LoginSdk createDefault() {
        return new LoginSdk();
    }

    /** The address without its trailing slash, for callers that append "/path". */
    public String getHostUrl() {
        String host = com.calraria.app.Config.INSTANCE.getHOST_URL();
        while (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        return host;
    }
}
