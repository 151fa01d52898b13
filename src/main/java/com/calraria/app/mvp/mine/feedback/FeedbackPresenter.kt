/*
 * Runs the feedback screen's network work: submitting feedback, rating a reply and uploading an
 * image. Each call takes a repository stream through asyncAssign, binds it to this presenter's
 * lifecycle with AutoDispose, and reports back through the nullable mView. The only state kept is
 * the cameraPath string, which the activity reads after a camera capture.
 */
package com.calraria.app.mvp.mine.feedback

import android.os.Bundle
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.MineRepoImpl
import com.calraria.app.repo.impl.UploadRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.StubInfo
import com.uber.autodispose.AutoDispose
import java.io.File
import javax.inject.Inject

class FeedbackPresenter @Inject constructor(
    val repo: MineRepoImpl,
    val uploadRepo: UploadRepoImpl
) : BasePresenterImpl<StubInfo, FeedbackContract.View>() {
    var cameraPath: String = ""

    /**
     * Ignores params and always returns a fresh StubInfo.
     */
    override fun initPageState(params: Bundle?): StubInfo {
        return StubInfo()
    }

    fun submitFeedback(appealType: Int, reason: String, imgList: String) {
        // The progress shown here is dismissed in onDone. The false-result and error paths call
        // onDone themselves before reporting.
        mView?.showProgress()
        repo.submitFeedback(appealType, reason, imgList)
            .asyncAssign()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(object : CompletionObserver<Boolean>() {
                override fun onDone() {
                    mView?.dismissProgress()
                }

                override fun onNext(t: Boolean) {
                    // A false result counts as failure: progress is dismissed and an error message
                    // is shown. True hands control to the view's submit callback.
                    if (t) {
                        mView?.submitFeedback()
                    } else {
                        onDone()
                        mView?.error("反馈失败")
                    }
                }

                override fun onError(t: Throwable) {
                    onDone()
                }
            })
    }

    fun replyFeedback(id: Int, satisfaction: String) {
        repo.replyFeedback(id, satisfaction)
            .asyncAssign()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(object : CompletionObserver<Boolean>() {
                override fun onDone() {
                    mView?.hideRefreshing()
                }

                override fun onNext(t: Boolean) {
                    if (t) {
                        mView?.replyFeedbackSuccess(id,satisfaction)
                    }
                }

                // Errors only stop the refresh indicator; the view gets no reply callback and no
                // message.
                override fun onError(t: Throwable) {
                    onDone()
                }
            })
    }

    fun uploadImg(path: String) {
        // The file is uploaded under its own name. The local path is passed back on success so the
        // page can pair it with the returned URL.
        uploadRepo.uploadImg(File(path).name, File(path))
            .asyncAssign()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(object : CompletionObserver<String>() {
                override fun onDone() {
                    mView?.hideRefreshing()
                }

                override fun onNext(t: String) {
                    mView?.upLoadFileSuccess(path, t)
                }

                override fun onError(t: Throwable) {
                    onDone()
                    // The error message includes the local path, so the failed image can be
                    // identified.
                    mView?.error("上传失败 $path")
                }
            })
    }
}
