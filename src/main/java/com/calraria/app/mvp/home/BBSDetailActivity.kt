/*
 * Shows one forum post: onCreate reads the post id, getDetail fetches the detail through Tina, and
 * fill copies it into the header and action bar, hands it to the PostFragment mounted in
 * body_container and records it in postDetailDto. PostCommentView, attached below, lists the
 * replies and is loaded through getComment. Approve, favorite, follow and comment actions go
 * through BBSDataController, and on success call getDetail(false), which refreshes counts and
 * icons without reloading the comment list. postDetailDto is lateinit and only fill sets it, so
 * several handlers return early until the first fetch has succeeded. Collapsing the app bar swaps
 * the category panel for the author panel and reveals the go-top button.
 */
package com.calraria.app.mvp.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.calraria.app.R
import com.calraria.app.SiboApp
import com.calraria.app.UdidManager
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.PostDetailDto
import com.calraria.app.helper.ShareHelper
import com.calraria.app.mvp.ICallbackView
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.NullPresenter
import com.calraria.app.mvp.home.dialog.CommentDialogActivity
import com.calraria.app.mvp.home.view.PostCommentView
import com.calraria.app.mvp.userpage.UserPageActivity
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.extensions.loadImage
import com.calraria.architecture.extensions.mountFragment
import com.calraria.architecture.extensions.setDrawLeft
import com.calraria.architecture.extensions.toColor
import com.calraria.architecture.extensions.toast
import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.detail.ReplyItem
import com.tianpeng.client.tina.Tina
import com.telnoren.statistics.click.ZbjClickManager
import kotlinx.android.synthetic.main.activity_post_detail.*

class BBSDetailActivity : MVPBaseActivity<StubInfo, BaseView, NullPresenter>(), BaseView {

