/*
 * Extends CaptchaRequest, so besides account, bindToken and bindType it also carries a captcha
 * result added through setGtData or setImageCaptchaData. Its own fields are write-only.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.annotation.Post;

/**
 * Sends the SMS code for binding a phone (bindType 1) or e-mail (2).
 */
@Post("/openapi/bindPhoneSmsMust")
public class BindPhoneSmsMustRequest extends CaptchaRequest {
    private String account;
    private String bindToken;
    private int bindType;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBindToken(String bindToken) {
        this.bindToken = bindToken;
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }
}
