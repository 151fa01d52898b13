/*
 * Drives a phone-number registration screen by keeping every input and result in one Register
 * state object and pushing each change to the view. Setters write fields through setState, and
 * callbacks registered in init react to each field by updating the view or by calling the button
 * checks. Sending an SMS code sets sendSuccess, which starts a per-second countdown. Verifying the
 * code sets verifySuccess, which swaps the register button into place.
 */
package com.calraria.app.mvp.login

import android.os.Bundle
import com.calraria.app.constants.Constants
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.AccountRepoImpl
import com.calraria.app.repo.impl.SysRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.extensions.then
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.account.Register
import com.uber.autodispose.AutoDispose
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@Deprecated(message = "废弃")
class RegisterPresenter @Inject constructor(val repo: AccountRepoImpl,
                                            internal val sysRepo : SysRepoImpl)
    : BasePresenterImpl<Register, LoginContract.RegisterView>() {

    /**
     * The agreement flag is seeded from sysRepo, so it survives between screens while every other
     * field starts at its Register default.
     */
    override fun initPageState(params: Bundle?): Register {
        return Register(userAgreementShown = sysRepo.userAgreementShown)
    }


    init {
        observeSubState(Register::sendSuccess) {
            it.then {
                mView?.showToast("发送成功")
                startCountDown()
                // Clears the flag after handling, so the next successful send raises it from false
                // to true again rather than leaving it already true.
                setState { copy(sendSuccess = false) }
            }
        }
        observeSubState(Register::countDown) {
            mView?.showCount(it)
        }
        observeSubState(Register::countDefShown) {
            it.then {
                mView?.showDefCount()
            }
        }

        observeSubState(Register::verifySuccess) {
            it.then {
                mView?.replaceRegBtn()
                // Next is disabled right after verification, so it stays off until the password
                // checks below re-enable it.
                mView?.disableNext()
            }
        }
        observeSubState(Register::registerSuccess) {
            it.then {
                mView?.toLogin()
            }
        }

        // Phone and code gate Next together, so a change to either one rechecks both.
        observeSubState(Register::phone) {
            checkNextAvailable()
        }
        observeSubState(Register::code) {
            checkNextAvailable()

        }
        // The password pair reuses the same Next button, through checkResetAvailable instead of
        // checkNextAvailable.
        observeSubState(Register::newPassword) {
            checkResetAvailable()

        }
        observeSubState(Register::confirmPassword) {
            checkResetAvailable()
        }
    }


    /**
     * Each setter replaces the state with a copy, so observers registered in init see the new
     * value.
     */
    var phone: String
        get() = state.phone
        set(value) {
            setState { copy(phone = value) }
        }

    var code: String
        get() = state.code
        set(value) {
            setState { copy(code = value) }
        }
    var name: String
        get() = state.name
        set(value) {
            setState { copy(name = value) }
        }


    var newPassword: String
        get() = state.newPassword
        set(value) {
            setState { copy(newPassword = value) }
        }

    var confirmPassword: String
        get() = state.confirmPassword
        set(value) {
            setState { copy(confirmPassword = value) }
        }

    var userAgreementShown : Boolean
        get() = state.userAgreementShown
        set(value) {
            // The repo is written before the state, so the stored flag and the screen flag are set
            // by the same call.
            safeRun {
                sysRepo.userAgreementShown = value
                setState { copy(userAgreementShown = value) }
            }
        }

    private fun checkNextAvailable() {
        // Only emptiness is checked here, so a single space still counts as filled in.
        if (this.phone.isNotEmpty() && this.code.isNotEmpty()) {
            mView?.enableNext()
        } else {
            mView?.disableNext()
        }
    }

    private fun checkResetAvailable() {
        if (this.newPassword.isNotEmpty() && this.confirmPassword.isNotEmpty()) {
            mView?.enableNext()
        } else {
            mView?.disableNext()
        }
    }

    /**
     * 发验证码
     */
    fun sendCode(gtChallenge: String, gtValidate: String, gtSecCode: String) {
        safeRun {
            // Only a successful response updates sendSuccess, and a false result also passes
            // through unchanged.
            withRequest(repo.sendSmsCodeWhileRegister(phone,gtChallenge,gtValidate,gtSecCode)) {
                next { t ->
                    setState { copy(sendSuccess = t.sendSuccess) }
                }
            }
        }
    }

    /**
     * 开始倒计时
     */
    internal fun startCountDown() {
        safeRun {
            setState { copy(countDefShown = false) }
            // Hides the default label first, and onDone shows it again once the last tick has been
            // emitted.
            Observable.interval(1, TimeUnit.SECONDS)
                .take(Constants.SMS_CODE_COUNT)
                .asyncAssign()
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(object : CompletionObserver<Long>() {
                    override fun onNext(t: Long) {
                        // interval emits 0, 1, 2 and so on, so with a count of 60 the first tick
                        // shows 59 and the last (t = 59) shows 0.
                        setState { copy(countDown = (Constants.SMS_CODE_COUNT - t - 1).toInt()) }
                    }

                    override fun onDone() {
                        setState { copy(countDefShown = true) }
                    }

                })
        }
    }

    /**
     * 校验验证码
     */
    fun verifyCode() {
        safeRun {
            withRequest(repo.verifySmsCodeWhileRegister(phone, code)) {
                // The progress indicator appears before the request settles, and the done block
                // hides it again.
                mView?.showProgress()
                done {
                    mView?.dismissProgress()
                }
                // Only verifySuccess is copied from the result, and the observer in init acts on
                // it only when it is true.
                next { t ->
                    setState {
                        copy(verifySuccess = t.verifySuccess)
                    }
                }
            }
        }
    }

    /**
     * 注册
     */
    fun register(gtChallenge: String, gtValidate: String, gtSecCode: String) {
        safeRun {

        }
    }

}
