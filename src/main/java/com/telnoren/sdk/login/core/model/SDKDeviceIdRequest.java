package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.annotation.Post;

/**
 * Asks for a device id (SDK start-up, when none is stored).
 */
@Post("/openapi/getDeviceId")
public class SDKDeviceIdRequest extends BaseRequest {
}
