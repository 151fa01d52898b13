/*
 * Groups the view interfaces that the publish presenters drive. Presenters are typed by these
 * interfaces, so a presenter for a subtype calls both its own methods and every shared
 * CreatePostView method on one view object.
 */
package com.calraria.app.mvp.home.publish

import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.publish.BlockItem
import com.calraria.domin.entity.publish.VisibilityType

class CreatePostContract {

    @Deprecated("废弃")
    interface SelectBlockView : BaseView {
        fun refreshBlockList(items: List<BlockItem>)

        fun refreshColumnList(items: List<BlockItem>)

        fun setOkValid(valid: Boolean)
    }

    interface VoteMaxChoiceView : BaseView {
        fun showOk()
        fun hideOk()
    }

    interface PollOptionView : BaseView {
        fun showOk()
        fun hideOk()
        fun refreshItems(options: List<String>)
    }

    interface CreatePostView : BaseView {
        fun showTopicImage()
        fun hideTopicImage()
        fun setPicUrl(url: String)
        fun setSubject(content: String)
        fun setContent(content: String)
        fun toDrafts()
        fun toDetail(id: String)
        fun upLoadFileSuccess(localPath: String, key: String)
        fun upLoadFileFail(localPath: String)
        fun setSelectColumnName(name: String)
        fun setPublishBtnValid()
    }

    /**
     * Vote and debate views extend CreatePostView, so an activity implementing either must also
     * answer every shared create-post callback.
     */
    interface CreateVoteView : CreatePostView {
        fun refreshOptions(options: List<String>)
        fun setResultVisibility(code: VisibilityType)
        fun setTimeScope(text: String)
        fun setMaxOptionCount(count: Int)
    }

    interface CreateDebateView : CreatePostView {
        fun setProViewpoint(content: String)
        fun setOpViewpoint(content: String)
        /**
         * Receives already formatted text. CreateDebatePresenter passes both vote times through
         * toVoteDate, joined by a hyphen.
         */
        fun setTimeScope(text: String)
    }
}
