package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.annotation.Post;

/**
 * Sends the SMS code of a quick registration (unregistered number).
 */
@Post("/openapi/quickRegisterSms")
public class QuickRegisterSmsRequest extends CaptchaRequest {
    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
