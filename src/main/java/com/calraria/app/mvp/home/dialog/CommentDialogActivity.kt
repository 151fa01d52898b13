/*
 * A reply screen that gathers the text, any pictures and, for a debate post, a stand, then sends
 * them as rich sections through BBSDataController.submitThread. onCreate reads the intent extras
 * and wires the buttons. Picked pictures come back through onActivityResult and go into the images
 * map with an empty URL while CommentPresenter uploads them; its upLoadFileSuccess and
 * upLoadFileFail callbacks then fill in or drop each entry. submit reads the map when it is
 * pressed, so only pictures whose upload has already answered go into the reply.
 */
package com.calraria.app.mvp.home.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calraria.app.R
import com.calraria.app.dialogs.ImageSelectDialog
import com.calraria.app.dto.RichSectionDto
import com.calraria.app.mvp.ICommonDataController
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.home.BBSDataController
import com.calraria.app.navigation.Navigator
import com.calraria.app.popup.StandPointListWindow
import com.calraria.architecture.extensions.loadImage4Local
import com.calraria.architecture.extensions.popToast
import com.calraria.architecture.utils.toRealPath
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.detail.ReplyItem.StandPoint
import com.calraria.domin.entity.publish.ImageSelectType
import com.zhihu.matisse.Matisse

/**
 * 回复帖子（可带图片）：comment_dialog 的内容加一行图片，提交到 thread/reply-thread/。
 * A reply to a debate post (TYPE_DEBATE) also carries a stand: the one passed in, or one picked here.
 * A successful reply closes this screen with RESULT_CODE_COMMENT, which the opener reloads on.
 */
