/*
 * Sends a signed avatar change request over a default TinaLoginSdk chain. The request carries only
 * the session id. The chain's start, end, success and failure events are relayed to an optional
 * SimpleBaseCallBack.
 */
package com.telnoren.sdk.login.core.account;

import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.telnoren.login.TinaLoginSdk;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.model.ModifyAvatarRequest;
import com.telnoren.sdk.login.core.model.ModifyAvatarResponse;
import com.telnoren.sdk.login.core.util.SignatureUtil;

/**
 * <pre>
 * Desc: 修改头像
 * </pre>
 */
public class ModifyAvatarApi {

    private ModifyAvatarApi() {
    }

    public static ModifyAvatarApi getInstance() {
        return ModifyAvatarApi.InstanceHolder.instance;
    }

    /**
     * Only the session id and the signature are set on the request here; a null callBack turns
     * every chain event into a no-op.
     */
    public void modifyAvatar(final String sessionId, final SimpleBaseCallBack<ModifyAvatarResponse> callBack) {
        ModifyAvatarRequest request = new ModifyAvatarRequest();
        request.setSessionId(sessionId);
        // Signing comes after the session id is set, so the signature is taken over the filled
        // request.
        request.setSignature(SignatureUtil.sign(request));
        TinaLoginSdk.createDefault()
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
                    public void handleSuccess(ModifyAvatarResponse data) {
                        if (callBack != null) {
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        if (callBack != null) {
                            // Failures arrive as a TinaException and reach the caller only as a
                            // code and a message.
                            callBack.onFailure(e.getCode(), e.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The cast assumes the chain delivers a ModifyAvatarResponse for this
                        // request.
                        handleSuccess((ModifyAvatarResponse) o);
                    }
                }).request();
    }

    /**
     * Holder idiom: the single instance is created when this class is first loaded by getInstance.
     */
    private static class InstanceHolder {
        private static ModifyAvatarApi instance = new ModifyAvatarApi();
    }

}
