package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.annotation.Post;

/**
 * Sends the SMS code for resetting a forgotten password.
 */
@Post("/openapi/findBackPsdSms")
public class FindBackSmsRequest extends CaptchaRequest {
    private String account;

    public void setAccount(String account) {
        this.account = account;
    }
}
