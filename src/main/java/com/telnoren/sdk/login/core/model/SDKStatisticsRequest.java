/*
 * Carries a user id with the channel, device and ext values of the /openapi/statistics post; the
 * user id is the only field with a getter.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.annotation.Post;

/**
 * Reports the app channel of a user.
 */
@Post("/openapi/statistics")
public class SDKStatisticsRequest extends BaseRequest {
    private String userId;
    /**
     * Left unset, channelData and device are 0 and ext is null.
     */
    private int channelData;
    private int device;
    private String ext;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
