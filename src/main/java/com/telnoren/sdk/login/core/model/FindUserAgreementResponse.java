package com.telnoren.sdk.login.core.model;

/**
 * The answer to an agreement lookup.
 */
public class FindUserAgreementResponse extends BaseResponse {
}
