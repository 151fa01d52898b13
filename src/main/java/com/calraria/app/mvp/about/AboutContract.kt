/*
 * View contract for both about screens; adds nothing beyond BaseView.
 */
package com.calraria.app.mvp.about

import com.calraria.architecture.mvp.BaseView

class AboutContract {
    interface View : BaseView {}
}