class CommentDialogActivity : MVPBaseActivity<StubInfo, CommentContract.CommentView, CommentPresenter>(),
    CommentContract.CommentView {

    companion object {
        /**
         * Sent as the result code itself rather than RESULT_OK, so the opener has to compare
         * against this value.
         */
        const val RESULT_CODE_COMMENT = 0x3001
        const val TYPE_DEBATE = 3
        /**
         * The request code the opener's onActivityResult receives along with RESULT_CODE_COMMENT.
         */
        private const val REQUEST_COMMENT = 0x3002

        /**
         * Opened for a result when the context is an Activity, so the opener's onActivityResult hears
         * RESULT_CODE_COMMENT.
         */
        fun open(context: Context, tId: String, type: Int = 0, stand: Int? = null) {
            val intent = Intent(context, CommentDialogActivity::class.java)
            intent.putExtra("tId", tId)
            intent.putExtra("type", type)
            // The extra is written only for a non-null stand, so onCreate's hasExtra check can
            // tell "no stand" apart from any stand value.
            stand?.let { intent.putExtra("stand", it) }
            if (context is Activity) {
                context.startActivityForResult(intent, REQUEST_COMMENT)
            } else {
                // A context that is not an Activity cannot start an activity without
                // FLAG_ACTIVITY_NEW_TASK, and in this case no result comes back.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

    var tId = ""
    var type = 0
    var stand: Int? = null
    /**
     * The stand a debate reply sends; IDLE means none is chosen yet, and submit refuses to send a
     * debate reply while it stays IDLE.
     */
    var currentStand = StandPoint.IDLE

    /** Picked pictures in order, by local path; the URL stays empty until the upload answers. */
    val images = linkedMapOf<String, String>()

    /**
     * Reads the extra directly instead of the type field, so the answer does not depend on
     * onCreate having stored it yet.
     */
    override fun getLayoutId(): Int =
        if (intent.getIntExtra("type", 0) == TYPE_DEBATE) R.layout.activity_comment_dialog_debate
        else R.layout.activity_comment_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tId = intent.getStringExtra("tId") ?: ""
        type = intent.getIntExtra("type", 0)
        // getIntExtra's IDLE default is only a fallback, since hasExtra is already true. Example:
        // open(ctx, "12", 3) puts no stand, so stand stays null and StandPoint.from(null) decides
        // currentStand.
        stand = if (intent.hasExtra("stand")) intent.getIntExtra("stand", StandPoint.IDLE.value) else null
        currentStand = StandPoint.from(stand)

        findViewById<View>(R.id.comment_dialog_outside).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.btn_close).setOnClickListener { finish() }
        findViewById<TextView>(R.id.btn_add_image).setOnClickListener { pickImage() }
        findViewById<TextView>(R.id.btn_submit).setOnClickListener { submit() }

        // stand_selector is only looked up for TYPE_DEBATE, the case getLayoutId inflates the
        // debate layout for.
        if (type == TYPE_DEBATE) {
            val selector = findViewById<TextView>(R.id.stand_selector)
            // As in DebateCommentDialog: a stand passed in is fixed, otherwise one is picked from the
            // list, which leaves IDLE out.
            if (currentStand == StandPoint.IDLE) {
                selector.setOnClickListener {
                    StandPointListWindow(context = this,
                        items = listOf(StandPoint.PRO, StandPoint.OP, StandPoint.NEUTRAL),
                        currentItem = currentStand,
                        listWidth = it.width,
                        descGenerator = { point -> point.desc },
                        onItemClick = { point ->
                            currentStand = point
                            selector.text = point.desc
                        }).showAsDropDown(selector)
                }
            } else {
                selector.text = currentStand.desc
            }
        }
    }

    /**
     * The two layouts name their input field differently, so the id follows the type.
     */
    private fun input(): EditText =
        findViewById(if (type == TYPE_DEBATE) R.id.et_point else R.id.et_reason)

    private fun pickImage() {
        ImageSelectDialog(this, {
            when (it) {
                ImageSelectType.CAMERA -> {
                    // The photo path is kept on the presenter so onActivityResult can still read
                    // it when the camera returns.
                    presenter.cameraPath = Navigator.toCameraForResult(this, Navigator.REQUEST_CAMERA_BODY_PIC)
                }
                ImageSelectType.ALBUM -> {
                    Navigator.toPhotoAlbum(this, 1, Navigator.REQUEST_ALBUM_BODY_PIC)
                }
            }
        }).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or shot adds nothing.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Each picked uri is turned into a file path; addImage skips empty paths.
            Navigator.REQUEST_ALBUM_BODY_PIC -> Matisse.obtainResult(data).forEach { uri ->
                addImage(uri.toRealPath(this))
            }
            Navigator.REQUEST_CAMERA_BODY_PIC -> addImage(presenter.cameraPath)
        }
    }

    /** Shows the picture at once and uploads it; the reply carries it once its URL is back. */
    fun addImage(path: String) {
        // A picture picked a second time is ignored, so it is shown and uploaded only once.
        if (path.isEmpty() || images.containsKey(path)) return
        // An empty URL marks the picture as still uploading; submit and upLoadFileFail both rely
        // on that.
        images[path] = ""
        refreshImages()
        presenter.uploadImg(path)
    }

    private fun refreshImages() {
        val container = findViewById<LinearLayout>(R.id.image_container)
        // The strip is rebuilt from scratch each time, in the map's insertion order.
        container.removeAllViews()
        images.keys.forEach { path ->
            val view = layoutInflater.inflate(R.layout.item_comment_image, container, false)
            path.loadImage4Local(this, view.findViewById<ImageView>(R.id.iv_image))
            view.findViewById<TextView>(R.id.tv_delete).setOnClickListener {
                // Removing a picture whose upload is still running is harmless: both upload
                // callbacks check the map first, so it does not come back.
                images.remove(path)
                refreshImages()
            }
            container.addView(view)
        }
    }

    private fun submit() {
        val text = input().text.toString()
        // The same checks as CommentDialog and DebateCommentDialog.
        if (type == TYPE_DEBATE) {
            if (text.isEmpty()) {
                popToast(this, "观点不能为空")
                return
            }
            if (currentStand == StandPoint.IDLE) {
                popToast(this, "请选择立场")
                return
            }
        } else if (text.isEmpty()) {
            popToast(this, "评论观点不能为空")
            return
        }
        val sections = mutableListOf(RichSectionDto(null, text))
        // Pictures that are still uploading are left out. Example: text "hi" and two pictures,
        // only one uploaded, gives [text "hi"] followed by [that URL].
        images.values.filter { it.isNotEmpty() }.forEach { sections.add(RichSectionDto(it, null)) }
        // A debate reply sends the chosen stand's value; any other reply sends the stand passed
        // in, which may be null.
        val replyStand = if (type == TYPE_DEBATE) currentStand.value else stand
        BBSDataController.submitThread(tId, replyStand, sections, object : ICommonDataController() {
            override fun start() {
                showProgress()
            }

            override fun end() {
                dismissProgress()
            }
        }) {
            // Both false and a null data count as failure.
            if (it.data == true) {
                commentSuccess()
            } else {
                popToast(this, "评论失败")
            }
        }
    }

    override fun commentSuccess() {
        setResult(RESULT_CODE_COMMENT)
        finish()
    }

    override fun upLoadFileSuccess(path: String, qiniuUrl: String) {
        // The containsKey check keeps a picture deleted during its upload from reappearing.
        if (images.containsKey(path)) images[path] = qiniuUrl
    }

    /** CommentPresenter calls this when an upload is over, done or not: only a picture with no URL failed. */
    override fun upLoadFileFail(path: String) {
        // A picture that already has its URL, or was deleted, is left alone; removing it rebuilds
        // the strip so its thumbnail disappears.
        if (images[path]?.isEmpty() == true) {
            images.remove(path)
            refreshImages()
            popToast(this, "图片上传失败")
        }
    }
}
