package com.telnoren.sdk.login.core.model;

/**
 * The session of a quick login or registration; newUser tells which it was.
 */
public class QuickLoginResponse extends BaseResponse {
    private Data data;
    private boolean newUser;

    public Data getData() {
        return data;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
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
