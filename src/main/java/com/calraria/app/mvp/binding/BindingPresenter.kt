/*
 * Runs the account-binding screen's repository calls and forwards their results to the attached
 * BindingView. Each Rx call is wrapped with asyncAssign and tied to this presenter with
 * autoDisposable. Every Rx call follows the same pattern: onNext maps the response to a view
 * callback, onError forwards the throwable's message (an empty string when it is null), and onDone
 * dismisses the progress indicator. The two login methods can overwrite the app-wide SiboApp.token
 * before handing the user to the view. getUserInfo uses the repository's callback-style API
 * instead of a stream.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.calraria.app.mvp.binding

import android.os.Bundle
import com.calraria.app.SiboApp
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.AccountRepoImpl
import com.calraria.app.repo.impl.MineRepoImpl
import com.calraria.app.repo.impl.NewAccountRepoImpl
import com.calraria.app.repo.impl.UserRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.TriState
import com.calraria.domin.entity.account.Login
import com.calraria.domin.entity.account.LoginBind
import com.calraria.domin.entity.account.LoginSmsCode
import com.uber.autodispose.autoDisposable
import java.net.URLEncoder
import javax.inject.Inject

/**
 * The page state is a fresh StubInfo. The view is reached through the nullable mView, so every
 * callback is silently skipped when no view is attached.
 */
