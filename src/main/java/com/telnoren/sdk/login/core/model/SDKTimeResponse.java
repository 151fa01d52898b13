package com.telnoren.sdk.login.core.model;

/**
 * The login service's clock.
 */
public class SDKTimeResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    /** Milliseconds since the epoch. */
    public static class Data {
        private long timestamp;

        public long getTimestamp() {
            return timestamp;
        }
    }
}
