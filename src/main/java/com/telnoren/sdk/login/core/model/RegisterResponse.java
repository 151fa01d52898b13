package com.telnoren.sdk.login.core.model;

/**
 * A registered account and its session.
 */
public class RegisterResponse extends SessionResponse {
}
