/*
 * Drives password recovery through the Tina client: it first requests a verification message for
 * an account, then resets the password with the received code. The three findBackSms variants each
 * build a signed FindBackSmsRequest, either plain or with GT or image captcha data, and all pass
 * it to sendFindBackSms, which routes captcha-demand codes to onHelp. resetPassword sends the
 * account, code and new password in a separate request and simply forwards the result. A single
 * lazily created instance is reached through getInstance.
 */
package com.telnoren.sdk.login.core.account;

import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.telnoren.login.TinaLoginSdk;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.config.ServerClock;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.FindBackRequest;
import com.telnoren.sdk.login.core.model.FindBackResponse;
import com.telnoren.sdk.login.core.model.FindBackSmsRequest;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.core.network.AcceptCode143Filter;
import com.telnoren.sdk.login.core.util.SignatureUtil;

public class FindBackApi {

    private FindBackApi() {
    }

    public static FindBackApi getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Only this plain variant copies ServerClock.gtType into the request; the captcha variants
     * omit it. Unlike the bind requests, no bind type is set.
     */
    public void findBackSms(final String account, final SimpleHelpCallBack<BaseResponse> callBack) {
        final FindBackSmsRequest request = new FindBackSmsRequest();
        request.setAccount(account);
        request.setGt_type(ServerClock.gtType);
        request.setSignature(SignatureUtil.sign(request));
        sendFindBackSms(request, callBack);
    }

    /**
     * Same request with the GT captcha data attached; signing happens only after that data is set.
     */
    public void findBackSmsWithGtCaptcha(final String account, GtCaptchaData gtCaptchaData, final SimpleHelpCallBack<BaseResponse> callBack) {
        final FindBackSmsRequest request = new FindBackSmsRequest();
        request.setAccount(account);
        request.setGtData(gtCaptchaData);
        request.setSignature(SignatureUtil.sign(request));

        sendFindBackSms(request, callBack);
    }

    /**
     * Same as the GT variant, but carries image captcha data.
     */
    public void findBackSmsWithImageCaptcha(final String account, ImageCaptchaData imageCaptchaData, final SimpleHelpCallBack<BaseResponse> callBack) {
        final FindBackSmsRequest request = new FindBackSmsRequest();
        request.setAccount(account);
        request.setImageCaptchaData(imageCaptchaData);
        request.setSignature(SignatureUtil.sign(request));

        sendFindBackSms(request, callBack);
    }

    /**
     * Requests go out with AcceptCode143Filter attached. Of the replies that reach onSuccess, only
     * NEED_CAPTCHA and NEED_GT_CAPTCHA go to onHelp, together with the message and the full
     * response. Unlike the bind flow in AccountBindApi2, code 66 is passed to onSuccess like any
     * other code. A TinaException goes to onFailure with its code and message.
     */
    private void sendFindBackSms(FindBackSmsRequest request, final SimpleHelpCallBack<BaseResponse> callBack) {
        TinaLoginSdk.createDefault()
                .filter(new AcceptCode143Filter())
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
                .callBack(new TinaSingleCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.getErrCode() == LoginSDKUtils.NEED_CAPTCHA
                                || response.getErrCode() == LoginSDKUtils.NEED_GT_CAPTCHA) {
                            if (callBack != null) {
                                callBack.onHelp(response.getErrCode(), response.getErrMsg(), response);
                            }
                        } else {
                            if (callBack != null) {
                                callBack.onSuccess(response);
                            }
                        }
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        if (callBack != null) {
                            callBack.onFailure(exception.getCode(), exception.getErrorMsg());
                        }
                    }
                })
                .request();
    }


    /**
     * The request is signed after the account, code and password are set. No filter is attached
     * and no error code is inspected: whatever reaches onSuccess is forwarded as is, and nothing
     * is written to SessionStore, unlike the bind calls.
     */
    public void resetPassword(String account, String code, String password, final SimpleBaseCallBack<FindBackResponse> callBack) {
        final FindBackRequest request = new FindBackRequest();
        request.setAccount(account);
        request.setCode(code);
        request.setPassword(password);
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
                .callBack(new TinaSingleCallBack<FindBackResponse>() {
                    @Override
                    public void onSuccess(FindBackResponse response) {

                        if (callBack != null) {
                            callBack.onSuccess(response);
                        }
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        if (callBack != null) {
                            callBack.onFailure(exception.getCode(), exception.getErrorMsg());
                        }
                    }
                })
                .request();
    }

    /**
     * The holder class defers creating the instance until the first getInstance call, and class
     * initialisation ensures only one is made.
     */
    private static class InstanceHolder {
        private static FindBackApi instance = new FindBackApi();
    }
}
