package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.annotation.Post;

/**
 * Asks for the login service's clock (SDK start-up).
 */
@Post("/openapi/getServerTime")
public class SDKTimeRequest extends BaseRequest {
}
