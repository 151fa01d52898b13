/*
 * Serves the tab fragments as a presenter with no requests; every page state it gives is a new,
 * empty Live.
 */
package com.calraria.app.mvp.live

import android.os.Bundle
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.domin.entity.live.Live
import javax.inject.Inject

class LiveDetailNullPresenter<T> @Inject constructor(): BasePresenterImpl<Live, LiveDetailContract.View<T>>() {
    override fun initPageState(params: Bundle?): Live {
        return Live()
    }

}
