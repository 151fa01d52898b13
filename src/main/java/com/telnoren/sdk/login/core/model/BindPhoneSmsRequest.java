package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.annotation.Post;

/**
 * Sends the SMS code for binding a number to a bind token.
 */
@Post("/openapi/bindPhoneSms")
public class BindPhoneSmsRequest extends CaptchaRequest {
    private String mobile;
    private String bindToken;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setBindToken(String bindToken) {
        this.bindToken = bindToken;
    }
}
