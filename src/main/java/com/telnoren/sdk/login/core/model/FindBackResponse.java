package com.telnoren.sdk.login.core.model;

/**
 * The answer to a password reset.
 */
public class FindBackResponse extends BaseResponse {
}
