/*
 * Loads a course's video list for the video view. getCourseVideoList runs the repository call
 * through asyncAssign, ties the subscription to this presenter's lifecycle with AutoDispose, and
 * hands each result to the view together with the order id it was requested for. The page state is
 * an empty StubInfo.
 */
package com.calraria.app.mvp.video

import android.os.Bundle
import com.calraria.app.dto.CourseVideoDto
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.VideoRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.StubInfo
import com.uber.autodispose.AutoDispose
import javax.inject.Inject

class VideoPresenter @Inject constructor(val repo: VideoRepoImpl):BasePresenterImpl<StubInfo, VideoContract.VideoView>(){
    override fun initPageState(params: Bundle?): StubInfo = StubInfo()

    fun getLiveDetail(id: Int) {

    }

    fun getCourseVideoList(orderId:Int){
        asyncAssign(repo.getCourseVideoList(orderId))
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(object : CompletionObserver<CourseVideoDto>(){
                    override fun onDone() {
                        mView?.hideRefreshing()
                    }

                    override fun onNext(t: CourseVideoDto) {
                        mView?.loadItem(orderId,t)
                    }

                    // Both the error path and onDone hide the refreshing indicator; an error with
                    // no message is passed to the view as an empty string.
                    override fun onError(t: Throwable) {
                        mView?.apply {
                            error(t.message?:"")
                        }
                        mView?.hideRefreshing()
                    }

                })
    }
}
