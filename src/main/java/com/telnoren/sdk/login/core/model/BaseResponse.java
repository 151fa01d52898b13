package com.telnoren.sdk.login.core.model;

/**
 * The login service's answer: errCode 0 when the call succeeded, else the code of what went wrong
 * (or of the help it needs) and the service's message.
 */
public class BaseResponse {
    private int errCode;
    private String errMsg;

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
