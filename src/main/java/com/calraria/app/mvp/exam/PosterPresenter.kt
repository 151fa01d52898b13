/*
 * Presenter for a poster-sharing screen that keeps a Poster as its page state. initPageState
 * builds that state from the Bundle's paper id and exam type, plus the logged-in user's nickname
 * and avatar. load() then fetches the poster and copies its result figures into the state. The
 * init block pairs four Poster fields with view setters so that state updates reach the view.
 */
package com.calraria.app.mvp.exam

import android.os.Bundle
import com.calraria.app.SiboApp
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.ExamRepoImpl
import com.calraria.app.repo.impl.UserRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.exam.ExamComplete
import com.calraria.domin.entity.exam.Poster
import com.uber.autodispose.AutoDispose
import javax.inject.Inject

class PosterPresenter @Inject constructor(val repo: ExamRepoImpl, val userRepo: UserRepoImpl) :
    BasePresenterImpl<Poster, ExamContract.PosterView>() {
    //生成海报分享的练习id
    val id: String get() = state.id

    val type: ExamComplete.Type get() = state.type

    //昵称
    val name: String get() = state.name

    //头像
    val avatar: String get() = state.avatar

    /**
     * Each observer pairs a field selector with a view call. Because mView is nullable, the call
     * does nothing while no view is attached.
     */
    init {
        observeSubState({ it.posterUrl }, { mView?.setPosterImage(it) })
        observeSubState({ it.total }, { mView?.setTotal(it) })
        observeSubState({ it.correct }, { mView?.setCorrect(it) })
        observeSubState({ it.overRate }, { mView?.setOverRate(it) })
    }

    override fun initPageState(params: Bundle?): Poster {
        val paperId = params?.getString("PARAM_PAPER_ID") ?: ""
        // The elvis fallback applies only when params is null; a Bundle that lacks the key makes
        // getInt return 0 instead.
        val type = params?.getInt("PARAM_EXAM_TYPE")
            ?: ExamComplete.Type.PAPER.value

        //分享的用户
        val userName = SiboApp.userInfo?.nickName ?: ""
        val userAvatar = SiboApp.userInfo?.headImg ?: ""

        return Poster(paperId, ExamComplete.Type.from(type), userName, userAvatar)
    }

    fun load() {
        safeRun {
            mView?.showProgress()
            // The request reads id and type from state, so initPageState must have run first.
            // AutoDispose ties the subscription to this presenter's scope.
            repo.getPoster(id, type).asyncAssign()
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(object : CompletionObserver<Poster>() {
                    override fun onDone() {
                        mView?.dismissProgress()
                    }

                    override fun onNext(poster: Poster) {
                        // copy keeps id, type, name and avatar from the current state and takes
                        // only the four result fields from the response.
                        setState {
                            it.copy(
                                total = poster.total,
                                correct = poster.correct,
                                overRate = poster.overRate,
                                posterUrl = poster.posterUrl
                            )
                        }
                    }
                })
        }
    }


}
