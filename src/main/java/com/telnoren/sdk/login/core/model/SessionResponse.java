package com.telnoren.sdk.login.core.model;

/**
 * The base of the answers that open a session.
 */
public class SessionResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    /** The session that the service opened: its id (the app token), the user and the sub-user. */
    public static class Data {
        private String sessionId;
        private String userId;
        private String subUserId;

        public String getSessionId() {
            return sessionId;
        }

        public String getUserId() {
            return userId;
        }

        public String getSubUserId() {
            return subUserId;
        }
    }
}
