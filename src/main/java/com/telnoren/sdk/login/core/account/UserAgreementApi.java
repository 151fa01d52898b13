/*
 * Wraps two signed user agreement calls keyed by an article id. findUserAgreement fetches an
 * agreement into a FindUserAgreementResponse. signAgreement sends the same two fields and gets
 * back a plain BaseResponse. Each method builds and signs its request, runs it through a fresh
 * default TinaLoginSdk chain, and relays start, end, success and failure to an optional
 * SimpleBaseCallBack. Neither method inspects the reply, and the class keeps no state between
 * calls.
 */
package com.telnoren.sdk.login.core.account;

import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.telnoren.login.TinaLoginSdk;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.FindUserAgreementRequest;
import com.telnoren.sdk.login.core.model.FindUserAgreementResponse;
import com.telnoren.sdk.login.core.model.SignAgreementRequest;
import com.telnoren.sdk.login.core.util.SignatureUtil;

/**
 * <pre>
 * Desc: 用户协议
 * </pre>
 */
public class UserAgreementApi {

    private UserAgreementApi() {
    }

    public static UserAgreementApi getInstance() {
        return UserAgreementApi.InstanceHolder.instance;
    }

    /**
     * The session id and article id are set before signing, so both are in the request passed to
     * sign; a null callBack turns every event into a no-op.
     */
    public void findUserAgreement(final String sessionId, final String articleId, final SimpleBaseCallBack<FindUserAgreementResponse> callBack) {
        FindUserAgreementRequest request = new FindUserAgreementRequest();
        request.setSessionId(sessionId);
        request.setArticleId(articleId);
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
                    // The typed response is handed over unchanged, with no error code check.
                    public void handleSuccess(FindUserAgreementResponse data) {
                        if (callBack != null) {
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        if (callBack != null) {
                            // The TinaException reaches the caller only as a code and a message.
                            callBack.onFailure(e.getCode(), e.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The cast assumes the chain delivers a FindUserAgreementResponse.
                        handleSuccess((FindUserAgreementResponse) o);
                    }
                }).request();
    }

    /**
     * Same fields and flow as findUserAgreement but with a SignAgreementRequest, and success is
     * delivered as a plain BaseResponse.
     */
    public void signAgreement(final String sessionId, final String articleId, final SimpleBaseCallBack<BaseResponse> callBack) {
        SignAgreementRequest request = new SignAgreementRequest();
        request.setSessionId(sessionId);
        request.setArticleId(articleId);
        // Signed after both ids are set, so the signature is taken over the complete request.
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
                    public void handleSuccess(BaseResponse data) {
                        // No code in the reply is checked; any reply the chain counts as a success
                        // goes straight to onSuccess.
                        if (callBack != null) {
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        if (callBack != null) {
                            // Failures are flattened into code and message for onFailure.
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
     * Holder idiom: the JVM creates the single instance when this class is first loaded by
     * getInstance.
     */
    private static class InstanceHolder {
        private static UserAgreementApi instance = new UserAgreementApi();
    }

}
