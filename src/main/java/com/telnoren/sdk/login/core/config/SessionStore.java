/*
 * Persists login state in a LoginPreferences store that init creates and every static accessor
 * shares, so init must run before any other call. Session id, user id, sub-user id and device id
 * are passed through CipherUtil, with the app's files directory and the key name, before being
 * stored, and they are decrypted on read. The last user name and the account list are stored as
 * given.
 */
package com.telnoren.sdk.login.core.config;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.telnoren.sdk.login.core.HostType;
import com.telnoren.sdk.login.core.storage.LoginPreferences;
import com.telnoren.sdk.login.core.util.CipherUtil;

import java.util.ArrayList;
import java.util.List;

public class SessionStore {

    private static LoginPreferences prefs;

    private static String filesPath;

    /**
     * The environment only changes the prefix of the store's module name, so each environment
     * keeps separate data. prefs is built only on the first call, so a later call with another
     * environment keeps the first store, while filesPath is refreshed every time.
     */
    public static void init(Context context, HostType environment) {
        String prefix = "https://login.sdk.example";
        if (environment.equals(HostType.Test)) {
            prefix = "http://login.test.sdk.example";
        } else if (environment.equals(HostType.MainTest)) {
            prefix = "http://login.maintest.sdk.example";
        } else if (environment.equals(HostType.Public)) {
            //default type
        }

        if (prefs == null) {
            prefs = new LoginPreferences(context, prefix + "zbj_login_sdk");
        }

        filesPath = context.getFilesDir().getAbsolutePath();
    }

    public static String getLastUserName() {
        return prefs.getString("last_user_name", "");
    }

    public static void setLastUserName(String lastUserName) {
        prefs.put("last_user_name", lastUserName);
    }

    /**
     * A null list, or a failure while serializing it, stores an empty string, which
     * getUserAccountList reads back as an empty list.
     */
    public static void saveUserAccountList(List<String> userList) {
        String userJsonList = "";
        try {
            if (userList != null) {
                userJsonList = JSONArray.toJSONString(userList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        prefs.put("userAccountList", userJsonList);
    }

    public static String getSessionId() {
        String data = prefs.getString("sessionId", "");
        return CipherUtil.decrypt(filesPath, data, "sessionId");

    }

    public static void setSessionId(String sessionId) {
        String dateS = CipherUtil.encrypt(filesPath, sessionId, "sessionId");
        prefs.put("sessionId", dateS);
    }

    public static String getUserId() {
        String data = prefs.getString("userId", "");
        return CipherUtil.decrypt(filesPath, data, "userId");
    }

    public static void setUserId(String userId) {
        String dateS = CipherUtil.encrypt(filesPath, userId, "userId");
        prefs.put("userId", dateS);
    }

    public static String getSubUserId() {
        String data = prefs.getString("subUserId", "");
        return CipherUtil.decrypt(filesPath, data, "subUserId");
    }

    public static void setSubUserId(String subUserId) {
        String dateS = CipherUtil.encrypt(filesPath, subUserId, "subUserId");
        prefs.put("subUserId", dateS);
    }

    public static String getDeviceId() {
        String data = prefs.getString("deviceId", "");
        return CipherUtil.decrypt(filesPath, data, "deviceId");
    }

    public static void setDeviceId(String deviceId) {
        String dateS = CipherUtil.encrypt(filesPath, deviceId, "deviceId");
        prefs.put("deviceId", dateS);
    }

    /**
     * An empty stored value, or one that fastjson cannot parse, yields a new empty list rather
     * than null.
     */
    public static List<String> getUserAccountList() {
        List<String> userList = new ArrayList<>();

        String UserJsonList = prefs.getString("userAccountList", "");

        if (! TextUtils.isEmpty(UserJsonList)) {
            try {
                userList = JSONArray.parseArray(UserJsonList, String.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return userList;
    }
}
