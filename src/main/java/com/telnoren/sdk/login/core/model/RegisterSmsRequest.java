package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.annotation.Post;

/**
 * Sends the SMS code for registering an account.
 */
@Post("/openapi/registerSms")
public class RegisterSmsRequest extends CaptchaRequest {
    private String account;

    public void setAccount(String account) {
        this.account = account;
    }
}
