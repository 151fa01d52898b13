/*
 * Specializes CreatePostPresenter for plain posts. It is built by injection with the post, upload
 * and detail repositories and bound to the base CreatePostView instead of a subtype.
 */
package com.calraria.app.mvp.home.publish

import com.calraria.app.repo.impl.DetailRepoImpl
import com.calraria.app.repo.impl.PostRepoImpl
import com.calraria.app.repo.impl.UploadRepoImpl
import javax.inject.Inject

class CreatePlainPresenter @Inject constructor(
    repo: PostRepoImpl,
    uploadRepo: UploadRepoImpl,
    detailRepo: DetailRepoImpl
) : CreatePostPresenter<CreatePostContract.CreatePostView>(repo, uploadRepo, detailRepo) {

    override fun saveDraft() {
        safeRun {
        }
    }

    override fun publish() {
        safeRun {
        }
    }
}
