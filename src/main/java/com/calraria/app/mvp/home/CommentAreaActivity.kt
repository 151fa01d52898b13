/*
 * Shows one forum reply (author, content, like count and stance badge) above a list of replies to
 * it, and lets the user like, report and answer them. onCreate reads the post id and origin flag
 * from the intent, wires the views in initView, then initData fetches the detail and the reply
 * list through Tina. fillDetail keeps the returned ReplyDetailDto in replyDetailDto, and later
 * click handlers read the thread id, thread type and approval state from it; before the first
 * response arrives they fall back to defaults. Successful like, report and reply actions re-fetch
 * from the server instead of editing the views in place.
 */
package com.calraria.app.mvp.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dialogs.CommentDialog
import com.calraria.app.dialogs.DebateCommentDialog
import com.calraria.app.dialogs.TipOffDialog
import com.calraria.app.dto.PostDetailDto
import com.calraria.app.dto.ReplierDto
import com.calraria.app.dto.ReplyDetailDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.ICommonDataController
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.NullPresenter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.userpage.UserPageActivity
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.architecture.extensions.loadImage
import com.calraria.architecture.extensions.setDrawLeft
import com.calraria.architecture.extensions.toColor
import com.calraria.architecture.extensions.toDelicateDate
import com.calraria.architecture.extensions.toast
import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.detail.ReplyItem
import com.tianpeng.client.tina.Tina
import kotlinx.android.synthetic.main.activity_comment_area.*

class CommentAreaActivity : MVPBaseActivity<StubInfo, BaseView, NullPresenter>(), BaseView {

    override fun getLayoutId(): Int = R.layout.activity_comment_area

