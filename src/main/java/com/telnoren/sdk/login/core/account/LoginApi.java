/*
 * Drives account login and quick sign-up through the Tina request builder. Each public entry point
 * fills a request model, signs it, sends it, and forwards the request's events to the caller's
 * SimpleBaseCallBack or SimpleHelpCallBack. Quick SMS and quick login-or-register first ask
 * RegisterApi whether the mobile is registered, then choose the login request or the register
 * request. Successful logins and registrations write session id, user id and sub-user id into
 * SessionStore, the state these paths share. Some error codes in an otherwise successful reply go
 * to onHelp instead of onSuccess. After a quick registration, channels may be signed one at a time
 * and a one-id save request is then sent.
 */
package com.telnoren.sdk.login.core.account;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.tencent.bugly.crashreport.CrashReport;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.telnoren.login.TinaLoginSdk;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.config.AppInfo2;
import com.telnoren.sdk.login.core.config.ServerClock;
import com.telnoren.sdk.login.core.config.SessionStore;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.core.model.PsdLoginRequest;
import com.telnoren.sdk.login.core.model.PsdLoginResponse;
import com.telnoren.sdk.login.core.model.QuickLoginRequest;
import com.telnoren.sdk.login.core.model.QuickLoginResponse;
import com.telnoren.sdk.login.core.model.QuickLoginSmsRequest;
import com.telnoren.sdk.login.core.model.QuickRegisterRequest;
import com.telnoren.sdk.login.core.model.QuickRegisterSmsRequest;
import com.telnoren.sdk.login.core.model.RegisterResponse;
import com.telnoren.sdk.login.core.model.SaveUserOneIdRequest;
import com.telnoren.sdk.login.core.model.ThreeLoginRequest;
import com.telnoren.sdk.login.core.model.ThreeLoginResponse;
import com.telnoren.sdk.login.core.network.AcceptCode129Filter;
import com.telnoren.sdk.login.core.network.AcceptCode143Filter;
import com.telnoren.sdk.login.core.network.AcceptMultiCodeFilter;
import com.telnoren.sdk.login.core.util.LoginException;
import com.telnoren.sdk.login.core.util.SignatureUtil;

import java.util.List;

/**
 * 账号登录与快速注册
 */
public class LoginApi {
    /**
     * Private, so the only instance is the one handed out by getInstance.
     */
    private LoginApi() {
    }

    /**
     * Returns the shared instance. The holder class is initialized on the first call, so creation
     * is lazy, and JVM class initialization runs it once even under concurrent calls.
     */
    public static LoginApi getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is built when this nested class is first loaded, which happens only
     * when getInstance reads it.
     */
    private static class SingletonHolder {
        private static LoginApi INSTANCE = new LoginApi();
    }

