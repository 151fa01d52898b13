package com.telnoren.sdk.login.core.model;

/**
 * The answer to the old number check of a phone change.
 */
public class ModifyPhoneVerifyOldResponse extends BaseResponse {
}
