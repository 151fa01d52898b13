package com.telnoren.platform.provider.usercache;

import android.database.Cursor;

import com.telnoren.platform.provider.base.AbstractCursor;

/**
 * 用户登录时候的缓存
 */
public class UserCacheCursor extends AbstractCursor implements UserCacheModel {
    /**
     * All getters read the current row of the wrapped cursor by column name.
     */
    public UserCacheCursor(Cursor cursor) {
        super(cursor);
    }

    /**
     * Primary key.
     */
    public long getId() {
        // _id is the one required column; a NULL there throws instead of returning null.
        Long res = getLongOrNull(UserCacheColumns._ID);
        if (res == null)
            throw new NullPointerException("The value of '_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Current logged in user token
     * Can be {@code null}.
     */
    public String getToken() {
        String res = getStringOrNull(UserCacheColumns.TOKEN);
        return res;
    }

    /**
     * Current logged in user id
     * Can be {@code null}.
     */
    public String getUserId() {
        String res = getStringOrNull(UserCacheColumns.USER_ID);
        return res;
    }

    /**
     * Current is show friend or not.
     * Can be {@code null}.
     */
    public Boolean getIsShowFriend() {
        // Null when the column is NULL, so callers must not unbox without a check.
        // UserCache.isShowFriend instead defaults to false.
        Boolean res = getBooleanOrNull(UserCacheColumns.IS_SHOW_FRIEND);
        return res;
    }

    /**
     * vid
     * Can be {@code null}.
     */
    public String getVid() {
        String res = getStringOrNull(UserCacheColumns.VID);
        return res;
    }

    /**
     * 融云connect()方法传入的token
     * Can be {@code null}.
     */
    public String getRongCloudId() {
        String res = getStringOrNull(UserCacheColumns.RONG_CLOUD_ID);
        return res;
    }

    /**
     * 会话列表的客服Id
     * Can be {@code null}.
     */
    public String getKefuRongCloudId() {
        String res = getStringOrNull(UserCacheColumns.KEFU_RONG_CLOUD_ID);
        return res;
    }
    
    
    /**
     * 缓存 纬度
     * Can be {@code null}.
     */
    public String getLatitude() {
        String res = getStringOrNull(UserCacheColumns.LATITUDE);
        return res;
    }
    
   
    /**
     * 缓存 经度
     * Can be {@code null}.
     */
    public String getLongitude() {
        String res = getStringOrNull(UserCacheColumns.LONGITUDE);
        return res;
    }
}
