/*
 * Carries a session id and a user id for the /openapi/subLogout post; both are set through setters
 * and not read here.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.annotation.Post;

/**
 * Ends the session of a sub-user.
 */
@Post("/openapi/subLogout")
public class SubLogoutRequest extends BaseRequest {
    private String sessionId;
    private String userId;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
