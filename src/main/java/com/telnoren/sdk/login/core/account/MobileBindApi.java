/*
 * Binds a mobile number to an account through the Tina client in two steps: first requesting a
 * verification message with a bind token, then submitting the received code with bindMobile. The
 * three bindMobileSms variants build a signed BindPhoneSmsRequest, either plain or with GT or
 * image captcha data, and share sendBindMobileSms, which sends captcha-demand codes to onHelp.
 * bindMobile stores the returned session id, user id, sub-user id and mobile number in
 * SessionStore before reporting success. Unlike AccountBindApi2, the requests carry only a mobile
 * field and set no bind type.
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
import com.telnoren.sdk.login.core.config.SessionStore;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.BindPhoneRequest;
import com.telnoren.sdk.login.core.model.BindPhoneResponse;
import com.telnoren.sdk.login.core.model.BindPhoneSmsRequest;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.core.network.AcceptCode143Filter;
import com.telnoren.sdk.login.core.util.SignatureUtil;

/**
 * 绑定手机的Tina请求接口
 */
public class MobileBindApi {

    private MobileBindApi() {
    }

    public static MobileBindApi getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Only this variant sets gt_type from ServerClock.gtType; the captcha variants leave it unset.
     * The bind token ties this message request to the later bindMobile call, which sends the same
     * token.
     */
    public void bindMobileSms(String phone, String bindToken, SimpleHelpCallBack<BaseResponse> callBack) {
        final BindPhoneSmsRequest request = new BindPhoneSmsRequest();
        request.setMobile(phone);
        request.setBindToken(bindToken);
        request.setGt_type(ServerClock.gtType);
        request.setSignature(SignatureUtil.sign(request));

        sendBindMobileSms(request, callBack);
    }


    /**
     * The GT captcha data is attached before signing, so it is part of the request the signer
     * sees.
     */
    public void bindMobileSmsWithGtCaptcha(String mobile, String bindToken, GtCaptchaData gtCaptchaData, SimpleHelpCallBack<BaseResponse> callBack) {

        final BindPhoneSmsRequest request = new BindPhoneSmsRequest();
        request.setMobile(mobile);
        request.setBindToken(bindToken);
        request.setGtData(gtCaptchaData);
        request.setSignature(SignatureUtil.sign(request));

        sendBindMobileSms(request, callBack);
    }

    /**
     * Same as the GT variant, but carries image captcha data.
     */
    public void bindMobileSmsWithImageCaptcha(String mobile, String bindToken, ImageCaptchaData imageCaptchaData, SimpleHelpCallBack<BaseResponse> callBack) {
        final BindPhoneSmsRequest request = new BindPhoneSmsRequest();
        request.setMobile(mobile);
        request.setBindToken(bindToken);
        request.setImageCaptchaData(imageCaptchaData);
        request.setSignature(SignatureUtil.sign(request));

        sendBindMobileSms(request, callBack);
    }

    /**
     * AcceptCode143Filter is attached. Replies that reach onSuccess with NEED_CAPTCHA or
     * NEED_GT_CAPTCHA go to onHelp with the code, message and response. Every other code,
     * including the 66 that AccountBindApi2 treats as a help code, goes to onSuccess. A
     * TinaException goes to onFailure with its code and message.
     */
    private void sendBindMobileSms(BindPhoneSmsRequest request, final SimpleHelpCallBack<BaseResponse> callBack) {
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
     * A null callBack is allowed: the bind still runs and the session values are still stored on
     * success.
     */
    public void bindMobile(String phone, String bindToken, String sms_code, long expire_time, final SimpleBaseCallBack<BindPhoneResponse> callBack) {

        final BindPhoneRequest request = new BindPhoneRequest();
        request.setMobile(phone);
        request.setBindToken(bindToken);
        request.setCode(sms_code);

        // Zero means no expiry was given, so the field is left at the request's default rather
        // than set to 0; for example, an expire_time of 3600 is copied in as given, while 0 skips
        // this call.
        if (expire_time != 0) {
            request.setExpire(expire_time);
        }
        request.setSignature(SignatureUtil.sign(request));

        TinaLoginSdk.createDefault().startCallBack(new TinaStartCallBack() {
            @Override
            public void start() {
                if (callBack != null) {
                    callBack.onStart();
                }
            }
        }).endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                if (callBack != null) {
                    callBack.onEnd();
                }
            }
        }).call(request).callBack(new TinaSingleCallBack<BindPhoneResponse>() {
            @Override
            public void onSuccess(BindPhoneResponse response) {

                // The values are saved before onSuccess is called, so the caller can read them
                // from SessionStore. The stored last user name is the mobile number as sent, and
                // sub-user id is stored here but not by AccountBindApi2.bindPhone.
                String sessionId = response.getData().getSessionId();
                String userId = response.getData().getUserId();
                String subUserId = response.getData().getSubUserId();

                SessionStore.setSessionId(sessionId);
                SessionStore.setUserId(userId);
                SessionStore.setSubUserId(subUserId);
                SessionStore.setLastUserName(request.getMobile());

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
        }).request();
    }

    /**
     * The holder class creates the instance on the first getInstance call, and class
     * initialisation ensures only one is made.
     */
    private static class InstanceHolder {
        private static MobileBindApi instance = new MobileBindApi();
    }
}
