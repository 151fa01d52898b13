package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.annotation.Post;

/**
 * Sends the SMS code of a quick login (registered number).
 */
@Post("/openapi/quickLoginSms")
public class QuickLoginSmsRequest extends CaptchaRequest {
    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
