/*
 * Callbacks a comment view receives when a comment is sent or when an image upload succeeds or
 * fails.
 */
package com.calraria.app.mvp.home.dialog

import com.calraria.architecture.mvp.BaseView

class CommentContract {
    interface CommentView : BaseView {
        fun commentSuccess()
        fun upLoadFileSuccess(path: String, qiniuUrl: String)
        fun upLoadFileFail(path: String)
    }
}
