/*
 * Drives password login by keeping the account, password, user and login result in a Login state
 * object. Changes to account or password toggle the login button. A login request saves its result
 * in state, and an observer reacts to that result by storing the token and loading user info on
 * success, or showing a toast on failure.
 */
package com.calraria.app.mvp.login

import android.os.Bundle
import com.calraria.app.R
import com.calraria.app.SiboApp
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.AccountRepoImpl
import com.calraria.app.repo.impl.MineRepoImpl
import com.calraria.app.repo.impl.NewAccountRepoImpl
import com.calraria.app.repo.impl.UserRepoImpl
import com.calraria.domin.entity.TriState
import com.calraria.domin.entity.account.Login
import com.calraria.domin.entity.account.User
import javax.inject.Inject

/**
 * 密码登录Presenter
 */
class LoginPasswordPresenter @Inject constructor(val repo: AccountRepoImpl, val newRepo: NewAccountRepoImpl, val mineRepoImpl: MineRepoImpl, val userRepo: UserRepoImpl) :
    BasePresenterImpl<Login, LoginContract.PasswordView>() {
    /**
     * The setter copies the new value into state, which fires the account observer in init and so
     * re-checks the login button.
     */
    var account: String
        get() = state.account
        set(value) {
            setState { it.copy(account = value) }
        }

    var password: String
        get() = state.password
        set(value) {
            setState { it.copy(password = value) }
        }

    val user: User
        get() = state.user



    override fun initPageState(params: Bundle?): Login {
        return Login()
    }
    init {
        // After handling SUCCESS or FAIL, loginSuccess is set back to IDLE, so the state does not
        // keep holding the last outcome.
        observeSubState({ it.loginSuccess }) { status ->
            when (status) {
                TriState.SUCCESS ->{
                    // Reads the user that the next block of login stored in the same setState as
                    // loginSuccess, so the token belongs to this login.
                    SiboApp.token = user.token
                    getUserInfo()
                }
                TriState.FAIL -> mView?.showToast(R.string.invalid_account)
            }
            setState { it.copy(loginSuccess = TriState.IDLE) }
        }
        observeSubState({ it.account }) { checkLoginAvailable() }
        observeSubState({ it.password }) { checkLoginAvailable() }

    }

    /**
     * Both fields must be non-empty, for example account "abc" with password "" disables the
     * button.
     */
    private fun checkLoginAvailable() {
        if (account.isNotEmpty()
            && password.isNotEmpty()
        ) {
            mView?.enableLogin()
        } else {
            mView?.disableLogin()
        }
    }

    /**
     * The three gt values are passed unchanged to repo.login with the current account and
     * password. Progress is shown when the request starts and dismissed in done.
     */
    fun login(gtChallenge: String, gtValidate: String, gtSecCode: String) {
        safeRun {
            withRequest(
                repo.login(
                    account,
                    password,
                    gtChallenge,
                    gtValidate,
                    gtSecCode
                )
            ) {
                mView?.showProgress()
                done {
                    mView?.dismissProgress()
                }
                next { login ->
                    setState { it.copy(loginSuccess = login.loginSuccess, user = login.user) }
                }
            }
        }
    }
    /**
     * Results go straight to the view, and the presenter's state is not changed.
     */
    fun getUserInfo(){
        newRepo.getMyUserInfo(onSuccess = {
            mView?.loadUserInfo(it)
        }, onFail = {
            mView?.error(it)
        })
    }

}
