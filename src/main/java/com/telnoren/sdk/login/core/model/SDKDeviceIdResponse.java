package com.telnoren.sdk.login.core.model;

/**
 * The device id the service gave.
 */
public class SDKDeviceIdResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    /** The device id. */
    public static class Data {
        private String deviceId;

        public String getDeviceId() {
            return deviceId;
        }
    }
}
