/*
 * Drives the "mine" screen by holding a Mine state, which starts empty from initPageState and is
 * read through the name, phone, plans and initial getters. Each action method calls one repository
 * and subscribes to its Rx stream with autoDispose(this), so the subscription is tied to this
 * presenter's scope. Results go to the nullable view, so calls are skipped when no view is
 * attached. reloadPlan copies the fetched exam portal into state, and updateRecommendPlan and
 * delPlan call reloadPlan after success so the plans refresh after a change.
 */
package com.calraria.app.mvp.mine

import android.os.Bundle
import com.calraria.app.SiboApp
import com.calraria.app.dto.EvaluateCouponDto
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.ExamRepoImpl
import com.calraria.app.repo.impl.MineRepoImpl
import com.calraria.app.repo.impl.NewAccountRepoImpl
import com.calraria.app.repo.impl.OrderInfoRepoImpl
import com.calraria.app.repo.impl.OrderListRepoImpl
import com.calraria.app.repo.impl.UserRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.exam.ExamPortal
import com.calraria.domin.entity.mine.Mine
import com.calraria.domin.entity.order.OrderStateItem
import com.uber.autodispose.autoDispose
import javax.inject.Inject

class MinePresenter @Inject constructor(
    val repo: MineRepoImpl,
    val userRepo: UserRepoImpl,
    val orderListRepo: OrderListRepoImpl,
    val orderInfoRepo: OrderInfoRepoImpl,
    val newRepo: NewAccountRepoImpl,
    val examRepo: ExamRepoImpl
) : BasePresenterImpl<Mine, MineContract.View>() {

    init {
        // The selector picks plans out of state, and the callback hands that list to the view's
        // setPlans.
        observeSubState({ it.plans }) { mView?.setPlans(it) }
    }

    override fun initPageState(params: Bundle?): Mine {
        return Mine()
    }

    val initial: Boolean
        get() = state.initial

    val name: String get() = state.user.name

    val phone: String get() = state.user.phone

    val plans: List<ExamPortal.Plan> get() = state.plans

    fun reload() {
        safeRun {
                // The fetched user info is stored app-wide through SiboApp, not in this
                // presenter's state, and the empty onFail ignores failures.
                newRepo.getMyUserInfo(onSuccess = { SiboApp.setUserInfo(it) }, onFail = {})
        }
    }

    fun orderStates() {
        orderListRepo.orderStates()
            .asyncAssign()
            .autoDispose(this)
            .subscribe(object : CompletionObserver<List<OrderStateItem>>() {
                override fun onDone() {

                }

                override fun onNext(t: List<OrderStateItem>) {
                    mView?.loadOrderStates(t)
                }

                override fun onError(t: Throwable) {
                    // On error the view receives an empty list, so the order-state display is
                    // cleared rather than left showing old data.
                    mView?.loadOrderStates(listOf())
                }

            })
    }

    /**
     * keepBlocks defaults to true, which selects loadExamPortalKeepBlocks; passing false uses
     * loadExamPortal instead.
     */
    fun reloadPlan(keepBlocks: Boolean = true) {
        safeRun {
            val observable = if (keepBlocks) {
                examRepo.loadExamPortalKeepBlocks()
            } else {
                examRepo.loadExamPortal()
            }
            observable.asyncAssign()
                .autoDispose(this)
                .subscribe(object : CompletionObserver<ExamPortal>() {
                    override fun onDone() {

                    }

                    override fun onNext(t: ExamPortal) {
                        // copy keeps the other Mine fields, such as user, while replacing the
                        // portal fields and setting initial to false, so initial reads false after
                        // the first successful load.
                        setState {
                            it.copy(
                                initial = false,
                                examName = t.examName,
                                surplusCount = t.surplusCount,
                                blocks = t.blocks,
                                tags = t.tags,
                                randomTags = t.randomTags,
                                plans = t.plans
                            )
                        }
                    }

                })
        }
    }

    fun updateRecommendPlan(id: String, recommendId: String, startTime: Long) {
        safeRun {
            // The progress shown here is dismissed in onDone, and onNext reloads the plans with
            // the default keepBlocks of true.
            mView?.showProgress()
            examRepo.updateRecommend(id, recommendId, startTime)
                .asyncAssign()
                .autoDispose(this)
                .subscribe(object : CompletionObserver<StubInfo>() {
                    override fun onDone() {
                        mView?.dismissProgress()
                    }

                    override fun onNext(t: StubInfo) {
                        reloadPlan()
                    }
                })
        }
    }

    fun delPlan(puId: Int) {
        examRepo.deleteStudyPlanInfo(id = puId)
            .asyncAssign()
            .autoDispose(this)
            .subscribe(object : CompletionObserver<StubInfo>() {
                override fun onDone() {
                    // The refreshing indicator is hidden when the delete stream finishes.
                    mView?.hideRefreshing()
                }

                override fun onNext(t: StubInfo) {
                    // A successful delete reloads the portal, so the new plans list reaches the
                    // view through the observer set up in init.
                    reloadPlan()
                }
            })
    }

    fun getEvaluateCoupon() {
        orderInfoRepo.getEvaluateCoupon()
            .asyncAssign()
            .autoDispose(this)
            .subscribe(object : CompletionObserver<EvaluateCouponDto>() {
                override fun onDone() {
                    mView?.hideRefreshing()
                }

                override fun onNext(t: EvaluateCouponDto) {
                    // The coupon data goes straight to the view and is not kept in state.
                    mView?.loadEvaluateData(t)
                }
            })
    }


}
