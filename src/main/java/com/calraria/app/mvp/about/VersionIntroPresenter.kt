/*
 * Presenter shared by both about screens; it only supplies a fresh, empty About, ignoring params.
 */
package com.calraria.app.mvp.about

import android.os.Bundle
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.domin.entity.about.About
import javax.inject.Inject

class VersionIntroPresenter @Inject constructor() : BasePresenterImpl<About, AboutContract.View>() {
    override fun initPageState(params: Bundle?): About {
        return About()
    }
}
