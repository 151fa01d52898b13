package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.annotation.Post;

/**
 * Sends the SMS code of a phone change to a number.
 */
@Post("/openapi/modifyPhoneSms")
public class ModifyPhoneSmsRequest extends BaseRequest {
    private String sessionId;
    private String account;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
