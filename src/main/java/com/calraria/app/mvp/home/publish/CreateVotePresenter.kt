/*
 * Keeps the vote's settings (maximum choices, option list, result visibility and end time) in the
 * shared presenter state, reading each from state and writing each through setState. The init
 * block registers one observer per field to push changes to the view. Option edits copy the
 * current list, change the copy and assign it back.
 */
package com.calraria.app.mvp.home.publish

import com.calraria.app.repo.impl.DetailRepoImpl
import com.calraria.app.repo.impl.PostRepoImpl
import com.calraria.app.repo.impl.UploadRepoImpl
import com.calraria.architecture.extensions.toVoteDate
import com.calraria.domin.entity.publish.CreatePost
import com.calraria.domin.entity.publish.VisibilityType
import javax.inject.Inject

/**
 * 发布投票的 Presenter
 */
class CreateVotePresenter @Inject constructor(
    repo: PostRepoImpl,
    uploadRepo: UploadRepoImpl,
    detailRepo: DetailRepoImpl
) : CreatePostPresenter<CreatePostContract.CreateVoteView>(
    repo, uploadRepo, detailRepo
) {
    var maxChoice: Int
        get() = state.maxChoice
        set(value) = setState { it.copy(maxChoice = value) }

    var pollOptions: List<String>
        get() = state.pollOptions
        set(value) = setState { it.copy(pollOptions = value) }

    var resultVisibility: VisibilityType
        get() = state.resultVisibility
        set(value) = setState { it.copy(resultVisibility = value) }

    var voteEndTime: Long
        get() = state.voteEndTime
        set(value) = setState { it.copy(voteEndTime = value) }

    init {
        // Each observer maps one state field to its view call; while mView is null the update is
        // skipped.
        observeSubState({ it.maxChoice }) { mView?.setMaxOptionCount(it) }
        observeSubState({ it.pollOptions }) { mView?.refreshOptions(it) }
        observeSubState({ it.resultVisibility }) { mView?.setResultVisibility(it) }
        observeSubState({ it.voteEndTime }) { mView?.setTimeScope(it.toVoteDate().toString()) }
    }

    override fun saveDraft() {
        safeRun {
        }
    }

    override fun publish() {
        safeRun {
        }
    }

    // 以下为投票特有的内容

    fun deleteOption(idx: Int) {
        safeRun {
            val list = pollOptions.toMutableList().apply { removeAt(idx) }
            pollOptions = list
        }
    }

    fun moveUp(idx: Int) {
        safeRun {
            // The first option cannot move up. For example, moving index 2 of [A, B, C] gives [A,
            // C, B].
            if (idx == 0) return@safeRun
            val list = pollOptions.toMutableList().apply {
                val t = removeAt(idx)
                add(idx - 1, t)
            }
            pollOptions = list
        }
    }

    fun moveDown(idx: Int) {
        safeRun {
            // The last option, at index size - 1, cannot move down, so the list stays unchanged.
            if (idx == pollOptions.size - 1) return@safeRun
            val list = pollOptions.toMutableList().apply {
                val t = removeAt(idx)
                add(idx + 1, t)
            }
            pollOptions = list
        }
    }
}
