/*
 * Presenter for the help screen that only supplies an empty StubInfo as page state. It holds the
 * injected repository but makes no calls on it.
 */
package com.calraria.app.mvp.mine

import android.os.Bundle
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.MineRepoImpl
import com.calraria.domin.entity.StubInfo
import javax.inject.Inject

class HelpPresenter @Inject constructor(val mineRepoImpl: MineRepoImpl)
    : BasePresenterImpl<StubInfo, HelpContract.View>() {
    override fun initPageState(params: Bundle?): StubInfo {
        return StubInfo()
    }
}
