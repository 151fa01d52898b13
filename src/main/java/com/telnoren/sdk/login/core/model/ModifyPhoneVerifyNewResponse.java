package com.telnoren.sdk.login.core.model;

/**
 * The answer to the new number binding of a phone change.
 */
public class ModifyPhoneVerifyNewResponse extends BaseResponse {
}
