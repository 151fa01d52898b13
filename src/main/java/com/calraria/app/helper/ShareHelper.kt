/*
 * Builds share content for screenshots and web links and opens the Umeng share board for Sina, QQ,
 * WeChat and WeChat Moments. Each public request method composes a link and summary, then calls
 * either openPostShareBoard or the bitmap overload of openShareBoard. Both pass a media-binding
 * lambda to the core openShareBoard. The board opens first, and a second ShareAction is built,
 * given media by that lambda and sent only after the user picks a platform. cb receives the
 * platform name from onStart, while cancel and error show toasts on the activity.
 */
package com.calraria.app.helper

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import com.calraria.app.Config
import com.calraria.app.R
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.push.utils.PushUtils
import com.calraria.architecture.extensions.popToast
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.SnsPlatform
import com.umeng.socialize.utils.ShareBoardlistener

object ShareHelper {

    /**
     * Captures the view as a bitmap through ViewShotHelper and shares it as an image.
     */
    fun requestSharePic(activity: MVPBaseActivity<*, *, *>, view: View, cb: (String) -> Unit = {}) {
        openShareBoard(activity, ViewShotHelper.getShot(view), cb)
    }

    fun requestSharePost(activity: MVPBaseActivity<*, *, *>, postId: String, title: String, thumb: String, summary: String? = null, cb: (String) -> Unit = {}) {
        // The link is SHARE_POST, the post id, then whatever getPrivateData returns for this id.
        // null is given as thumb, so genShareContent uses the bundled logo, and a null summary
        // falls back to a fixed text.
        openPostShareBoard(activity, Config.SHARE_POST + postId + PushUtils.getPrivateData(5, postId, "bbs"), title, null, summary
                ?: "知享网-汇聚知识产权人和事儿", cb = cb)
    }

    fun requestShareExam(activity: MVPBaseActivity<*, *, *>, problemId: String, title: String, thumb: String, summary: String, cb: (String) -> Unit = {}) {
        // The problem id is placed into a fixed page path ending in os=android, and a fixed
        // two-line text is sent as the description.
        openPostShareBoard(activity, Config.SHARE_EXAM + "sipo-app/question-${problemId}-page-1.html?os=android"
                , title, null, "专代考试必备刷题神器\n职称考试必备刷题神器", cb = cb)
    }

    fun requestShareComm(activity: MVPBaseActivity<*, *, *>, title: String, thumb: String? = null, summary: String = "", clickurl: String = "", cb: (String) -> Unit = {}) {
        // clickurl is shared as given, and a null or empty thumb falls back to the logo mipmap.
        openPostShareBoard(activity, clickurl, title, thumb, summary, cb = cb)
    }

    fun requestShareGoods(activity: MVPBaseActivity<*, *, *>, goodsId: String, title: String, thumb: String? = null, summary: String = "", tab: String? = null, cb: (String) -> Unit = {}) {
        // The link is SHARE_SERVICE plus goodsId plus getPrivateData with type 1 and the tab, and
        // it uses a fixed description.
        openPostShareBoard(activity, Config.SHARE_SERVICE + goodsId + PushUtils.getPrivateData(1, goodsId, tab), title, null, "我在知享发现一个不错的商品，点击查看吧。", cb = cb)
    }

    fun requestShareCutGoods(activity: MVPBaseActivity<*, *, *>, goodsId: String, sponsorId: String, title: String, thumb: String? = null, summary: String = "", cb: (String) -> Unit = {}) {
        // goodsId and sponsorId are appended as query parameters to SHARE_SERVICE_FOR_CUT before
        // the getPrivateData suffix.
        openPostShareBoard(activity, Config.SHARE_SERVICE_FOR_CUT + "goodsId=$goodsId&sponsorId=$sponsorId" + PushUtils.getPrivateData(1, goodsId.toString(), "school"), title, null, "我在知享网发现了一个好东西，帮我砍一下。", cb = cb)
    }

