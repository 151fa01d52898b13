/*
 * Holds the login token as a mutable property, next to logout and clearing of local user
 * information.
 */
package com.calraria.app.repo

import com.calraria.domin.entity.StubInfo
import io.reactivex.Observable

interface UserRepo {

    /**
     * 用户登录后获取token
     */
    var token: String

    /**
     * 用户登出
     */
    fun logout(): Observable<StubInfo>

    /**
     * 清除用户信息
     */
    fun cleanUserInfo()
}
