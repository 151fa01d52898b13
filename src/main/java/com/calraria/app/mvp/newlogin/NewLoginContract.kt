/*
 * Declares the view callbacks for the login, register and reset screens. CommonView is what
 * NewLoginPresenter calls back on, and the activity implements it. LoginView extends it for pager
 * pages that the activity binds to the presenter through attachTo.
 */
package com.calraria.app.mvp.newlogin

import android.view.ViewGroup
import com.calraria.app.dto.GetAccountNotice
import com.calraria.app.dto.UserDto
import com.calraria.architecture.mvp.BaseView

class NewLoginContract {
    interface ResetView : BaseView {
        fun showDefCount()
        fun enableNext()
        fun disableNext()
        fun replaceResetBtn()
        fun showCount(count: Int)
        fun toLogin()
    }

    interface RegisterView : BaseView {
        fun showDefCount()
        fun enableNext()
        fun disableNext()
        fun replaceRegBtn()
        fun showCount(count: Int)
        fun toLogin()
    }

    interface CodeView : BaseView {
        fun showDefCount()
        fun enableLogin()
        fun disableLogin()
        fun showCount(count: Int)
        fun toMain()
    }

    interface CommonView : BaseView {
        fun loadUserInfo(user: UserDto)
        fun loadNotice(notice: GetAccountNotice)
    }

    /**
     * The activity calls attachTo from the pager adapter's bindData with the item's root view.
     */
    interface LoginView : CommonView {
        fun initData(presenter: NewLoginPresenter)
        fun attachTo(decorView: ViewGroup, presenter: NewLoginPresenter)
    }
}
