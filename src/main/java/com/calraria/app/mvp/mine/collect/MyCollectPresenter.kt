/*
 * Injected presenter for the collection screen that holds a MineRepoImpl and a View<String>. Its
 * page state always starts as a new StubInfo, whatever Bundle is passed in.
 */
package com.calraria.app.mvp.mine.collect

import android.os.Bundle
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.MineRepoImpl
import com.calraria.domin.entity.StubInfo
import javax.inject.Inject

class MyCollectPresenter @Inject constructor(val repo: MineRepoImpl) : BasePresenterImpl<StubInfo, MyCollectContract.View<String>>() {

    // Currently a no-op.
    fun orderStates() {
    }

    // Currently a no-op.
    fun del(collectType: Int, ids: String) {
    }

    override fun initPageState(params: Bundle?): StubInfo = StubInfo()
}
