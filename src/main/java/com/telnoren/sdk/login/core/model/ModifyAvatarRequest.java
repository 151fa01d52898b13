package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.annotation.Post;

/**
 * Asks for an avatar change of the session.
 */
@Post("/openapi/modifyAvatar")
public class ModifyAvatarRequest extends BaseRequest {
    private String sessionId;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