    companion object {
        /**
         * Only the post id and fromCategory travel as extras. title and referer feed the click
         * statistic alone, which is recorded only when at least one of them is non-empty.
         */
        fun open(context: Context, tId: String, fromCategory: Boolean = false, title: String = "", referer: String = "") {
            val intent = Intent(context, BBSDetailActivity::class.java)
            intent.putExtra("PARAM_POST_ID", tId)
            intent.putExtra("fromCategory", fromCategory)
            context.startActivity(intent)

            if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(referer)) {
                UdidManager.stat(context, UdidManager.CLICK_BBS_POST_DETAIL) {
                    mutableMapOf(
                        Pair(UdidManager.ATTRIBUTE_ITEM, "$tId,$title"),
                        Pair(UdidManager.ATTRIBUTE_REFERER, referer)
                    )
                }
            }
        }
    }

    // Created in initView and used by the go-top, poster-only and sort handlers, so those handlers
    // rely on initView having run first.
    lateinit var postCommentView: PostCommentView
    lateinit var postFragment: PostFragment

    // Assigned only in fill after a successful fetch; reading it earlier throws, which is why
    // callers test isInitialized.
    lateinit var postDetailDto: PostDetailDto

    // Set from the intent in onCreate before initView and initData, since getDetail, approve and
    // favorite all send this id.
    var tId: String = ""

    // Nullable, but onCreate always stores a non-null value because getBooleanExtra defaults to
    // false.
    var fromCategory: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tId = intent.getStringExtra("PARAM_POST_ID")
        fromCategory = intent.getBooleanExtra("fromCategory", false)
        // Tags later click tracking on this page with the post id.
        ZbjClickManager.getInstance().setPageValue(tId)
        initView()
        initData()
    }

    private fun initView() {
        // The go-top button appears only when the app bar is fully collapsed. For example, with a
        // height of 600, an offset of -600 shows it and -300 hides it.
        appBarLayoutContainer.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                appBarLayout?.apply {
                    activity_post_detail_go_top.visibility = if (measuredHeight == Math.abs(verticalOffset)) View.VISIBLE else View.GONE
                }
            }
        })
        activity_post_detail_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        activity_post_detail_share.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Sharing does nothing until the detail has loaded, because the title, counts and
                // tid come from postDetailDto.
                if (!this@BBSDetailActivity::postDetailDto.isInitialized) return

                // For example, viewNum 120 and replyNum 8 give "120次查看,8人评论".
                val des = "${postDetailDto.viewNum}次查看,${postDetailDto.replyNum}人评论"

                // The share is recorded before ShareHelper is called, so the record does not
                // depend on the lambda below running.
                recordShare()

                // The lambda receives the chosen share item and logs it to both ZBJStat and
                // UdidManager.
                ShareHelper.requestSharePost(this@BBSDetailActivity, "${postDetailDto.tid}", postDetailDto.title ?: "", "", des) { item ->
                    ZBJStat.insert(ZBJStatConfig.EN_CLICK, item)
                    UdidManager.stat(this@BBSDetailActivity, UdidManager.CLICK_BBS_POST_SHARE) {
                        mutableMapOf(
                            Pair(UdidManager.ATTRIBUTE_ITEM, item),
                            Pair(UdidManager.ATTRIBUTE_REFERER, "帖子详情")
                        )
                    }
                }
            }
        })
        activity_post_detail_go_top.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Both steps are needed: expanding the app bar brings the header back, and goTop
                // scrolls the comment list.
                appBarLayoutContainer.setExpanded(true)
                postCommentView.goTop()
            }
        })

        activity_post_detail_user_img.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                jumpUserPage()
            }
        })
        activity_post_detail_user_name.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                jumpUserPage()
            }
        })
        activity_post_detail_category_img.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                jumpCategory()
            }
        })
        activity_post_detail_category_title.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                jumpCategory()
            }
        })

        // Load-more is off; pull-to-refresh reruns initData, which reloads the detail and, by
        // default, the comments.
        activity_post_detail_refresh_layout.setEnableLoadMore(false)
        activity_post_detail_refresh_layout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData()
            }
        })

        // The tag stores the poster-only state as a Boolean and must stay one, or the cast below
        // throws. A click flips it: false turns the text primary-coloured and calls
        // onlyPoster(true), and true reverts both.
        activity_post_detail_master_only.tag = false

        activity_post_detail_master_only.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val boolean = activity_post_detail_master_only.tag as Boolean
                if (boolean) {
                    activity_post_detail_master_only.setTextColor(resources.getColor(R.color.color_333333))
                } else {
                    activity_post_detail_master_only.setTextColor(resources.getColor(R.color.colorPrimary))
                }
                activity_post_detail_master_only.tag = boolean.not()
                postCommentView.onlyPoster(boolean.not())
            }

        })

        // A tag of true means the first sort option is shown and sort(1) applies. A click from
        // true highlights the second option and requests sort(2); the next click goes back to
        // sort(1).
        activity_post_detail_switch_sort.tag = true

        activity_post_detail_switch_sort.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val boolean = activity_post_detail_switch_sort.tag as Boolean
                if (boolean) {
                    setSwitchUI(false)
                    activity_post_detail_switch_sort.tag = false
                    postCommentView.sort(2)
                } else {
                    setSwitchUI(true)
                    activity_post_detail_switch_sort.tag = true
                    postCommentView.sort(1)
                }
            }
        })

        activity_post_detail_attention.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                attention()
            }

        })

        note_comment.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The comment dialog opens only when SiboApp.allowHandle() returns true, and
                // popComment itself waits for the detail.
                if (SiboApp.allowHandle()) {
                    popComment(null)
                    ZBJStat.insert(ZBJStatConfig.EN_CLICK, "评论")
                }
            }
        })
        tv_approve.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (SiboApp.allowHandle()) {
                    if (!this@BBSDetailActivity::postDetailDto.isInitialized) return
                    // supportStatus 1 means the post is already approved, so this withdraws the
                    // approval; any other value sends operation type 1. Either way a successful
                    // reply refetches the detail, and fill redraws the icon and count.
                    if (postDetailDto.supportStatus == 1) {
                        unApprove(tId)
                        ZBJStat.insert(ZBJStatConfig.EN_CLICK, "取消点赞")
                        UdidManager.stat(this@BBSDetailActivity, UdidManager.CLICK_BBS_POST_SUPPORT) {
                            mutableMapOf(
                                Pair(UdidManager.ATTRIBUTE_TYPE, "取消点赞")
                            )
                        }
                    } else {
                        operation(1, tId)
                        ZBJStat.insert(ZBJStatConfig.EN_CLICK, "点赞")
                        UdidManager.stat(this@BBSDetailActivity, UdidManager.CLICK_BBS_POST_SUPPORT) {
                            mutableMapOf(
                                Pair(UdidManager.ATTRIBUTE_TYPE, "点赞")
                            )
                        }
                    }
                }
            }
        })
        tv_favor.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (SiboApp.allowHandle()) {
                    if (!this@BBSDetailActivity::postDetailDto.isInitialized) return
                    // favoriteStatus 1 removes the favorite, and any other value sends operation
                    // type 3. The "收藏" statistic is logged in both branches, and it.data!! throws
                    // when the reply carries no data.
                    if (postDetailDto.favoriteStatus == 1) {
                        BBSDataController.removePostCollect("${postDetailDto.tid}") {
                            if (it.data!!) {
                                getDetail(false)
                            } else {
                                toast("取消失败")
                            }
                        }
                    } else {
                        operation(3, tId)
                    }
                    ZBJStat.insert(ZBJStatConfig.EN_CLICK, "收藏")
                }
            }
        })

        // The comment view gets the activity-level callback, whose refresh reloads only the
        // detail, not the comments.
        postCommentView = PostCommentView(this)
        postCommentView.cb = callback
        postCommentView.referer = "帖子详情"
        postCommentView.attachTo(comment_container)

        postFragment = PostFragment()

        // The fragment starts empty and receives the post only when fill calls setData.
        mountFragment(this, R.id.body_container, postFragment)

        appBarLayoutContainer.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // Once the scroll passes the fragment's anchor, the author panel replaces the
                // category panel. For example, with an anchor of 400, an offset of -450 shows the
                // author panel and -300 shows the category panel.
                if (postFragment.getAnchorPosition() - 0 <= Math.abs(verticalOffset)) {
                    activity_post_detail_user_panel.visibility = View.VISIBLE
                    activity_post_detail_category_panel.visibility = View.GONE
                } else {
                    activity_post_detail_user_panel.visibility = View.GONE
                    activity_post_detail_category_panel.visibility = View.VISIBLE
                }
            }
        })
    }

    // As a property initializer this is built during construction, so it already exists when
    // initView hands it to postCommentView. Only refresh has behaviour; the other overrides do
    // nothing.
    var callback: ICallbackView = object : ICallbackView() {
        override fun refresh() {
            getDetail(false)
        }

        override fun attention(flag: Boolean) {

        }

        override fun setCount(count: Int) {

        }

        override fun showLoading(show: Boolean) {

        }
    }

    private fun initData() {
        getDetail()
    }

    // The end callback stops the refresh indicator. On success the detail is filled, and the
    // comments are reloaded only when initComment is true. Action handlers pass false so the
    // comment list is kept as it is.
    internal fun getDetail(initComment: Boolean = true) {
        Tina.build().endCallBack {
            activity_post_detail_refresh_layout.finishRefresh()
        }.call(PostDetailDto.Request(tId))
            .callBack(object : SiboTinaCallBack<DataWrapperDto<PostDetailDto>>() {
                override fun onSuccessd(response: DataWrapperDto<PostDetailDto>) {
                    // The !! throws if the response has no data.
                    fill(response.data!!)
                    if (initComment) {
                        getComment(response.data!!)
                    }
                }
            }).request()
    }

    private fun getComment(data: PostDetailDto) {
        // The tid, title and threadType (1 when null) must be set before initData, which loads the
        // list with them.
        if (::postCommentView.isInitialized) {
            postCommentView.tId = "${data.tid}"
            postCommentView.title = "${data.title}"
            postCommentView.threadType = data.threadType ?: 1
            postCommentView.initData()
        }
    }

    private fun fill(data: PostDetailDto) {
        postDetailDto = data
        // Displayed counts stop at 999. For example, 1500 shows as "999" and 42 shows as "42";
        // favoriteNum follows the same rule.
        if (postDetailDto.recommendAdd > 999) {
            tv_approve.text = "999"
        } else {
            tv_approve.text = "${postDetailDto.recommendAdd}"
        }
        if (postDetailDto.favoriteNum > 999) {
            tv_favor.text = "999"
        } else {
            tv_favor.text = "${postDetailDto.favoriteNum}"
        }

        data.authorImg.loadImage(this, activity_post_detail_user_img, R.mipmap.ic_avatar_default)
        activity_post_detail_user_name.text = data.author

        activity_post_detail_category_title.text = data.forumName
        tv_comment_count.text = "评论${data.replyNum}"

        setSupportState(data.supportStatus == 1)
        setFavorState(data.favoriteStatus == 1)

        // The follow button shows only for careStatus 2 or 4 and is hidden for every other value.
        if (postDetailDto.careStatus == 2 || postDetailDto.careStatus == 4) {
            activity_post_detail_attention.visibility = View.VISIBLE
        } else {
            activity_post_detail_attention.visibility = View.GONE
        }

        // The fragment's refresh reloads comments only for threadType 3 posts, and its
        // attention(true) follows the author.
        if (::postFragment.isInitialized) {
            postFragment.setData(data, object : ICallbackView() {
                override fun refresh() {
                    getDetail(postDetailDto.threadType == 3)
                }

                override fun attention(flag: Boolean) {
                    if (flag) {
                        attention()
                    }
                }

                override fun setCount(count: Int) {

                }

                override fun showLoading(show: Boolean) {

                }

            })
        }
    }

    // authorId becomes 0 when it is null, and toInt throws on non-numeric text. A successful
    // follow shows a toast and refetches the detail, which hides the button once careStatus
    // changes.
    private fun attention() {
        BBSDataController.attentionUser(postDetailDto.authorId?.toInt() ?: 0, true, postDetailDto.author
            ?: "", "帖子详情") {
            if (it.data!!) {
                toast("关注成功")
                getDetail(false)
            }
        }
    }

    internal fun recordShare() {
        BBSDataController.recordShare(tId)
    }

    // Nothing happens before the detail loads. Ordinary posts open the dialog with type 0 and the
    // given standpoint value, which may be null. Debate posts (threadType 3) use the given
    // standpoint, or the post's own stand when none is given.
    fun popComment(standPoint: ReplyItem.StandPoint?) {
        if (::postDetailDto.isInitialized) {
            if (postDetailDto.threadType != 3) {
                CommentDialogActivity.open(this, tId, 0, standPoint?.value)
            } else {
                var stand: Int?
                stand = if (standPoint == null) {
                    postDetailDto.stand
                } else {
                    standPoint.value
                }
                CommentDialogActivity.open(this, tId, CommentDialogActivity.TYPE_DEBATE, stand)
            }
        }
    }

    // Supported and unsupported states each set their own icon and text colour, so repeated calls
    // always leave a consistent look.
    fun setSupportState(hasSupported: Boolean) {
        if (hasSupported) {
            setDrawLeft(tv_approve, R.mipmap.ic_approved)
            tv_approve.setTextColor(R.color.colorPrimary.toColor(resources))
        } else {
            setDrawLeft(tv_approve, R.mipmap.ic_un_approve)
            tv_approve.setTextColor(R.color.color_666666.toColor(resources))
        }
    }
    fun setFavorState(hasFavored: Boolean) {
        if (hasFavored) {
            setDrawLeft(tv_favor, R.mipmap.ic_favor)
            tv_favor.setTextColor(R.color.colorPrimary.toColor(resources))
        } else {
            setDrawLeft(tv_favor, R.mipmap.ic_un_favor)
            tv_favor.setTextColor(R.color.color_666666.toColor(resources))
        }
    }

    // Only RESULT_CODE_COMMENT triggers work here. initData refetches the detail and then the
    // comments, and the comment list is also reloaded immediately.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == CommentDialogActivity.RESULT_CODE_COMMENT) {
            initData()
            if (::postCommentView.isInitialized) {
                postCommentView.initData()
            }
            UdidManager.stat(context, UdidManager.CLICK_BBS_COMMENT_REPLAY) {
                mutableMapOf(
                    Pair(UdidManager.ATTRIBUTE_TYPE, "评论"),
                    Pair(UdidManager.ATTRIBUTE_REFERER, "帖子详情")
                )
            }
        }
    }

    // Only a reply whose data is true triggers the refetch; a false reply changes nothing, and a
    // null one throws at !!.
    private fun unApprove(tId: String) {
        BBSDataController.unApprove(tId) {
            if (it.data!!) {
                getDetail(false)
            }
        }
    }
    // In this file type 1 is approve and type 3 is favorite; postId and reason stay null. A true
    // reply refetches the detail without reloading the comments.
    private fun operation(type: Int, tId: String, postId: String? = null, reason: String? = null) {
        BBSDataController.operation(type, tId, postId, reason) {
            if (it.data!!) {
                getDetail(false)
            }
        }
    }

    // Exactly one of the two sort options carries the selected background: the first when flag is
    // true, the second otherwise.
    private fun setSwitchUI(flag: Boolean) {
        if (flag) {
            activity_post_detail_switch_sort_0.setBackgroundResource(R.drawable.swicth_selected)
            activity_post_detail_switch_sort_1.background = null
        } else {
            activity_post_detail_switch_sort_0.background = null
            activity_post_detail_switch_sort_1.setBackgroundResource(R.drawable.swicth_selected)
        }
    }

    // The author id falls back to 0 and the name to an empty string when they are null.
    private fun jumpUserPage() {
        if (!::postDetailDto.isInitialized) return
        UserPageActivity.open(this, postDetailDto.authorId?.toInt()
            ?: 0, postDetailDto.author ?: "", "帖子详情")
    }

    // When the post was opened from its category, finish returns to that screen instead of
    // stacking a new one. Otherwise the category opens once the detail is known, with fid
    // defaulting to 0.
    private fun jumpCategory() {
        if (fromCategory ?: false) {
            finish()
        } else if (::postDetailDto.isInitialized) {
            BBSCategoryContentActivity.open(this, postDetailDto.fid ?: 0, postDetailDto.forumName
                ?: "", "帖子详情")
        }
    }

    // Supplies the layout whose views the synthetic properties above refer to.
    override fun getLayoutId(): Int {
        return R.layout.activity_post_detail
    }

}
