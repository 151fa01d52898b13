/*
 * Carries the account, the code and the new password, each set through its own setter; none of
 * them can be read back from the request.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.annotation.Post;

/**
 * Sets a new password with the reset SMS code.
 */
@Post("/openapi/findBackPsd")
public class FindBackRequest extends BaseRequest {
    private String account;
    private String code;
    private String password;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