class BindingPresenter @Inject constructor(
    val repo: AccountRepoImpl,
    val newRepo: NewAccountRepoImpl,
    val mineRepoImpl: MineRepoImpl,
    val userRepo: UserRepoImpl,
) : BasePresenterImpl<StubInfo, BindingContract.BindingView>() {
    override fun initPageState(params: Bundle?): StubInfo = StubInfo()

    fun existPhone4ZBJ(phone: String) {
        asyncAssign(newRepo.existZBJMobile(phone))
            .autoDisposable(this)
            .subscribe(object : CompletionObserver<Int>() {
                override fun onDone() {
                    mView?.dismissProgress()
                }

                override fun onNext(t: Int) {
                    // Only a response of exactly 1 counts as existing; any other integer, such as
                    // 0 or 2, reports false.
                    mView?.existPhone(t == 1)
                }

                override fun onError(t: Throwable) {
                    mView?.let {
                        it.error(t.message ?: "")
                    }
                }
            })
    }

    fun existPhone4SB(phone: String) {
        // Uses the same 1-means-exists mapping as existPhone4ZBJ and reports through the same
        // existPhone callback, so the view cannot tell from the callback which check answered.
        asyncAssign(newRepo.existSiboMobile(phone))
            .autoDisposable(this)
            .subscribe(object : CompletionObserver<Int>() {
                override fun onDone() {
                    mView?.dismissProgress()
                }

                override fun onNext(t: Int) {
                    mView?.existPhone(t == 1)
                }

                override fun onError(t: Throwable) {
                    mView?.let {
                        it.error(t.message ?: "")
                    }
                }
            })
    }

    fun sendCode(phone: String, gtChallenge: String, gtValidate: String, gtSecCode: String) {
        // The three gt values are passed through unchanged to the repository alongside the phone
        // number.
        asyncAssign(repo.sendSmsCode(phone, gtChallenge, gtValidate, gtSecCode))
            .autoDisposable(this)
            .subscribe(object : CompletionObserver<LoginSmsCode>() {
                override fun onDone() {
                    mView?.dismissProgress()
                }

                override fun onNext(t: LoginSmsCode) {
                    // A normal response can still be a failure. Only sendSuccess leads to
                    // obtainSMSCode4SB; otherwise the server's code is appended to the error text
                    // shown to the user.
                    if (t.sendSuccess) {
                        mView?.obtainSMSCode4SB()
                    } else {
                        mView?.error("获取验证码失败. code:${t.code}")
                    }
                }

                override fun onError(t: Throwable) {
                    mView?.let {
                        it.error(t.message ?: "")
                    }
                }
            })
    }

    /**
     * With replaceToken set to false, a login can fetch the user without replacing the token
     * currently held in SiboApp.token.
     */
    fun login4SBByPWD(
        phone: String, pwd: String,
        gtChallenge: String, gtValidate: String, gtSecCode: String,
        replaceToken: Boolean = true
    ) {
        asyncAssign(repo.login(phone, pwd, gtChallenge, gtValidate, gtSecCode))
            .autoDisposable(this)
            .subscribe(object : CompletionObserver<Login>() {
                override fun onDone() {
                    mView?.dismissProgress()
                }

                override fun onNext(t: Login) {
                    // Three outcomes: SUCCESS optionally stores the token and passes the user on,
                    // and FAIL shows a fixed message. Any other TriState value produces no view
                    // callback from onNext.
                    when (t.loginSuccess) {
                        TriState.SUCCESS -> {
                            //保存token
                            if (replaceToken)
                                t.user.token.let {
                                    SiboApp.token = it
                                }
                            mView?.onLogin4SB(t.user)
                        }
                        TriState.FAIL -> {
                            mView?.error("绑定失败. 用户名或密码错误")
                        }
                        else -> Unit
                    }
                }

                override fun onError(t: Throwable) {
                    mView?.let {
                        it.error(t.message ?: "")
                    }
                }
            })
    }

    /**
     * Mirrors login4SBByPWD but authenticates with an SMS code. Its FAIL message carries the
     * server's code instead of a fixed credentials text.
     */
    fun login4SBBySMSCode(phone: String, code: String, replaceToken: Boolean = true) {
        asyncAssign(repo.loginWithCode(phone, code))
            .autoDisposable(this)
            .subscribe(object : CompletionObserver<LoginSmsCode>() {
                override fun onDone() {
                    mView?.dismissProgress()
                }

                override fun onNext(t: LoginSmsCode) {
                    when (t.loginSuccess) {
                        TriState.SUCCESS -> {
                            //保存token
                            if (replaceToken)
                                t.user.token.let {
                                    SiboApp.token = it
                                }
                            mView?.onLogin4SB(t.user)
                        }
                        TriState.FAIL -> {
                            mView?.error("绑定失败. code:${t.code}")
                        }
                        else -> Unit
                    }
                }

                override fun onError(t: Throwable) {
                    mView?.let {
                        it.error(t.message ?: "")
                    }
                }
            })
    }

    fun bindingZBJ(zbjUid: String, zbjToken: String, sbToken: String) {
        // The repository takes sbToken before zbjToken, the reverse of this method's parameter
        // order.
        asyncAssign(newRepo.bindToZBJAccount(zbjUid, sbToken, zbjToken))
            .autoDisposable(this)
            .subscribe(object : CompletionObserver<LoginBind>() {
                override fun onDone() {
                    mView?.dismissProgress()
                }

                override fun onNext(t: LoginBind) {
                    // The LoginBind payload is ignored and success is always reported as true
                    // here. Failures reach the view only through onError.
                    mView?.onBindingSuccess(true, zbjToken, sbToken)
                }

                override fun onError(t: Throwable) {
                    mView?.let {
                        it.error(t.message ?: "")
                    }
                }
            })
    }

    fun bindingSB(zbjToken: String, sbToken: String) {
        // Only zbjToken is form-encoded as UTF-8 before sending. For example, "a/b c" becomes
        // "a%2Fb+c". sbToken goes out as is, and the view still receives the raw, unencoded
        // zbjToken.
        asyncAssign(newRepo.bindToSiboAccount(sbToken, URLEncoder.encode(zbjToken, "UTF-8")))
            .autoDisposable(this)
            .subscribe(object : CompletionObserver<Any>() {
                override fun onDone() {
                    mView?.dismissProgress()
                }

                override fun onNext(t: Any) {
                    mView?.onBindingSuccess(true, zbjToken, sbToken)
                }

                override fun onError(t: Throwable) {
                    mView?.let {
                        it.error(t.message ?: "")
                    }
                }
            })
    }
    fun getUserInfo() {
        // Unlike the other methods, this call is not wrapped with asyncAssign or autoDisposable.
        // The success value goes straight to loadUserInfo and the failure value to error.
        newRepo.getMyUserInfo(onSuccess = {
            mView?.loadUserInfo(it)
        }, onFail = {
            mView?.error(it)
        })
    }

}
