/*
 * Carries the article id and the session id that name the agreement and the session; both are
 * write-only.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.annotation.Post;

/**
 * Asks whether the session has signed an agreement.
 */
@Post("/openapi/findUserAgreement")
public class FindUserAgreementRequest extends BaseRequest {
    private String articleId;
    private String sessionId;

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
