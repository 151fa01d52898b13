/*
 * A static front for the login SDK. It holds result-code and page/API constants and passes device,
 * user, session, clock, signature and host values through to SessionStore, ServerClock,
 * SignatureInterceptor and LoginSdk. It also derives two values itself: the package of the top
 * running task, and the install channel with a fixed fallback. It keeps the saved-account list
 * ordered most recent first.
 */
package com.telnoren.sdk.login.core;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.meituan.android.walle.WalleChannelReader;
import com.telnoren.login.LoginSdk;
import com.telnoren.sdk.login.core.config.ServerClock;
import com.telnoren.sdk.login.core.config.SessionStore;
import com.telnoren.sdk.login.core.network.SignatureInterceptor;

import java.util.List;

public class LoginSDKUtils {

    /**
     * Values repeat across groups: NEED_CAPTCHA and LoginPage are both 1, and ForgetPasswordAPI
     * and LOGIN_PROTECT are both 6, so the calling context decides which one is meant.
     */
    public static final int IS_NEW_USER = 555;
    public static final int NEED_BIND_PHONE_EMAIL = 444;
    public static final int NEED_CAPTCHA = 1;
    public static final int NEED_VERIFY_CODE = 103;
    public static final int NEED_BIND = 129;
    public static final int NEED_GT_CAPTCHA = 143;
    public static final int NEED_REASON = 154;
    public static final int REGISTERED = 14;
    public static final int LoginPage = 1;
    public static final int LoginAPI = 2;
    public static final int RegisterPage = 3;
    public static final int RegisterAPI = 4;
    public static final int ForgetPasswordPage = 5;
    public static final int ForgetPasswordAPI = 6;
    public static final int LOGIN_PROTECT = 6;
    public static final int ModifyBindPhonePage = 7;
    public static final int ModifyBindPhoneAPI = 8;
    public static final int ModifyBrandNamePage = 9;
    public static final int ModifyBrandNameAPI = 10;
    public static final int ModifyPasswordPage = 11;
    public static final int ModifyPasswordAPI = 12;
    public static final int AuditModifyAvatar = 13;

    public LoginSDKUtils() {
    }

    /**
     * Returns the package of the base activity of the most recent task. It returns an empty string
     * when the task list is null or empty, or when any step throws.
     */
    public static String getPackageName(Context context) {
        String packageName = "";

        try {
            // "activity" is the value of Context.ACTIVITY_SERVICE.
            ActivityManager activityManager = (ActivityManager)context.getSystemService("activity");
            List runningTaskInfos = activityManager.getRunningTasks(1);
            if(runningTaskInfos != null && runningTaskInfos.size() != 0) {
                ActivityManager.RunningTaskInfo taskInfo = (ActivityManager.RunningTaskInfo)runningTaskInfos.get(0);
                packageName = taskInfo.baseActivity.getPackageName();
            }
        } catch (Exception e) {
            Log.w("LoginSDKUtils", "获取包名错误");
        }

        return packageName;
    }

    public static String getMD5Signature(Application application) {
        return SignatureInterceptor.getSignatureHash(application);
    }

    public static String getChannel(Context context) {
        String channel = WalleChannelReader.getChannel(context.getApplicationContext());
        // A null or empty channel from WalleChannelReader falls back to the fixed default.
        if(TextUtils.isEmpty(channel)) {
            channel = "m.default-channel.example";
        }

        return channel;
    }

    public static String getDeviceId() {
        return SessionStore.getDeviceId();
    }

    public static String getUserId() {
        return SessionStore.getUserId();
    }

    public static void setLastUserName(String name) {
        SessionStore.setLastUserName(name);
    }

    public static void setUserId(String userId) {
        SessionStore.setUserId(userId);
    }

    public static void setDeviceId(String devideId) {
        SessionStore.setDeviceId(devideId);
    }

    public static boolean isDebug() {
        return ServerClock.debug;
    }

    public static String getSessionId() {
        return SessionStore.getSessionId();
    }

    public static void setSessionId(String sessionId) {
        SessionStore.setSessionId(sessionId);
    }

    public static String getLastUserName() {
        return SessionStore.getLastUserName();
    }

    public static String getGtType() {
        return ServerClock.gtType;
    }

    public static long getSystemTime() {
        return ServerClock.getServerTime();
    }

    public static String getHostUrl() {
        return LoginSdk.createDefault().getHostUrl();
    }

    public static List<String> getUserAccountList(){
        return SessionStore.getUserAccountList();
    }
    /**
     * Moves phone to the front. Any existing copy is removed first so it is not listed twice, and
     * entries past index 5 are dropped before inserting. For example, 9 entries without phone are
     * cut to 6, then become 7 with phone at index 0.
     */
    public static void addUserAccountList(String phone){
        List<String> accountList = getUserAccountList();
        if(accountList.contains(phone)){
            accountList.remove(phone);
        }
        if(accountList.size()>6){
            for(int i=accountList.size()-1; i>=6; i--){
                accountList.remove(i);
            }
        }
        accountList.add(0, phone);
        setUserAccountList(accountList);
    }
    /**
     * Removes at most the first occurrence of phone, and saves the list even when nothing changed.
     */
    public static void removeUserAccountList(String phone){
        List<String> accountList = getUserAccountList();
        if(accountList.contains(phone)){
            accountList.remove(phone);
        }
        setUserAccountList(accountList);
    }
    public static void setUserAccountList(List<String> list){
        SessionStore.saveUserAccountList(list);
    }
    public static void setSubUserId(String subUserId){
        SessionStore.setSubUserId(subUserId);
    }
}
