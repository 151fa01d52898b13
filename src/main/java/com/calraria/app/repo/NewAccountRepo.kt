package com.calraria.app.repo

import com.calraria.app.dto.GetAccountNotice
import com.calraria.domin.entity.account.LoginBind
import io.reactivex.Observable

/**
 * existSiboMobile and existZBJMobile report through an Int, not a Boolean. bindToSiboAccount and
 * updateMyNickName emit Any, so callers can act only on success or error.
 */
interface NewAccountRepo {
    /**
     * 绑定SIBO账号
     * @param token token
     * @param sessionId 会话ID
     */
    fun bindToSiboAccount(token: String, sessionId: String): Observable<Any>

    /**
     * 绑定ZBJ账号
     * @param zbjUid ZBJ用户ID
     * @param token token
     * @param sessionId 会话ID
     */
    fun bindToZBJAccount(
        zbjUid: String,
        token: String,
        sessionId: String
    ): Observable<LoginBind>

    /**
     * 手机号是否在SIBO存在
     * @param phone 手机号
     */
    fun existSiboMobile(phone: String): Observable<Int>

    /**
     * 手机号是否在ZBJ存在
     * @param phone 手机号
     */
    fun existZBJMobile(phone: String): Observable<Int>

    /**
     * 获取账户通知
     */
    fun getAccountNotice(): Observable<GetAccountNotice>

    /**
     * 修改昵称
     * @param newName 昵称
     */
    fun updateMyNickName(newName: String): Observable<Any>
}
