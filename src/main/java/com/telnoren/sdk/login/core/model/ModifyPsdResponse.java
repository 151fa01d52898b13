package com.telnoren.sdk.login.core.model;

/**
 * The answer to a password change.
 */
public class ModifyPsdResponse extends BaseResponse {
}
