/*
 * An abstract presenter that sends reply, approve and unapprove actions on a comment to the exam
 * repository and reports the outcome through an optional Callback. Each of these three actions
 * follows the same path: the integer ids become strings for the repository call, the stream goes
 * through asyncAssign, and AutoDispose binds the subscription to this presenter's scope. The
 * results are then passed to the callback. Subclasses supply the concrete state and view types.
 */
package com.calraria.app.mvp.exam

import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.mvp.exam.view.Callback
import com.calraria.app.mvp.exam.view.ICommentView
import com.calraria.app.repo.impl.ExamRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.mvp.BaseView
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.StubInfo
import com.uber.autodispose.AutoDispose

abstract class CommentPresenter<STATE : Any, V : BaseView>(val commentRepo: ExamRepoImpl) : BasePresenterImpl<STATE, V>(),
    ICommentView {
    override fun getThreadAllByTID(tId: Int, page: Int, callback: Callback?) {
    }

    override fun submitComment(tId: Int, content: String, callback: Callback?) {
    }

    override fun submitReplyComment(tId: Int, replyId: Int, content: String, callback: Callback?) {
        // The repository takes string ids, so for example tId 12 and replyId 5 are sent as "12"
        // and "5".
        commentRepo.replyUserPlain(tId.toString(), replyId.toString(), content)
            .asyncAssign()
            .`as`(AutoDispose.autoDisposable<StubInfo>(this))
            .subscribe(object : CompletionObserver<StubInfo>() {
                override fun onDone() {
                    // The request still runs when callback is null; its results are simply
                    // dropped.
                    callback?.onDone()
                }

                override fun onNext(t: StubInfo) {
                    callback?.onNext(t)
                }

                override fun onError(t: Throwable) {
                    // Only the message reaches the callback, and it can be null for a throwable
                    // created without one.
                    callback?.onError(t.message)
                }
            })
    }

    override fun approve(tId: Int, replyId: Int, callback: Callback?) {
        // Approve follows the same subscribe-and-forward pattern as submitReplyComment, differing
        // only in the repository call.
        commentRepo.approveReply(tId.toString(), replyId.toString())
            .asyncAssign()
            .`as`(AutoDispose.autoDisposable<StubInfo>(this))
            .subscribe(object : CompletionObserver<StubInfo>() {
                override fun onDone() {
                    callback?.onDone()
                }

                override fun onNext(t: StubInfo) {
                    callback?.onNext(t)
                }

                override fun onError(t: Throwable) {
                    callback?.onError(t.message)
                }
            })
    }

    override fun unApprove(tId: Int, replyId: Int, callback: Callback?) {
        // Unapprove mirrors approve and reports done, each emitted StubInfo, or the error message
        // to the same callback methods.
        commentRepo.unApproveReply(tId.toString(), replyId.toString())
            .asyncAssign()
            .`as`(AutoDispose.autoDisposable<StubInfo>(this))
            .subscribe(object : CompletionObserver<StubInfo>() {
                override fun onDone() {
                    callback?.onDone()
                }

                override fun onNext(t: StubInfo) {
                    callback?.onNext(t)
                }

                override fun onError(t: Throwable) {
                    callback?.onError(t.message)
                }
            })
    }

    override fun tipOff(tId: Int, replyId: Int, callback: Callback?) {
    }

}
