/*
 * Drives the debate-creation screen on top of CreatePostPresenter. The properties write the pro
 * and opposing viewpoints and the vote times into shared state, the observers registered in init
 * push derived text to CreateDebateView, and publish checks those fields before showing progress.
 */
package com.calraria.app.mvp.home.publish

import com.calraria.app.repo.impl.DetailRepoImpl
import com.calraria.app.repo.impl.PostRepoImpl
import com.calraria.app.repo.impl.UploadRepoImpl
import com.calraria.architecture.extensions.toVoteDate
import javax.inject.Inject

class CreateDebatePresenter @Inject constructor(
    repo: PostRepoImpl,
    uploadRepo: UploadRepoImpl,
    detailRepo: DetailRepoImpl
) : CreatePostPresenter<CreatePostContract.CreateDebateView>(repo, uploadRepo, detailRepo) {

    /**
     * Each setter replaces state with a copy through setState, and each getter reads the current
     * state. A vote time of 0 counts as unset when publishing.
     */
    var proViewPoint: String
        get() = state.proViewPoint
        set(value) = setState { it.copy(proViewPoint = value) }

    var opViewPoint: String
        get() = state.opViewPoint
        set(value) = setState { it.copy(opViewPoint = value) }

    var voteStartTime: Long
        get() = state.voteStartTime
        set(value) = setState { it.copy(voteStartTime = value) }

    var voteEndTime: Long
        get() = state.voteEndTime
        set(value) = setState { it.copy(voteEndTime = value) }

    init {
        // Both time observers rebuild the whole range. The changed bound comes from the callback
        // and the other from current state, so a new voteStartTime is formatted with toVoteDate
        // and joined to the stored end by a hyphen.
        observeSubState({ it.voteStartTime }, {
            mView?.setTimeScope("${it.toVoteDate()}-${voteEndTime.toVoteDate()}")
        })
        observeSubState({ it.voteEndTime }, {
            mView?.setTimeScope("${voteStartTime.toVoteDate()}-${it.toVoteDate()}")
        })
        // Viewpoint text follows the clone fields, which the proViewPoint and opViewPoint setters
        // leave unchanged in their copied state.
        observeSubState({ it.proViewPointClone }, {
            mView?.setProViewpoint(it)
        })
        observeSubState({ it.opViewPointClone }, {
            mView?.setOpViewpoint(it)
        })
    }

    override fun saveDraft() {
        safeRun {
        }
    }

    override fun publish() {
        // Checks run in order: pro viewpoint, opposing viewpoint, then both times. The first
        // failure toasts a prompt and leaves safeRun, so voteStartTime 5000 with voteEndTime 0
        // stops at the third check.
        safeRun {
            if (proViewPoint.isEmpty()) {
                mView?.showToast("请设置正方观点")
                return@safeRun
            }
            if (opViewPoint.isEmpty()) {
                mView?.showToast("请设置反方观点")
                return@safeRun
            }
            if (voteStartTime == 0L || voteEndTime == 0L) {
                mView?.showToast("请设置起始、结束时间")
                return@safeRun
            }
            mView?.showProgress()
        }
    }
}
