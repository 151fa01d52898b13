/*
 * Request posted to /openapi/saveUserOneIdFeature that adds imei and sessionId to what BaseRequest
 * carries, exposed through plain getters and setters.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.annotation.Post;

@Post("/openapi/saveUserOneIdFeature")
public class SaveUserOneIdRequest extends BaseRequest {

    private String imei;
    private String sessionId;

    public String getImei() {
        return imei;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
