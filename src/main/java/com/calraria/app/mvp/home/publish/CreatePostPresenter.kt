/*
 * Keeps a new or existing post's editing state as one immutable CreatePost, and each property
 * setter replaces it with a setState copy. The init block watches single slices of that state and
 * pushes each change to the view. Changes to subject, cover image or column also re-check whether
 * publishing is allowed. Images are uploaded through the upload repository, either as a subscribed
 * call that reports back per path or as an Observable for subclasses to compose. Saving drafts and
 * publishing are left to subclasses, and the view reacts when saveDraftState or publishState
 * becomes SUCCESS.
 */
package com.calraria.app.mvp.home.publish

import android.net.Uri
import android.os.Bundle

import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.repo.impl.DetailRepoImpl
import com.calraria.app.repo.impl.PostRepoImpl
import com.calraria.app.repo.impl.UploadRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.TriState
import com.calraria.domin.entity.home.PostItem
import com.calraria.domin.entity.publish.BlockItem
import com.calraria.domin.entity.publish.CreatePost
import com.calraria.domin.entity.upload.UploadParam
import com.uber.autodispose.AutoDispose

import io.reactivex.Observable

import java.io.File

abstract class CreatePostPresenter<V : CreatePostContract.CreatePostView>(
    val repo: PostRepoImpl,
    val uploadRepo: UploadRepoImpl,
    val detailRepo: DetailRepoImpl
) : BasePresenterImpl<CreatePost, V>() {

    var cameraPath: String = ""

    // 相机中保存路径
    var cameraUri: Uri
        get() = state.cameraUri
        set(value) = setState { it.copy(cameraUri = value) }

    // 相机获取的路径
    var photoPath: String
        get() = state.photoPath
        set(value) = setState { it.copy(photoPath = value) }

    var photoUrl: String
        get() = state.photoUrl
        set(value) = setState { it.copy(photoUrl = value) }

    val uploadParam: UploadParam
        get() = state.uploadParam

    // 主题
    var subject: String
        get() = state.subject
        set(value) = setState { it.copy(subject = value) }

    // 主要内容
    var bodySections: List<CreatePost.BodySection>
        get() = state.bodySections
        set(value) {
            // Each incoming section whose imgPath matches a current section gets that section's
            // imgUrl, so an image already uploaded keeps its address; the sections are changed in
            // place before the copy.
            setState { current ->
                // 沿用已上传图片的地址
                value.forEach { body ->
                    if (state.bodySections.map { it.imgPath }.contains(body.imgPath)) {
                        // With duplicate paths the first match's url wins; a null url becomes "".
                        body.imgUrl = state.bodySections.firstOrNull {
                            it.imgPath == body.imgPath
                        }?.imgUrl
                                ?: ""
                    }
                }

                // Sections with neither text nor image are dropped, e.g. three sections where one
                // has both fields empty leave two.
                val validSections = value.filter {
                    it.text.isNotEmpty() || it.imgPath.isNotEmpty()
                }

                current.copy(bodySections = validSections)
            }
        }

    // 帖子id
    var postId: String
        get() = state.id
        set(value) = setState { it.copy(id = value) }

    val selectBlockItem: BlockItem
        get() = state.selectColumnInfo.selectBlockItem

    val selectColumn: BlockItem
        get() = state.selectColumnInfo.selectColumn

    // 板块
    var blockItems: List<BlockItem>
        get() = state.blockItems
        set(value) = setState { it.copy(blockItems = value) }


    init {
        observeSubState({ it.subject }) {
            mView?.setPublishBtnValid()
        }

        // The view's subject text is set only from subjectClone, so changing subject alone never
        // writes back to the view.
        observeSubState({ it.subjectClone }) {
            mView?.setSubject(it)
        }

        observeSubState({ it.photoPath }) {
            // 封面图
            mView?.setPublishBtnValid()
        }

        // An empty url skips display but still re-checks publish validity.
        observeSubState({ it.photoUrl }) {
            if (it.isNotEmpty()) {
                // 展示图片
                mView?.setPicUrl(it)
            }

            mView?.setPublishBtnValid()
        }

        observeSubState({ it.selectColumnInfo }) {
            // 选中的板块和栏目
            mView?.setSelectColumnName("${it.selectBlockItem.name}-${it.selectColumn.name}")
            mView?.setPublishBtnValid()
        }

        observeSubState({ it.saveDraftState }) {
            // 保存草稿成功
            when (it) {
                // Only SUCCESS is handled; other states show nothing.
                TriState.SUCCESS -> {
                    mView?.showToast("保存草稿成功")
                }
            }
        }

        observeSubState({ it.publishState }) {
            when (it) {
                TriState.SUCCESS -> {
                    // Navigation uses the postId held in state when the success arrives.
                    mView?.showToast("发帖成功")
                    // 跳转到帖子详情
                    mView?.toDetail(postId)
                }
            }
        }
    }

    override fun initPageState(params: Bundle?): CreatePost {
        // From a passed PostItem only the id is carried over; every other field starts at
        // CreatePost defaults.
        val post = params?.getParcelable<PostItem>("PARAM_POST_ITEM")
        return if (post != null) {
            CreatePost(
                    id = post.id
            )
        } else {
            CreatePost()
        }

    }

    fun reload(showProgress: Boolean = false) {
        safeRun {
        }
    }

    fun uploadImgNew(path: String) {
        // The file name is sent as the upload name, and AutoDispose ties the subscription to this
        // presenter's lifecycle.
        uploadRepo.uploadImg(File(path).name, File(path))
                .asyncAssign()
                .`as`(AutoDispose.autoDisposable<String>(this))
                .subscribe(object : CompletionObserver<String>() {
                    override fun onNext(t: String) {
                        mView?.upLoadFileSuccess(path, t)
                    }


                    // Only an error tells the view upLoadFileFail for this path; completion after
                    // a success does not.
                    override fun onError(t: Throwable) {
                        mView?.upLoadFileFail(path)
                    }
                })
    }

    fun uploadImg(path: String = photoPath): Observable<String> {
        // An empty path emits "" instead of uploading, so callers can combine results without
        // treating a missing image as a special case.
        return if (path.isEmpty()) {
            Observable.just("")
        } else {
            uploadRepo.uploadImg(File(path).name, File(path))
        }
    }

    fun getColumnFromBlock(): BlockItem? {
        // Looks up the selected block in blockItems by id and gives null when the list lacks it.
        return blockItems.firstOrNull { it.id == selectBlockItem.id }
    }

    fun setSelectColumn(block: BlockItem, column: BlockItem) {
        safeRun {
            // Block and column are replaced together in one ColumnInfo, so the selectColumnInfo
            // observer sees a single change.
            setState { it.copy(selectColumnInfo = CreatePost.ColumnInfo(block, column)) }
        }
    }

    abstract fun saveDraft()
    abstract fun publish()
}
