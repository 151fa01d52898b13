/*
 * Sends signed brand name change requests and splits a successful reply two ways. A reply whose
 * error code equals LoginSDKUtils.NEED_REASON goes to the caller's onHelp together with the
 * response. Any other reply goes to onSuccess. modifyName sends no reason, while
 * modifyNameWithReason sends the same fields plus a reason. Both build and sign their request,
 * then hand it to doModifyName, which runs the shared network chain.
 */
package com.telnoren.sdk.login.core.account;

import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.telnoren.login.TinaLoginSdk;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.model.ModifyNameRequest;
import com.telnoren.sdk.login.core.model.ModifyNameResponse;
import com.telnoren.sdk.login.core.network.AcceptCode154Filter;
import com.telnoren.sdk.login.core.util.SignatureUtil;

/**
 * <pre>
 * Desc: 修改品牌名称
 * </pre>
 */
public class ModifyNameApi {

    private ModifyNameApi() {
    }

    public static ModifyNameApi getInstance() {
        return ModifyNameApi.InstanceHolder.instance;
    }

    /**
     * Sends an already signed request; AcceptCode154Filter is added to this chain ahead of the
     * callbacks, and it is the only filter added here.
     */
    private void doModifyName(ModifyNameRequest request, final SimpleHelpCallBack<ModifyNameResponse> callBack) {
        TinaLoginSdk.createDefault()
                .filter(new AcceptCode154Filter())
                .startCallBack(new TinaStartCallBack() {
                    @Override
                    public void start() {
                        if (callBack != null) {
                            callBack.onStart();
                        }
                    }
                })
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        if (callBack != null) {
                            callBack.onEnd();
                        }
                    }
                })
                .call(request)
                .callBack(new TinaSingleCallBack() {
                    public void handleSuccess(ModifyNameResponse data) {
                        // Example: a reply with errCode NEED_REASON calls onHelp(errCode, errMsg,
                        // data), and a reply with any other errCode calls onSuccess(data); the
                        // caller must check the code itself in onSuccess if it cares.
                        if (data.getErrCode() == LoginSDKUtils.NEED_REASON) {
                            // 特殊返回码，交由 onHelp 处理
                            if (callBack != null) {
                                callBack.onHelp(data.getErrCode(), data.getErrMsg(), data);
                            }
                        } else {
                            if (callBack != null) {
                                callBack.onSuccess(data);
                            }
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        if (callBack != null) {
                            // Transport or chain failures bypass the NEED_REASON check and go
                            // straight to onFailure.
                            callBack.onFailure(e.getCode(), e.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The cast assumes the chain delivers a ModifyNameResponse for this
                        // request.
                        handleSuccess((ModifyNameResponse) o);
                    }
                }).request();
    }

    public void modifyName(final String sessionId, final String brandName, final SimpleHelpCallBack<ModifyNameResponse> back) {
        ModifyNameRequest request = new ModifyNameRequest();
        request.setSessionId(sessionId);
        request.setBrandName(brandName);
        // The reason is explicitly null, so this request carries no reason when it is signed.
        request.setReason(null);
        request.setSignature(SignatureUtil.sign(request));
        doModifyName(request, back);
    }

    public void modifyNameWithReason(final String sessionId, final String brandName, final String reason, final SimpleHelpCallBack<ModifyNameResponse> back) {
        ModifyNameRequest request = new ModifyNameRequest();
        request.setSessionId(sessionId);
        request.setBrandName(brandName);
        // The reason is set before signing, so it is part of the request that sign receives.
        request.setReason(reason);
        request.setSignature(SignatureUtil.sign(request));
        doModifyName(request, back);
    }

    /**
     * Holder idiom: the single instance is created on the first getInstance call.
     */
    private static class InstanceHolder {
        private static ModifyNameApi instance = new ModifyNameApi();
    }
}
