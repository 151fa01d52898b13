package com.telnoren.sdk.login.core.model;

/**
 * The session of a quick login or registration; newUser tells which it was.
 */
public class QuickLoginResponse extends SessionResponse {
    private boolean newUser;

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }
}
