/*
 * Builds explicit Intents for the app's screens and starts them, passing each screen's arguments
 * as string-keyed extras that the target activity must read back under the same keys. Screens that
 * only need to be shown take a Context and use startActivity. Screens that hand a value back take
 * an Activity and use startActivityForResult with one of the REQUEST_* codes at the bottom, so the
 * caller's onActivityResult has to switch on those codes. toWeb and toOrderDetail use the literal
 * codes 10000 and 50000 instead. toCameraForResult returns the path the camera writes to, which
 * the caller must keep until the result arrives.
 */
package com.calraria.app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.calraria.app.Config
import com.calraria.app.R
import com.calraria.app.dto.BlockCategoryDto
import com.calraria.app.mvp.about.AboutActivity
import com.calraria.app.mvp.about.VersionIntroActivity
import com.calraria.app.mvp.exam.CorrectBookActivity
import com.calraria.app.mvp.exam.ExamCompleteActivity
import com.calraria.app.mvp.exam.PaperDetailActivity
import com.calraria.app.mvp.exam.PlanEditActivity
import com.calraria.app.mvp.exam.PosterActivity
import com.calraria.app.mvp.exam.QuizDetailActivity
import com.calraria.app.mvp.exam.SelectExamTagActivity
import com.calraria.app.mvp.exam.SelectPaperActivity
import com.calraria.app.mvp.exam.StudyReportActivity
import com.calraria.app.mvp.guide.GuideActivity
import com.calraria.app.mvp.home.BBSDetailActivity
import com.calraria.app.mvp.home.CommentAreaActivity
import com.calraria.app.mvp.home.publish.CreateDebateActivity
import com.calraria.app.mvp.home.publish.CreatePlainActivity
import com.calraria.app.mvp.home.publish.CreateVoteActivity
import com.calraria.app.mvp.home.publish.PollOptionsActivity
import com.calraria.app.mvp.home.publish.VoteMaxChoiceActivity
import com.calraria.app.mvp.login.LoginPwdActivity
import com.calraria.app.mvp.login.LoginSmsCodeActivity
import com.calraria.app.mvp.login.ResetPwdActivity
import com.calraria.app.mvp.main.MainActivity
import com.calraria.app.mvp.mine.message.MyMessageActivity
import com.calraria.app.mvp.order.OrderInfoActivity
import com.calraria.app.mvp.web.WebActivity
import com.calraria.architecture.utils.AppInfo
import com.calraria.compat.DirectoryProvider
import com.calraria.domin.entity.detail.PostType
import com.calraria.domin.entity.detail.ReplyItem
import com.calraria.domin.entity.exam.ExamComplete
import com.calraria.domin.entity.exam.ExamItem
import com.calraria.domin.entity.home.PostItem
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import java.io.File

/**
 * A stateless singleton: every method builds a fresh Intent, and the only members besides the
 * methods are request-code constants.
 */
object Navigator {

