package com.telnoren.sdk.login.core.model;

/**
 * The session after a login protection check.
 */
public class LoginProtectResponse extends SessionResponse {
}
