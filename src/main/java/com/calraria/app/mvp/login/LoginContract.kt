/*
 * Groups the view callbacks for the login screens: password login, code login, registration and
 * password reset. Each one extends BaseView, and presenters call these methods to enable or
 * disable buttons, show counts and navigate.
 */
package com.calraria.app.mvp.login

import com.calraria.app.dto.UserDto
import com.calraria.architecture.mvp.BaseView

/**
 * Has no members of its own and only serves as a namespace, as in LoginContract.PasswordView.
 */
class LoginContract {
    interface PasswordView : BaseView {
        fun enableLogin()
        fun disableLogin()
        fun toMain()
        fun loadUserInfo(user: UserDto)

    }

    interface CodeView : BaseView {
        fun showCount(count: Int)
        fun showDefCount()
        fun toMain()
        fun enableLogin()
        fun disableLogin()
        fun loadUserInfo(user: UserDto)

    }

    interface RegisterView : BaseView {
        fun showCount(count: Int)
        fun showDefCount()
        fun enableNext()
        fun disableNext()
        fun toLogin()
        fun replaceRegBtn()
    }

    interface ResetView : BaseView {
        fun showCount(count: Int)
        fun showDefCount()
        fun enableNext()
        fun disableNext()
        fun toLogin()
        fun replaceResetBtn()
    }

}
