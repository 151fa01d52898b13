/*
 * Loads the account notice and the user info through NewAccountRepoImpl and sends each result to
 * the attached CommonView. The notice request is an Rx stream tied to this presenter's lifecycle,
 * while user info uses success and failure callbacks. Each result is passed to mView with safe
 * calls, so nothing is delivered when mView is null.
 */
package com.calraria.app.mvp.newlogin

import android.os.Bundle
import com.calraria.app.dto.GetAccountNotice
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.MineRepoImpl
import com.calraria.app.repo.impl.NewAccountRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.StubInfo
import com.uber.autodispose.AutoDispose
import javax.inject.Inject

class NewLoginPresenter @Inject constructor(val mineRepoImpl: MineRepoImpl, val newAccount: NewAccountRepoImpl) : BasePresenterImpl<StubInfo, NewLoginContract.CommonView>() {
    override fun initPageState(params: Bundle?): StubInfo = StubInfo()
    fun getAccountNotice() {
        asyncAssign(newAccount.getAccountNotice())
                .`as`(AutoDispose.autoDisposable<GetAccountNotice>(this@NewLoginPresenter))
                .subscribe(object : CompletionObserver<GetAccountNotice>() {
                    override fun onNext(t: GetAccountNotice) {
                        mView?.loadNotice(t)
                    }

                    override fun onError(t: Throwable) {
                        // Uses a fixed message when the throwable carries none.
                        mView?.error(t.message ?: "获取公告错误")

                    }

                    override fun onDone() {

                    }

                })
    }

    fun getUserInfo() {
        // The three nulls are passed through to getMyUserInfo; success goes to loadUserInfo,
        // failure to error.
        newAccount.getMyUserInfo(null, null, null, {
            mView?.loadUserInfo(it)
        }, {
            mView?.error(it)
        })
    }

}
