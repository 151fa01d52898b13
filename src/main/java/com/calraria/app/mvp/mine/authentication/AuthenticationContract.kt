/*
 * Authentication screen's view contract, adding nothing to BaseView.
 */
package com.calraria.app.mvp.mine.authentication

import com.calraria.architecture.mvp.BaseView

class AuthenticationContract {
    interface View : BaseView
}
