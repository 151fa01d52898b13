/*
 * Declares the view callbacks the binding presenter drives: CommonView receives loaded user info,
 * and BindingView adds binding results, login, phone-existence and SMS-code callbacks.
 */
package com.calraria.app.mvp.binding

import com.calraria.app.dto.UserDto
import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.account.User

class BindingContract {
    interface CommonView : BaseView {
        fun loadUserInfo(user: UserDto)
    }

    interface BindingView : CommonView {
        fun onBindingSuccess(success: Boolean, zbjToken: String, sbToken: String)
        fun onLogin4SB(siboUserInfo: User)
        fun existPhone(exist: Boolean)

        /**获取手机验证码成功*/
        fun obtainSMSCode4SB()
    }
}
