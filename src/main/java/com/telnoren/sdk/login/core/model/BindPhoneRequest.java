/*
 * Carries the number, the bind token and the SMS code; only mobile can be read back. expire is a
 * boxed Long, so it stays null until setExpire is called.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.annotation.Post;

/**
 * Binds a number to a bind token with its SMS code.
 */
@Post("/openapi/bindPhone")
public class BindPhoneRequest extends BaseRequest {
    private String mobile;
    private String bindToken;
    private String code;
    private Long expire;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setBindToken(String bindToken) {
        this.bindToken = bindToken;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExpire(Long expire) {
        this.expire = expire;
    }
}
