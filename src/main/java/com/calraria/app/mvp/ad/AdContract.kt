/*
 * Declares the ad view contract AdView, which adds nothing to BaseView.
 */
package com.calraria.app.mvp.ad

import com.calraria.architecture.mvp.BaseView

class AdContract  {
    interface AdView :
        BaseView

}
