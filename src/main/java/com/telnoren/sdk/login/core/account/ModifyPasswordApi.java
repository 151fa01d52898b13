/*
 * Wraps two signed password calls. sendProtectSms sends only the session id and returns a plain
 * BaseResponse. modifyPasswordWithCode sends the old and new passwords plus an optional
 * verification code. modifyPassword is the same call with no code. On the password call, a
 * successful reply whose error code equals LoginSDKUtils.NEED_VERIFY_CODE goes to the caller's
 * onHelp instead of onSuccess. Each call builds its own default TinaLoginSdk chain, and no state
 * is kept between calls.
 */
package com.telnoren.sdk.login.core.account;

import android.text.TextUtils;

import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.telnoren.login.TinaLoginSdk;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.ModifyPsdProtectSmsRequest;
import com.telnoren.sdk.login.core.model.ModifyPsdRequest;
import com.telnoren.sdk.login.core.model.ModifyPsdResponse;
import com.telnoren.sdk.login.core.network.AcceptCode103Filter;
import com.telnoren.sdk.login.core.util.SignatureUtil;

/**
 * <pre>
 * Desc: 修改密码相关接口
 * </pre>
 */
public class ModifyPasswordApi {

    private ModifyPasswordApi() {
    }

    public static ModifyPasswordApi getInstance() {
        return ModifyPasswordApi.InstanceHolder.instance;
    }

    /**
     * Only the session id and signature go into this request; the reply reaches callBack
     * unchanged, with no error code check.
     */
    public void sendProtectSms(final String sessionId, final SimpleBaseCallBack<BaseResponse> callBack) {
        ModifyPsdProtectSmsRequest request = new ModifyPsdProtectSmsRequest();
        request.setSessionId(sessionId);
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
                        if (callBack != null) {
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        if (callBack != null) {
                            // Failures reach the caller as the exception's code and message only.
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

    public void modifyPassword(final String sessionId, final String oldPwd, final String newPwd, final SimpleHelpCallBack<ModifyPsdResponse> back) {
        // Passes null as the code; isEmpty treats null as absent, so the request goes out with no
        // code set.
        modifyPasswordWithCode(sessionId, oldPwd, newPwd, null, back);
    }

    public void modifyPasswordWithCode(final String sessionId, final String oldPwd, final String newPwd, final String code, final SimpleHelpCallBack<ModifyPsdResponse> callBack) {
        ModifyPsdRequest request = new ModifyPsdRequest();
        request.setSessionId(sessionId);
        request.setOldPwd(oldPwd);
        request.setNewPwd(newPwd);
        // TextUtils.isEmpty is true for both null and "", so an empty code is handled like no code
        // and setCode is skipped.
        if (!TextUtils.isEmpty(code)) {
            request.setCode(code);
        }
        // Signed after the optional code is set, so the signature is taken over the final set of
        // fields.
        request.setSignature(SignatureUtil.sign(request));
        TinaLoginSdk.createDefault()
                .filter(new AcceptCode103Filter())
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
                    public void handleSuccess(ModifyPsdResponse data) {
                        // Example: a reply with errCode NEED_VERIFY_CODE calls onHelp(errCode,
                        // errMsg, data), and any other reply calls onSuccess(data).
                        if (data.getErrCode() == LoginSDKUtils.NEED_VERIFY_CODE) {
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
                            callBack.onFailure(e.getCode(), e.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The cast assumes the chain delivers a ModifyPsdResponse for this
                        // request.
                        handleSuccess((ModifyPsdResponse) o);
                    }
                }).request();
    }

    /**
     * Holder idiom: the single instance is created the first time getInstance runs.
     */
    private static class InstanceHolder {
        private static ModifyPasswordApi instance = new ModifyPasswordApi();
    }
}
