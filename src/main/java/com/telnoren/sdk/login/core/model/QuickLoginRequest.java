/*
 * Carries a registered number, its SMS code and an expire value for the /openapi/quickLogin post.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.annotation.Post;

/**
 * Logs a registered number in with its SMS code.
 */
@Post("/openapi/quickLogin")
public class QuickLoginRequest extends BaseRequest {
    private String mobile;
    private String code;
    /**
     * A Long, so it stays null until set, unlike a primitive field.
     */
    private Long expire;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExpire(Long expire) {
        this.expire = expire;
    }
}
