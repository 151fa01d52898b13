/*
 * Keeps the poll options as a list inside PollOption state. Each edit copies the list, changes the
 * copy and stores it through setState. The observer registered at construction then shows or hides
 * OK and pushes the new list to the view.
 */
package com.calraria.app.mvp.home.publish

import android.os.Bundle

import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.domin.entity.publish.PollOption

import javax.inject.Inject

class PollOptionsPresenter @Inject constructor() : BasePresenterImpl<PollOption, CreatePostContract.PollOptionView>() {

    init {
        observeSubState(
            { it.options },
            {
                if (it.isEmpty()) mView?.hideOk() else mView?.showOk()
                mView?.refreshItems(it)
            }
        )
    }

    var options
        get() = state.options
        set(value) = setState {
            it.copy(options = value)
        }

    override fun initPageState(params: Bundle?): PollOption {
        // A missing bundle or key starts the editor with no options.
        val options = params?.getStringArrayList("PARAM_POLL_OPTIONS") ?: emptyList()
        return PollOption(options = options)
    }

    fun deleteItem(idx: Int) = safeRun {
        val temp = options.toMutableList()
        temp.removeAt(idx)
        options = temp
    }

    fun updateItem(idx: Int, option: String) = safeRun {
        val temp = options.toMutableList()
        temp[idx] = option
        options = temp
    }

    fun newItem() = safeRun {
        // With ten options already present, the add request is refused with a toast, capping the
        // list at ten.
        if (options.size == 10) {
            mView?.showToast("最多支持10个选项")
            return@safeRun
        }
        val temp = options.toMutableList()
        temp.add("")
        options = temp
    }
}
