/*
 * Runs each account operation of the login SDK through one shared instance. Most methods first
 * call InitApi.init. Only from its onSuccess do they pass the caller's arguments, plus values read
 * at that moment from AppInfo2 and SessionStore, to the matching API singleton, which reports to
 * the caller's listener. initAcountConfig, initClientId, initDeviceId, initHost, setDebug and
 * setGtType write shared static state and return this for chaining. The session setters feed the
 * session checks that guard the modify and logout calls. Several successful dispatches also call
 * updateSDKLog, which runs init again before it sends a log entry.
 */
package com.telnoren.sdk.login.core;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.tianpeng.client.tina.Tina;
import com.telnoren.sdk.login.core.account.AccountBindApi2;
import com.telnoren.sdk.login.core.account.CaptchaApi;
import com.telnoren.sdk.login.core.account.DeviceIdApi;
import com.telnoren.sdk.login.core.account.FindBackApi;
import com.telnoren.sdk.login.core.account.InitApi;
import com.telnoren.sdk.login.core.account.LogApi;
import com.telnoren.sdk.login.core.account.LoginApi;
import com.telnoren.sdk.login.core.account.LoginProtect;
import com.telnoren.sdk.login.core.account.LogoutApi;
import com.telnoren.sdk.login.core.account.MobileBindApi;
import com.telnoren.sdk.login.core.account.ModifyAvatarApi;
import com.telnoren.sdk.login.core.account.ModifyNameApi;
import com.telnoren.sdk.login.core.account.ModifyPasswordApi;
import com.telnoren.sdk.login.core.account.ModifyPhoneApi;
import com.telnoren.sdk.login.core.account.RegisterApi;
import com.telnoren.sdk.login.core.account.StatisticsApi;
import com.telnoren.sdk.login.core.account.TimeApi;
import com.telnoren.sdk.login.core.account.UserAgreementApi;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.callback.SimpleInitCallBack;
import com.telnoren.sdk.login.core.config.AppInfo2;
import com.telnoren.sdk.login.core.config.ServerClock;
import com.telnoren.sdk.login.core.config.SessionStore;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.BindPhoneResponse;
import com.telnoren.sdk.login.core.model.FindBackResponse;
import com.telnoren.sdk.login.core.model.FindUserAgreementResponse;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.core.model.LoginProtectResponse;
import com.telnoren.sdk.login.core.model.LogoutResponse;
import com.telnoren.sdk.login.core.model.ModifyAvatarResponse;
import com.telnoren.sdk.login.core.model.ModifyNameResponse;
import com.telnoren.sdk.login.core.model.ModifyPhoneVerifyNewResponse;
import com.telnoren.sdk.login.core.model.ModifyPhoneVerifyOldResponse;
import com.telnoren.sdk.login.core.model.ModifyPsdResponse;
import com.telnoren.sdk.login.core.model.PsdLoginResponse;
import com.telnoren.sdk.login.core.model.QuickLoginResponse;
import com.telnoren.sdk.login.core.model.RegisterResponse;
import com.telnoren.sdk.login.core.model.SDKDeviceIdResponse;
import com.telnoren.sdk.login.core.model.SDKLogResponse;
import com.telnoren.sdk.login.core.model.SDKStatisticsResponse;
import com.telnoren.sdk.login.core.model.SDKTimeResponse;
import com.telnoren.sdk.login.core.model.ThreeLoginResponse;
import com.telnoren.sdk.login.core.network.LoginTinaConfig;
import com.telnoren.sdk.login.core.util.IntUtil;

import java.util.List;

/**
 * Facade over the account APIs. Nearly every request method first runs InitApi.init and issues its
 * request only from onSuccess. If init fails, the code and message go to the listener when it is
 * not null. Configuration sits in static fields of AppInfo2, ServerClock and SessionStore, so all
 * callers share it and the last write wins.
 */
public class LoginSDKCore {
    //宿主应用包名，用于区分渠道（客户端、商家端）
    public static final String BUY_PACKAGE_NAME = "com.example.client";
    /**
     * Both package names are compared with equalsIgnoreCase against the trimmed host package name
     * in quickLogin, quickLoginAndSign, statistics and threeLogin. A null name, or any other name,
     * leaves the channel at CHANNEL_APP.
     */
    public static final String WITKEY_PACKAGE_NAME = "com.example.witkey";

    /**
     * Channel codes handed to LoginApi and StatisticsApi: CHANNEL_BUYER goes with
     * BUY_PACKAGE_NAME, CHANNEL_WITKEY with WITKEY_PACKAGE_NAME, and CHANNEL_APP is the fallback
     * for every other case.
     */
    public static final int CHANNEL_APP = 3;
    public static final int CHANNEL_BUYER = 7;
    public static final int CHANNEL_WITKEY = 8;

