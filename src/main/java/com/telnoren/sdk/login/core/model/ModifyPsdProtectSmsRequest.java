package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.annotation.Post;

/**
 * Sends the SMS code of a password change.
 */
@Post("/openapi/modifyPsdSms")
public class ModifyPsdProtectSmsRequest extends BaseRequest {
    private String sessionId;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
