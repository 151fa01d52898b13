/*
 * Declares the account operations as RxJava Observables: password and SMS-code login, registration
 * and password-reset code flows, password change, and a user page lookup by id. The calls that log
 * in with a password, send a code or change the password also take the three gt values. The verify
 * and code-login calls take only the phone and the received code.
 */
package com.calraria.app.repo

import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.account.Login
import com.calraria.domin.entity.account.LoginSmsCode
import com.calraria.domin.entity.account.Register
import com.calraria.domin.entity.account.Reset
import com.calraria.domin.entity.userpage.UserPage
import io.reactivex.Observable

interface AccountRepo {
    fun login(
        username: String,
        password: String,
        gtChallenge: String,
        gtValidate: String,
        gtSecCode: String
    ): Observable<Login>

    fun sendSmsCode(
        phone: String,
        gtChallenge: String,
        gtValidate: String,
        gtSecCode: String
    ): Observable<LoginSmsCode>

    fun modifyPassword(
        oldPassword: String,
        newPassword: String,
        gtChallenge: String,
        gtValidate: String,
        gtSecCode: String
    ): Observable<StubInfo>

    fun loginWithCode(phone: String, code: String): Observable<LoginSmsCode>

    /**
     * All three reset calls, sending the code, verifying it and setting the new password, emit
     * Reset.
     */
    fun sendSmsCodeWhileReset(phone: String, gtChallenge: String,
                              gtValidate: String, gtSecCode: String): Observable<Reset>

    fun sendSmsCodeWhileRegister(phone: String, gtChallenge: String,
                                 gtValidate: String, gtSecCode: String): Observable<Register>

    fun verifySmsCodeWhileRegister(phone: String, code: String): Observable<Register>

    fun resetNewPassword(phone: String, code: String, newPassword: String): Observable<Reset>

    fun verifySmsCodeWhileReset(phone: String, code: String): Observable<Reset>

    fun getUserInfo(id: String): Observable<UserPage>
}
