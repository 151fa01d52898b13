/*
 * Carries a third-party platform token with its open id and the login's details for the
 * /openapi/threeLogin post; every field has a setter and none a getter, so nothing in this class
 * reads them back.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.annotation.Post;

/**
 * Logs in with a third-party platform token.
 */
@Post("/openapi/threeLogin")
public class ThreeLoginRequest extends BaseRequest {
    private String token;
    private String openId;
    private int action;
    private int wayType;
    private int intention;
    private int clientType;
    /**
     * The one boxed field: it stays null when unset, whereas action, wayType, intention,
     * clientType, channelData and device fall back to 0.
     */
    private Long expire;
    private String union;
    private int channelData;
    private int device;
    private String ext;

    public void setToken(String token) {
        this.token = token;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setWayType(int wayType) {
        this.wayType = wayType;
    }

    public void setIntention(int intention) {
        this.intention = intention;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setExpire(Long expire) {
        this.expire = expire;
    }

    public void setUnion(String union) {
        this.union = union;
    }

    public void setChannelData(int channelData) {
        this.channelData = channelData;
    }

    public void setDevice(int device) {
        this.device = device;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
