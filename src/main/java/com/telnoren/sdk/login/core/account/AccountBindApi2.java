/*
 * Sends the requests that bind a phone number or email address to an account through the Tina
 * client, and reports each stage to the caller's callback. bindPhone submits the received code
 * and, on success, writes the returned session id, user id and account into SessionStore. The
 * three bindPhoneSms variants build the same signed request, either plain or with GT or image
 * captcha data, and share sendBindPhoneSmsMust, which routes captcha-demand codes to onHelp
 * instead of onSuccess. isEmail picks the bind type for every request, and a single instance is
 * reached through getInstance.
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
import com.telnoren.sdk.login.core.model.BindPhoneMustRequest;
import com.telnoren.sdk.login.core.model.BindPhoneResponse;
import com.telnoren.sdk.login.core.model.BindPhoneSmsMustRequest;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.core.network.AcceptCode143Filter;
import com.telnoren.sdk.login.core.util.SignatureUtil;

/**
 * 绑定手机或邮箱的Tina请求接口
 */

public class AccountBindApi2 {

    private AccountBindApi2() {
    }

    /**
     * The instance lives in a nested holder class, so it is created on the first call here, and
     * class initialisation ensures only one is built even when several threads call at once.
     */
    public static AccountBindApi2 getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Every callback call is guarded, so callBack may be null; the bind request is still sent and
     * SessionStore is still updated on success.
     */
    public void bindPhone(final String account, String captchaCode, final SimpleBaseCallBack<BindPhoneResponse> callBack) {

        final BindPhoneMustRequest request = new BindPhoneMustRequest();
        request.setAccount(account);
        // Bind type is 1 for a phone number and 2 when isEmail finds an '@'; for example
        // "user@host" gives 2 and "12345" gives 1.
        int bindType = 1;
        if (isEmail(account)) {
            bindType = 2;
        }
        request.setBindType(bindType);
        request.setCode(captchaCode);
        // Signing is done only after every field is set, so any field added later must be set
        // above this line to be seen by the signer.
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

                // The session values are stored before the caller hears of success, so code in
                // onSuccess can already read them from SessionStore; the stored last user name is
                // the account as it was sent, not a value taken from the response.
                String sessionId = response.getData().getSessionId();
                String userId = response.getData().getUserId();

                SessionStore.setSessionId(sessionId);
                SessionStore.setUserId(userId);
                SessionStore.setLastUserName(request.getAccount());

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
     * Null, empty or whitespace-only input counts as not an email; otherwise the only test is
     * whether the text contains '@', with no further format check.
     */
    private boolean isEmail(String emailOrPhone) {

        if (emailOrPhone == null || "".equals(emailOrPhone.trim())) {
            return false;
        }

        if (emailOrPhone.contains("@")) {
            return true;
        }

        return false;
    }


    /**
     * Only this plain variant copies ServerClock.gtType into the request; the captcha variants
     * leave gt_type unset. loginToken is sent as the bind token.
     */
    public void bindPhoneSms(String phoneOrEmail, String loginToken, SimpleHelpCallBack<BaseResponse> callBack) {
        final BindPhoneSmsMustRequest request = new BindPhoneSmsMustRequest();
        request.setAccount(phoneOrEmail);
        request.setBindToken(loginToken);
        request.setGt_type(ServerClock.gtType);

        int bindType = 1;
        if (isEmail(phoneOrEmail)) {
            bindType = 2;
        }
        request.setBindType(bindType);
        request.setSignature(SignatureUtil.sign(request));

        sendBindPhoneSmsMust(request, callBack);
    }

    /**
     * Builds the same request as bindPhoneSms with GT captcha data attached instead of gt_type;
     * despite the parameter name, an address containing '@' still gets bind type 2.
     */
    public void bindPhoneSmsWithGtCaptcha(String mobile, String bindToken, GtCaptchaData gtData, SimpleHelpCallBack<BaseResponse> callBack) {
        final BindPhoneSmsMustRequest request = new BindPhoneSmsMustRequest();
        request.setAccount(mobile);
        request.setBindToken(bindToken);
        request.setGtData(gtData);
        int bindType = 1;
        if (isEmail(mobile)) {
            bindType = 2;
        }
        request.setBindType(bindType);
        request.setSignature(SignatureUtil.sign(request));

        sendBindPhoneSmsMust(request, callBack);
    }

    /**
     * Same as the GT variant, but carries the image captcha data instead.
     */
    public void bindPhoneSmsWithImageCaptcha(String phoneOrEmail, String bindToken, ImageCaptchaData imageCaptchaData, SimpleHelpCallBack<BaseResponse> callBack) {
        final BindPhoneSmsMustRequest request = new BindPhoneSmsMustRequest();
        request.setAccount(phoneOrEmail);
        request.setBindToken(bindToken);
        request.setImageCaptchaData(imageCaptchaData);
        int bindType = 1;
        if (isEmail(phoneOrEmail)) {
            bindType = 2;
        }
        request.setBindType(bindType);
        request.setSignature(SignatureUtil.sign(request));

        sendBindPhoneSmsMust(request, callBack);
    }

    /**
     * AcceptCode143Filter is attached here but not in bindPhone. A reply that reaches onSuccess is
     * split by its error code: NEED_CAPTCHA, NEED_GT_CAPTCHA or 66 go to onHelp with the code,
     * message and full response, and any other code goes to onSuccess. A TinaException goes to
     * onFailure with its code and message.
     */
    private void sendBindPhoneSmsMust(BindPhoneSmsMustRequest request, final SimpleHelpCallBack<BaseResponse> callBack) {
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
                                || response.getErrCode() == LoginSDKUtils.NEED_GT_CAPTCHA
                                || response.getErrCode() == 66) {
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

    private static class InstanceHolder {
        private static AccountBindApi2 instance = new AccountBindApi2();
    }
}
