/*
 * Defines the splash MVP contract: the View offers the guide, main and login navigation targets
 * plus a version callback, and Presenter binds BasePresenter to Splash and this View.
 */
package com.calraria.app.mvp.splash

import com.calraria.architecture.mvp.BasePresenter
import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.main.Main
import com.calraria.domin.entity.splash.Splash

class SplashContract {



    interface View : BaseView {

        fun toLogin()

        fun version(main: Main? = null)

        fun toMain()


        fun toGuide()
    }

    interface Presenter : BasePresenter<Splash, View>
}
