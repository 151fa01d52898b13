package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.annotation.Post;

/**
 * Sends the SMS code of a login protection check.
 */
@Post("/openapi/loginProtectSms")
public class LoginProtectSmsRequest extends BaseRequest {
    private String secureToken;

    public void setSecureToken(String secureToken) {
        this.secureToken = secureToken;
    }
}