    // Stays empty when the intent has no "postId" extra; it is both the id requested for detail
    // and list and the target of the top-level reply box.
    var postId = ""
    // Null until the first getDetail succeeds; every later fillDetail replaces it.
    var replyDetailDto: ReplyDetailDto? = null
    // Only 0 is checked: 0 makes a title tap close the screen, and any other value opens the
    // thread detail instead.
    var from = 0
    // One-based page index; initData sets it to 1 so that fill replaces the list rather than
    // appending to it.
    var page = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is read only when present, so without it postId keeps its empty default.
        if (intent.hasExtra("postId")) {
            postId = intent.getStringExtra("postId")!!
        }
        from = intent.getIntExtra("from", 0)
        initView()
        initData()
    }

    private fun initView() {
        activity_comment_back.setOnClickListener {
            finish()
        }
        // Load-more is switched off, so only pull-to-refresh reaches the listener, and it reloads
        // page 1 through initData.
        swipe_refresh.setEnableLoadMore(false)
        swipe_refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshlayout: RefreshLayout) {
                initData()
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                page++
                getList()
            }

        })
        activity_comment_title.setOnClickListener {
            if (from == 0)
                finish()
            else BBSDetailActivity.open(this@CommentAreaActivity, (replyDetailDto?.tid ?: 0).toString(), false, replyDetailDto?.subject ?: "","回复详情")
        }
        icon_avatar.setOnClickListener {
            UserPageActivity.open(context, replyDetailDto?.authorId ?: 0, replyDetailDto?.authorName.orEmpty(), "回复详情")
        }
        tv_name.setOnClickListener {
            UserPageActivity.open(context, replyDetailDto?.authorId ?: 0, replyDetailDto?.authorName.orEmpty(), "回复详情")
        }
        // hasApproved == 1 marks the header reply as already liked, so a tap withdraws the like;
        // any other value sends a like (operation type 1). Both branches log a click stat labelled
        // with the action.
        tv_like_count.setOnClickListener {
            if (replyDetailDto?.hasApproved == 1) {
                unApprove(replyDetailDto?.tid.toString(), replyDetailDto?.postId.toString())

                ZBJStat.insert(ZBJStatConfig.EN_CLICK,"取消点赞")
                UdidManager.stat(this, UdidManager.CLICK_BBS_REPLY_SUPPORT) {
                    return@stat mutableMapOf(UdidManager.ATTRIBUTE_TYPE to "取消点赞")
                }
            } else {
                operation(1, replyDetailDto?.tid.toString(), replyDetailDto?.postId.toString())

                ZBJStat.insert(ZBJStatConfig.EN_CLICK,"点赞")
                UdidManager.stat(this, UdidManager.CLICK_BBS_REPLY_SUPPORT) {
                    return@stat mutableMapOf(UdidManager.ATTRIBUTE_TYPE to "点赞")
                }
            }
        }
        tv_tip_off.setOnClickListener {
            popTipOff(replyDetailDto?.postId.toString())
        }


        // Replies to the header post; special picks the debate dialog when it is 5, and myStand
        // preselects the user's stance there.
        et_reply.setOnClickListener {
            popReplyComment(postId, replyDetailDto?.special ?: 0, replyDetailDto?.myStand)

            ZBJStat.insert(ZBJStatConfig.EN_CLICK,"回复")
        }

        reply_list.layoutManager = LinearLayoutManager(this)
        // Starts with an empty list; fill later resets or appends the fetched rows.
        reply_list.adapter = object : BaseRecyclerAdapter<ReplierDto>(this, arrayListOf()){
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.item_reply_detail
            }

            override fun bindData(holder: RecyclerViewHolder, position: Int, item: ReplierDto) {
                (item.authorImg ?: "").loadImage(this@CommentAreaActivity, holder.getImageView(R.id.icon_avatar_replier), R.mipmap.ic_avatar_default)
                holder.getImageView(R.id.icon_avatar_replier).setOnClickListener {
                    // An empty authorId is skipped so that toInt is not called on an empty string.
                    if (!TextUtils.isEmpty(item.authorId)) UserPageActivity.open(this@CommentAreaActivity.context, item.authorId.toInt(), item.authorName, "回复列表")
                }
                holder.getTextView(R.id.tv_name_replier).text = item.authorName.orEmpty()
                holder.getTextView(R.id.tv_name_replier).setOnClickListener {
                    if (!TextUtils.isEmpty(item.authorId)) UserPageActivity.open(this@CommentAreaActivity.context, item.authorId.toInt(), item.authorName, "回复列表")
                }
                holder.getTextView(R.id.tv_time_replier).text = item.postTime.toDelicateDate()

                val container = holder.getView(R.id.sub_reply_container)
                val tv_comment_content = holder.getTextView(R.id.tv_comment_content)
                val tv_respondent_name = holder.getTextView(R.id.tv_respondent_name)
                val tv_reply_content = holder.getTextView(R.id.tv_reply_content)
                // A reply to another user shows the quoted block instead of the plain comment
                if (!item.toAuthorName.orEmpty().isEmpty()){
                    container.visibility = View.VISIBLE
                    tv_comment_content.visibility = View.GONE
                    tv_respondent_name.visibility = View.VISIBLE
                    tv_respondent_name.text = item.toAuthorName.orEmpty()
                    tv_reply_content.text = Html.fromHtml(item.postMessage.orEmpty())
                    tv_reply_content.setOnClickListener {
                        popReplyComment(item)
                    }
                    tv_respondent_name.setOnClickListener {
                        UserPageActivity.open(this@CommentAreaActivity.context, item.toAuthorId.toInt(), item.toAuthorName, "回复列表")
                    }
                } else {
                    container.visibility = View.GONE
                    tv_comment_content.visibility = View.VISIBLE
                    tv_comment_content.text = item.postMessage
                    tv_comment_content.setOnClickListener {
                        popReplyComment(item)
                    }
                }
                // Tapping anywhere on the row also opens a reply dialog aimed at this item's
                // postId.
                holder.getView(R.id.comment).setOnClickListener {
                    popReplyComment(item)
                }
                val tv_replier_like_count = holder.getTextView(R.id.tv_replier_like_count)
                tv_replier_like_count.text = item.recommendAdd.toString()
                // Same colour and icon rule as setLikeCount, but driven by the item's own
                // isApproved.
                tv_replier_like_count.setTextColor(if (item.isApproved()) R.color.colorPrimary.toColor(resources) else R.color.color_999999.toColor(resources))
                tv_replier_like_count.setDrawLeft(if (item.isApproved()) R.mipmap.ic_liked else R.mipmap.ic_like)
                tv_replier_like_count.setOnClickListener {
                    if (item.isApproved()){
                        // The thread id comes from the header detail and the post id from the
                        // item, so liking a list row needs replyDetailDto to be loaded.
                        unApprove(replyDetailDto?.tid.toString(), item.postId.orEmpty())
                    } else {
                        operation(1, replyDetailDto?.tid.toString(), item.postId.orEmpty())
                    }
                }
                holder.getView(R.id.tv_replier_tip_off).setOnClickListener {
                    popTipOff(item.postId.orEmpty())
                }
            }
        }
    }

    private fun initData() {
        // Reset before both requests so the list response replaces the rows instead of being
        // appended.
        page = 1
        getDetail()
        getList()
    }

    private fun getDetail() {
        // The end callback stops both the refresh and the load-more indicators, since either
        // gesture can start this request.
        Tina.build().endCallBack {
            swipe_refresh.finishLoadMore()
            swipe_refresh.finishRefresh()
        }.call(ReplyDetailDto.Request(postId))
                .callBack(object : SiboTinaCallBack<DataWrapperDto<ReplyDetailDto>>(){
                    override fun onSuccessd(response: DataWrapperDto<ReplyDetailDto>) {
                        // Assumes data is present; a response without data throws here.
                        fillDetail(response.data!!)
                    }
                }).request()
    }

    private fun fillDetail(data: ReplyDetailDto) {
        // Stored first, because setLikeCount below reads hasApproved from this field.
        replyDetailDto = data
        data.authorImg.loadImage(this, icon_avatar, R.mipmap.ic_avatar_default)
        tv_name.text = data.authorName
        tv_time.text = data.postTime.toDelicateDate()
        tv_content.setHTMLText4ClickImage(data.postMessage)
        setLikeCount(data.supportNum)

        activity_comment_title.text = data.subject
        // Thread type 5 is the same value popReplyComment uses to choose the debate dialog. The
        // badge text is the stance description followed by supportNum. Stand 1 and 2 get their own
        // colours, -1 hides the badge, and any other value, for example 3, uses the primary
        // colour. For other thread types the badge is not touched.
        if (data.special == 5){
            tv_stand_point.visibility = View.VISIBLE
            tv_stand_point.text = ReplyItem.StandPoint.from(data.stand).desc + data.supportNum
            when(data.stand){
                1 ->{
                    tv_stand_point.visibility = View.VISIBLE
                    tv_stand_point.setTextColor(R.color.color_fd5d2f.toColor(resources))
                    tv_stand_point.setBackgroundResource(R.drawable.corner_standpoint_fd5d2f)
                }
                2 ->{
                    tv_stand_point.visibility = View.VISIBLE
                    tv_stand_point.setTextColor(R.color.color_0084ff.toColor(resources))
                    tv_stand_point.setBackgroundResource(R.drawable.corner_standpoint_0084ff)
                }
                -1 ->{
                    tv_stand_point.visibility = View.GONE
                }
                else ->{
                    tv_stand_point.visibility = View.VISIBLE
                    tv_stand_point.setTextColor(R.color.colorPrimary.toColor(resources))
                    tv_stand_point.setBackgroundResource(R.drawable.corner_standpoint_00cc9a)
                }
            }

        }
    }

    // Requests the reply list for postId; completion is handled by fill.
    private fun getList(){
        Tina.build().endCallBack {
            swipe_refresh.finishLoadMore()
            swipe_refresh.finishRefresh()
        }.call(ReplierDto.RequestPostReplyList(postId).apply {
            // The current page is taken over from the request
            this@CommentAreaActivity.page = page
        }).callBack(object : SiboTinaCallBack<DataWrapperDto<ListWrapperDto<ReplierDto>>>(){
            override fun onSuccessd(response: DataWrapperDto<ListWrapperDto<ReplierDto>>) {
                fill(response.data!!.content!!)
            }
        }).request()
    }

    // An empty page marks no more data and leaves the adapter untouched; otherwise page 1 resets
    // the rows and later pages append to them.
    private fun fill(datas: List<ReplierDto>){
        swipe_refresh.finishLoadMore()
        if (datas.isEmpty()){
            swipe_refresh.finishLoadMoreWithNoMoreData()
        } else {
            if (page == 1){
                (reply_list.adapter as BaseRecyclerAdapter<ReplierDto>).reset(datas)
            } else {
                (reply_list.adapter as BaseRecyclerAdapter<ReplierDto>).add(datas)
            }
        }
    }

    // The count comes from the caller, but the liked colour and icon depend on the stored
    // replyDetailDto, so this must run after that field is set.
    fun setLikeCount(count: Int){
        tv_like_count.text = count.toString()
        tv_like_count.setTextColor(if (replyDetailDto?.hasApproved == 1) R.color.colorPrimary.toColor(resources) else R.color.color_999999.toColor(resources))
        tv_like_count.setDrawLeft(if (replyDetailDto?.hasApproved == 1) R.mipmap.ic_liked else R.mipmap.ic_like)
    }


    // With threadType 5 the debate dialog opens on the given stance and passes the stance the user
    // chose to the submit call; any other type opens the plain dialog and submits a null stance.
    fun popReplyComment(postId: String, threadType: Int, stand: Int? = null){
        val dialog = if (threadType == 5) DebateCommentDialog(this, ReplyItem.StandPoint.from(stand)) { stand, msg ->
            submitReplyComment(postId, stand, msg)
        } else CommentDialog(this){
            submitReplyComment(postId, null, it)
        }

        dialog.show()
    }

    // Replies to a list item use the item's postId and stand, with the thread type taken from the
    // header detail; a null item does nothing.
    fun popReplyComment(replierDto: ReplierDto?) {
        replierDto?.let {
            popReplyComment(it.postId, replyDetailDto?.special ?: 0, it.stand)
        }
    }

    // The dialog hands back the chosen reason, which is sent as a type 2 operation together with a
    // click stat naming the post id.
    fun popTipOff(postId: String){
        TipOffDialog(this){
            operation(2, replyDetailDto?.tid.toString(), postId, it)
            ZBJStat.insert(ZBJStatConfig.EN_CLICK,"举报评论id:" + postId)
        }.show()
    }

    // Callers pass type 1 to like and type 2 to report. A progress indicator is shown between
    // start and end. When the result is true, the detail is fetched again so the like count and
    // state shown match the server.
    private fun operation(type: Int, tId: String, postId: String? = null, reason: String? = null){
        BBSDataController.operation(type, tId, postId, reason, object : ICommonDataController() {
            override fun start() {
                showProgress()
            }

            override fun end() {
                dismissProgress()
            }
        }){ result ->
            if (result.data!!){
                toast("提交成功")
                getDetail()
            } else {
                toast("提交成功")
            }
        }
    }

    // Only a true result triggers getDetail; otherwise the screen stays as it is.
    fun unApprove(tId: String, postId: String){
        BBSDataController.unApprove(tId, postId){ result ->
            if (result.data!!){
                getDetail()
            }
        }
    }

    // The request carries the thread id from replyDetailDto, the target postId, the optional
    // stance and the message text.
    private fun submitReplyComment(postId: String, stand: Int? = null, content: String){
        Tina.build().call(PostDetailDto.RequestReplyUserDebate(replyDetailDto?.tid.toString(), postId, stand, content))
                .callBack(object : SiboTinaCallBack<DataWrapperDto<Boolean>>(){
                    override fun onSuccessd(response: DataWrapperDto<Boolean>) {
                        val result = response.data!!
                        // On success the whole screen is reloaded from page 1 so the new reply
                        // appears, and then a reply stat is logged.
                        if (result){
                            initData()

                            UdidManager.stat(this@CommentAreaActivity.context, UdidManager.CLICK_BBS_COMMENT_REPLAY){ return@stat mutableMapOf(UdidManager.ATTRIBUTE_TYPE to "回复", UdidManager.ATTRIBUTE_REFERER to "回复详情")}
                        }
                    }
                }).request()
    }

    companion object {
        /**
         * Does nothing for an empty postId. The referer stat is logged only when a referer is
         * given, after the activity has been started.
         */
        fun open(context: Context, postId: String, from: Int = 0, referer: String = ""){
            if (!TextUtils.isEmpty(postId)){
                val intent = Intent(context, CommentAreaActivity::class.java)
                intent.putExtra("postId", postId)
                intent.putExtra("from",from)
                context.startActivity(intent)

                if (!TextUtils.isEmpty(referer))
                    UdidManager.stat(context, UdidManager.CLICK_BBS_REPLY_DETAIL){ return@stat mutableMapOf(UdidManager.ATTRIBUTE_REFERER to referer) }
            }
        }
    }
}
