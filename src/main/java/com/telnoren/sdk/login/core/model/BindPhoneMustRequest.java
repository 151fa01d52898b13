/*
 * Holds the bind fields as private values, set one by one; only account can be read back. account
 * carries the phone number or the e-mail address, matching bindType.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.annotation.Post;

/**
 * Binds a phone (bindType 1) or e-mail (2) with its code.
 */
@Post("/openapi/bindPhoneMust")
public class BindPhoneMustRequest extends BaseRequest {
    private String account;
    private int bindType;
    private String code;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
