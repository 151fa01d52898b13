/*
 * Sends signed logout requests, for a main account through logout or a sub-account through
 * subLogout, over a default TinaLoginSdk chain. It relays the chain's start, end, success and
 * failure events to an optional SimpleBaseCallBack. Both methods build and sign the request first.
 * They then blank the session id, user id and sub-user id in SessionStore before the network call
 * is issued, so the locally held session is cleared whether or not the server call later succeeds.
 * Callers reach the single instance through getInstance.
 */
package com.telnoren.sdk.login.core.account;

import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.telnoren.login.TinaLoginSdk;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.config.SessionStore;
import com.telnoren.sdk.login.core.model.LogoutRequest;
import com.telnoren.sdk.login.core.model.LogoutResponse;
import com.telnoren.sdk.login.core.model.SubLogoutRequest;
import com.telnoren.sdk.login.core.util.SignatureUtil;

/**
 * <pre>
 * Desc: 退出登录
 * </pre>
 */
public class LogoutApi {

    /**
     * Private so that getInstance is the only way to get an instance.
     */
    private LogoutApi() {
    }

    public static LogoutApi getInstance() {
        return LogoutApi.InstanceHolder.instance;
    }

    /**
     * Signing runs after the session and user ids are set, so any field the signature covers is
     * already filled in; callBack may be null, and then every event is dropped.
     */
    public void logout(final String sessionId, final String userId, final SimpleBaseCallBack<LogoutResponse> callBack) {
        LogoutRequest request = new LogoutRequest();
        request.setSessionId(sessionId);
        request.setUserId(userId);
        request.setSignature(SignatureUtil.sign(request));
        // 清除信息
        SessionStore.setSessionId("");
        // The request already holds its own copies of the ids, so clearing the store here does not
        // change what is sent.
        SessionStore.setUserId("");
        SessionStore.setSubUserId("");
        // By this point the store is already blank, so a failed logout still leaves SessionStore
        // cleared; a fresh chain is built on every call.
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
                    // Not an override: a typed helper that onSuccess calls after casting the
                    // untyped result.
                    public void handleSuccess(LogoutResponse data) {
                        if (callBack != null) {
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        if (callBack != null) {
                            // The TinaException is flattened into its code and message for the
                            // caller's onFailure.
                            callBack.onFailure(e.getCode(), e.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The cast assumes the chain delivers a LogoutResponse for this request.
                        handleSuccess((LogoutResponse) o);
                    }
                }).request();
    }

    /**
     * Same flow as logout but with a SubLogoutRequest; it clears the same three SessionStore
     * values, including the sub-user id.
     */
    public void subLogout(final String sessionId, final String userId, final SimpleBaseCallBack<LogoutResponse> callBack) {
        SubLogoutRequest request = new SubLogoutRequest();
        request.setSessionId(sessionId);
        request.setUserId(userId);
        request.setSignature(SignatureUtil.sign(request));
        // 清除信息
        SessionStore.setSessionId("");
        SessionStore.setUserId("");
        SessionStore.setSubUserId("");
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
                    public void handleSuccess(LogoutResponse data) {
                        if (callBack != null) {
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
                        handleSuccess((LogoutResponse) o);
                    }
                }).request();
    }

    /**
     * Holder idiom: the JVM initializes this class once, on the first getInstance call, and that
     * is when the single instance is created.
     */
    private static class InstanceHolder {
        private static LogoutApi instance = new LogoutApi();
    }

}
