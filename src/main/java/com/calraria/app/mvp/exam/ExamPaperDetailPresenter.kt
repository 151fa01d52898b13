/*
 * Loads one exam paper's detail and adds it to or removes it from the user's collection, handing
 * each result to the bound PaperDetailView. Each request is a repository stream passed through
 * asyncAssign and tied to this presenter with AutoDispose. On success the view gets the data. On
 * completion or error the view's hideRefreshing is called, so the indicator is cleared either way.
 */
package com.calraria.app.mvp.exam

import android.os.Bundle
import com.calraria.app.dto.FavorDto
import com.calraria.app.dto.PaperDetailDto
import com.calraria.app.repo.impl.ExamRepoImpl
import com.calraria.app.repo.impl.PostRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.subcribers.CompletionObserver
import com.uber.autodispose.AutoDispose
import javax.inject.Inject

class ExamPaperDetailPresenter @Inject constructor(val repo: ExamRepoImpl,val postRepo:PostRepoImpl) : CommentPresenter<PaperDetailDto, ExamContract.PaperDetailView>(repo) {
    /**
     * The starting page state is an empty PaperDetailDto, which is filled only when
     * getExamPaperDetail delivers.
     */
    override fun initPageState(params: Bundle?): PaperDetailDto {
        return PaperDetailDto()
    }

    /**
     * isRefreshComment plays no part in the request; it is only forwarded unchanged to
     * loadPaperDetail.
     */
    fun getExamPaperDetail(eid: Int?,trueTopicType:Int?=null, isRefreshComment: Boolean) {
        repo.getExamPaperDetail(eid,trueTopicType)
                .asyncAssign()
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(object : CompletionObserver<PaperDetailDto>() {
                    override fun onNext(t: PaperDetailDto) {
                        mView?.loadPaperDetail(t, isRefreshComment)
                    }

                    override fun onDone() {
                        mView?.hideRefreshing()
                    }

                    override fun onError(t: Throwable) {
                        mView?.hideRefreshing()
                    }

                })
    }



    /**
     * Shows progress, then adds id with the fixed second argument 2. loadFavor(true) is sent only
     * after the repository emits, so the view's favor state follows the result, not the tap.
     */
    fun favor(id: Int) {
        mView?.showProgress()
        repo.sendMyCollect(id, 2)
                .asyncAssign()
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(object : CompletionObserver<FavorDto>() {
                    override fun onNext(t: FavorDto) {
                        mView?.loadFavor(true)
                    }

                    override fun onDone() {
                        mView?.hideRefreshing()
                    }

                    override fun onError(t: Throwable) {
                        mView?.hideRefreshing()
                    }

                })

    }

    /**
     * Mirrors favor, with the same second argument 2, and sends loadFavor(false) on success.
     */
    fun unFavor(id: Int) {
        mView?.showProgress()
        repo.removeMyCollect(id, 2)
            .asyncAssign()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(object : CompletionObserver<FavorDto>() {
                override fun onNext(t: FavorDto) {
                    mView?.loadFavor(false)
                }

                override fun onDone() {
                    mView?.hideRefreshing()
                }

                override fun onError(t: Throwable) {
                    mView?.hideRefreshing()
                }

            })

    }

}
