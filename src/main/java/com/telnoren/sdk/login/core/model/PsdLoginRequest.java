/*
 * Extends CaptchaRequest, so a captcha result can go with the login through setGtData or
 * setImageCaptchaData. Only account can be read back; expire is a boxed Long and stays null until
 * setExpire is called.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.annotation.Post;

/**
 * Logs an account in with its password.
 */
@Post("/openapi/psdLogin")
public class PsdLoginRequest extends CaptchaRequest {
    private String account;
    private String password;
    private String clientId;
    private Long expire;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setExpire(Long expire) {
        this.expire = expire;
    }
}
