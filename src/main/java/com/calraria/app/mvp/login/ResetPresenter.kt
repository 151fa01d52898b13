/*
 * Drives a password reset by keeping the phone, code and passwords in an immutable Reset state,
 * replacing it through copies, and letting observers on each piece of state update the view. A
 * successful send shows a toast, starts a countdown and clears its own flag. A successful verify
 * swaps in the reset button, and a successful reset navigates to login. Each request reads the
 * phone, code and password from the current state when it is called.
 */
package com.calraria.app.mvp.login

import android.os.Bundle
import com.calraria.app.constants.Constants
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.AccountRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.extensions.then
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.account.Reset
import com.uber.autodispose.AutoDispose
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ResetPresenter @Inject constructor(val repo: AccountRepoImpl) :
        BasePresenterImpl<Reset, LoginContract.ResetView>() {

    /**
     * Each of these properties reads the current state and writes by replacing it with a copy
     * through setState, so assignments reach the observers registered in init.
     */
    var phone: String
        get() = state.phone
        set(value) = setState { it.copy(phone = value) }

    var code: String
        get() = state.code
        set(value) = setState { it.copy(code = value) }

    var newPassword: String
        get() = state.newPassword
        set(value) = setState { it.copy(newPassword = value) }

    var confirmPassword: String
        get() = state.confirmPassword
        set(value) = setState { it.copy(confirmPassword = value) }

    override fun initPageState(params: Bundle?) = Reset()

    init {
        observeSubState({ it.sendSuccess }) {
            then(it) {
                mView?.showToast("发送成功")
                startCountDown()
                // Setting sendSuccess back to false means the next successful send again moves it
                // from false to true.
                setState { it.copy(sendSuccess = false) }//reset
            }
        }

        observeSubState({ it.countDown }) {
            mView?.showCount(it)
        }

        observeSubState({ it.countDefShown }) {
            then(it) {
                mView?.showDefCount()
            }
        }

        observeSubState({ it.verifySuccess }) {
            then(it) {
                mView?.replaceResetBtn()
                mView?.disableNext()
            }
        }

        observeSubState({ it.resetSuccess }) {
            then(it) {
                mView?.toLogin()
            }
        }

        observeSubState({ it.phone }) {
            checkNextAvailable()
        }

        observeSubState({ it.code }) {
            checkNextAvailable()
        }

        observeSubState({ it.newPassword }) {
            checkResetAvailable()
        }

        observeSubState({ it.confirmPassword }) {
            checkResetAvailable()
        }
    }

    /**
     * Enabling only checks that both fields are non-empty; a blank string of spaces still counts
     * as filled.
     */
    private fun checkNextAvailable() {
        if (phone.isNotEmpty() && code.isNotEmpty()) {
            mView?.enableNext()
        } else {
            mView?.disableNext()
        }
    }

    /**
     * The password step drives the same next-button toggles as the code step.
     */
    private fun checkResetAvailable() {
        if (newPassword.isNotEmpty() && confirmPassword.isNotEmpty()) {
            mView?.enableNext()
        } else {
            mView?.disableNext()
        }
    }

    fun sendCode(gtChallenge: String, gtValidate: String, gtSecCode: String) = safeRun {
        withRequest(repo.sendSmsCodeWhileReset(phone, gtChallenge, gtValidate, gtSecCode)) {
            next { t ->
                setState { it.copy(sendSuccess = t.sendSuccess) }
            }
        }
    }


    /**
     * The default label is hidden first. The interval emits t = 0 up to SMS_CODE_COUNT - 1, so
     * with 60 the view shows 59 on the first tick and 0 on the last. The subscription is tied to
     * the presenter through AutoDispose.
     */
    internal fun startCountDown() = safeRun {
        setState { it.copy(countDefShown = false) }
        asyncAssign(Observable.interval(1, TimeUnit.SECONDS).take(Constants.SMS_CODE_COUNT))
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(object : CompletionObserver<Long>() {
                override fun onNext(t: Long) {
                    // remaining seconds of the 60-second countdown
                    setState { it.copy(countDown = (Constants.SMS_CODE_COUNT - t - 1).toInt()) }
                }

                // Fires after the final tick and restores the default label.
                override fun onDone() {
                    setState { it.copy(countDefShown = true) }
                }
            })
    }


    fun verifyCode() = safeRun {
        withRequest(repo.verifySmsCodeWhileReset(phone, code)) {
            // The progress indicator appears before the request completes, and done dismisses it.
            mView?.showProgress()
            done {
                mView?.dismissProgress()
            }
            next { t ->
                setState { it.copy(verifySuccess = t.verifySuccess) }
            }
        }
    }

    fun reset() = safeRun {
        // The phone, code and newPassword values are taken from state at the moment reset is
        // called.
        withRequest(repo.resetNewPassword(phone, code, newPassword)) {
            mView?.showProgress()
            done {
                mView?.dismissProgress()
            }
            next { t ->
                setState { it.copy(resetSuccess = t.resetSuccess) }
            }
        }
    }


}
