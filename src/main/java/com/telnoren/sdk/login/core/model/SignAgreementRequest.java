/*
 * Request posted to /openapi/signagreement that adds articleId and sessionId to what BaseRequest
 * carries, exposed through plain getters and setters.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.annotation.Post;

@Post("/openapi/signagreement")
public class SignAgreementRequest extends BaseRequest {

    private String articleId;
    private String sessionId;

    public String getArticleId() {
        return articleId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
