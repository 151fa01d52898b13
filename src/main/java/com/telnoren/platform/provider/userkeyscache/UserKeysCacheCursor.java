package com.telnoren.platform.provider.userkeyscache;

import android.database.Cursor;
import android.support.annotation.Nullable;

import com.telnoren.platform.provider.base.AbstractCursor;

/**
 * Cursor wrapper for the {@code user_keys_cache} table.
 */
public class UserKeysCacheCursor extends AbstractCursor implements UserKeysCacheModel {
    /**
     * Getters use the UserKeysCacheColumns constants, so the names read here always match the
     * table definition.
     */
    public UserKeysCacheCursor(Cursor cursor) {
        super(cursor);
    }

    /**
     * Primary key.
     */
    public long getId() {
        // _id must not be null. A null value throws NullPointerException rather than being
        // returned, so getId can return a primitive long.
        Long res = getLongOrNull(UserKeysCacheColumns._ID);
        if (res == null)
            throw new NullPointerException("The value of '_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * 一开始的key
     * Can be {@code null}.
     */
    @Nullable
    public String getInitKey() {
        String res = getStringOrNull(UserKeysCacheColumns.INIT_KEY);
        return res;
    }

    /**
     * 登录成功后返回的key
     * Can be {@code null}.
     */
    @Nullable
    public String getUserKey() {
        String res = getStringOrNull(UserKeysCacheColumns.USER_KEY);
        return res;
    }

    /**
     * 用户是否通过第三方登录
     * Can be {@code null}.
     */
    @Nullable
    public Boolean getIsThreeLogin() {
        // This can return null for a NULL column. Callers must check before unboxing to boolean,
        // or the unboxing throws.
        Boolean res = getBooleanOrNull(UserKeysCacheColumns.IS_THREE_LOGIN);
        return res;
    }

    /**
     * 用户名
     * Can be {@code null}.
     */
    @Nullable
    public String getUserName() {
        String res = getStringOrNull(UserKeysCacheColumns.USER_NAME);
        return res;
    }

    /**
     * 密码
     * Can be {@code null}.
     */
    @Nullable
    public String getUserPwd() {
        String res = getStringOrNull(UserKeysCacheColumns.USER_PWD);
        return res;
    }

    /**
     * 用户第三方登录的时候返回的token
     * Can be {@code null}.
     */
    @Nullable
    public String getOauthToken() {
        String res = getStringOrNull(UserKeysCacheColumns.OAUTH_TOKEN);
        return res;
    }

    /**
     * 第三方登录的类型
     * Can be {@code null}.
     */
    @Nullable
    public String getOauthType() {
        String res = getStringOrNull(UserKeysCacheColumns.OAUTH_TYPE);
        return res;
    }

    /**
     * 第三方登录用户的openId
     * Can be {@code null}.
     */
    @Nullable
    public String getOpenId() {
        String res = getStringOrNull(UserKeysCacheColumns.OPEN_ID);
        return res;
    }

    /**
     * 是否是主账号
     * Can be {@code null}.
     */
    @Nullable
    public Boolean getMainIsOpen() {
        // This can be null as well. Check before using it in a boolean condition.
        Boolean res = getBooleanOrNull(UserKeysCacheColumns.MAIN_IS_OPEN);
        return res;
    }
}
