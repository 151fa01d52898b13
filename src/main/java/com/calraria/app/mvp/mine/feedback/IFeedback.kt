/*
 * Defines a page hosted in the feedback pager. attachTo builds the page into its container with
 * the presenter, and the other methods receive image, upload, list and reply events forwarded by
 * the activity.
 */
package com.calraria.app.mvp.mine.feedback

import android.view.ViewGroup
import com.calraria.app.dto.FeedbackDto

interface IFeedback {
    fun attachTo(group: ViewGroup, presenter: FeedbackPresenter)
    fun preloadImage(path: String)
    fun uploadSuccess(path: String, url: String)
    fun uploadFail(path: String, url: String)
    fun initData()
    fun loadDataList(datas: MutableList<FeedbackDto>)

    fun replyFeedbackSuccess(id: Int, satisfaction: String)
}
