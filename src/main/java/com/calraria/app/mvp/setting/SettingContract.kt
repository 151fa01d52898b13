/*
 * Declares the callbacks SettingPresenter makes on its view: user info, nickname update result and
 * going to login.
 */
package com.calraria.app.mvp.setting

import com.calraria.app.dto.UserDto
import com.calraria.architecture.mvp.BaseView

class SettingContract {
    interface SettingView : BaseView {
        fun loadUserInfo(user: UserDto)
        fun updateNickSuccess(success: Boolean)
        fun toLogin()
    }
}
