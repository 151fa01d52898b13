/*
 * The shared base screen for publishing a post: it collects block and column, subject, body text
 * and body pictures, and builds the publish request itself. Text watchers push the subject into
 * the presenter and rerun updateBody on each edit. updateBody builds new bodySections from the
 * text and bodyImages, so it has to run again whenever that list changes. Each added picture is
 * uploaded straight away, and upLoadFileSuccess writes its URL into the presenter's section with
 * the same path. publish reads the vote or debate fields by checking which presenter type is
 * present, so a subclass supplies only its presenter and its own views.
 */
package com.calraria.app.mvp.home.publish

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.calraria.app.R
import com.calraria.app.SiboApp
import com.calraria.app.dto.BlockCategoryDto
import com.calraria.app.dto.RichSectionDto
import com.calraria.app.mvp.ICommonDataController
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.home.BBSDataController
import com.calraria.app.mvp.home.BBSDetailActivity
import com.calraria.app.navigation.Navigator
import com.calraria.architecture.extensions.loadImage
import com.calraria.architecture.extensions.loadImage4Local
import com.calraria.architecture.utils.toRealPath
import com.calraria.domin.entity.detail.PostType
import com.calraria.domin.entity.publish.BlockItem
import com.calraria.domin.entity.publish.CreatePost
import com.calraria.domin.entity.publish.VisibilityType
import com.zhihu.matisse.Matisse

/**
 * 发帖的公共页面：板块/栏目、标题、正文与图片，发布到 thread/app-publish-thread/。
 * The plain, vote and debate screens extend it; what a vote or debate adds to the request comes
 * from their presenters.
 *
 * Extras (Navigator.toCreatePost): "referer", "selectedBlock" (BlockCategoryDto) with
 * "selectedBlockId", "PARAM_POST_ITEM" (read by the presenter).
 */
