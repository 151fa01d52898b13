package com.telnoren.platform.provider.usercache;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.telnoren.platform.provider.base.AbstractContentValues;

/**
 * 用户登录时候的缓存
 */
public class UserCacheContentValues extends AbstractContentValues{
    /**
     * Null until UserCacheColumns.init() has run.
     */
    @Override
    public Uri uri() {
        return UserCacheColumns.CONTENT_URI;
    }

    /**
     * Update row(s) in the database with the content of this ContentValues set, using ContentResolver.
     */
    public int update(ContentResolver contentResolver, UserCacheSelection where) {
        // A null selection updates every row of the table. Returns the number of rows changed.
        return contentResolver.update(uri(), values(), where == null ? null : where.sel(),
                where != null ? where.args() : null);
    }

    /**
     * Update row(s) in the database with the content of this ContentValues set.
     */
    public int update(Context context, UserCacheSelection where) {
        // Same as the resolver overload, using the context's resolver.
        return context.getContentResolver().update(uri(), values(), where == null ? null : where.sel(),
                where != null ? where.args() : null);
    }

    /**
     * Current logged in user token
     *
     * Can be {@code null}.
     */
    public UserCacheContentValues putToken(String value) {
        // Passing null stores a SQL NULL, the same as putTokenNull().
        mContentValues.put(UserCacheColumns.TOKEN, value);
        return this;
    }

    public UserCacheContentValues putTokenNull() {
        mContentValues.putNull(UserCacheColumns.TOKEN);
        return this;
    }

    /**
     * Current logged in user id
     *
     * Can be {@code null}.
     */
    public UserCacheContentValues putUserId(String value) {
        mContentValues.put(UserCacheColumns.USER_ID, value);
        return this;
    }

    public UserCacheContentValues putUserIdNull() {
        mContentValues.putNull(UserCacheColumns.USER_ID);
        return this;
    }

    /**
     * Current is show friend or not.
     *
     * Can be {@code null}.
     */
    public UserCacheContentValues putIsShowFriend(Boolean value) {
        // Stores a Boolean object here, while UserCache.setShowFriend writes the same column as
        // int 1/0. A null Boolean stores NULL.
        mContentValues.put(UserCacheColumns.IS_SHOW_FRIEND, value);
        return this;
    }

    public UserCacheContentValues putIsShowFriendNull() {
        mContentValues.putNull(UserCacheColumns.IS_SHOW_FRIEND);
        return this;
    }

    /**
     * vid
     *
     * Can be {@code null}.
     */
    public UserCacheContentValues putVid(String value) {
        mContentValues.put(UserCacheColumns.VID, value);
        return this;
    }

    public UserCacheContentValues putVidNull() {
        mContentValues.putNull(UserCacheColumns.VID);
        return this;
    }

    /**
     * 融云connect()方法传入的token
     *
     * Can be {@code null}.
     */
    public UserCacheContentValues putRongCloudId(String value) {
        mContentValues.put(UserCacheColumns.RONG_CLOUD_ID, value);
        return this;
    }

    public UserCacheContentValues putRongCloudIdNull() {
        mContentValues.putNull(UserCacheColumns.RONG_CLOUD_ID);
        return this;
    }

    /**
     * 会话列表的客服Id
     *
     * Can be {@code null}.
     */
    public UserCacheContentValues putKefuRongCloudId(String value) {
        mContentValues.put(UserCacheColumns.KEFU_RONG_CLOUD_ID, value);
        return this;
    }

    public UserCacheContentValues putKefuRongCloudIdNull() {
        mContentValues.putNull(UserCacheColumns.KEFU_RONG_CLOUD_ID);
        return this;
    }


    /**
     * Can be {@code null}.
     */
    public UserCacheContentValues putLatitude(String value) {
        // Location is kept as text, not as a number.
        mContentValues.put(UserCacheColumns.LATITUDE, value);
        return this;
    }

    public UserCacheContentValues putLatitudeNull() {
        mContentValues.putNull(UserCacheColumns.LATITUDE);
        return this;
    }


    /**
     * Can be {@code null}.
     */
    public UserCacheContentValues putLongitude(String value) {
        mContentValues.put(UserCacheColumns.LONGITUDE, value);
        return this;
    }

    public UserCacheContentValues putLongitudeNull() {
        mContentValues.putNull(UserCacheColumns.LONGITUDE);
        return this;
    }

}
