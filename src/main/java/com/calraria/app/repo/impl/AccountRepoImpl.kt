/*
 * Backs the login, registration, password-reset and user-page flows with remote calls. Every
 * method gets an AccountApi from the injected RetrofitService, forwards its arguments, runs the
 * response through filterResult and maps it to an entity with a dedicated mapper object. The class
 * holds no state between calls, so any order of steps, such as sending a code before verifying it,
 * is left to callers. The gtChallenge, gtValidate and gtSecCode strings are passed unchanged to
 * each call that takes them.
 */
package com.calraria.app.repo.impl

import com.calraria.app.apis.AccountApi
import com.calraria.app.apis.RetrofitService
import com.calraria.app.repo.AccountRepo
import com.calraria.app.repo.mapper.StubMapper
import com.calraria.app.repo.mapper.login.LoginMapper
import com.calraria.app.repo.mapper.login.LoginWithCodeMapper
import com.calraria.app.repo.mapper.login.ResetMapper
import com.calraria.app.repo.mapper.login.SendWhileLoginMapper
import com.calraria.app.repo.mapper.login.SendWhileRegisterMapper
import com.calraria.app.repo.mapper.login.SendWhileResetMapper
import com.calraria.app.repo.mapper.login.VerifyWhileRegisterMapper
import com.calraria.app.repo.mapper.login.VerifyWhileResetMapper
import com.calraria.app.repo.mapper.userpage.UserPageMapper
import com.calraria.architecture.extensions.filterResult
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.account.Login
import com.calraria.domin.entity.account.LoginSmsCode
import com.calraria.domin.entity.account.Register
import com.calraria.domin.entity.account.Reset
import com.calraria.domin.entity.userpage.UserPage

import io.reactivex.Observable

import javax.inject.Inject

class AccountRepoImpl @Inject constructor(val service: RetrofitService) : AccountRepo {
    /**
     * Requests a login SMS code for phone, sends the three gt values with it, and
     * SendWhileLoginMapper turns the result into a LoginSmsCode.
     */
    override fun sendSmsCode(
        phone: String,
        gtChallenge: String,
        gtValidate: String,
        gtSecCode: String
    ): Observable<LoginSmsCode> {
        return service.createApi(AccountApi::class.java)
                .sendSmsCode(phone, gtChallenge, gtValidate, gtSecCode)
                .filterResult()
                .map(SendWhileLoginMapper)
    }

    /**
     * Logs in with phone and code. No gt values go with this call; they are sent only with the
     * code request in sendSmsCode.
     */
    override fun loginWithCode(phone: String, code: String): Observable<LoginSmsCode> {
        return service.createApi(AccountApi::class.java)
                .loginWithCode(phone, code)
                .filterResult()
                .map(LoginWithCodeMapper)
    }

    /**
     * Password login: username and password are passed as given along with the three gt values,
     * and LoginMapper builds the Login.
     */
    override fun login(
            username: String,
            password: String,
            gtChallenge: String,
            gtValidate: String,
            gtSecCode: String
    ): Observable<Login> {
        return service.createApi(AccountApi::class.java)
                .login(username, password, gtChallenge, gtValidate, gtSecCode).filterResult()
                .map(LoginMapper)
    }

    /**
     * Registration counterpart of sendSmsCode with the same four arguments; it calls
     * sendSmsCodeWhileRegister and SendWhileRegisterMapper maps the result to a Register.
     */
    override fun sendSmsCodeWhileRegister(
            phone: String,
            gtChallenge: String,
            gtValidate: String,
            gtSecCode: String
    ): Observable<Register> {
        return service.createApi(AccountApi::class.java).sendSmsCodeWhileRegister(
                phone,
                gtChallenge,
                gtValidate,
                gtSecCode
        ).filterResult()
                .map(SendWhileRegisterMapper)
    }

    /**
     * Calls the API method verifyCodeWhileRegister and maps with VerifyWhileRegisterMapper, so
     * both registration steps yield Register.
     */
    override fun verifySmsCodeWhileRegister(
            phone: String,
            code: String
    ): Observable<Register> {
        return service.createApi(AccountApi::class.java).verifyCodeWhileRegister(phone, code)
                .filterResult()
                .map(VerifyWhileRegisterMapper)
    }

    /**
     * Reset counterpart of sendSmsCode; SendWhileResetMapper maps the result to Reset.
     */
    override fun sendSmsCodeWhileReset(
            phone: String,
            gtChallenge: String,
            gtValidate: String,
            gtSecCode: String
    ): Observable<Reset> {
        return service.createApi(AccountApi::class.java)
                .sendSmsCodeWhileReset(phone, gtChallenge, gtValidate, gtSecCode)
                .filterResult()
                .map(SendWhileResetMapper)
    }

    /**
     * Verifies the reset code. All three reset steps (this one, sendSmsCodeWhileReset and
     * resetNewPassword) return Reset, each through its own mapper.
     */
    override fun verifySmsCodeWhileReset(phone: String, code: String): Observable<Reset> {
        return service.createApi(AccountApi::class.java).verifyCodeWhileReset(phone, code)
                .filterResult()
                .map(VerifyWhileResetMapper)
    }

    /**
     * Takes phone and code again instead of reusing anything from the verify step, because this
     * class keeps nothing between calls.
     */
    override fun resetNewPassword(
            phone: String,
            code: String,
            newPassword: String
    ): Observable<Reset> {
        // The new password is sent twice: as the password and as its confirmation
        return service.createApi(AccountApi::class.java)
                .resetNewPassword(phone, code, newPassword, newPassword).filterResult()
                .map(ResetMapper)
    }

    /**
     * As in resetNewPassword, newPassword fills both the second and third API arguments; for
     * example, old "a" and new "b" send "a", "b", "b". StubMapper maps the reply to a StubInfo.
     */
    override fun modifyPassword(
        oldPassword: String,
        newPassword: String,
        gtChallenge: String,
        gtValidate: String,
        gtSecCode: String
    ): Observable<StubInfo> {
        return service.createApi(AccountApi::class.java).modifyPassword(
            oldPassword,
            newPassword,
            newPassword,
            gtChallenge,
            gtValidate,
            gtSecCode
        ).filterResult()
                .map(StubMapper)
    }

    /**
     * Fetches one user's page by the given id, passed unchanged, and UserPageMapper maps it to a
     * UserPage.
     */
    override fun getUserInfo(id: String): Observable<UserPage> {
        return service.createApi(AccountApi::class.java).getUserInfo(id)
                .filterResult()
                .map(UserPageMapper)
    }
}
