/*
 * Declares the web screen's view contract, which adds nothing to BaseView.
 */
package com.calraria.app.mvp.web

import com.calraria.architecture.mvp.BaseView

class WebContract {
    interface View : BaseView
}
