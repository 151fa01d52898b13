/*
 * Holds the vote's maximum-choice value, starting from PARAM_VOTE_MAX_CHOICE in the launch Bundle,
 * or 0 when that key or the Bundle is missing.
 */
package com.calraria.app.mvp.home.publish

import android.os.Bundle

import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.domin.entity.publish.VoteMaxChoice

import javax.inject.Inject

class VoteMaxChoicePresenter @Inject constructor() :
    BasePresenterImpl<VoteMaxChoice, CreatePostContract.VoteMaxChoiceView>() {
    var maxChoice: Int
        get() = state.maxChoice
        set(value) = setState { it.copy(maxChoice = value) }

    override fun initPageState(params: Bundle?): VoteMaxChoice {
        return VoteMaxChoice(params?.getInt("PARAM_VOTE_MAX_CHOICE", 0)?: 0)
    }
}
