/*
 * Carries the session id, the old and new passwords and a code; all four are write-only and set
 * through their own setters.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.annotation.Post;

/**
 * Changes the password of the session.
 */
@Post("/openapi/modifyPassword")
public class ModifyPsdRequest extends BaseRequest {
    private String sessionId;
    private String oldPwd;
    private String newPwd;
    private String code;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
