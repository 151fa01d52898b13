/*
 * Loads one page of collected papers or questions, or of collected service goods, and hands the
 * list to the attached view. Each loader takes a repository stream and applies asyncAssign. It
 * then binds the stream to this presenter with AutoDispose and subscribes with a
 * CompletionObserver. Lists reach the view only when it is a PostsView, and errors go to the same
 * onDone that hides the refresh indicator.
 */
package com.calraria.app.mvp.mine.collect

import android.os.Bundle

import com.calraria.app.dto.CollectGoodsDto
import com.calraria.app.dto.CollectPaperQuestionDto
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.DetailRepoImpl
import com.calraria.app.repo.impl.ExamRepoImpl
import com.calraria.app.repo.impl.PostRepoImpl
import com.calraria.app.repo.impl.ServiceRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.StubInfo
import com.uber.autodispose.AutoDispose

import javax.inject.Inject

/**
 * Each loader casts mView to a PostsView of its own item type, so T does not limit which loader
 * can be called.
 */
class MyCollectFragmentPresenter<T> @Inject constructor(
    val repo: DetailRepoImpl,
    val posts: PostRepoImpl,
    val examRepo: ExamRepoImpl,
    val serviceRepo: ServiceRepoImpl
) : BasePresenterImpl<StubInfo, MyCollectContract.PostsView<T>>() {

    override fun initPageState(params: Bundle?): StubInfo {
        return StubInfo()
    }

    // 试卷、真题 集合
    fun getPaperOrQuestionList(page: Int, collectType: Int) {
        examRepo.getPaperOrQuestionList(page, collectType)
            .asyncAssign()
            .`as`(AutoDispose.autoDisposable<List<CollectPaperQuestionDto>>(this))
            .subscribe(object : CompletionObserver<List<CollectPaperQuestionDto>>() {
                override fun onNext(t: List<CollectPaperQuestionDto>) {
                    (mView as? MyCollectContract.PostsView<CollectPaperQuestionDto>)
                        ?.apply {
                            this.loadItem(t)
                        }
                }

                override fun onDone() {
                    mView?.hideRefreshing()
                }

                override fun onError(t: Throwable) {
                    // Errors are not shown to the view; they only stop the refresh indicator, as
                    // completion does.
                    onDone()
                }

            })

    }

    // 留学服务集合
    fun getCollectGoodsList(page: Int) {
        serviceRepo.getCollectGoodsList(page)
            .asyncAssign()
            .`as`(AutoDispose.autoDisposable<List<CollectGoodsDto>>(this))
            .subscribe(object : CompletionObserver<List<CollectGoodsDto>>() {
                override fun onNext(t: List<CollectGoodsDto>) {
                    (mView as? MyCollectContract.PostsView<CollectGoodsDto>)
                        ?.apply {
                            this.loadItem(t)
                        }
                }

                override fun onDone() {
                    mView?.hideRefreshing()
                }

                override fun onError(t: Throwable) {
                    onDone()
                }

            })

    }

}
