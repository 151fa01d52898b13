/*
 * Collects values for user_keys_cache rows in the inherited mContentValues and writes them through
 * a ContentResolver. Each put method stores one column and returns this, so calls chain. An update
 * sends the collected values to uri(), together with the selection string and arguments of an
 * optional UserKeysCacheSelection.
 */
package com.telnoren.platform.provider.userkeyscache;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.telnoren.platform.provider.base.AbstractContentValues;

/**
 * Content values wrapper for the {@code user_keys_cache} table.
 */
public class UserKeysCacheContentValues extends AbstractContentValues {
    /**
     * Returns the shared UserKeysCacheColumns.CONTENT_URI, so it is null until
     * UserKeysCacheColumns.init() has run.
     */
    @Override
    public Uri uri() {
        return UserKeysCacheColumns.CONTENT_URI;
    }

    /**
     * Update row(s) using the values stored by this object and the given selection.
     *
     * @param contentResolver The content resolver to use.
     * @param where The selection to use (can be {@code null}).
     */
    public int update(ContentResolver contentResolver, @Nullable UserKeysCacheSelection where) {
        // With a null where, both the selection and its arguments are null. Under
        // ContentResolver.update that means every row the provider matches for this URI gets the
        // values. The result is the number of rows changed.
        return contentResolver.update(uri(), values(), where == null ? null : where.sel(), where == null ? null : where.args());
    }

    /**
     * Update row(s) using the values stored by this object and the given selection.
     *
     * @param context The context to use.
     * @param where The selection to use (can be {@code null}).
     */
    public int update(Context context, @Nullable UserKeysCacheSelection where) {
        // Works the same as the resolver overload, but fetches the resolver from the given context
        // on every call.
        return context.getContentResolver().update(uri(), values(), where == null ? null : where.sel(), where == null ? null : where.args());
    }

    /**
     * 一开始的key
     */
    public UserKeysCacheContentValues putInitKey(@Nullable String value) {
        // ContentValues.put keeps a null value as an explicit null entry, so putInitKey(null)
        // writes SQL NULL, just like putInitKeyNull().
        mContentValues.put(UserKeysCacheColumns.INIT_KEY, value);
        return this;
    }

    public UserKeysCacheContentValues putInitKeyNull() {
        mContentValues.putNull(UserKeysCacheColumns.INIT_KEY);
        return this;
    }

    /**
     * 登录成功后返回的key
     */
    public UserKeysCacheContentValues putUserKey(@Nullable String value) {
        mContentValues.put(UserKeysCacheColumns.USER_KEY, value);
        return this;
    }

    public UserKeysCacheContentValues putUserKeyNull() {
        mContentValues.putNull(UserKeysCacheColumns.USER_KEY);
        return this;
    }

    /**
     * 用户是否通过第三方登录
     */
    public UserKeysCacheContentValues putIsThreeLogin(@Nullable Boolean value) {
        // The Boolean is stored as a Boolean entry. Passing null clears the column to NULL, the
        // same as putIsThreeLoginNull().
        mContentValues.put(UserKeysCacheColumns.IS_THREE_LOGIN, value);
        return this;
    }

    public UserKeysCacheContentValues putIsThreeLoginNull() {
        mContentValues.putNull(UserKeysCacheColumns.IS_THREE_LOGIN);
        return this;
    }

    /**
     * 用户名
     */
    public UserKeysCacheContentValues putUserName(@Nullable String value) {
        // Putting the same column twice keeps only the last value, since ContentValues maps each
        // key once.
        mContentValues.put(UserKeysCacheColumns.USER_NAME, value);
        return this;
    }

    public UserKeysCacheContentValues putUserNameNull() {
        mContentValues.putNull(UserKeysCacheColumns.USER_NAME);
        return this;
    }

    /**
     * 密码
     */
    public UserKeysCacheContentValues putUserPwd(@Nullable String value) {
        mContentValues.put(UserKeysCacheColumns.USER_PWD, value);
        return this;
    }

    public UserKeysCacheContentValues putUserPwdNull() {
        mContentValues.putNull(UserKeysCacheColumns.USER_PWD);
        return this;
    }

    /**
     * 用户第三方登录的时候返回的token
     */
    public UserKeysCacheContentValues putOauthToken(@Nullable String value) {
        mContentValues.put(UserKeysCacheColumns.OAUTH_TOKEN, value);
        return this;
    }

    public UserKeysCacheContentValues putOauthTokenNull() {
        mContentValues.putNull(UserKeysCacheColumns.OAUTH_TOKEN);
        return this;
    }

    /**
     * 第三方登录的类型
     */
    public UserKeysCacheContentValues putOauthType(@Nullable String value) {
        mContentValues.put(UserKeysCacheColumns.OAUTH_TYPE, value);
        return this;
    }

    public UserKeysCacheContentValues putOauthTypeNull() {
        mContentValues.putNull(UserKeysCacheColumns.OAUTH_TYPE);
        return this;
    }

    /**
     * 第三方登录用户的openId
     */
    public UserKeysCacheContentValues putOpenId(@Nullable String value) {
        mContentValues.put(UserKeysCacheColumns.OPEN_ID, value);
        return this;
    }

    public UserKeysCacheContentValues putOpenIdNull() {
        mContentValues.putNull(UserKeysCacheColumns.OPEN_ID);
        return this;
    }

    /**
     * 是否是主账号
     */
    public UserKeysCacheContentValues putMainIsOpen(@Nullable Boolean value) {
        // Like putIsThreeLogin, this setter takes a Boolean, while the seven other data setters
        // take strings.
        mContentValues.put(UserKeysCacheColumns.MAIN_IS_OPEN, value);
        return this;
    }

    /**
     * Only adds a NULL entry for main_is_open. Nothing reaches the table until update is called
     * with these values.
     */
    public UserKeysCacheContentValues putMainIsOpenNull() {
        mContentValues.putNull(UserKeysCacheColumns.MAIN_IS_OPEN);
        return this;
    }
}
