/*
 * Fetches one page of service evaluations from the repository and passes the list to the view's
 * loadItems. Two methods choose between the plain and the package endpoint and otherwise do the
 * same thing. Each runs the request through asyncAssign and ties the subscription to this
 * presenter with autoDispose. Each turns a failure into an empty list, so the view still gets a
 * callback that ends its refresh or load-more state.
 */
package com.calraria.app.mvp.service

import android.os.Bundle
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.mvp.service.model.RecomEvaluate
import com.calraria.app.repo.impl.ServiceRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.subcribers.CompletionObserver
import com.uber.autodispose.autoDispose
import javax.inject.Inject

class ServiceEvalPresenter @Inject constructor(val repo: ServiceRepoImpl) : BasePresenterImpl<ServiceEval, ServiceEvalContract.View>() {

    // 初始化参数
    override fun initPageState(params: Bundle?): ServiceEval {
        return ServiceEval()
    }


    fun serviceEvalListObservable(serviceId:Int, page:Int) {
        // autoDispose(this) binds the subscription to this presenter's lifecycle, so a response
        // that arrives after that scope ends is not passed to the view.
        repo.servicesEvalList(serviceId,page).asyncAssign()
            .autoDispose(this)
            .subscribe(object : CompletionObserver<List<RecomEvaluate>>() {
                // On a failure the empty list makes the activity stop loading. On page 1 it shows
                // the empty view; on later pages it marks that there is no more data.
                override fun onError(t: Throwable) {
                    // The base observer's error handling runs first, then the view is told about
                    // an empty page.
                    super.onError(t)
                    mView?.loadItems(emptyList())
                }


                override fun onNext(t: List<RecomEvaluate>) {
                   mView?.loadItems(t)
                }

            })
    }


    /**
     * Works the same way as serviceEvalListObservable but calls the package endpoint. page is
     * passed through unchanged, so the caller keeps count of pages.
     */
    fun getServiceEvalList4Package(serviceId: Int, page: Int) {
        repo.getEervicesEvalList4Package(serviceId,page).asyncAssign()
            .autoDispose(this)
            .subscribe(object : CompletionObserver<List<RecomEvaluate>>() {
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mView?.loadItems(emptyList())
                }


                override fun onNext(t: List<RecomEvaluate>) {
                    mView?.loadItems(t)
                }

            })
    }
}
