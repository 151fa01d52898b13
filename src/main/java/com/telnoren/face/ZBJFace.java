/*
 * Holds one process-wide session for a face verification flow: a lazily created singleton stores
 * the caller's ids, codes, OCR flag and callback, exposes them through getters, then launches
 * MainActivity. verifyStart and updateVerifyStart share all of this and differ only in the update
 * code they store. Debug mode and host environment go to the static Config instead of this object.
 * Each start call writes every session field first and calls startActivity last.
 */
package com.telnoren.face;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.telnoren.face.activity.MainActivity;
import com.telnoren.face.config.Config;
import com.telnoren.face.config.EnvType;

public class ZBJFace {

    /**
     * volatile makes the fully built instance visible to other threads once the double-checked
     * lock in getInstance publishes it.
     */
    private volatile static ZBJFace instance;
    private String userID = null;
    private String appID = null;
    private String phoneID = null;
    private String sessionID = null;
    /**
     * Neither start method touches this, so a value set once carries over into every later
     * verification.
     */
    private int businessId = 0;//业务id
    private String dfpCode = null;
    private Integer updateCode = 0;// 2更新 0 验证
    private boolean isCheckOrc = false;
    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Stays null until a start method or setCallback sets it, and getCallback then falls back to
     * defaultCallback.
     */
    private IFaceCallBack callback = null;

    /**
     * Fallback for when no callback is set: every submit hook returns false and every event is
     * ignored.
     */
    private IFaceCallBack defaultCallback = new IFaceCallBack() {

        @Override
        public boolean onSubmitIdCard() {
            return false;
        }

        @Override
        public boolean onSubmitIdDetail() {
            return false;
        }

        @Override
        public boolean onSubmitLive() {
            return false;
        }

        @Override
        public boolean onSubmitBindPhone() {
            return false;
        }

        @Override
        public void onSessionIDInvalid() {
        }

        @Override
        public void onSuccess() {

        }

        @Override
        public void onFailed(int failCode) {

        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * Double-checked locking: the first check skips the lock once the instance exists, and the
     * second check inside the lock stops two threads that both saw null from each building one.
     */
    public static ZBJFace getInstance() {
        if (instance == null) {
            synchronized (ZBJFace.class) {
                if (instance == null) {
                    instance = new ZBJFace();
                }
            }
        }
        return instance;
    }

    private ZBJFace() {

    }

    public void setDebugMode(boolean isDebug) {
        Config.setDebug(isDebug);
    }

    public void setEnvHost(EnvType envType) {
        Config.setEnvType(envType);
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public int getBusinessId() {
        return businessId;
    }

    public void verifyStart(Context context, String appID, String userId,
                            String sessionID, String phoneID, String dfpCode, boolean is_check_orc, IFaceCallBack callback) {
        // Checked before any field is written, so a null callback leaves the previous session
        // state untouched.
        if (callback == null) {
            throw new RuntimeException("IFaceCallback cannot null!!");
        }

        this.appID = appID;
        this.userID = userId;
        this.phoneID = phoneID;
        this.sessionID = sessionID;
        this.dfpCode = dfpCode;
        this.callback = callback;
        this.updateCode = 0;
        this.isCheckOrc = is_check_orc;

        // If the package lookup fails, the exception is swallowed and version keeps whatever value
        // it held before.
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Started last, after every field for this session has been stored.
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    public void updateVerifyStart(Context context, String appID, String userID,
                                  String sessionID, String phoneID, String dfpCode, boolean is_check_orc, IFaceCallBack callback) {
        if (callback == null) {
            throw new RuntimeException("IFaceCallback cannot null!!");
        }

        this.appID = appID;
        this.userID = userID;
        this.phoneID = phoneID;
        this.sessionID = sessionID;
        this.dfpCode = dfpCode;
        this.updateCode = 2;
        this.isCheckOrc = is_check_orc;
        this.callback = callback;

        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    public String getAppID() {
        return appID;
    }

    public String getPhoneID() {
        return phoneID;
    }

    public String getSessionID() {
        return sessionID;
    }

    public Integer getUpdateCode() {
        return updateCode;
    }

    public String getDfpCode() {
        return dfpCode;
    }

    public boolean isCheckOrc() {
        return isCheckOrc;
    }

    /**
     * Never returns null: with no stored callback it logs an error and returns the no-op
     * defaultCallback, so callers can invoke it without a null check.
     */
    public IFaceCallBack getCallback() {
        if (callback != null) {
            return callback;
        }
        Log.e("zbjface", "callback is NULL! using default callback!");
        return defaultCallback;
    }

    public void setCallback(IFaceCallBack callback) {
        this.callback = callback;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
