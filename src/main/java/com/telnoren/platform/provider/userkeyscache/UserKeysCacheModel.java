package com.telnoren.platform.provider.userkeyscache;

import android.support.annotation.Nullable;

import com.telnoren.platform.provider.base.BaseModel;

/**
 * 用户登录授权数据缓存
 */
public interface UserKeysCacheModel extends BaseModel {

    /**
     * 一开始的key
     * Can be {@code null}.
     */

    @Nullable
    String getInitKey();

    /**
     * 登录成功后返回的key
     * Can be {@code null}.
     */

    @Nullable
    String getUserKey();

    /**
     * 用户是否通过第三方登录
     * Can be {@code null}.
     */

    @Nullable
    Boolean getIsThreeLogin();

    /**
     * 用户名
     * Can be {@code null}.
     */

    @Nullable
    String getUserName();

    /**
     * 密码
     * Can be {@code null}.
     */

    @Nullable
    String getUserPwd();

    /**
     * 用户第三方登录的时候返回的token
     * Can be {@code null}.
     */

    @Nullable
    String getOauthToken();

    /**
     * 第三方登录的类型
     * Can be {@code null}.
     */

    @Nullable
    String getOauthType();

    /**
     * 第三方登录用户的openId
     * Can be {@code null}.
     */

    @Nullable
    String getOpenId();

    /**
     * 是否是主账号
     * Can be {@code null}.
     */

    @Nullable
    Boolean getMainIsOpen();
}
