package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.annotation.Post;

/**
 * Asks whether an account is registered (errCode 14 when it is).
 */
@Post("/openapi/checkRegistered")
public class CheckRegisteredRequest extends BaseRequest {
    private String account;

    public void setAccount(String account) {
        this.account = account;
    }
}
