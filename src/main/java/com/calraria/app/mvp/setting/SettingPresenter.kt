/*
 * Drives the settings screens over a Setting state built from the opening Bundle, and reads name
 * and phone straight from that state. The init block watches the password-change result and logs
 * out after a success. updateMyNickName and logout run repository calls through asyncAssign and
 * tie them to this presenter with AutoDispose. Both report back to mView, which may be null.
 * getUserInfo takes callback-style results instead.
 */
package com.calraria.app.mvp.setting

import android.os.Bundle
import com.calraria.app.R
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.AccountRepoImpl
import com.calraria.app.repo.impl.MineRepoImpl
import com.calraria.app.repo.impl.NewAccountRepoImpl
import com.calraria.app.repo.impl.UserRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.TriState
import com.calraria.domin.entity.setting.Setting
import com.uber.autodispose.AutoDispose
import javax.inject.Inject

class SettingPresenter @Inject constructor(val repo: AccountRepoImpl, val newRepo: NewAccountRepoImpl, val mineRepoImpl: MineRepoImpl, val userRepo: UserRepoImpl) : BasePresenterImpl<Setting, SettingContract.SettingView>() {
    val name: String
        get() = state.name

    val phone: String
        get() = state.phone

    init {
        observeSubState({ it.modifyPasswordResult }) { modifyPasswordResult ->
            when (modifyPasswordResult) {
                TriState.SUCCESS -> {
                    mView?.showToast(R.string.modify_password_success)
                    logout()
                }
                else -> {
                }
            }
            // Runs after every emitted value, so the result is set back to IDLE once it has been
            // handled.
            setState { copy(modifyPasswordResult = TriState.IDLE) }
        }
    }

    /**
     * A missing Bundle or key yields an empty string, so no params at all gives Setting("", "").
     */
    override fun initPageState(params: Bundle?): Setting =
            Setting(params?.getString("PARAM_USER_NAME", "") ?: "", params?.getString("PARAM_USER_PHONE", "") ?: "")


    fun updateMyNickName(newName: String) {
        // AutoDispose.autoDisposable(this) binds the subscription to this presenter's scope.
        asyncAssign(newRepo.updateMyNickName(newName)).`as`(AutoDispose.autoDisposable(this)).subscribe(object : CompletionObserver<Any>() {
            override fun onNext(t: Any) {
                mView?.updateNickSuccess(true)
            }

            override fun onError(t: Throwable) {
                // Falls back to a fixed message when the throwable has none, then calls onDone
                // itself to dismiss the progress.
                mView?.error(t.message ?: "更新昵称错误")
                onDone()
            }

            override fun onDone() {
                mView?.dismissProgress()
            }
        })
    }

    /**
     * Clears local user info and goes to login, without the server call that logout makes.
     */
    fun logoutLocally() {
        userRepo.cleanUserInfo()
        mView?.toLogin()
    }

    fun logout(){
        // onNext and onError both go to onDone, so local user info is cleared and login is shown
        // whether the server logout succeeds or fails.
        asyncAssign(userRepo.logout()).`as`(AutoDispose.autoDisposable(this)).subscribe(object : CompletionObserver<StubInfo>() {
            override fun onNext(t: StubInfo) {
                onDone()
            }

            override fun onError(t: Throwable) {
                onDone()
            }

            override fun onDone() {
                userRepo.cleanUserInfo()
                mView?.toLogin()
            }
        })
    }
    fun getUserInfo(){
        // The first lambda receives the loaded user and the second an error message.
        newRepo.getMyUserInfo(null, null, null, {
            mView?.loadUserInfo(it)
        }, {
            mView?.error(it)
        })
    }
}
