package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.annotation.Post;

/**
 * Passes a login protection check with its SMS code.
 */
@Post("/openapi/loginProtectVerify")
public class LoginProtectRequest extends BaseRequest {
    private String secureToken;
    private String code;

    public void setSecureToken(String secureToken) {
        this.secureToken = secureToken;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