    fun requestShareActivityGoods(activity: MVPBaseActivity<*, *, *>, goodsId: Int, groupId: Int, shareName: String, title: String, thumb: String? = null, summary: String? = null, cb: (String) -> Unit = {}) {
        var shareLink = Config.SHARE_SERVICE + goodsId
        // groupId is added only when positive. For example, goodsId 12 and groupId 3 give
        // SHARE_SERVICE + "12&groupId=3".
        if (groupId > 0) shareLink += "&groupId=$groupId"
        // Only the first character of shareName is appended, so "abc" adds "&share=a".
        if (!TextUtils.isEmpty(shareName)) shareLink += "&share=${shareName[0]}"
        shareLink += PushUtils.getPrivateData(1, goodsId.toString(), "school")
        var sumary = summary
        // TextUtils.isEmpty is true for both null and "", so after this line sumary is non-null
        // and the !! below cannot throw.
        if (TextUtils.isEmpty(sumary)) sumary = "我在知享发现一个不错的商品，点击查看吧。"
        openPostShareBoard(activity, shareLink, title, null, sumary!!, cb = cb)
    }

    /**
     * bindMedia must return a ShareAction with media attached, because setCallback and share are
     * called on whatever it returns.
     */
    private fun openShareBoard(activity: MVPBaseActivity<*, *, *>, addMsgBtn: Boolean? = null, cb: (String) -> Unit = {}, bindMedia: (ShareAction, SnsPlatform) -> ShareAction) {
        ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .apply {
                    if (addMsgBtn == true) {
                        addButton("私信好友", "私信好友", "", "")
                    }
                }
                .setShareboardclickCallback(object : ShareBoardlistener {

                    override fun onclick(snsPlatform: SnsPlatform, share_media: SHARE_MEDIA?) {
                        // Only a board entry that carries a SHARE_MEDIA starts a share.
                        if (share_media != null) {
                            // A fresh ShareAction is built for each click, because the board's
                            // action only chooses the platform.
                            ShareAction(activity)
                                    .setPlatform(share_media)
                                    .let {
                                        bindMedia(it, snsPlatform)
                                    }
                                    .setCallback(object : UMShareListener {
                                        override fun onResult(p0: SHARE_MEDIA?) { }

                                        override fun onCancel(p0: SHARE_MEDIA?) {
                                            popToast(activity, "分享取消")
                                        }

                                        override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                                            popToast(activity, "分享失败:${p1?.localizedMessage ?: ""}")
                                        }

                                        override fun onStart(p0: SHARE_MEDIA?) {
                                            // cb fires when sharing starts rather than on a
                                            // result, so it reports the attempt, and onResult does
                                            // nothing.
                                            cb(p0?.name ?: "")
                                        }

                                    }).share()
                        } else if (snsPlatform.mKeyword.contains("私信好友")) {
                        }
                    }
                }).open()
    }

    private fun openShareBoard(activity: MVPBaseActivity<*, *, *>, bitmap: Bitmap, cb: (String) -> Unit = {}) {
        // The platform argument is ignored, so every choice attaches the same image.
        openShareBoard(activity, null, cb) { shareAction, _ ->
            shareAction.withMedia(UMImage(activity, bitmap))
        }
    }

    private fun openPostShareBoard(activity: MVPBaseActivity<*, *, *>, link: String, title: String, thumb: String? = null, summary: String, addMsgBtn: Boolean? = false, cb: (String) -> Unit = {}) {
        // Builds the web card for a URL, using the logo mipmap when thumb is null or empty.
        val genShareContent = { u: String ->
            UMWeb(u).apply {
                setTitle(title)
                if (!TextUtils.isEmpty(thumb)) {
                    setThumb(UMImage(activity, thumb))
                } else setThumb(UMImage(activity, R.mipmap.ic_logo_share))
                setDescription(summary)
            }
        }
        openShareBoard(activity, addMsgBtn, cb) { shareAction, snsPlatform ->
            when (snsPlatform.mPlatform) {
                // Only the four platforms listed on the board get media. Any other platform throws
                // IllegalArgumentException inside the click callback.
                SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE -> {
                    shareAction.withMedia(genShareContent(link))
                }
                else -> {
                    throw IllegalArgumentException("无效平台")
                }
            }
        }
    }

}
