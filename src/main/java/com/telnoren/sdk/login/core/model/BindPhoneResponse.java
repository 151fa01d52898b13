package com.telnoren.sdk.login.core.model;

/**
 * The session after a phone binding.
 */
public class BindPhoneResponse extends SessionResponse {
}
