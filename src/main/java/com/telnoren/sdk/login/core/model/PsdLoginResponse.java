package com.telnoren.sdk.login.core.model;

/**
 * The session of a password login.
 */
public class PsdLoginResponse extends SessionResponse {
}
