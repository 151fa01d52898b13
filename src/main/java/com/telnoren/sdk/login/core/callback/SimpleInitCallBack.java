package com.telnoren.sdk.login.core.callback;

/**
 * The outcome of the SDK's start-up (server time and device id): onSuccess once it is done,
 * onFailure with a code and message otherwise.
 */
public class SimpleInitCallBack {

    public void onSuccess() {
    }

    public void onFailure(int code, String error) {
    }
}
