/*
 * Drives account registration over signed requests. It checks whether an account exists, sends the
 * SMS code with optional GT or image captcha data, and creates the account, with or without
 * signing agreements for a list of extra accounts afterwards. The three SMS entry points fill
 * RegisterSmsRequest differently and share sendSmsRequest, which turns the NEED_CAPTCHA and
 * NEED_GT_CAPTCHA reply codes into onHelp. Both register paths write the session id, user id,
 * account name and sub-user id to SessionStore, then report to the caller and send saveUserOneId.
 * Failures of the SMS and register calls are posted to CrashReport before the callback hears of
 * them.
 */
package com.telnoren.sdk.login.core.account;

import android.text.TextUtils;
import android.util.Base64;

import com.tencent.bugly.crashreport.CrashReport;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.telnoren.login.TinaLoginSdk;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.sdk.login.core.config.AppInfo2;
import com.telnoren.sdk.login.core.config.ServerClock;
import com.telnoren.sdk.login.core.config.SessionStore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.CheckRegisteredRequest;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.core.model.RegisterRequest;
import com.telnoren.sdk.login.core.model.RegisterResponse;
import com.telnoren.sdk.login.core.model.RegisterSmsRequest;
import com.telnoren.sdk.login.core.model.SaveUserOneIdRequest;
import com.telnoren.sdk.login.core.network.AcceptCode143Filter;
import com.telnoren.sdk.login.core.util.LoginException;
import com.telnoren.sdk.login.core.util.SignatureUtil;

import java.util.List;

public class RegisterApi {

    private RegisterApi() {
    }

