// Stand-in for the live-video SDK (com.bokecc.sdk.mobile.live): why a login failed.
package com.bokecc.sdk.mobile.live.Exception;

public class DWLiveException extends Exception {
    public DWLiveException(String message) {
        super(message);
    }
}
