/*
 * Presenter for the live-class view: it holds the live repository and gives each page a fresh,
 * empty SchoolFrame state, and it adds no loading methods of its own.
 */
package com.calraria.app.mvp.school

import android.os.Bundle
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.SchoolLiveRepoImpl
import com.calraria.domin.entity.school.SchoolFrame
import javax.inject.Inject

class SchoolLiveFramePresenter @Inject constructor(
        val repo: SchoolLiveRepoImpl
) : BasePresenterImpl<SchoolFrame, SchoolContract.SchoolLiveView>() {

    override fun initPageState(params: Bundle?): SchoolFrame {
        return SchoolFrame()
    }
}