    public static RegisterApi getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static RegisterApi INSTANCE = new RegisterApi();
    }

    /**
     * 发送验证码短信
     */
    private void sendSmsRequest(RegisterSmsRequest request, final SimpleHelpCallBack<BaseResponse> callBack) {
        // This is the only call in the class with a filter, AcceptCode143Filter. Captcha demands
        // are read from the errCode of a reply that reached onSuccess, not from onFail.
        TinaLoginSdk.createDefault().filter(new AcceptCode143Filter())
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
                .call(request).callBack(new TinaSingleCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                handleResponse(response);
            }

            public void handleResponse(BaseResponse response) {
                int errCode = response.getErrCode();
                // Either captcha code goes to onHelp together with the whole response. Any other
                // errCode that arrives in onSuccess, nonzero ones included, is reported as a sent
                // SMS.
                if (errCode == LoginSDKUtils.NEED_CAPTCHA || errCode == LoginSDKUtils.NEED_GT_CAPTCHA) {
                    if (callBack != null) {
                        callBack.onHelp(errCode, response.getErrMsg(), response);
                    }
                } else {    //发送验证码成功
                    if (callBack != null) {
                        callBack.onSuccess(response);
                    }

                }
            }

            @Override
            public void onFail(TinaException exception) {
                // The failure is posted to CrashReport whether or not a callback was given, and
                // before the callback runs.
                LoginException loginException = new LoginException("注册验证码获取失败:[" + exception.getCode() + "]" + exception.getErrorMsg());
                CrashReport.postCatchedException(loginException);
                if (callBack != null) {
                    callBack.onFailure(exception.getCode(), exception.getErrorMsg());
                }
            }
        }).request();
    }

    /**
     * Sends AppInfo2.imei with the new session id and takes no caller callback. Its result never
     * reaches the register callbacks, and a success reply is ignored.
     */
    private void saveUserOneId(String sessionId) {
        SaveUserOneIdRequest request = new SaveUserOneIdRequest();
        request.setImei(AppInfo2.imei);
        request.setSessionId(sessionId);
        String signature = SignatureUtil.sign(request);
        request.setSignature(signature);
        TinaLoginSdk.createDefault().call(request)
                .callBack(new TinaSingleCallBack<RegisterResponse>() {
                    @Override
                    public void onSuccess(RegisterResponse response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        // Any exception thrown while building or posting the report is caught and
                        // dropped, so it does not escape the failure handler.
                        try {
                            LoginException loginException = new LoginException("保存OneId失败:[" + exception.getCode() + "]" + exception.getErrorMsg());
                            CrashReport.postCatchedException(loginException);
                        } catch (Exception e) {

                        }
                    }

                    public void handleResponse(RegisterResponse registerResponse) {
                    }
                }).request();
    }

    /**
     * Signs the user agreement for accounts[index], then recurses from the reply, so the requests
     * run one after another. A failed account is skipped, not retried, and the chain goes on. The
     * callback gets the original register response once, after the last account. With three
     * accounts, indices 0, 1 and 2 are sent, and onSuccess follows the reply for 2. When index
     * is at or past the end of the list, onSuccess is called at once.
     */
    private void bindAccountsFrom(final String sessionId, final List<String> accounts, final SimpleBaseCallBack<RegisterResponse> callBack, final RegisterResponse response, final int index) {
        // A null accounts list throws at size() here. An empty list skips the request and reports
        // success at once.
        if (index < accounts.size()) {
            UserAgreementApi.getInstance().signAgreement(sessionId, accounts.get(index), new SimpleBaseCallBack<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse baseResponse) {
                    handleResponse(baseResponse);
                }

                @Override
                public void onFailure(int errCode, String errMsg) {
                    // The caller's onFailure is never called from this chain, so a rejected
                    // account ends in the same onSuccess as an accepted one.
                    if (index + 1 < accounts.size()) {
                        bindAccountsFrom(sessionId, accounts, callBack, response, index + 1);
                    } else {
                        if (callBack != null) {
                            callBack.onSuccess(response);
                        }
                    }
                }

                public void handleResponse(BaseResponse baseResponse) {
                    if (index + 1 < accounts.size()) {
                        bindAccountsFrom(sessionId, accounts, callBack, response, index + 1);
                    } else {
                        if (callBack != null) {
                            callBack.onSuccess(response);
                        }
                    }
                }
            });
        } else if (callBack != null) {
            callBack.onSuccess(response);
        }
    }

    /**
     * 检查用户是否注册帐号
     *
     * @param account  用户账号
     * @param callBack 校验结果回调
     */
    public void checkRegistered(String account, final SimpleBaseCallBack<Boolean> callBack) {
        CheckRegisteredRequest request = new CheckRegisteredRequest();
        request.setAccount(account);
        String signature = SignatureUtil.sign(request);
        request.setSignature(signature);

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
                }).call(request)
                .callBack(new TinaSingleCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    // An existing account comes back as a failure with code REGISTERED and becomes
                    // onSuccess(TRUE). Every other failure code goes to onFailure with its
                    // message.
                    @Override
                    public void onFail(TinaException exception) {
                        if (callBack != null) {
                            if (exception.getCode() == LoginSDKUtils.REGISTERED) {
                                callBack.onSuccess(Boolean.TRUE);
                            } else {
                                callBack.onFailure(exception.getCode(), exception.getErrorMsg());
                            }
                        }
                    }

                    // Any reply reaching onSuccess means the account is not registered. It is
                    // reported as FALSE without reading the response body.
                    public void handleResponse(BaseResponse baseResponse) {
                        if (callBack != null) {
                            callBack.onSuccess(Boolean.FALSE);
                        }
                    }
                }).request();
    }

    /**
     * 注册前获取手机验证码
     *
     * @param account  用户账号
     * @param callBack 请求结果回调
     */
    public void sendSmsCode(final String account, SimpleHelpCallBack<BaseResponse> callBack) {
        RegisterSmsRequest request = new RegisterSmsRequest();
        request.setAccount(account);
        // Only this entry calls setGt_type with ServerClock.gtType. The captcha variants carry
        // GtCaptchaData or ImageCaptchaData instead and never call setGt_type.
        request.setGt_type(ServerClock.gtType);
        String signature = SignatureUtil.sign(request);
        request.setSignature(signature);
        sendSmsRequest(request, callBack);
    }

    public void sendSmsWithGtCaptcha(final String account, GtCaptchaData gtData, final SimpleHelpCallBack<BaseResponse> callBack) {
        RegisterSmsRequest request = new RegisterSmsRequest();
        request.setAccount(account);
        request.setGtData(gtData);
        String signature = SignatureUtil.sign(request);
        request.setSignature(signature);
        sendSmsRequest(request, callBack);
    }

    public void sendSmsWithImageCaptcha(final String account, ImageCaptchaData imageCaptchaData, final SimpleHelpCallBack<BaseResponse> callBack) {
        RegisterSmsRequest request = new RegisterSmsRequest();
        request.setAccount(account);
        request.setImageCaptchaData(imageCaptchaData);
        String signature = SignatureUtil.sign(request);
        request.setSignature(signature);
        sendSmsRequest(request, callBack);
    }

    /**
     * 注册方法
     *
     * @param account  用户账号
     * @param password 密码
     * @param callBack 请求结果回调
     */
    public void register(final String account, final String code, final String password, final long expire, final int wayType, final String union, final int intention, final SimpleBaseCallBack<RegisterResponse> callBack) {
        final RegisterRequest request = new RegisterRequest();
        request.setAccount(account);
        request.setCode(code);
        request.setPassword(password);
        request.setIntention(intention);
        // expire is sent only when it is nonzero, so passing 0 leaves the field unset.
        if (expire != 0) {
            request.setExpire(expire);
        }
        if (!TextUtils.isEmpty(union)) {
            // union is encoded from the platform-charset bytes with URL_SAFE only. Without NO_WRAP
            // the result ends in a newline, so "ab" becomes "YWI=\n". A null or empty union leaves
            // the field unset.
            request.setUnion(Base64.encodeToString(union.getBytes(), Base64.URL_SAFE));
        }
        request.setWayType(wayType);
        request.setIntention(intention);
        String signature = SignatureUtil.sign(request);
        request.setSignature(signature);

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
                .call(request).callBack(new TinaSingleCallBack<RegisterResponse>() {
            @Override
            public void onSuccess(RegisterResponse response) {
                handleResponse(response);
            }

            @Override
            public void onFail(TinaException exception) {
                LoginException loginException = new LoginException("注册失败:[" + exception.getCode() + "]" + exception.getErrorMsg());
                CrashReport.postCatchedException(loginException);
                //注册错误
                if (callBack != null) {
                    callBack.onFailure(exception.getCode(), exception.getErrorMsg());
                }
            }

            public void handleResponse(RegisterResponse response) {
                String sessionId = response.getData().getSessionId();
                String userId = response.getData().getUserId();
                String subUserId = response.getData().getSubUserId();
                // Session fields are written before the callback runs, so SessionStore already
                // holds the new session inside onSuccess. saveUserOneId is sent after the callback
                // returns, and nothing waits for it.
                SessionStore.setSessionId(sessionId);
                SessionStore.setUserId(userId);
                SessionStore.setLastUserName(request.getAccount());
                SessionStore.setSubUserId(subUserId);
                //注册成功之后，需要返回给用户
                if (callBack != null) {
                    callBack.onSuccess(response);
                }
                saveUserOneId(sessionId);

            }
        }).request();
    }

    /**
     * 注册方法
     *
     * @param account  用户账号
     * @param password 密码
     * @param callBack 请求结果回调
     */
    public void registerWithAccounts(final String account, final String code, String password, final List<String> accounts, final long expire, final int wayType, final String union, final int intention, final SimpleBaseCallBack<RegisterResponse> callBack) {
        final RegisterRequest request = new RegisterRequest();
        request.setAccount(account);
        request.setCode(code);
        request.setPassword(password);
        if (expire != 0) {
            request.setExpire(expire);
        }
        if (!TextUtils.isEmpty(union)) {
            request.setUnion(Base64.encodeToString(union.getBytes(), Base64.URL_SAFE));
        }
        request.setWayType(wayType);
        request.setIntention(intention);
        String signature = SignatureUtil.sign(request);
        request.setSignature(signature);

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
                .call(request).callBack(new TinaSingleCallBack<RegisterResponse>() {
            @Override
            public void onSuccess(RegisterResponse response) {
                handleResponse(response);
            }

            @Override
            public void onFail(TinaException exception) {
                LoginException loginException = new LoginException("注册失败:[" + exception.getCode() + "]" + exception.getErrorMsg());
                CrashReport.postCatchedException(loginException);
                //注册错误
                if (callBack != null) {
                    callBack.onFailure(exception.getCode(), exception.getErrorMsg());
                }
            }

            public void handleResponse(RegisterResponse response) {
                String sessionId = response.getData().getSessionId();
                String userId = response.getData().getUserId();
                String subUserId = response.getData().getSubUserId();
                SessionStore.setSessionId(sessionId);
                SessionStore.setUserId(userId);
                SessionStore.setLastUserName(request.getAccount());
                SessionStore.setSubUserId(subUserId);
                //注册成功之后，需要返回给用户
                bindAccountsFrom(sessionId, accounts, callBack, response, 0);
                saveUserOneId(sessionId);

            }
        }).request();
    }
}
