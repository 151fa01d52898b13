/*
 * Wraps three signed calls for changing the bound phone number. sendPhoneSms sends a session id
 * and an account. verifyOldPhone and verifyNewPhone each send a session id, an account and a code,
 * and each returns its own response type. Every method builds and signs its request, runs it
 * through a fresh default TinaLoginSdk chain, and relays start, end, success and failure to an
 * optional SimpleBaseCallBack without inspecting the reply. The class holds no state between
 * calls, so it does not itself enforce any order among the three.
 */
package com.telnoren.sdk.login.core.account;

import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.telnoren.login.TinaLoginSdk;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.ModifyPhoneSmsRequest;
import com.telnoren.sdk.login.core.model.ModifyPhoneVerifyNewRequest;
import com.telnoren.sdk.login.core.model.ModifyPhoneVerifyNewResponse;
import com.telnoren.sdk.login.core.model.ModifyPhoneVerifyOldRequest;
import com.telnoren.sdk.login.core.model.ModifyPhoneVerifyOldResponse;
import com.telnoren.sdk.login.core.util.SignatureUtil;

/**
 * <pre>
 * Desc: 修改绑定手机号
 * </pre>
 */
public class ModifyPhoneApi {

    private ModifyPhoneApi() {
    }

    public static ModifyPhoneApi getInstance() {
        return ModifyPhoneApi.InstanceHolder.instance;
    }

    /**
     * The account and session id are set before signing, so both are in the request that sign
     * receives; the reply is delivered as a plain BaseResponse.
     */
    public void sendPhoneSms(final String sessionId, final String account, final SimpleBaseCallBack<BaseResponse> callBack) {
        ModifyPhoneSmsRequest request = new ModifyPhoneSmsRequest();
        request.setSessionId(sessionId);
        request.setAccount(account);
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
                    // Success is passed through unchanged; no error code in the reply is checked
                    // here, unlike the password and name calls.
                    public void handleSuccess(BaseResponse data) {
                        if (callBack != null) {
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        if (callBack != null) {
                            // Failures are reduced to the exception's code and message.
                            callBack.onFailure(e.getCode(), e.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The cast assumes the chain delivers a BaseResponse for this request.
                        handleSuccess((BaseResponse) o);
                    }
                }).request();
    }

    /**
     * Same request shape as verifyNewPhone apart from the request and response types; the code is
     * set before signing, and any value, including null, is passed on as given.
     */
    public void verifyOldPhone(final String sessionId, final String account, final String code, final SimpleBaseCallBack<ModifyPhoneVerifyOldResponse> callBack) {
        ModifyPhoneVerifyOldRequest request = new ModifyPhoneVerifyOldRequest();
        request.setSessionId(sessionId);
        request.setAccount(account);
        request.setCode(code);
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
                    public void handleSuccess(ModifyPhoneVerifyOldResponse data) {
                        if (callBack != null) {
                            // The typed response is handed over without any check on its contents.
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        if (callBack != null) {
                            callBack.onFailure(e.getCode(), e.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The cast assumes the chain delivers a ModifyPhoneVerifyOldResponse.
                        handleSuccess((ModifyPhoneVerifyOldResponse) o);
                    }
                }).request();
    }

    /**
     * Sends the account and code in a ModifyPhoneVerifyNewRequest; nothing here links this call to
     * an earlier verifyOldPhone result.
     */
    public void verifyNewPhone(final String sessionId, final String account, final String code, final SimpleBaseCallBack<ModifyPhoneVerifyNewResponse> callBack) {
        ModifyPhoneVerifyNewRequest request = new ModifyPhoneVerifyNewRequest();
        request.setSessionId(sessionId);
        request.setAccount(account);
        request.setCode(code);
        // Signing comes last, after the session id, account and code are all set.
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
                    public void handleSuccess(ModifyPhoneVerifyNewResponse data) {
                        if (callBack != null) {
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        if (callBack != null) {
                            // Errors surface only through onFailure as a code and a message.
                            callBack.onFailure(e.getCode(), e.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The cast assumes the chain delivers a ModifyPhoneVerifyNewResponse.
                        handleSuccess((ModifyPhoneVerifyNewResponse) o);
                    }
                }).request();
    }

    /**
     * Holder idiom: the single instance is created on the first getInstance call.
     */
    private static class InstanceHolder {
        private static ModifyPhoneApi instance = new ModifyPhoneApi();
    }
}
