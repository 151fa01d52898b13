/*
 * Presenter for the comment view, whose page state is an empty StubInfo. Image uploads go through
 * the upload repository, and each result is reported to the view keyed by the local file path.
 */
package com.calraria.app.mvp.home.dialog

import android.os.Bundle
import com.calraria.app.dto.RichSectionDto
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.DetailRepoImpl
import com.calraria.app.repo.impl.ExamRepoImpl
import com.calraria.app.repo.impl.UploadRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.detail.ReplyItem
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import java.io.File
import javax.inject.Inject

class CommentPresenter @Inject constructor(val repo: ExamRepoImpl, val uploadRepo: UploadRepoImpl, val detailRepo: DetailRepoImpl) : BasePresenterImpl<StubInfo, CommentContract.CommentView>() {
    override fun initPageState(params: Bundle?): StubInfo {
        return StubInfo()
    }

    var cameraPath = ""

    fun submitComment(postId: String, stand: ReplyItem.StandPoint? = null, bodySections: List<RichSectionDto>) {
    }

    /**
     * Uploads the file under its last path segment as the name, so /sdcard/a/x.jpg is sent as
     * x.jpg. The subscription is bound to the presenter's scope through AutoDispose, so it is
     * disposed when that scope ends.
     */
    fun uploadImg(path: String) {
        uploadRepo.uploadImg(File(path).name, File(path))
                .asyncAssign()
                .`as`(AutoDispose.autoDisposable<String>(this as ScopeProvider))
                .subscribe(object : CompletionObserver<String>() {
                    override fun onDone() {
                        mView?.upLoadFileFail(path)
                    }

                    // Each emitted string is passed to the view as the uploaded file's URL,
                    // together with the original local path.
                    override fun onNext(t: String) {
                        mView?.upLoadFileSuccess(path, t)
                    }

                    override fun onError(t: Throwable) {
                        onDone()
                    }
                })
    }
}
