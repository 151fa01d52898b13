package com.telnoren.sdk.login.core.model;

/**
 * The session of a third-party login.
 */
public class ThreeLoginResponse extends SessionResponse {
}