    /**
     * Private so callers can only reach the object through getInstance. The object has no fields
     * of its own, so every method works purely on the static stores.
     */
    private LoginSDKCore() {
    }

    /**
     * The first call loads SingletonHolder, which creates the instance. The JVM runs class
     * initialization once and under a lock, so concurrent first calls still receive the same
     * object.
     */
    public static LoginSDKCore getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static LoginSDKCore instance = new LoginSDKCore();
    }

    /**
     * Runs InitApi.init without sending any request, and the init result goes straight to
     * initCallBack. Every request method below calls init again by itself, so the other methods do
     * not depend on calling this first.
     */
    public void advanceInit(SimpleInitCallBack initCallBack) {
        InitApi.getInstance().init(initCallBack);
    }

    /**
     * AppInfo2.expire is read when init succeeds, not when this method is called. A configuration
     * change made in between is the value that gets sent.
     */
    public void bindPhone(final String phone, final String bindToken, final String smsCode, final SimpleBaseCallBack<BindPhoneResponse> listener) {
        // Every gated method below repeats this init-then-dispatch shape; only the onSuccess body
        // changes, so arguments are captured as finals and read later on the success path.
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                MobileBindApi.getInstance().bindMobile(phone, bindToken, smsCode, AppInfo2.expire, listener);

            }

            @Override
            public void onFailure(int code, String error) {
                // With a null listener an init failure ends here: nothing is logged, rethrown or
                // retried by this class.
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }
        });
    }

    /**
     * Binds through AccountBindApi2 instead of MobileBindApi, and sends no expire.
     */
    public void bindPhoneMust(final String account, final String captchaCode, final SimpleBaseCallBack<BindPhoneResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // Takes an account and captchaCode where bindPhone takes phone, bindToken and
                // smsCode. Nothing from AppInfo2 or SessionStore is added.
                AccountBindApi2.getInstance().bindPhone(account, captchaCode, listener);

            }

            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }
        });
    }

    /**
     * The three bindPhoneSms overloads differ only in the captcha that goes with the SMS request:
     * none, a GtCaptchaData or an ImageCaptchaData. Each maps to its own MobileBindApi method.
     */
    public void bindPhoneSms(final String phone, final String bindToken, final SimpleHelpCallBack<BaseResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                MobileBindApi.getInstance().bindMobileSms(phone, bindToken, listener);

            }

            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }
        });
    }

    public void bindPhoneSms(final String phone, final String bindToken, final GtCaptchaData gtCaptchaData, final SimpleHelpCallBack<BaseResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // gtCaptchaData is handed on exactly as received; this class does not check it for
                // null before the request.
                MobileBindApi.getInstance().bindMobileSmsWithGtCaptcha(phone, bindToken, gtCaptchaData, listener);

            }

            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }
        });
    }

    public void bindPhoneSms(final String phone, final String bindToken, final ImageCaptchaData imageCaptchaData, final SimpleHelpCallBack<BaseResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // Same as the Gt variant but with image captcha data; choosing the overload is how
                // the caller selects the captcha kind.
                MobileBindApi.getInstance().bindMobileSmsWithImageCaptcha(phone, bindToken, imageCaptchaData, listener);

            }

            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }
        });
    }


    /**
     * The bindPhoneSmsMust overloads mirror the three bindPhoneSms overloads, but call
     * AccountBindApi2 and take an account instead of a phone.
     */
    public void bindPhoneSmsMust(final String account, final String bindToken, final SimpleHelpCallBack<BaseResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                AccountBindApi2.getInstance().bindPhoneSms(account, bindToken, listener);

            }

            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }
        });
    }


    public void bindPhoneSmsMust(final String account, final String bindToken, final GtCaptchaData gtCaptchaData, final SimpleHelpCallBack<BaseResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // As in bindPhoneSms, only the captcha object picks which AccountBindApi2 method
                // is called.
                AccountBindApi2.getInstance().bindPhoneSmsWithGtCaptcha(account, bindToken, gtCaptchaData, listener);

            }

            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }
        });
    }


    public void bindPhoneSmsMust(final String account, final String bindToken, final ImageCaptchaData imageCaptchaData, final SimpleHelpCallBack<BaseResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // The image-captcha form of the AccountBindApi2 SMS request; account and bindToken
                // go through as given.
                AccountBindApi2.getInstance().bindPhoneSmsWithImageCaptcha(account, bindToken, imageCaptchaData, listener);

            }

            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }
        });
    }

    /**
     * 检测是否已注册
     */
    public void checkRegistered(final String account, final SimpleBaseCallBack<Boolean> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // Only the account goes out; the Boolean answer reaches listener from RegisterApi,
                // not from a return value here.
                RegisterApi.getInstance().checkRegistered(account, listener);

            }

            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }
        });
    }

    public void findBackPsd(final String phone, final String smsCode, final String password, final SimpleBaseCallBack<FindBackResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // No AppInfo2 value is added to the reset; phone, smsCode and the new password are
                // sent as the caller gave them.
                FindBackApi.getInstance().resetPassword(phone, smsCode, password, listener);
                // Runs unconditionally once resetPassword returns, whatever result the listener
                // later gets. It starts another InitApi.init, and its null listener drops any log
                // failure.
                updateSDKLog(LoginSDKUtils.ForgetPasswordAPI, null);
            }

            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }
        });
    }

    /**
     * The findBackPsdSms overloads follow the same captcha rule as bindPhoneSms: none, Gt or
     * image. Each selects a different FindBackApi method.
     */
    public void findBackPsdSms(final String account, final SimpleHelpCallBack<BaseResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                FindBackApi.getInstance().findBackSms(account, listener);

            }

            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }
        });
    }

    public void findBackPsdSms(final String account, final GtCaptchaData gtCaptchaData, final SimpleHelpCallBack<BaseResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // The Gt captcha data reaches FindBackApi unchanged together with the account.
                FindBackApi.getInstance().findBackSmsWithGtCaptcha(account, gtCaptchaData, listener);

            }

            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }
        });
    }

    public void findBackPsdSms(final String account, final ImageCaptchaData imageCaptchaData, final SimpleHelpCallBack<BaseResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // The image captcha data reaches FindBackApi unchanged together with the account.
                FindBackApi.getInstance().findBackSmsWithImageCaptcha(account, imageCaptchaData, listener);

            }

            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }
        });
    }

    public void findUserAgreement(final String signId, final SimpleBaseCallBack<FindUserAgreementResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // Read at success time and sent as is. Unlike logout and the modify methods, an
                // empty or null id is not checked here, so the request is made with whatever value
                // is stored.
                String sessionId = SessionStore.getSessionId();
                UserAgreementApi.getInstance().findUserAgreement(sessionId, signId, listener);
            }

            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }
        });

    }

    /**
     * random comes from the caller and goes to CaptchaApi unchanged; this method neither creates
     * nor checks it, and the Bitmap result arrives through listener.
     */
    public void getCaptchaBitMap(final long random, final SimpleBaseCallBack<Bitmap> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                CaptchaApi.getInstance().fetchImageCaptcha(random, listener);

            }

            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }
        });
    }

    /**
     * Unlike the request methods, this one and getSDKServerTime skip InitApi.init and call their
     * API singleton directly, so an init failure does not stop them.
     */
    public void  getSDKDeviceId(SimpleBaseCallBack<SDKDeviceIdResponse> listener) {
        DeviceIdApi.getInstance().requestDeviceId(listener);
    }

    /**
     * Same direct call as getSDKDeviceId, with no init step and no session or AppInfo2 value added
     * here.
     */
    public void getSDKServerTime(SimpleBaseCallBack<SDKTimeResponse> listener) {
        TimeApi.getInstance().requestTime(listener);
    }

    public LoginSDKCore initAcountConfig(Application application, int sdkType, int expire) {
        // Defaults that survive only if reading the manifest throws before a value is assigned:
        // empty strings and wayType 0.
        String info = "";
        String platform = "";
        String appId = "";
        String secret = "";
        String unionId = "";
        int wayType = 0;
        try {
            // GET_META_DATA is required for metaData to be filled. getApplicationInfo throws
            // NameNotFoundException for an unknown package, which the catch below absorbs.
            ApplicationInfo appInfo = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            // If the app declares no meta-data, metaData is null and this first read throws, so
            // every local keeps its default. A key that is merely missing gives null from
            // getString, or 0 from getInt, which replaces the default.
            appId = appInfo.metaData.getString("LoginSDK_AppId");
            info = appInfo.metaData.getString("LoginSDK_Channel");
            platform = appInfo.metaData.getString("LoginSDK_Platform");
            secret = appInfo.metaData.getString("LoginSDK_Secret");
            wayType = appInfo.metaData.getInt("LoginSDK_WayType");
            unionId = appInfo.metaData.getString("LoginSDK_Union");
        } catch (Exception e) {
            // 读取失败的配置项保持默认值
        }

        // These writes sit outside the try, so they always run and overwrite earlier values,
        // including with null when a key was missing.
        AppInfo2.appId = appId;
        AppInfo2.secret = secret;
        AppInfo2.platform = platform;
        AppInfo2.channel = info;
        AppInfo2.wayType = wayType;
        AppInfo2.union = unionId;
        // sdkType is stored as intention. Password login, register and bindPhone send expire.
        // Quick login, third-party login and registerAndSign also send intention.
        AppInfo2.expire = expire;
        AppInfo2.intention = sdkType;

        // sdkType also selects clientType, which only threeLogin sends. 0 gives 0, 1 gives 4, 2
        // gives 2, and any other value falls back to 0.
        if (sdkType == 0) {
            AppInfo2.clientType = 0;
        } else if (sdkType == 1) {
            AppInfo2.clientType = 4;
        } else if (sdkType == 2) {
            AppInfo2.clientType = 2;
        } else {
            AppInfo2.clientType = 0;
        }
        // Returned so initHost, initClientId and the other setters can be chained in one
        // expression.
        return this;
    }

    /**
     * No check is made: null or empty is stored as given and replaces any earlier clientId.
     */
    public LoginSDKCore initClientId(String clientId) {
        AppInfo2.clientId = clientId;
        return this;
    }

    /**
     * Stored without checks, replacing the previous device id for every later caller.
     */
    public LoginSDKCore initDeviceId(String deviceId) {
        AppInfo2.deviceId = deviceId;
        return this;
    }

    public LoginSDKCore initHost(Application application, HostType hostType) {
        // SessionStore is set up before the network config is built, so it is ready even if
        // registering that config fails.
        SessionStore.init(application, hostType);
        LoginTinaConfig tinaConfig = new LoginTinaConfig(application, hostType);
        try {
            // Registration errors are printed and swallowed. initHost still returns this, so the
            // return value does not show that the config failed.
            Tina.addConfig(tinaConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * 通过短信进登录保护
     */
    public void loginProtectSms(final String secureToken, final SimpleBaseCallBack<BaseResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // secureToken goes to LoginProtect unchanged. No SessionStore value is read, so
                // this call does not require a stored session.
                LoginProtect.getInstance().requestSmsCode(secureToken, listener);

            }

            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }
        });
    }

    /**
     * 通过登录保护短信验证
     */
    public void loginProtectVerify(final String secureToken, final String smsCode, final SimpleBaseCallBack<LoginProtectResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // Submits the same secureToken together with the SMS code; the verification result
                // reaches listener as a LoginProtectResponse.
                LoginProtect.getInstance().verifySmsCode(secureToken, smsCode, listener);

            }

            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }
        });
    }

    /**
     * 注销当前用户
     */
    public void logout(final SimpleBaseCallBack<LogoutResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }

            @Override
            public void onSuccess() {
                // Both ids are read only after init succeeds, so values set through setSessionId
                // and setUserId before that moment are the ones checked.
                String sessionId = SessionStore.getSessionId();
                String userId = SessionStore.getUserId();

                // TextUtils.isEmpty treats null and "" alike. If either id is missing, the
                // listener gets code -1 and no logout request is sent.
                if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(userId)) {
                    listener.onFailure(-1, "登录信息已失效");
                    return;
                }

                // The stored ids are passed on; nothing in this class clears SessionStore after
                // logout.
                LogoutApi.getInstance().logout(sessionId, userId, listener);

            }
        });
    }

    /**
     * 修改头像接口
     */
    public void modifyAvatar(final SimpleBaseCallBack<ModifyAvatarResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }

            @Override
            public void onSuccess() {
                // The same session check as logout is used: both the session id and the user id
                // must be non-empty.
                String sessionId = SessionStore.getSessionId();
                String userId = SessionStore.getUserId();

                if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(userId)) {
                    listener.onFailure(-1, "登录信息已失效");
                    return;
                }

                // Only the session id goes to the API; the user id is read just for the check
                // above.
                ModifyAvatarApi.getInstance().modifyAvatar(sessionId, listener);

                // Uses the one-argument updateSDKLog, so neither a failed init nor a failed log
                // request reaches any callback.
                updateSDKLog(LoginSDKUtils.AuditModifyAvatar);
            }
        });
    }

    public void modifyBrandName(final String brandName, final SimpleHelpCallBack<ModifyNameResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }

            @Override
            public void onSuccess() {
                String sessionId = SessionStore.getSessionId();
                String userId = SessionStore.getUserId();

                if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(userId)) {
                    listener.onFailure(-1, "登录信息已失效");
                    return;
                }

                // Passes the session id with the new brand name; the user id served only the guard
                // above.
                ModifyNameApi.getInstance().modifyName(sessionId, brandName, listener);

                // Logged right after the request call, without looking at its result.
                updateSDKLog(LoginSDKUtils.ModifyBrandNameAPI);
            }
        });
    }

    public void modifyBrandName(final String brandName, final String reason, final SimpleHelpCallBack<ModifyNameResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }

            @Override
            public void onSuccess() {
                String sessionId = SessionStore.getSessionId();
                String userId = SessionStore.getUserId();

                if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(userId)) {
                    listener.onFailure(-1, "登录信息已失效");
                    return;
                }

                // The only difference from the two-argument overload: reason is added and
                // modifyNameWithReason is called. Both log ModifyBrandNameAPI.
                ModifyNameApi.getInstance().modifyNameWithReason(sessionId, brandName, reason, listener);

                updateSDKLog(LoginSDKUtils.ModifyBrandNameAPI);
            }
        });
    }

    /**
     * 修改密码接口
     */
    public void modifyPassword(final String oldPwd, final String newPwd, final SimpleHelpCallBack<ModifyPsdResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }

            @Override
            public void onSuccess() {
                String sessionId = SessionStore.getSessionId();
                String userId = SessionStore.getUserId();

                if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(userId)) {
                    listener.onFailure(-1, "登录信息已失效");
                    return;
                }

                // Old and new passwords go out with only the session id; the ModifyPasswordAPI log
                // follows without waiting for the outcome.
                ModifyPasswordApi.getInstance().modifyPassword(sessionId, oldPwd, newPwd, listener);

                updateSDKLog(LoginSDKUtils.ModifyPasswordAPI);
            }
        });
    }

    /**
     * The smsCode overload sends its code through modifyPasswordWithCode. modifyPsdSms is the
     * method in this class that requests the protect SMS.
     */
    public void modifyPassword(final String oldPwd, final String newPwd, final String smsCode, final SimpleHelpCallBack<ModifyPsdResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }

            @Override
            public void onSuccess() {
                String sessionId = SessionStore.getSessionId();
                String userId = SessionStore.getUserId();

                if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(userId)) {
                    listener.onFailure(-1, "登录信息已失效");
                    return;
                }

                // Same session guard and same ModifyPasswordAPI log as the overload above; only
                // the API method and the extra smsCode differ.
                ModifyPasswordApi.getInstance().modifyPasswordWithCode(sessionId, oldPwd, newPwd, smsCode, listener);

                updateSDKLog(LoginSDKUtils.ModifyPasswordAPI);
            }

        });
    }

    /**
     * 短信发送接口
     */
    public void modifyPhoneSms(final String account, final SimpleBaseCallBack<BaseResponse> listener) {
        // Changing a phone uses three session-bound calls here: modifyPhoneSms sends a code to
        // account, while modifyPhoneVerifyOld and modifyPhoneVerifyNew each submit account with
        // smsCode.
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }

            @Override
            public void onSuccess() {
                String sessionId = SessionStore.getSessionId();
                String userId = SessionStore.getUserId();

                if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(userId)) {
                    listener.onFailure(-1, "登录信息已失效");
                    return;
                }

                // No SDK log is written for the SMS step; only the session id and account are
                // sent.
                ModifyPhoneApi.getInstance().sendPhoneSms(sessionId, account, listener);
            }
        });
    }

    /**
     * 验证新手机号接口
     */
    public void modifyPhoneVerifyNew(final String account, final String smsCode, final SimpleBaseCallBack<ModifyPhoneVerifyNewResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }

            @Override
            public void onSuccess() {
                String sessionId = SessionStore.getSessionId();
                String userId = SessionStore.getUserId();

                if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(userId)) {
                    listener.onFailure(-1, "登录信息已失效");
                    return;
                }

                // Of the three phone-change calls, only this one logs, using ModifyBindPhoneAPI.
                ModifyPhoneApi.getInstance().verifyNewPhone(sessionId, account, smsCode, listener);

                updateSDKLog(LoginSDKUtils.ModifyBindPhoneAPI);
            }
        });
    }

    /**
     * 验证旧手机接口
     */
    public void modifyPhoneVerifyOld(final String account, final String smsCode, final SimpleBaseCallBack<ModifyPhoneVerifyOldResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }

            @Override
            public void onSuccess() {
                String sessionId = SessionStore.getSessionId();
                String userId = SessionStore.getUserId();

                if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(userId)) {
                    listener.onFailure(-1, "登录信息已失效");
                    return;
                }

                // Unlike verifyNewPhone, no log call follows this verification.
                ModifyPhoneApi.getInstance().verifyOldPhone(sessionId, account, smsCode, listener);
            }
        });
    }

    public void modifyPsdSms(final SimpleBaseCallBack<BaseResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }

            @Override
            public void onSuccess() {
                String sessionId = SessionStore.getSessionId();
                String userId = SessionStore.getUserId();

                if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(userId)) {
                    listener.onFailure(-1, "登录信息已失效");
                    return;
                }

                // Only the session id is sent, so no account or phone is chosen by the caller
                // here.
                ModifyPasswordApi.getInstance().sendProtectSms(sessionId, listener);

            }
        });
    }

    public void psdLogin(final String account, final String password, final SimpleHelpCallBack<PsdLoginResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // expire is read from AppInfo2 at success time, so it is whatever initAcountConfig
                // last stored by then.
                LoginApi.getInstance().loginWithPassword(account, password, AppInfo2.expire, listener);
                // This starts a second InitApi.init; the LoginAPI log is made once
                // loginWithPassword returns, whatever result the listener gets.
                updateSDKLog(LoginSDKUtils.LoginAPI, null);
            }

            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }
        });
    }

    public void psdLogin(final String account, final String password, final GtCaptchaData gtCaptchaData, final SimpleHelpCallBack<PsdLoginResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // The Gt captcha form of password login; expire and the LoginAPI log match the
                // plain overload.
                LoginApi.getInstance().loginWithPasswordGtCaptcha(account, password, AppInfo2.expire, gtCaptchaData, listener);
                updateSDKLog(LoginSDKUtils.LoginAPI, null);
            }

            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }
        });
    }

    public void psdLogin(final String account, final String password, final ImageCaptchaData imageCaptchaData, final SimpleHelpCallBack<PsdLoginResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // The image captcha form; apart from the captcha argument it matches the two other
                // psdLogin overloads.
                LoginApi.getInstance().loginWithPasswordImageCaptcha(account, password, AppInfo2.expire, imageCaptchaData, listener);
                updateSDKLog(LoginSDKUtils.LoginAPI, null);
            }

            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }
        });
    }

    /**
     * The channel is derived from the host package name when init succeeds, then sent together
     * with expire, wayType, union and intention.
     */
    public void quickLogin(final Context mContext, final String mobile, final String smsCode, final SimpleBaseCallBack<QuickLoginResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                String packageName = LoginSDKUtils.getPackageName(mContext);
                // Example: a host package " Com.Example.Witkey " is trimmed and matched ignoring
                // case, giving CHANNEL_WITKEY (8). A null or unmatched name keeps CHANNEL_APP (3).
                int appChinnel = CHANNEL_APP;
                if (packageName != null) {
                    if (BUY_PACKAGE_NAME.equalsIgnoreCase(packageName.trim())) {
                        appChinnel = CHANNEL_BUYER;

                    } else if (WITKEY_PACKAGE_NAME.equalsIgnoreCase(packageName.trim())) {
                        appChinnel = CHANNEL_WITKEY;

                    }
                }
                // Not gated on ServerClock.debug, so this line is written on every call.
                Log.i("packageName", "packageName=" + packageName + "----appChinnel=" + appChinnel);
                // The context is passed on together with the computed channel. Every AppInfo2
                // value here is read now, not when quickLogin was called.
                LoginApi.getInstance().quickLoginOrRegister(mContext, appChinnel, mobile, smsCode, AppInfo2.expire, AppInfo2.wayType, AppInfo2.union, AppInfo2.intention, listener);
                updateSDKLog(LoginSDKUtils.LoginAPI, null);
            }

            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }
        });
    }

    public void quickLoginAndSign(final Context mContext, final String mobile, final String smsCode, final List<String> channels, final SimpleBaseCallBack<QuickLoginResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                String packageName = LoginSDKUtils.getPackageName(mContext);
                int appChinnel = CHANNEL_APP;
                if (packageName != null) {
                    if (BUY_PACKAGE_NAME.equalsIgnoreCase(packageName.trim())) {
                        appChinnel = CHANNEL_BUYER;
                    } else if (WITKEY_PACKAGE_NAME.equalsIgnoreCase(packageName.trim())) {
                        appChinnel = CHANNEL_WITKEY;
                    }
                }
                Log.i("packageName", "packageName=" + packageName + "----appChinnel=" + appChinnel);
                // Same channel rule and AppInfo2 reads as quickLogin. The channels list is passed
                // through as given, and this Log.i is not gated either.
                LoginApi.getInstance().quickLoginOrRegisterWithChannels(mContext, appChinnel, mobile, smsCode, channels, AppInfo2.expire, AppInfo2.wayType, AppInfo2.union, AppInfo2.intention, listener);
                updateSDKLog(LoginSDKUtils.LoginAPI, null);
            }

            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }
        });
    }

    public void quickLoginSms(final String mobile, final SimpleHelpCallBack<BaseResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // Only mobile is sent; no AppInfo2 or session value goes with the quick-login SMS.
                LoginApi.getInstance().sendQuickSms(mobile, listener);

            }

            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }
        });
    }

    public void quickLoginSms(final String mobile, final GtCaptchaData gtCaptchaData, final SimpleHelpCallBack<BaseResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // As with the other SMS requests, the overload chosen decides whether Gt captcha
                // data accompanies the mobile.
                LoginApi.getInstance().sendSmsWithGtCaptcha(mobile, gtCaptchaData, listener);

            }

            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }
        });
    }

    public void quickLoginSms(final String mobile, final ImageCaptchaData imageCaptchaData, final SimpleHelpCallBack<BaseResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // Image-captcha form of the quick-login SMS request.
                LoginApi.getInstance().sendSmsWithImageCaptcha(mobile, imageCaptchaData, listener);

            }

            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }
        });
    }

    public void register(final String account, final String smsCode, final String password, final int role, final SimpleBaseCallBack<RegisterResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // Sends expire, wayType and union from AppInfo2 together with the caller's role.
                RegisterApi.getInstance().register(account, smsCode, password, AppInfo2.expire, AppInfo2.wayType, AppInfo2.union, role, listener);
                // The RegisterAPI log is made once register returns, independent of the
                // registration result.
                updateSDKLog(LoginSDKUtils.RegisterAPI, null);
            }

            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }
        });
    }

    /**
     * Unlike register, this also sends intention and takes a list instead of a role.
     */
    public void registerAndSign(final String account, final String smsCode, final String password, final List<String> accounts, final SimpleBaseCallBack<RegisterResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // All four AppInfo2 values are read at success time; accounts is handed over as
                // given.
                RegisterApi.getInstance().registerWithAccounts(account, smsCode, password, accounts, AppInfo2.expire, AppInfo2.wayType, AppInfo2.union, AppInfo2.intention, listener);
                updateSDKLog(LoginSDKUtils.RegisterAPI, null);
            }

            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }
        });
    }

    public void registerSms(final String account, final SimpleHelpCallBack<BaseResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // Only the account is sent, with no captcha.
                RegisterApi.getInstance().sendSmsCode(account, listener);

            }

            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);

                }
            }
        });
    }

    public void registerSms(final String account, final GtCaptchaData gtCaptchaData, final SimpleHelpCallBack<BaseResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // Gt captcha variant of the register SMS, selected by overload.
                RegisterApi.getInstance().sendSmsWithGtCaptcha(account, gtCaptchaData, listener);

            }

            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }
        });
    }

    public void registerSms(final String account, final ImageCaptchaData imageCaptchaData, final SimpleHelpCallBack<BaseResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // Image captcha variant of the register SMS, selected by overload.
                RegisterApi.getInstance().sendSmsWithImageCaptcha(account, imageCaptchaData, listener);

            }

            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }
        });
    }

    /**
     * ServerClock fields are static, so these flags apply to every later request from any caller.
     */
    public LoginSDKCore setDebug(boolean debug) {
        ServerClock.debug = debug;
        return this;
    }

    /**
     * Stored without checks; the new value replaces the old one for all later requests.
     */
    public LoginSDKCore setGtType(String gtType) {
        ServerClock.gtType = gtType;
        return this;
    }


    /**
     * These setters write straight to SessionStore. The guarded methods read the session id and
     * user id, or sub user id for subLogout, only when init succeeds, so the value stored at that
     * moment is the one used.
     */
    public void setSessionId(String sessionId) {
        SessionStore.setSessionId(sessionId);
    }

    public void setSubUserId(String subUserId) {
        SessionStore.setSubUserId(subUserId);
    }

    public void setUserId(String userId) {
        SessionStore.setUserId(userId);
    }

    /**
     * 签署协议
     */
    public void signAgreement(final String signId, final SimpleBaseCallBack<BaseResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // As in findUserAgreement, the session id is sent without an empty check.
                String sessionId = SessionStore.getSessionId();
                UserAgreementApi.getInstance().signAgreement(sessionId, signId, listener);

            }

            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }
        });
    }

    /**
     * 上传统计信息
     */
    public void statistics(final Context mContext, final String accessToken, final SimpleBaseCallBack<SDKStatisticsResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // Same package-to-channel rule as quickLogin; a null package name keeps
                // CHANNEL_APP.
                String packageName = LoginSDKUtils.getPackageName(mContext);
                int appChinnel = CHANNEL_APP;
                if (packageName != null) {
                    if (BUY_PACKAGE_NAME.equalsIgnoreCase(packageName.trim())) {
                        appChinnel = CHANNEL_BUYER;
                    } else if (WITKEY_PACKAGE_NAME.equalsIgnoreCase(packageName.trim())) {
                        appChinnel = CHANNEL_WITKEY;
                    }
                }
                Log.i("packageName", "packageName=" + packageName + "----appChinnel=" + appChinnel);
                // accessToken comes from the caller, not from SessionStore. null is passed as the
                // fourth argument, and no SDK log is written.
                StatisticsApi.getInstance().requestStatistics(mContext, accessToken, appChinnel, null, listener);

            }

            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }
        });
    }

    /**
     * 子账号登出
     */
    public void subLogout(final SimpleBaseCallBack<LogoutResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }

            @Override
            public void onSuccess() {
                String sessionId = SessionStore.getSessionId();
                // subLogout reads the sub user id where logout reads the user id, so only the
                // session id and sub user id must be present.
                String subUserId = SessionStore.getSubUserId();

                // An empty id yields code -1 and stops before any logout request.
                if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(subUserId)) {
                    listener.onFailure(-1, "登录信息已失效");
                    return;
                }

                LogoutApi.getInstance().subLogout(sessionId, subUserId, listener);
            }
        });
    }

    /**
     * The only request that sends AppInfo2.clientType, which initAcountConfig derives from sdkType.
     */
    public void threeLogin(final Context mContext, final String token, final String openId, final int type, final SimpleHelpCallBack<ThreeLoginResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                String packageName = LoginSDKUtils.getPackageName(mContext);
                int appChinnel = CHANNEL_APP;
                if (packageName != null) {
                    if (BUY_PACKAGE_NAME.equalsIgnoreCase(packageName.trim())) {
                        appChinnel = CHANNEL_BUYER;
                    } else if (WITKEY_PACKAGE_NAME.equalsIgnoreCase(packageName.trim())) {
                        appChinnel = CHANNEL_WITKEY;
                    }
                }
                Log.i("packageName", "packageName=" + packageName + "----appChinnel=" + appChinnel);
                // Sends more AppInfo2 fields than any other method here: clientType, expire,
                // wayType, union and intention, with the caller's token, openId and type.
                LoginApi.getInstance().threeLogin(mContext, appChinnel, token, openId, type, AppInfo2.clientType, AppInfo2.expire, AppInfo2.wayType, AppInfo2.union, AppInfo2.intention, listener);
                // As in the other login paths, the LoginAPI log does not depend on the third-party
                // login outcome.
                updateSDKLog(LoginSDKUtils.LoginAPI, null);
            }


            @Override
            public void onFailure(int code, String error) {
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }
        });
    }

    /**
     * The result cannot be observed: an init failure hits the empty onFailure and requestLog gets
     * a null listener.
     */
    public void updateSDKLog(final int type) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {

                // An empty user id becomes null before parsing, so "" and null take the same path
                // into IntUtil.parseIntOrZero.
                String userId = SessionStore.getUserId();
                if (TextUtils.isEmpty(userId)) {
                    userId = null;
                }
                LogApi.getInstance().requestLog(type, IntUtil.parseIntOrZero(userId), null);
            }

            // Left empty so a logging failure never reaches the caller of the operation that
            // triggered it.
            @Override
            public void onFailure(int code, String error) {

            }
        });
    }


    /**
     * Same log request, but init failure and the log result both reach listener. Every caller in
     * this class passes null, which makes it act like the one-argument form.
     */
    public void updateSDKLog(final int type, final SimpleBaseCallBack<SDKLogResponse> listener) {
        InitApi.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {

                String userId = SessionStore.getUserId();
                if (TextUtils.isEmpty(userId)) {
                    userId = null;
                }
                // The session is read at success time, so the user id in the log is the one stored
                // when init finished.
                LogApi.getInstance().requestLog(type, IntUtil.parseIntOrZero(userId), listener);
            }

            @Override
            public void onFailure(int code, String error) {
                // Guarded because the callers in this class pass a null listener.
                if (listener != null) {
                    listener.onFailure(code, error);
                }
            }
        });
    }
}
