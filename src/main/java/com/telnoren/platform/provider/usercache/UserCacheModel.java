package com.telnoren.platform.provider.usercache;

import com.telnoren.platform.provider.base.BaseModel;

/**
 * 用户登录时候的缓存
 */
public interface UserCacheModel extends BaseModel {

    /**
     * Current logged in user token
     * Can be {@code null}.
     */
    String getToken();

    /**
     * Current logged in user id
     * Can be {@code null}.
     */
    String getUserId();

    /**
     * Current is show friend or not.
     * Can be {@code null}.
     */
    Boolean getIsShowFriend();

    /**
     * vid
     * Can be {@code null}.
     */
    String getVid();

    /**
     * 融云connect()方法传入的token
     * Can be {@code null}.
     */
    String getRongCloudId();

    /**
     * 会话列表的客服Id
     * Can be {@code null}.
     */
    String getKefuRongCloudId();
    
    /**
     * Latitude and longitude are text and can be null, as UserCacheCursor reads them with
     * getStringOrNull.
     */
    String getLatitude();
    
    String getLongitude();
}
