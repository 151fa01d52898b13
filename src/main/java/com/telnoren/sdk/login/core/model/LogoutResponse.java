package com.telnoren.sdk.login.core.model;

/**
 * The answer to a logout.
 */
public class LogoutResponse extends BaseResponse {
}
