package com.telnoren.sdk.login.core.model;

/**
 * The answer to an avatar change.
 */
public class ModifyAvatarResponse extends BaseResponse {
}