    fun toMain(context: Context) {
        Intent(context, MainActivity::class.java).apply {
            // Assigning flags replaces any flags already on the Intent before addFlags ORs in the
            // rest. NEW_TASK together with CLEAR_TASK removes every activity in the existing task,
            // so MainActivity becomes its only entry and Back leaves the app instead of returning
            // to the previous screen. NEW_TASK also lets a non-Activity context start it.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }.also { context.startActivity(it) }
    }

    fun toGuide(context: Context) {
        Intent(context, GuideActivity::class.java).apply {
            // Same flag set as toMain, so the guide screen starts on an emptied task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }.also { context.startActivity(it) }
    }


    fun toLoginSmsCode(context: Context) {
        Intent(context, LoginSmsCodeActivity::class.java).apply {
            // Same flag set as toMain, so the SMS login screen replaces the whole back stack, for
            // example after logout.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }.also { context.startActivity(it) }
    }

    fun toLoginPwd(context: Context) {
        Intent(context, LoginPwdActivity::class.java).apply {
            // Same flag set as toMain, so the password login screen replaces the whole back stack.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }.also { context.startActivity(it) }
    }

    fun toResetPwd(context: Context) {
        // No flags are set, so the reset screen is pushed on top of the caller's stack and Back
        // returns to it.
        Intent(context, ResetPwdActivity::class.java).also { context.startActivity(it) }
    }
    /**
     * 跳转优惠券领取页面
     */
    fun toGetGovCoupon(
        context: Context,
        siteId: Int,
        goodsId: String? = null,
        couponName: String? = null,
        couponId: Int? = null
    ) {
        // Every literal "[#siteId]" in the configured URL becomes the decimal siteId, and goodsId
        // is appended verbatim at the end. For siteId 7 and goodsId "A5", each placeholder becomes
        // "7" and the URL ends in "A5". A null goodsId appends nothing. autoJump2Order keeps its
        // default of true, so any Context works here.
        toWeb(
            context,
            title = null,
            url = Config.OBTAIN_GOV_COUPON_URL.replace("[#siteId]", siteId.toString())
                .plus(goodsId ?: ""),
            showTitleBar = false,
            couponName = couponName,
            couponId = couponId
        )
    }

    /**
     * 打开Web页面
     * @param title 页面标题
     * @param url 加载地址
     * @param orderId 订单ID
     * @param autoJump2Order 为true时直接打开页面，否则以startActivityForResult打开
     * @param isPackageOrder 是否是套餐商品订单
     * @param showTitleBar WebView是否显示标题栏
     */
    fun toWeb(
        context: Context,
        title: String? = "",
        url: String = "",
        orderId: Int = 0,
        autoJump2Order: Boolean = true,
        isPackageOrder: Boolean = false,
        showTitleBar: Boolean? = true,
        couponName: String? = null,
        couponId: Int? = null
    ) {
        // Each argument goes under its own PARAM_* key, which WebActivity has to read with the
        // matching key and type.
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra("PARAM_TITLE", title)
        intent.putExtra("PARAM_URL", url)
        intent.putExtra("PARAM_ORDER_ID", orderId)
        intent.putExtra("PARAM_AUTOJUMP2ORDER", autoJump2Order)
        intent.putExtra("PARAM_ISPACKAGEORDER", isPackageOrder)
        // showTitleBar, couponName and couponId are nullable. A null is stored as a null extra,
        // which a typed getter such as getIntExtra reads as its default value.
        intent.putExtra("PARAM_SHOWTITLEBAR", showTitleBar)

        intent.putExtra("PARAM_COUPON_NAME", couponName)
        intent.putExtra("PARAM_COUPON_ID", couponId)

        // With autoJump2Order false, the context must be an Activity or the cast throws
        // ClassCastException. The result then comes back to that Activity with request code 10000.
        if (autoJump2Order) {
            context.startActivity(intent)
        } else {
            (context as Activity).startActivityForResult(intent, 10000)
        }
    }

    /**
     * 进入帖子详情
     * @param context 上下文
     * @param id 帖子ID
     */
    fun toDetail(context: Context, id: String) {
        // Only the post ID is passed, so the detail screen loads everything else itself.
        val intent = Intent(context, BBSDetailActivity::class.java)
        intent.putExtra("PARAM_POST_ID", id)
        context.startActivity(intent)
    }

    /**
     * 进入评论详情
     * @param context 上下文
     * @param tId 主题ID
     * @param postId 评论ID
     * @param type 主题类型
     * @param name 作者名
     * @param avatar 作者头像
     * @param time 发表时间
     * @param content 评论内容
     * @param likeCount 点赞数
     */
    fun toReplyDetail(
        context: Context,
        tId: String,
        postId: String,
        type: PostType,
        name: String,
        avatar: String,
        id: String,
        content: String,
        likeCount: Int,
        time: Long,
        stand: ReplyItem.StandPoint,
        isApproved: Boolean
    ) {
        // The argument names do not match the keys: tId goes under PARAM_POST_ID, postId under
        // PARAM_REPLY_ID, and id under PARAM_USER_ID. Callers must pass them in that order.
        val intent = Intent(context, CommentAreaActivity::class.java)
        intent.putExtra("PARAM_POST_ID", tId)
        intent.putExtra("PARAM_REPLY_ID", postId)
        // The PostType and StandPoint enums travel as their value fields, so the receiving screen
        // maps those values back to the enums.
        intent.putExtra("PARAM_POST_TYPE", type.value)
        intent.putExtra("PARAM_AUTHOR_NAME", name)
        intent.putExtra("PARAM_AUTHOR_AVATAR", avatar)
        intent.putExtra("PARAM_USER_ID", id)
        intent.putExtra("PARAM_CONTENT", content)
        intent.putExtra("PARAM_PUBLISH_TIME", time)
        intent.putExtra("PARAM_LIKE_COUNT", likeCount)
        intent.putExtra("PARAM_STAND", stand.value)
        intent.putExtra("PARAM_IS_APPROVED", isApproved)
        context.startActivity(intent)
    }

    /**
     * 进入关于学习宝
     * @param context 上下文
     */
    fun toAbout(context: Context) {
        Intent(context, AboutActivity::class.java).also { context.startActivity(it) }
    }

    /**
     * 进入版本介绍
     *
     * @param context 上下文
     */
    fun toVersionIntro(context: Context) {
        Intent(context, VersionIntroActivity::class.java).also { context.startActivity(it) }
    }

    /**
     * 进入应用市场
     */
    fun toMarket(context: Context) {
        // The URI names this app's own package, so a store app opens on this app's listing. If no
        // installed app handles market: URIs, startActivity throws ActivityNotFoundException, and
        // it is not caught here.
        val uri: Uri = Uri.parse("market://details?id=" + AppInfo.getPackageName(context))
        // NEW_TASK lets the store app open in its own task and lets a non-Activity context make
        // the call.
        val intent = Intent(Intent.ACTION_VIEW, uri).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        context.startActivity(intent)
    }

    /**
     * 发布主题
     * @param context Activity
     */
    fun toCreatePost(
        context: Activity,
        type: PostType = PostType.PLAIN,
        item: PostItem = PostItem(),
        selectedBlock: BlockCategoryDto? = null,
        selectedBlockId: Int? = null,
        referer: String = ""
    ) {
        // Picks the editor activity from the post type. The three branches add the same extras and
        // differ only in the target class. Any other PostType throws IllegalArgumentException
        // before anything starts.
        val intent = when (type) {
            PostType.PLAIN -> {
                //普通帖子
                Intent(context, CreatePlainActivity::class.java).apply {
                    putExtra("referer", referer)
                    if (selectedBlock != null) {
                        // The cast selects the Parcelable overload of putExtra. selectedBlockId is
                        // only added when a block is given, and a null ID is stored as a null
                        // extra.
                        putExtra("selectedBlock", selectedBlock as Parcelable)
                        putExtra("selectedBlockId", selectedBlockId)
                    }
                }
            }
            PostType.DEBATE -> {
                //辩论帖子
                Intent(context, CreateDebateActivity::class.java).apply {
                    putExtra("referer", referer)
                    if (selectedBlock != null) {
                        putExtra("selectedBlock", selectedBlock as Parcelable)
                        putExtra("selectedBlockId", selectedBlockId)
                    }
                }
            }
            PostType.VOTE -> {
                //投票帖子
                Intent(context, CreateVoteActivity::class.java).apply {
                    putExtra("referer", referer)
                    if (selectedBlock != null) {
                        putExtra("selectedBlock", selectedBlock as Parcelable)
                        putExtra("selectedBlockId", selectedBlockId)
                    }
                }
            }
            else -> {
                throw IllegalArgumentException("未知帖子类型")
            }
        }
        // The post item is added after the when, so every editor gets it: a default empty PostItem
        // for a new post, or a filled one. The editor replies under REQUEST_CREATE_POST.
        intent.putExtra("PARAM_POST_ITEM", item as Parcelable)
        context.startActivityForResult(intent, REQUEST_CREATE_POST)
    }

    /**
     * 选择相片
     * @param context Activity
     * @param maxSelect 最大选择数
     * @param requestCode 请求码
     */
    fun toPhotoAlbum(context: Activity, maxSelect: Int = 1, requestCode: Int = REQUEST_ALBUM) {
        // Opens the Matisse gallery picker for JPEG, PNG and GIF images. Picks are numbered, up to
        // maxSelect, in a grid sized from the dimen_120dp resource. The chosen URIs come back to
        // the Activity under requestCode.
        Matisse.from(context)
            .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF))
            .countable(true)
            .maxSelectable(maxSelect)
            .gridExpectedSize(context.resources.getDimensionPixelSize(R.dimen.dimen_120dp))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .thumbnailScale(0.85f)
            .theme(R.style.Matisse_Zhihu)
            .imageEngine(GlideEngine())
            .capture(false)
            .captureStrategy(
                CaptureStrategy(
                    true,
                    "com.calraria.app.fileprovider"
                )
            )
            .forResult(requestCode)
    }

    fun toCameraForResult(context: Activity, requestCode: Int = REQUEST_CAMERA): String {
        // The file name is the same on every call, so each photo overwrites the previous one at
        // this path.
        val imgPath = File(DirectoryProvider.getPicPath(context) + "/" + Config.cameraSaveName)
        val intent = Intent("android.media.action.IMAGE_CAPTURE")
        val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            FileProvider.getUriForFile(context, "com.calraria.app.fileprovider", imgPath)
        } else {
            Uri.fromFile(imgPath)
        }
        // EXTRA_OUTPUT tells the camera app to write the full-size image to this URI rather than
        // returning it in the result Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        context.startActivityForResult(intent, requestCode)
        // The caller keeps this absolute path and opens the file when requestCode comes back to
        // onActivityResult.
        return imgPath.absolutePath
    }

    /**
     * 选择考试标签
     * @param context Activity
     */
    fun toSelectExamTag(
        context: Activity,
        tags: List<String> = emptyList(),
        isRadio: Boolean = true,
        isRandom: Boolean = false
    ) {
        Intent(context, SelectExamTagActivity::class.java).apply {
            // The list is copied into an ArrayList because putStringArrayListExtra accepts only
            // that type. An empty list sends an empty array.
            putStringArrayListExtra("PARAM_TAG_IDS", ArrayList(tags))
            putExtra("PARAM_IS_RADIO", isRadio)
            putExtra("PARAM_IS_RANDOM", isRandom)
            // The chosen tags come back under REQUEST_BLOCK.
            context.startActivityForResult(this, REQUEST_BLOCK)
        }
    }
    /**
     * 进入最多投票设置页
     * @param context 上下文
     * @param maxChoice 最多投票数
     */
    fun toVoteMaxChoice(context: Activity, maxChoice: Int = 0) {
        Intent(context, VoteMaxChoiceActivity::class.java).apply {
            // The current limit, 0 by default, is passed in, and the edited value comes back under
            // REQUEST_VOTE_MAX_CHOICE.
            putExtra("PARAM_VOTE_MAX_CHOICE", maxChoice)
            context.startActivityForResult(this, REQUEST_VOTE_MAX_CHOICE)
        }
    }

    /**
     * 进入投票选项设置页
     * @param context 上下文
     * @param options 选项列表
     */
    fun toPollOption(context: Activity, options: List<String>) {
        Intent(context, PollOptionsActivity::class.java).apply {
            // The current options are copied into an ArrayList, and the edited list comes back
            // under REQUEST_POLL_OPTION.
            putStringArrayListExtra("PARAM_POLL_OPTIONS", ArrayList(options))
            context.startActivityForResult(this, REQUEST_POLL_OPTION)
        }
    }

    /**
     * 打开错题本
     * @param context 上下文
     */
    fun toCorrectBook(context: Context) {
        // Started without flags or extras, so it opens on top of the caller's stack.
        Intent(context, CorrectBookActivity::class.java).also { context.startActivity(it) }
    }

    /**
     * 进入套卷详情
     * @param context 上下文
     * @param id 套卷ID
     * @param type 考试类型
     */
    fun toPaperDetail(
        context: Context,
        id: String,
        type: ExamComplete.Type = ExamComplete.Type.PAPER
    ) {
        // The exam type travels as its value field. The default type is PAPER.
        Intent(
            context, PaperDetailActivity::class.java
        ).apply { putExtra("PARAM_PAPER_ID", id);putExtra("PARAM_EXAM_TYPE", type.value) }
            .also { context.startActivity(it) }
    }

    /**
     * 打开练习详情页面
     * @param context 上下文
     * @param paperId 套卷ID
     * @param problemId 要显示的问题ID
     * @param type 考试类型
     */
    fun toQuizDetail(
        context: Context,
        paperId: String = "",
        problemId: String = "",
        planId: String = "",
        isContinue: Boolean = true,
        type: ExamComplete.Type = ExamComplete.Type.PAPER
    ) {
        // An empty problemId returns without starting anything, and nothing tells the caller. An
        // empty paperId or planId is still passed on.
        if (problemId.isEmpty()) return
        Intent(context, QuizDetailActivity::class.java).apply {
            putExtra("PARAM_PAPER_ID", paperId)
            putExtra("PARAM_PROBLEM_ID", problemId)
            putExtra("PARAM_PLAN_ID", planId)
            putExtra("PARAM_EXAM_TYPE", type.value)
            putExtra("PARAM_IS_QUIZ_CONTINUE", isContinue)
        }.also { context.startActivity(it) }
    }

    /**
     * 选择套卷
     * @param context 上下文
     */
    fun toSelectPaper(
        context: Activity,
        blockId: String,
        tagIds: List<String>,
        selectedProblems: List<ExamItem>,
        isRandom: Boolean
    ) {
        Intent(context, SelectPaperActivity::class.java).apply {
            putExtra("PARAM_BLOCK_ID", blockId)
            putStringArrayListExtra("PARAM_TAG_IDS", ArrayList(tagIds))
            // putParcelableArrayListExtra needs Parcelable elements, so ExamItem has to implement
            // Parcelable. The picked problems come back under REQUEST_PLAN_PROBLEM.
            putParcelableArrayListExtra("PARAM_PROBLEMS", ArrayList(selectedProblems))
            putExtra("PARAM_IS_RANDOM", isRandom)
            context.startActivityForResult(this, REQUEST_PLAN_PROBLEM)
        }
    }

    /**
     * 打开试卷完成页面
     * @param context 上下文
     * @param id 试卷ID
     * @param type 考试类型
     * @param correct 正确题目数
     * @param error 错误题目数
     * @param isPlanFinished 本套是否学完
     */
    fun toExamComplete(
        context: Context,
        id: String,
        type: ExamComplete.Type,
        correct: Int,
        error: Int,
        isPlanFinished: Boolean
    ) {
        Intent(
            context, ExamCompleteActivity::class.java
        ).apply {
            // The correct and error counts are passed as given, and the target screen derives any
            // totals or rates from them.
            putExtra("PARAM_PAPER_ID", id)
            putExtra("PARAM_EXAM_TYPE", type.value)
            putExtra("PARAM_CORRECT_COUNT", correct)
            putExtra("PARAM_ERROR_COUNT", error)
            putExtra("PARAM_IS_PLAN_FINISHED", isPlanFinished)
        }.also { context.startActivity(it) }
    }

    /**
     * 打开学习报告
     * @param context 上下文
     * @param id 套卷ID
     * @param type 考试类型
     */
    fun toStudyReport(context: Context, id: String, type: ExamComplete.Type) {
        // Same two extras as toPaperDetail, read by the study report screen.
        Intent(
            context, StudyReportActivity::class.java
        ).apply { putExtra("PARAM_PAPER_ID", id);putExtra("PARAM_EXAM_TYPE", type.value) }
            .also { context.startActivity(it) }
    }

    /**
     * 打开海报
     * @param context 上下文
     * @param id 套卷ID
     * @param type 考试类型
     */
    fun toPoster(context: Context, id: String, type: ExamComplete.Type) {
        Intent(
            context, PosterActivity::class.java
        ).apply {
            // Same two extras as toStudyReport, read by the poster screen.
            putExtra("PARAM_PAPER_ID", id)
            putExtra("PARAM_EXAM_TYPE", type.value)
        }.also { context.startActivity(it) }
    }

    /**
     * 编辑学习计划
     * @param context 上下文
     */
    fun toPlanEdit(context: Context, id: String = "") {
        Intent(context, PlanEditActivity::class.java).apply {
            // An empty ID, the default, is still sent as an extra.
            putExtra("PARAM_PLAN_ID", id)
        }.also {
            context.startActivity(it)
        }
    }

    fun toOrderDetail(context: Context, id: Int = 0) {
        Intent(context, OrderInfoActivity::class.java).apply {
            putExtra("PARAM_ORDER_ID", id)
            // From an Activity the order screen can reply under request code 50000. From any other
            // Context it is simply started and no result comes back.
            if (context is Activity) {
                context.startActivityForResult(this, 50000)
            } else {
                context.startActivity(this)
            }
        }
    }

    fun toMessage(context: Context) {
        // Started without flags or extras.
        Intent(context, MyMessageActivity::class.java).also { context.startActivity(it) }
    }

    /**
     * The request codes run from 10001 to 10010, so onActivityResult can tell each of them apart
     * from the others. The literal codes 10000 and 50000 used by toWeb and toOrderDetail fall
     * outside this range.
     */
    const val REQUEST_ALBUM = 10001
    const val REQUEST_CAMERA = 10002
    const val REQUEST_BLOCK = 10003
    const val REQUEST_COLUMN = 10004
    const val REQUEST_VOTE_MAX_CHOICE = 10005
    const val REQUEST_POLL_OPTION = 10006
    const val REQUEST_CREATE_POST = 10007
    const val REQUEST_PLAN_PROBLEM = 10008
    const val REQUEST_ALBUM_BODY_PIC = 10009
    const val REQUEST_CAMERA_BODY_PIC = 10010
}
