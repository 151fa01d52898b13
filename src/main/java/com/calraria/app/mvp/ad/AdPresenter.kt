/*
 * Presenter for the ad view. It keeps the injected SearchServiceRepoImpl in repo.
 */
package com.calraria.app.mvp.ad

import android.os.Bundle
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.SearchServiceRepoImpl
import com.calraria.domin.entity.ad.Advert
import javax.inject.Inject

class AdPresenter @Inject constructor(repo: SearchServiceRepoImpl) :
    BasePresenterImpl<Advert, AdContract.AdView>() {

    val repo: SearchServiceRepoImpl
    /**
     * Returns a fresh Advert whatever params holds.
     */
    override fun initPageState(params: Bundle?): Advert {
        return Advert();
    }

    init {
        this.repo = repo
    }
}
