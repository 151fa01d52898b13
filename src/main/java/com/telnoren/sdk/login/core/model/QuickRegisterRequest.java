/*
 * Carries the values of the /openapi/quickRegister post: a number, its SMS code and the
 * registration's extra details, each set through its own setter and read nowhere in this class.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.annotation.Post;

/**
 * Registers a number with its SMS code and logs it in.
 */
@Post("/openapi/quickRegister")
public class QuickRegisterRequest extends BaseRequest {
    private String mobile;
    private String code;
    /**
     * Only expire is boxed: left unset it stays null, while the int fields left unset are 0.
     */
    private Long expire;
    private String union;
    private int intention;
    private int wayType;
    private int channelData;
    private int device;
    private String ext;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExpire(Long expire) {
        this.expire = expire;
    }

    public void setUnion(String union) {
        this.union = union;
    }

    public void setIntention(int intention) {
        this.intention = intention;
    }

    public void setWayType(int wayType) {
        this.wayType = wayType;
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
