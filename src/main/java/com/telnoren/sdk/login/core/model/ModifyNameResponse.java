package com.telnoren.sdk.login.core.model;

/**
 * The answer to a brand name change.
 */
public class ModifyNameResponse extends BaseResponse {
}
