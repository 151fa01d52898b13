/*
 * Drives the SMS-code login screen by keeping a LoginSmsCode state and reacting to changes of its
 * fields through observeSubState callbacks registered in init. The view writes phone and code
 * through setters that update state, which re-checks whether login can be enabled. sendCode
 * requests a code, and on success the sendSuccess observer shows a toast and starts a per-second
 * countdown whose ticks feed countDown and whose completion sets countDefShown. login posts phone
 * and code, and the loginSuccess observer either stores the token and fetches user info or shows
 * an error, then resets the flag.
 */
package com.calraria.app.mvp.login

import android.os.Bundle
import com.calraria.app.R
import com.calraria.app.SiboApp
import com.calraria.app.constants.Constants
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.AccountRepoImpl
import com.calraria.app.repo.impl.MineRepoImpl
import com.calraria.app.repo.impl.NewAccountRepoImpl
import com.calraria.app.repo.impl.UserRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.extensions.then
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.TriState
import com.calraria.domin.entity.account.LoginSmsCode
import com.calraria.domin.entity.account.User
import com.uber.autodispose.AutoDispose
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LoginSmsCodePresenter @Inject constructor(val repo: AccountRepoImpl,val newRepo: NewAccountRepoImpl, val mineRepoImpl: MineRepoImpl, val userRepo: UserRepoImpl) : BasePresenterImpl<LoginSmsCode, LoginContract.CodeView>() {

    init {
        observeSubState({ it.phone }, {
            checkLoginAvailable()
        })
        observeSubState({ it.code }, {
            checkLoginAvailable()
        })
        observeSubState({ it.sendSuccess }, {
            then(it) {
                mView?.showToast("发送成功")
                startCountDown()
                setState {
                    // Clearing the flag after handling means the toast and countdown run once for
                    // each true value that sendCode writes.
                    copy(sendSuccess = false)
                }
            }
        })
        observeSubState({ it.countDown }, {
            mView?.showCount(it)
        })
        observeSubState({ it.countDefShown }, {
            then(it) {
                mView?.showDefCount()
            }
        })
        observeSubState({ it.loginSuccess }, {
            when (it) {
                TriState.SUCCESS -> {
                    // user comes from state and is set in the same copy as loginSuccess in
                    // login(), so the token read here belongs to the login just answered.
                    SiboApp.token = user.token
                    getUserInfo()
                }
                TriState.FAIL->{
                    mView?.showToast(R.string.invalid_account)
                }
            }
            // reset so the same result is not handled again
            setState {
                copy(loginSuccess = TriState.IDLE)
            }
        })

    }

    fun sendCode(gtChallenge: String, gtValidate: String, gtSecCode: String) {
        safeRun {
            withRequest(repo.sendSmsCode(phone, gtChallenge, gtValidate, gtSecCode)) {
                next { t ->
                    setState {
                        copy(sendSuccess = t.sendSuccess)
                    }
                }

            }
        }
    }

    fun getUserInfo() {
        newRepo.getMyUserInfo(onSuccess = {
            mView?.loadUserInfo(it)

        }, onFail = {
            mView?.error(it)
        })
    }

    fun startCountDown() {
        safeRun {
            setState {
                // Hides the default label while counting, and onDone sets it back to true.
                copy(countDefShown = false)
            }

            // ticks once per second for 60 seconds
            Observable.interval(1, TimeUnit.SECONDS).take(Constants.SMS_CODE_COUNT).asyncAssign().`as`(AutoDispose.autoDisposable<Long>(this@LoginSmsCodePresenter)).subscribe(object : CompletionObserver<Long>() {
                override fun onNext(t: Long) {
                    setState {
                        // t counts up from 0, so with a count of 3 the ticks 0, 1 and 2 show 2, 1
                        // and 0, ending on zero before onDone runs.
                        copy(countDown = (Constants.SMS_CODE_COUNT - t - 1).toInt())
                    }
                }

                override fun onDone() {
                    setState {
                        copy(countDefShown = true)
                    }
                }

            })

        }
    }

    fun login() {
        safeRun {
            withRequest(repo.loginWithCode(phone, code)) {

                // Progress shows before the request result arrives, and the done block hides it
                // again.
                mView?.showProgress()
                done {
                    mView?.dismissProgress()
                }
                next { t ->
                    setState {
                        copy(loginSuccess = t.loginSuccess, user = t.user)
                    }
                }
            }

        }
    }

    override fun initPageState(params: Bundle?): LoginSmsCode {
        return LoginSmsCode()
    }

    var phone: String
        get() = state.phone
        set(value) {
            setState {
                copy(phone = value)
            }
        }

    var code: String
        get() = state.code
        set(value) {
            setState {
                copy(code = value)
            }
        }

    val user: User
        get() = state.user

    private fun checkLoginAvailable() {
        // Both fields must be non-empty, but whitespace counts as content, so a single space in
        // each field enables login.
        if (phone.isNotEmpty() && code.isNotEmpty()) {
            mView?.enableLogin()
        } else {
            mView?.disableLogin()

        }
    }

}
