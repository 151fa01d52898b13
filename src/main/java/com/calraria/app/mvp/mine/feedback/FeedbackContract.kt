/*
 * Declares the callbacks the presenter uses to push results to the feedback screen: list data,
 * upload and reply outcomes, and submit success.
 */
package com.calraria.app.mvp.mine.feedback

import com.calraria.app.dto.FeedbackDto
import com.calraria.architecture.mvp.BaseView

class FeedbackContract {
    interface View : BaseView {

        fun loadDatas(data: MutableList<FeedbackDto>)

        fun upLoadFileSuccess(path: String, qiniuUrl: String)

        fun replyFeedbackSuccess(id: Int, satisfaction: String)

        fun submitFeedback()
    }
}
