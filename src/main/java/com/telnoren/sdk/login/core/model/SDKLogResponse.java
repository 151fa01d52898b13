package com.telnoren.sdk.login.core.model;

/**
 * The answer to an SDK log.
 */
public class SDKLogResponse extends BaseResponse {
}
