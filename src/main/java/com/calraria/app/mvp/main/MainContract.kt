/*
 * Declares how the main screen and its presenter work together: View lists the callbacks for
 * update dialogs, download progress, a modal image and coupons, and Presenter ties BasePresenter
 * to the Main page state.
 */
package com.calraria.app.mvp.main

import com.calraria.app.dto.GetActivityLinkDto
import com.calraria.app.dto.LoginPlatformCouponDto
import com.calraria.app.dto.ModalImgDto
import com.calraria.architecture.mvp.BasePresenter
import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.main.Main

class MainContract {
    interface View : BaseView {
        fun showForceUpdate(main: Main? = null)
        fun showOptionalUpdate(main: Main? = null)
        fun updateProgress(main: Main? = null)
        fun version(main: Main? = null)
        /**
         * This overload takes a whole-number percent, and MainPresenter calls it with download
         * progress.
         */
        fun updateProgress(progress: Int)
        fun downloadDone(main: Main? = null)
        fun showModalImg(modalImgDto: ModalImgDto)
        fun showShareCoupon(data: GetActivityLinkDto)
        fun showPlatformCoupon(data: LoginPlatformCouponDto)
    }

    interface Presenter : BasePresenter<Main, View>
}