abstract class CreatePostActivity<V : CreatePostContract.CreatePostView, P : CreatePostPresenter<V>> :
    MVPBaseActivity<CreatePost, V, P>(), CreatePostContract.CreatePostView {

    /**
     * Passed on to BBSDetailActivity when the new post opens.
     */
    var referer = ""

    /** The block to preselect in SelectBlockActivity when no column is chosen yet. */
    var presetBlockId: Int? = null

    /** Body pictures in order, by local path; the URL comes with the upload's answer. */
    val bodyImages = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        referer = intent.getStringExtra("referer") ?: ""
        val block = intent.getParcelableExtra<BlockCategoryDto>("selectedBlock")
        if (block != null) {
            // A selectedBlockId extra overrides the block's own id. Example: block id 5 with
            // selectedBlockId 12 gives presetBlockId 12.
            presetBlockId = if (intent.hasExtra("selectedBlockId")) intent.getIntExtra("selectedBlockId", block.id) else block.id
            findViewById<TextView>(R.id.tv_block_name).text = block.name
        }

        findViewById<TextView>(R.id.btn_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.btn_publish).setOnClickListener { publish() }
        findViewById<View>(R.id.select_block).setOnClickListener {
            // Ids are strings on BlockItem; an empty or non-numeric id becomes null, and the
            // presenter's chosen block wins over the preset one.
            val columnId = presenter.selectColumn.id.toIntOrNull()
            val blockId = presenter.selectBlockItem.id.toIntOrNull() ?: presetBlockId
            SelectBlockActivity.open(this, Navigator.REQUEST_BLOCK, blockId, columnId)
        }
        findViewById<TextView>(R.id.btn_add_image).setOnClickListener {
            Navigator.toPhotoAlbum(this, 9, Navigator.REQUEST_ALBUM_BODY_PIC)
        }
        findViewById<EditText>(R.id.et_subject).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The presenter keeps the subject; publish and setPublishBtnValid read it from
                // there.
                presenter.subject = s?.toString() ?: ""
            }
        })
        findViewById<EditText>(R.id.et_content).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateBody()
            }
        })
        // Runs once at creation, while the subject and column are still empty.
        setPublishBtnValid()
    }

    /** The body: the text, then each picture, as the presenter's sections. */
    private fun updateBody() {
        val text = findViewById<EditText>(R.id.et_content).text.toString()
        // The text section always comes first, even when empty; publish drops empty sections.
        presenter.bodySections = listOf(CreatePost.BodySection(text = text)) +
                bodyImages.map { CreatePost.BodySection(imgPath = it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick changes nothing.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            Navigator.REQUEST_BLOCK -> data?.let {
                // Missing ids default to 0.
                selectBlock(it.getIntExtra("selectedBlockId", 0), it.getIntExtra("selectedColumnId", 0))
            }
            Navigator.REQUEST_ALBUM_BODY_PIC -> Matisse.obtainResult(data).forEach { uri ->
                addBodyImage(uri.toRealPath(this))
            }
        }
    }

    /** Looks the chosen ids up in the block list that the forum tab loaded. */
    fun selectBlock(blockId: Int, columnId: Int) {
        // If the block list is not loaded (null) or has no block with this id, the current
        // selection stays as it is.
        val block = SiboApp.bbsCategoryList?.find { it.id == blockId } ?: return
        // A column id of 0 or less becomes an empty string, which setPublishBtnValid treats as no
        // column chosen.
        val column = block.children?.find { it.id == columnId } ?: BlockCategoryDto()
        presenter.setSelectColumn(
            BlockItem(id = "${block.id}", name = block.name),
            BlockItem(id = if (column.id > 0) "${column.id}" else "", name = column.name)
        )
    }

    fun addBodyImage(path: String) {
        // Empty paths and repeated pictures are ignored, so each picture is uploaded once.
        if (path.isEmpty() || bodyImages.contains(path)) return
        bodyImages.add(path)
        updateBody()
        refreshBodyImages()
        // This upload goes straight to BBSDataController, not through the presenter.
        BBSDataController.upload(path, object : ICommonDataController() {
            override fun fail(code: Int, msg: String) {
                // upLoadFileFail changes views, so the failure is handed to the UI thread.
                runOnUiThread { upLoadFileFail(path) }
            }
        }) { result ->
            val url = result.data?.qiniuUrl
            // A null or empty URL counts as a failed upload.
            if (url.isNullOrEmpty()) upLoadFileFail(path) else upLoadFileSuccess(path, url)
        }
    }

    private fun refreshBodyImages() {
        val container = findViewById<LinearLayout>(R.id.image_container)
        container.removeAllViews()
        bodyImages.forEach { path ->
            val view = layoutInflater.inflate(R.layout.item_comment_image, container, false)
            path.loadImage4Local(this, view.findViewById<ImageView>(R.id.iv_image))
            view.findViewById<TextView>(R.id.tv_delete).setOnClickListener {
                // updateBody has to follow the removal, or the deleted picture's section would
                // stay in the body.
                bodyImages.remove(path)
                updateBody()
                refreshBodyImages()
            }
            container.addView(view)
        }
    }

    /** The kind of post this screen publishes, from its presenter. */
    open val postType: PostType
        get() = when (presenter) {
            is CreateVotePresenter -> PostType.VOTE
            is CreateDebatePresenter -> PostType.DEBATE
            else -> PostType.PLAIN
        }

    /**
     * Sends the post. The presenter's publish() runs its own checks first: a debate needs both
     * points and its times, and its presenter says which one is missing.
     */
    open fun publish() {
        // Only the debate conditions stop here; for plain and vote posts the request is sent once
        // presenter.publish() returns.
        presenter.publish()
        val debate = presenter as? CreateDebatePresenter
        val vote = presenter as? CreateVotePresenter
        if (debate != null && (debate.proViewPoint.isEmpty() || debate.opViewPoint.isEmpty()
                    || debate.voteStartTime == 0L || debate.voteEndTime == 0L)) {
            return
        }
        // Sections with neither text nor URL are dropped. Example: [text "abc"], [URL "u1"],
        // [pending, no URL] gives [{null, "abc"}, {"u1", null}].
        val sections = presenter.bodySections
            .filter { it.text.isNotEmpty() || it.imgUrl.isNotEmpty() }
            .map { RichSectionDto(if (it.imgUrl.isEmpty()) null else it.imgUrl, if (it.text.isEmpty()) null else it.text) }
        // Debate fields are null for other post types, and the end time falls back to the vote's.
        // Example for voteType: maxChoice 3 gives 2, while maxChoice 1 or no vote gives 1.
        BBSDataController.publish(
            fid = presenter.selectBlockItem.id,
            typeId = presenter.selectColumn.id,
            subject = presenter.subject,
            affirmPoint = debate?.proViewPoint,
            negaPoint = debate?.opViewPoint,
            voteStartTime = debate?.voteStartTime,
            voteEndTime = debate?.voteEndTime ?: vote?.voteEndTime,
            maxChoices = vote?.maxChoice,
            // 公开投票参与人: the voters are listed to all; 投票后结果可见: results show after voting.
            overtl = vote?.let { if (it.resultVisibility == VisibilityType.ALL) 1 else 2 },
            visibilityPoll = vote?.let { if (it.resultVisibility == VisibilityType.PROTECT) 1 else 2 },
            pollOptions = vote?.let { JSON.toJSONString(it.pollOptions) },
            // 1 single choice, 2 several
            voteType = if ((vote?.maxChoice ?: 1) > 1) 2 else 1,
            textImgList = JSON.toJSONString(sections),
            threadType = postType.value,
            cb = object : ICommonDataController() {
                override fun start() {
                    showProgress()
                }

                override fun end() {
                    dismissProgress()
                }
            }
        ) {
            // A null id becomes empty, so toDetail opens no detail screen but still finishes this
            // one.
            presenter.postId = it.data ?: ""
            showToast("发帖成功")
            toDetail(presenter.postId)
        }
    }

    override fun showTopicImage() {
        findViewById<ImageView>(R.id.iv_topic).visibility = View.VISIBLE
    }

    override fun hideTopicImage() {
        findViewById<ImageView>(R.id.iv_topic).visibility = View.GONE
    }

    override fun setPicUrl(url: String) {
        showTopicImage()
        url.loadImage(this, findViewById<ImageView>(R.id.iv_topic), R.mipmap.ic_avatar_default)
    }

    override fun setSubject(content: String) {
        findViewById<EditText>(R.id.et_subject).setText(content)
    }

    override fun toDrafts() {
        finish()
    }

    /** The new post opens in place of this screen; the opener hears RESULT_OK. */
    override fun toDetail(id: String) {
        if (id.isNotEmpty()) {
            BBSDetailActivity.open(this, id, false, presenter.subject, referer)
        }
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun upLoadFileSuccess(localPath: String, key: String) {
        // Only the section whose local path matches gets the URL; if no section has that path,
        // nothing changes.
        presenter.bodySections.firstOrNull { it.imgPath == localPath }?.imgUrl = key
    }

    override fun upLoadFileFail(localPath: String) {
        // remove is true only if the path is still listed, so a picture deleted beforehand gives
        // no toast.
        if (bodyImages.remove(localPath)) {
            updateBody()
            refreshBodyImages()
            showToast("图片上传失败")
        }
    }

    override fun setSelectColumnName(name: String) {
        findViewById<TextView>(R.id.tv_block_name).text = name
    }

    /** Publishing needs a subject and a column. */
    override fun setPublishBtnValid() {
        findViewById<TextView>(R.id.btn_publish)?.isEnabled =
            presenter.subject.isNotEmpty() && presenter.selectColumn.id.isNotEmpty()
    }
}
