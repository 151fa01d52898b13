package com.telnoren.sdk.login.core.model;

import com.telnoren.sdk.login.core.config.AppInfo2;
import com.tianpeng.client.tina.model.TinaBaseRequest;

/**
 * The base of the login service's requests: each goes with the host app's id and with the
 * signature of its other fields (SignatureUtil.sign, set last).
 */
public class BaseRequest extends TinaBaseRequest {
    private String appId = AppInfo2.appId;
    private String signature;

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
