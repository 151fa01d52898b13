package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.annotation.Post;

/**
 * Binds the new number of a phone change with its code.
 */
@Post("/openapi/modifyPhoneVerifyNew")
public class ModifyPhoneVerifyNewRequest extends BaseRequest {
    private String sessionId;
    private String account;
    private String code;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
