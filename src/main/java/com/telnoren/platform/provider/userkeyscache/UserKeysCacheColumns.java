/*
 * Describes the user_keys_cache table for the content provider: its name, its column names, a full
 * projection, the content URI, and a check for whether a projection asks for any non-key column.
 * CONTENT_URI stays null until init() runs. UserKeysCacheContentValues.uri() and
 * UserKeysCacheSelection.baseUri() both return it, so init() has to be called before either one
 * builds a request.
 */
package com.telnoren.platform.provider.userkeyscache;

import android.net.Uri;
import android.provider.BaseColumns;

import com.telnoren.platform.provider.ZbjProvider;

public class UserKeysCacheColumns implements BaseColumns {
    public static final String TABLE_NAME = "user_keys_cache";
    public static final String _ID = BaseColumns._ID;
    /**
     * Evaluates to "user_keys_cache._id". The table prefix keeps the sort column unambiguous if a
     * query names columns from more than one table.
     */
    public static final String DEFAULT_ORDER = TABLE_NAME + "." +_ID;

    /**
     * 一开始的key
     */
    public static final String INIT_KEY = "init_key";
    /**
     * 登录成功后返回的key
     */
    public static final String USER_KEY = "user_key";
    /**
     * 用户是否通过第三方登录
     */
    public static final String IS_THREE_LOGIN = "is_three_login";
    /**
     * 用户名
     */
    public static final String USER_NAME = "user_name";
    /**
     * 密码
     */
    public static final String USER_PWD = "user_pwd";
    /**
     * 用户第三方登录的时候返回的token
     */
    public static final String OAUTH_TOKEN = "oauth_token";
    /**
     * 第三方登录的类型
     */
    public static final String OAUTH_TYPE = "oauth_type";
    /**
     * 第三方登录用户的openId
     */
    public static final String OPEN_ID = "open_id";
    /**
     * 是否是主账号
     */
    public static final String MAIN_IS_OPEN = "main_is_open";

    /**
     * Holds _id first and then the nine data columns in the order they are declared above.
     */
    public static final String[] ALL_COLUMNS = new String[] {
            _ID,
            INIT_KEY,
            USER_KEY,
            IS_THREE_LOGIN,
            USER_NAME,
            USER_PWD,
            OAUTH_TOKEN,
            OAUTH_TYPE,
            OPEN_ID,
            MAIN_IS_OPEN
    };

    public static Uri CONTENT_URI;
    public static void init(){
        // Appends "/user_keys_cache" to ZbjProvider.CONTENT_URI_BASE. Each call overwrites the
        // shared static field.
        CONTENT_URI = Uri.parse(ZbjProvider.CONTENT_URI_BASE + "/" + TABLE_NAME);
    }

    /**
     * A null projection counts as asking for all columns and returns true. Otherwise the method
     * returns true as soon as one entry equals a data column name or contains it after a dot. So
     * {"user_keys_cache.user_key"} matches, while {"_id"} alone falls through to false.
     */
    public static boolean hasColumns(String[] projection) {
        if (projection == null) return true;
        for (String c: projection) {
            if (c.equals(INIT_KEY) || c.contains("." + INIT_KEY)) return true;
            if (c.equals(USER_KEY) || c.contains("." + USER_KEY)) return true;
            if (c.equals(IS_THREE_LOGIN) || c.contains("." + IS_THREE_LOGIN)) return true;
            if (c.equals(USER_NAME) || c.contains("." + USER_NAME)) return true;
            if (c.equals(USER_PWD) || c.contains("." + USER_PWD)) return true;
            if (c.equals(OAUTH_TOKEN) || c.contains("." + OAUTH_TOKEN)) return true;
            if (c.equals(OAUTH_TYPE) || c.contains("." + OAUTH_TYPE)) return true;
            if (c.equals(OPEN_ID) || c.contains("." + OPEN_ID)) return true;
            if (c.equals(MAIN_IS_OPEN) || c.contains("." + MAIN_IS_OPEN)) return true;
        }
        // Reached for an empty projection, or one naming only _id or columns outside this table.
        return false;
    }
}
