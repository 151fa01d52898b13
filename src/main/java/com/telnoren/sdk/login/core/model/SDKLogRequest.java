package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.annotation.Post;

/**
 * Logs one SDK action (type: 2 login, 4 register, 6 password reset ...) of a user.
 */
@Post("/openapi/sdkLog")
public class SDKLogRequest extends BaseRequest {
    private int type;
    private int user_id;
    private int sub;

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setSub(int sub) {
        this.sub = sub;
    }
}
