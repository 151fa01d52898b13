package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.annotation.Post;

/**
 * Changes the brand name of the session (with a reason when asked for one).
 */
@Post("/openapi/modifyBrandName")
public class ModifyNameRequest extends BaseRequest {
    private String sessionId;
    private String brandName;
    private String reason;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
