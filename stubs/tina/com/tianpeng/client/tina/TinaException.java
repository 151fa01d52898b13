// Stand-in for the Tina network library (not served by any registry): why a request failed, as
// handed to onFail: the filter's code and message, the HTTP status, or one of Tina's own codes.
package com.tianpeng.client.tina;

public class TinaException extends Exception {
    private final int code;
    private final String errorMsg;

    public TinaException(int code, String errorMsg) {
        super(code + " " + errorMsg);
        this.code = code;
        this.errorMsg = errorMsg;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