    /**
     * Sends an already signed password request and sorts the reply. Start and end events go
     * straight to the caller, and transport failures go to onFailure. A reply carrying one of four
     * listed error codes goes to onHelp. Any other reply counts as a login, and its ids are stored
     * before onSuccess.
     */
    private void loginByPassword(final PsdLoginRequest request, final SimpleHelpCallBack<PsdLoginResponse> callBack) {
        // The chain adds a filter and the start and end hooks, then takes the request and the
        // typed reply callback; nothing is sent until request() at the end.
        TinaLoginSdk.createDefault()
                .filter(new AcceptMultiCodeFilter())
                .startCallBack(new TinaStartCallBack() {
                    // Start comes from the request itself on this path, since no account check
                    // runs before a password login.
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
                .callBack(new TinaSingleCallBack<PsdLoginResponse>() {
                    @Override
                    public void onFail(TinaException e) {
                        if (callBack != null) {
                            callBack.onFailure(e.getCode(), e.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSuccess(PsdLoginResponse response) {
                        // The error code of a reply that reached onSuccess picks the branch. The
                        // four grouped codes go to onHelp with the whole response, and nothing is
                        // written to SessionStore for them.
                        switch (response.getErrCode()) {
                            case LoginSDKUtils.NEED_CAPTCHA:
                            case LoginSDKUtils.LOGIN_PROTECT:
                            case LoginSDKUtils.NEED_GT_CAPTCHA:
                            case LoginSDKUtils.NEED_BIND_PHONE_EMAIL:
                                if (callBack != null) {
                                    callBack.onHelp(response.getErrCode(), response.getErrMsg(), response);
                                }
                                break;
                            default:
                                // The default branch reads getData() three times and treats every
                                // code not listed above as a completed login.
                                String sessionId = response.getData().getSessionId();
                                String userId = response.getData().getUserId();
                                String subUserId = response.getData().getSubUserId();
                                // The account string from the request, not an id from the reply,
                                // is stored as last user name. All four values are written before
                                // onSuccess, so the callback already finds them in SessionStore.
                                SessionStore.setLastUserName(request.getAccount());
                                SessionStore.setSessionId(sessionId);
                                SessionStore.setUserId(userId);
                                SessionStore.setSubUserId(subUserId);
                                if (callBack != null) {
                                    callBack.onSuccess(response);
                                }
                                break;
                        }
                    }
                })
                .request();
    }

    /**
     * Sends the login SMS request chosen by checkAccountThenSendSms. It sets no start hook because
     * onStart was already forwarded from the account check; end still comes from this request.
     */
    private void sendQuickLoginSms(QuickLoginSmsRequest request, final SimpleHelpCallBack<BaseResponse> callBack) {
        TinaLoginSdk.createDefault()
                .filter(new AcceptCode143Filter())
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
                    public void onFail(TinaException e) {
                        // Failures are posted to the crash reporter as a handled exception
                        // carrying code and message, then forwarded to the caller.
                        CrashReport.postCatchedException(new LoginException("快速登录验证码获取失败:[" + e.getCode() + "]" + e.getErrorMsg()));
                        if (callBack != null) {
                            callBack.onFailure(e.getCode(), e.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Two captcha-related codes go to onHelp with the response; every other
                        // code counts as a sent SMS and goes to onSuccess.
                        switch (response.getErrCode()) {
                            case LoginSDKUtils.NEED_CAPTCHA:
                            case LoginSDKUtils.NEED_GT_CAPTCHA:
                                if (callBack != null) {
                                    callBack.onHelp(response.getErrCode(), response.getErrMsg(), response);
                                }
                                break;
                            default:
                                if (callBack != null) {
                                    callBack.onSuccess(response);
                                }
                                break;
                        }
                    }
                })
                .request();
    }

    /**
     * Same flow as sendQuickLoginSms, but for the register SMS request. It is used when the
     * account check says the mobile is not registered.
     */
    private void sendQuickRegisterSms(QuickRegisterSmsRequest request, final SimpleHelpCallBack<BaseResponse> callBack) {
        TinaLoginSdk.createDefault()
                .filter(new AcceptCode143Filter())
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
                    public void onFail(TinaException e) {
                        // The reported message differs from the login SMS one, so crash reports
                        // tell the two paths apart.
                        CrashReport.postCatchedException(new LoginException("快速注册验证码获取失败:[" + e.getCode() + "]" + e.getErrorMsg()));
                        if (callBack != null) {
                            callBack.onFailure(e.getCode(), e.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        switch (response.getErrCode()) {
                            case LoginSDKUtils.NEED_CAPTCHA:
                            case LoginSDKUtils.NEED_GT_CAPTCHA:
                                if (callBack != null) {
                                    callBack.onHelp(response.getErrCode(), response.getErrMsg(), response);
                                }
                                break;
                            default:
                                if (callBack != null) {
                                    callBack.onSuccess(response);
                                }
                                break;
                        }
                    }
                })
                .request();
    }

    /**
     * 保存用户OneId
     *
     * @param sessionId sessionId
     */
    private void saveUserOneId(final String sessionId) {
        // Fire-and-forget request with no start or end hook and no caller callback. It runs after
        // a quick registration, and its outcome never reaches the caller.
        SaveUserOneIdRequest request = new SaveUserOneIdRequest();
        request.setImei(AppInfo2.imei);
        request.setSessionId(sessionId);
        // Signed after imei and session id are set, so both are present on the request that sign
        // receives.
        request.setSignature(SignatureUtil.sign(request));
        TinaLoginSdk.createDefault()
                .call(request)
                .callBack(new TinaSingleCallBack<RegisterResponse>() {
                    @Override
                    public void onFail(TinaException e) {
                        // Reporting is wrapped so that an exception thrown while posting the crash
                        // report is swallowed inside this callback.
                        try {
                            CrashReport.postCatchedException(new LoginException("保存OneId失败:[" + e.getCode() + "]" + e.getErrorMsg()));
                        } catch (Exception ignored) {
                        }
                    }

                    // Success needs no action; the reply body is ignored.
                    @Override
                    public void onSuccess(RegisterResponse registerResponse) {
                    }
                })
                .request();
    }

    /**
     * 检测账号，再发送验证码
     *
     * @param mobile          手机号
     * @param loginRequest    快速登录接口请求参数
     * @param registerRequest 注册接口请求参数
     * @param callBack        回调方法
     */
    private void checkAccountThenSendSms(final String mobile, final QuickLoginSmsRequest loginRequest,
                                         final QuickRegisterSmsRequest registerRequest, final SimpleHelpCallBack<BaseResponse> callBack) {
        // The caller sees events in this order: onStart from the check, then onHelp with
        // IS_NEW_USER, then the SMS request's onSuccess, onHelp or onFailure, then that request's
        // onEnd.
        RegisterApi.getInstance().checkRegistered(mobile, new SimpleBaseCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isRegistered) {
                        if (callBack != null) {
                            // onHelp carries the check result: the code is IS_NEW_USER, the
                            // message is "true" or "false" from Boolean.toString, and the response
                            // is null. Callers handling onHelp must check the code before touching
                            // the response.
                            callBack.onHelp(LoginSDKUtils.IS_NEW_USER, isRegistered.toString(), null);
                        }
                        // Registered numbers get the login SMS and others get the register SMS.
                        // Both requests were built and signed before the check.
                        if (isRegistered) {
                            sendQuickLoginSms(loginRequest, callBack);
                        } else {
                            sendQuickRegisterSms(registerRequest, callBack);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFailure(code, msg);
                            // onEnd is called by hand because no SMS request was sent, so no
                            // request end hook will fire to close the caller's start/end pair.
                            callBack.onEnd();
                        }
                    }

                    @Override
                    public void onStart() {
                        // Keeps the base class start behaviour, then forwards start. This is the
                        // only onStart the caller gets on this path.
                        super.onStart();
                        if (callBack != null) {
                            callBack.onStart();
                        }
                    }
                }
        );
    }

    /**
     * 快速登录请求
     *
     * @param mobile   mobile
     * @param code     code
     * @param callBack callBack
     */
    private void quickLogin(final String mobile, final String code, final long expire, final SimpleBaseCallBack<QuickLoginResponse> callBack) {
        // Builds and sends the quick login request for a mobile already known to be registered.
        // There is no start hook here because the account check in the public methods already
        // forwarded onStart.
        QuickLoginRequest request = new QuickLoginRequest();
        request.setMobile(mobile);
        request.setCode(code);
        // An expire of 0 means no expiry is set on the request; the same rule holds in every
        // method below that takes expire.
        if (expire != 0) {
            request.setExpire(expire);
        }
        // Signing comes after every field is set, so a field set after this line would not be on
        // the request as sign saw it.
        request.setSignature(SignatureUtil.sign(request));
        TinaLoginSdk.createDefault()
                .endCallBack(new TinaEndCallBack() {
                    // Forwards end when the request finishes, closing the start that came from the
                    // account check.
                    @Override
                    public void end() {
                        if (callBack != null) {
                            callBack.onEnd();
                        }
                    }
                })
                .call(request)
                .callBack(new TinaSingleCallBack<QuickLoginResponse>() {
                    @Override
                    public void onFail(TinaException e) {
                        CrashReport.postCatchedException(new LoginException("快速登录失败:[" + e.getCode() + "]" + e.getErrorMsg()));
                        if (callBack != null) {
                            callBack.onFailure(e.getCode(), e.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSuccess(QuickLoginResponse response) {
                        //登录成功，缓存SessionId
                        String sessionId = response.getData().getSessionId();
                        // The ids from the reply and the mobile used for login are stored before
                        // the caller is told of success.
                        String userId = response.getData().getUserId();
                        String subUserId = response.getData().getSubUserId();
                        SessionStore.setLastUserName(mobile);
                        SessionStore.setSessionId(sessionId);
                        SessionStore.setUserId(userId);
                        SessionStore.setSubUserId(subUserId);
                        // Marks the reply as an existing user so callers can tell a login from a
                        // fresh registration; the register paths set true instead.
                        response.setNewUser(false);
                        if (callBack != null) {
                            callBack.onSuccess(response);
                        }
                    }
                })
                .request();
    }

    /**
     * 递归上报渠道
     *
     * @param sessionId sessionId
     * @param channels  channels
     * @param response  response
     */
    private void reportChannelsRecursively(final String sessionId, final List<String> channels,
                                           final SimpleBaseCallBack<QuickLoginResponse> callBack,
                                           final QuickLoginResponse response, final int index) {
        // Signs agreements for channels one at a time, in list order, from index onward. Each next
        // call starts only after the previous reply, so at most one sign request is in flight.
        // When index is past the end, nothing happens and no callback fires, so the caller passes
        // a non-empty list with index 0.
        if (index < channels.size()) {
            String channel = channels.get(index);
            UserAgreementApi.getInstance().signAgreement(sessionId, channel, new SimpleBaseCallBack<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse result) {
                    // Success and failure take the same step: a failed channel is skipped, not
                    // retried, and the caller still gets onSuccess with the registration response
                    // after the last channel. For channels [a, b], index 0 signs a, its reply
                    // calls index 1, which signs b, and b's reply delivers onSuccess.
                    if (index + 1 < channels.size()) {
                        reportChannelsRecursively(sessionId, channels, callBack, response, index + 1);
                    } else {
                        if (callBack != null)
                            callBack.onSuccess(response);
                    }
                }

                // The failure code and message are dropped here and never reach the caller.
                @Override
                public void onFailure(int code, String msg) {
                    if (index + 1 < channels.size()) {
                        reportChannelsRecursively(sessionId, channels, callBack, response, index + 1);
                    } else {
                        if (callBack != null)
                            callBack.onSuccess(response);
                    }
                }
            });
        }
    }

    /**
     * 快速注册
     *
     * @param context     context
     * @param channelData channelData
     * @param mobile      mobile
     * @param code        code
     * @param callBack    callBack
     */
    private void quickRegister(Context context, final int channelData, final String mobile, final String code, long expire, int wayType,
                               String union, int intention, final SimpleBaseCallBack<QuickLoginResponse> callBack) {
        // Builds and sends the quick register request for a mobile found unregistered. After
        // success it also saves the one-id.
        QuickRegisterRequest request = new QuickRegisterRequest();
        request.setMobile(mobile);
        request.setCode(code);
        if (expire != 0) {
            request.setExpire(expire);
        }
        // Only a non-empty union is encoded and sent. Its bytes use the platform default charset,
        // and URL_SAFE puts - and _ in place of + and /. Without NO_WRAP the encoder also ends the
        // text with a line break, so "ab" becomes "YWI=" followed by a newline.
        if (!TextUtils.isEmpty(union)) {
            union = Base64.encodeToString(union.getBytes(), Base64.URL_SAFE);
            request.setUnion(union);
        }
        request.setIntention(intention);
        request.setWayType(wayType);
        request.setChannelData(channelData);
        // Device is sent as the constant 3 and ext as the channel read from the context, the same
        // as in the other register and third-party requests here.
        request.setDevice(3);
        request.setExt(LoginSDKUtils.getChannel(context));
        request.setSignature(SignatureUtil.sign(request));
        TinaLoginSdk.createDefault()
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        if (callBack != null) {
                            callBack.onEnd();
                        }
                    }
                })
                .call(request)
                .callBack(new TinaSingleCallBack<QuickLoginResponse>() {
                    @Override
                    public void onFail(TinaException e) {
                        if (callBack != null) {
                            callBack.onFailure(e.getCode(), e.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSuccess(QuickLoginResponse response) {
                        //注册成功，缓存SessionId
                        String sessionId = response.getData().getSessionId();
                        String userId = response.getData().getUserId();
                        String subUserId = response.getData().getSubUserId();
                        SessionStore.setSessionId(sessionId);
                        SessionStore.setUserId(userId);
                        SessionStore.setSubUserId(subUserId);
                        SessionStore.setLastUserName(mobile);
                        // A new registration is flagged true, the opposite of quickLogin.
                        response.setNewUser(true);
                        // The caller hears of success before saveUserOneId is sent, so that
                        // request never delays or changes the result.
                        if (callBack != null) {
                            callBack.onSuccess(response);
                        }
                        //保存One-id
                        saveUserOneId(sessionId);
                    }
                })
                .request();
    }

    /**
     * 快速注册并上报渠道
     *
     * @param context     context
     * @param channelData channelData
     * @param mobile      mobile
     * @param code        code
     * @param channels    channels
     * @param callBack    callBack
     */
    private void quickRegisterWithChannels(Context context, final int channelData, final String mobile, final String code,
                                           final List<String> channels, long expire, int wayType, String union, int intention,
                                           final SimpleBaseCallBack<QuickLoginResponse> callBack) {
        // Request building matches quickRegister. The difference is in the success handling, which
        // may sign channels before calling back.
        QuickRegisterRequest request = new QuickRegisterRequest();
        request.setMobile(mobile);
        request.setCode(code);
        if (expire != 0) {
            request.setExpire(expire);
        }
        if (!TextUtils.isEmpty(union)) {
            union = Base64.encodeToString(union.getBytes(), Base64.URL_SAFE);
            request.setUnion(union);
        }
        request.setIntention(intention);
        request.setWayType(wayType);
        request.setChannelData(channelData);
        request.setDevice(3);
        request.setExt(LoginSDKUtils.getChannel(context));
        request.setSignature(SignatureUtil.sign(request));
        TinaLoginSdk.createDefault()
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        if (callBack != null) {
                            callBack.onEnd();
                        }
                    }
                })
                .call(request)
                .callBack(new TinaSingleCallBack<QuickLoginResponse>() {
                    @Override
                    public void onFail(TinaException e) {
                        // Failures are posted to the crash reporter before being forwarded to the
                        // caller.
                        CrashReport.postCatchedException(new LoginException("快速注册失败:[" + e.getCode() + "]" + e.getErrorMsg()));
                        if (callBack != null) {
                            callBack.onFailure(e.getCode(), e.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSuccess(QuickLoginResponse response) {
                        //注册成功，缓存SessionId
                        String sessionId = response.getData().getSessionId();
                        String userId = response.getData().getUserId();
                        String subUserId = response.getData().getSubUserId();
                        SessionStore.setSessionId(sessionId);
                        SessionStore.setUserId(userId);
                        SessionStore.setSubUserId(subUserId);
                        response.setNewUser(true);
                        // With a non-empty channel list, onSuccess waits until
                        // reportChannelsRecursively has gone through every channel; with a null or
                        // empty list it fires at once. Either way saveUserOneId is sent right
                        // after this branch, without waiting for the channel signing.
                        if (channels != null && channels.size() > 0) {
                            reportChannelsRecursively(sessionId, channels, callBack, response, 0);
                        } else {
                            if (callBack != null) {
                                callBack.onSuccess(response);
                            }
                        }
                        //保存One-id
                        saveUserOneId(sessionId);
                    }
                })
                .request();
    }

    /**
     * 快速登录注册
     *
     * @param context     context
     * @param channelData 渠道数据
     * @param mobile      手机号
     * @param code        验证码
     * @param callBack    回调方法
     */
    public void quickLoginOrRegister(final Context context, final int channelData, final String mobile, final String code,
                                     final long expire, final int wayType, final String union, final int intention, final SimpleBaseCallBack<QuickLoginResponse> callBack) {
        // Asks RegisterApi first and then chooses login or registration. The same code and expire
        // go to whichever request follows. The caller's onStart comes from the check, and onEnd
        // comes from the chosen request.
        RegisterApi.getInstance().checkRegistered(mobile, new SimpleBaseCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isRegistered) {
                        if (isRegistered) {
                            //已注册，直接登录
                            quickLogin(mobile, code, expire, callBack);
                        } else {
                            //未注册，先注册后登录
                            quickRegister(context, channelData, mobile, code, expire, wayType, union, intention, callBack);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // If the check fails, no login or register request is sent, so end is
                        // forwarded by hand to close the caller's start/end pair.
                        if (callBack != null) {
                            callBack.onFailure(code, msg);
                            callBack.onEnd();
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (callBack != null) {
                            callBack.onStart();
                        }
                    }
                }
        );
    }

    /**
     * 快速登录注册并上报渠道
     *
     * @param context     context
     * @param channelData channelData
     * @param mobile      mobile
     * @param code        验证码
     * @param callBack    回调方法
     */
    public void quickLoginOrRegisterWithChannels(final Context context, final int channelData, final String mobile, final String code,
                                                 final List<String> channels, final long expire, final int wayType, final String union,
                                                 final int intention, final SimpleBaseCallBack<QuickLoginResponse> callBack) {
        // Same as quickLoginOrRegister, except that a new account goes through
        // quickRegisterWithChannels, which signs the channels before onSuccess.
        RegisterApi.getInstance().checkRegistered(mobile, new SimpleBaseCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isRegistered) {
                        if (isRegistered) {
                            //已注册，直接登录
                            quickLogin(mobile, code, expire, callBack);
                        } else {
                            //未注册，先注册后登录
                            quickRegisterWithChannels(context, channelData, mobile, code, channels, expire, wayType, union, intention, callBack);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFailure(code, msg);
                            callBack.onEnd();
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (callBack != null) {
                            callBack.onStart();
                        }
                    }
                }
        );
    }

    /**
     * 第三方登录注册
     *
     * @param channelData    channelData
     * @param token          token
     * @param openId         openId
     * @param safetyScanCode 安全码
     * @param wayType        注册方式
     * @param union          union
     * @param intention      意向
     */
    public void threeLogin(Context context, int channelData, String token, String openId, final int safetyScanCode, int clientType,
                           long expire, int wayType, String union, int intention, final SimpleHelpCallBack<ThreeLoginResponse> callBack) {
        // Builds and sends the third-party login or registration request. Unlike the quick paths,
        // it sets both start and end hooks itself, because no account check runs first to supply
        // start.
        ThreeLoginRequest request = new ThreeLoginRequest();
        request.setToken(token);
        request.setOpenId(openId);
        // The safetyScanCode argument is sent unchanged in the action field.
        request.setAction(safetyScanCode);
        request.setWayType(wayType);
        request.setIntention(intention);
        request.setClientType(clientType);
        if (expire != 0) {
            request.setExpire(expire);
        }
        if (!TextUtils.isEmpty(union)) {
            union = Base64.encodeToString(union.getBytes(), Base64.URL_SAFE);
            request.setUnion(union);
        }
        request.setChannelData(channelData);
        request.setDevice(3);
        request.setExt(LoginSDKUtils.getChannel(context));
        request.setSignature(SignatureUtil.sign(request));
        TinaLoginSdk.createDefault()
                .filter(new AcceptCode129Filter())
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
                .callBack(new TinaSingleCallBack<ThreeLoginResponse>() {
                    @Override
                    public void onFail(TinaException e) {
                        if (callBack != null) {
                            callBack.onFailure(e.getCode(), e.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSuccess(ThreeLoginResponse response) {
                        // Two binding codes go to onHelp with the full response. Every other code
                        // is treated as a login, and its ids are stored before onSuccess.
                        switch (response.getErrCode()) {
                            case LoginSDKUtils.NEED_BIND:
                            case LoginSDKUtils.NEED_BIND_PHONE_EMAIL:
                                if (callBack != null) {
                                    callBack.onHelp(response.getErrCode(), response.getErrMsg(), response);
                                }
                                break;
                            default:
                                //登录成功，缓存SessionId
                                String sessionId = response.getData().getSessionId();
                                String userId = response.getData().getUserId();
                                String subUserId = response.getData().getSubUserId();
                                // Only the three ids are written on this path; no last user name
                                // is stored.
                                SessionStore.setSessionId(sessionId);
                                SessionStore.setUserId(userId);
                                SessionStore.setSubUserId(subUserId);
                                if (callBack != null) {
                                    callBack.onSuccess(response);
                                }
                                break;
                        }
                    }
                })
                .request();
    }

    /**
     * 发送快速登录注册短信
     *
     * @param mobile   mobile
     * @param callBack callBack
     */
    public void sendQuickSms(String mobile, final SimpleHelpCallBack<BaseResponse> callBack) {
        // Builds a login SMS request and a register SMS request for the same mobile, each signed
        // on its own. The account check in checkAccountThenSendSms decides which one is sent, and
        // the other is dropped.
        QuickLoginSmsRequest request = new QuickLoginSmsRequest();
        request.setMobile(mobile);
        // This plain variant sends ServerClock.gtType; the captcha variants send captcha data
        // instead and leave gt_type unset.
        request.setGt_type(ServerClock.gtType);
        request.setSignature(SignatureUtil.sign(request));
        QuickRegisterSmsRequest registerRequest = new QuickRegisterSmsRequest();
        registerRequest.setMobile(mobile);
        registerRequest.setGt_type(ServerClock.gtType);
        registerRequest.setSignature(SignatureUtil.sign(registerRequest));
        checkAccountThenSendSms(mobile, request, registerRequest, callBack);
    }

    /**
     * 发送带极验证的登录注册短信
     *
     * @param mobile   mobile
     * @param gtData   gtData
     * @param callBack callBack
     */
    public void sendSmsWithGtCaptcha(String mobile, GtCaptchaData gtData, final SimpleHelpCallBack<BaseResponse> callBack) {
        // Like sendQuickSms, but both requests carry the same GtCaptchaData, so the data goes with
        // whichever request the check picks.
        QuickLoginSmsRequest request = new QuickLoginSmsRequest();
        request.setMobile(mobile);
        request.setGtData(gtData);
        request.setSignature(SignatureUtil.sign(request));
        QuickRegisterSmsRequest registerRequest = new QuickRegisterSmsRequest();
        registerRequest.setMobile(mobile);
        registerRequest.setGtData(gtData);
        registerRequest.setSignature(SignatureUtil.sign(registerRequest));
        checkAccountThenSendSms(mobile, request, registerRequest, callBack);
    }

    /**
     * 发送带图形验证码的登录注册短信
     *
     * @param mobile   mobile
     * @param callBack callBack
     */
    public void sendSmsWithImageCaptcha(String mobile, ImageCaptchaData data, final SimpleHelpCallBack<BaseResponse> callBack) {
        // Like sendQuickSms, but both requests carry the seed and captcha read from data. data
        // must not be null, since its getters are called directly.
        QuickLoginSmsRequest request = new QuickLoginSmsRequest();
        request.setMobile(mobile);
        request.setSeed(data.getSeed());
        request.setCaptcha(data.getCaptcha());
        request.setSignature(SignatureUtil.sign(request));
        QuickRegisterSmsRequest registerRequest = new QuickRegisterSmsRequest();
        registerRequest.setMobile(mobile);
        registerRequest.setSeed(data.getSeed());
        registerRequest.setCaptcha(data.getCaptcha());
        registerRequest.setSignature(SignatureUtil.sign(registerRequest));
        checkAccountThenSendSms(mobile, request, registerRequest, callBack);
    }

    /**
     * 密码登录
     *
     * @param account  account
     * @param password password
     * @param expire   expire
     * @param callBack callBack
     */
    public void loginWithPassword(String account, String password, long expire, SimpleHelpCallBack<PsdLoginResponse> callBack) {
        // Plain password login: builds and signs the request, then hands it to loginByPassword,
        // which sends it and handles the reply.
        PsdLoginRequest request = new PsdLoginRequest();
        request.setAccount(account);
        request.setPassword(password);
        // Client id is sent only when an imei is known; a null or empty imei leaves it unset.
        if (!TextUtils.isEmpty(AppInfo2.imei))
            request.setClientId(AppInfo2.imei);
        // gt_type is set only in this plain variant, as in sendQuickSms.
        request.setGt_type(ServerClock.gtType);
        if (expire != 0) {
            request.setExpire(expire);
        }
        request.setSignature(SignatureUtil.sign(request));
        // The caller's callback passes through unchanged, so its onHelp receives any of the four
        // listed codes from loginByPassword.
        loginByPassword(request, callBack);
    }

    /**
     * 带极验证的密码登录
     *
     * @param account  account
     * @param password password
     * @param expire   expire
     * @param gtData   gtData
     * @param callBack callBack
     */
    public void loginWithPasswordGtCaptcha(String account, String password, long expire, GtCaptchaData gtData,
                                           SimpleHelpCallBack<PsdLoginResponse> callBack) {
        // Same as loginWithPassword, with GtCaptchaData in place of gt_type.
        PsdLoginRequest request = new PsdLoginRequest();
        request.setAccount(account);
        request.setPassword(password);
        if (!TextUtils.isEmpty(AppInfo2.imei))
            request.setClientId(AppInfo2.imei);
        request.setGtData(gtData);
        if (expire != 0) {
            request.setExpire(expire);
        }
        request.setSignature(SignatureUtil.sign(request));
        loginByPassword(request, callBack);
    }

    /**
     * 带图形验证码的密码登录
     *
     * @param account  account
     * @param password password
     * @param expire   expire
     * @param data     data
     * @param callBack callBack
     */
    public void loginWithPasswordImageCaptcha(String account, String password, long expire, ImageCaptchaData data,
                                              SimpleHelpCallBack<PsdLoginResponse> callBack) {
        // Same as loginWithPassword, with image captcha data in place of gt_type.
        PsdLoginRequest request = new PsdLoginRequest();
        request.setAccount(account);
        request.setPassword(password);
        if (!TextUtils.isEmpty(AppInfo2.imei))
            request.setClientId(AppInfo2.imei);
        request.setImageCaptchaData(data);
        if (expire != 0) {
            request.setExpire(expire);
        }
        request.setSignature(SignatureUtil.sign(request));
        loginByPassword(request, callBack);
    }
}
