/*
 * Shows a paged list of likes and favorites on the user's posts and replies, with a read-all
 * button whose icon tracks the unread count. A SmartRefreshLayout drives paging by changing the
 * shared page field: refresh resets it to 1 and load-more increments it before getList runs.
 * getList passes each page to fill, which replaces or appends rows in the adapter. Tapping a row
 * opens the post, the reply thread or the author page and marks that row read. The read-all button
 * and each completed request call getTotal to refresh the icon.
 */
package com.calraria.app.mvp.mine.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.MessageFavDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.ICommonDataController
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.NullPresenter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.home.BBSDetailActivity
import com.calraria.app.mvp.home.CommentAreaActivity
import com.calraria.app.mvp.userpage.UserPageActivity
import com.calraria.app.utils.DialogUtils
import com.calraria.app.utils.HTMLUtils
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.architecture.extensions.loadImage
import com.calraria.architecture.extensions.toDelicateDate
import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.StubInfo
import com.tianpeng.client.tina.Tina

/**
 * 赞和收藏
 */
class MyMessageFavActivity : MVPBaseActivity<StubInfo, BaseView, NullPresenter>(), BaseView {

    /**
     * Page number sent with the next request; load-more raises it first, and a failed request
     * lowers it again unless it is already 1.
     */
    var page = 1

    companion object {


        /**
         * Starts the screen and records a click statistic; the stat lambda returns null, so no
         * extra attributes are sent.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, MyMessageFavActivity::class.java))
            UdidManager.stat(context, UdidManager.CLICK_MESSAGE_CENTER_FAV) { null }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_my_message_fav

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        // initView installs the adapter that fill later casts and fills, so it runs before the
        // first load.
        initView()
        initData()

    }

    private fun initView() {
        findViewById<ImageView>(R.id.activity_my_message_fav_back).setOnClickListener {
            onBackPressed()
        }
        findViewById<SmartRefreshLayout>(R.id.activity_my_message_fav_refresh).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before getList so the request asks for the next page; getList
                // lowers it again if the request fails.
                page++
                getList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh goes through initData so the page returns to 1 and the first page
                // replaces the current rows.
                initData()
            }
        })

        findViewById<ImageView>(R.id.activity_my_message_read).setOnClickListener {
            // Every row is marked read only after the user confirms the dialog.
            DialogUtils.confirmDialogShow(this@MyMessageFavActivity, "确定将所有评论标记为已读吗?", null) {
                setReadAll()
            }
        }



        findViewById<RecyclerView>(R.id.activity_my_message_fav_recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.activity_my_message_fav_recycler).adapter = object : BaseRecyclerAdapter<MessageFavDto>(this, ArrayList()) {
            override fun bindData(holder: RecyclerViewHolder, position: Int, item: MessageFavDto) {
                // A read value of 1 shows this unread marker; setReadStatus and setReadAll write 2
                // to hide it.
                var unreadView = holder.getView(R.id.activity_my_message_fav_item_unread)//通过id来获取控件
                // A null avatar URL falls back to the default avatar image; otherwise the image
                // loads with that default as placeholder.
                item.authorImg?.apply {
                    loadImage(this@MyMessageFavActivity.context, holder.getImageView(R.id.activity_my_message_fav_item_reply_img), R.mipmap.ic_avatar_default)
                } ?: holder.getImageView(R.id.activity_my_message_fav_item_reply_img).setImageResource(R.mipmap.ic_avatar_default)
                holder.getTextView(R.id.activity_my_message_fav_item_reply_username).text = item.author
                holder.getTextView(R.id.activity_my_message_fav_item_reply_time).text = item.noticeTime.toDelicateDate().toString()//时间
                holder.getTextView(R.id.activity_my_message_fav_item_reply_content).text = HTMLUtils.getImgText(item.note ?: "")//内容信息
                if (item.read == 1) {
                    unreadView.visibility = View.VISIBLE
                } else {
                    unreadView.visibility = View.GONE
                }
                // The label depends on type and threadType: a commend on a thread (threadType 1)
                // or on a reply gets a like label, a favorite of a thread gets a favorite label,
                // and any other pair shows an empty label.
                holder.getTextView(R.id.activity_my_message_fav_item_reply_operation).text = if (item.type.equals("commend")) {
                    if (item.threadType == 1) {
                        "赞了你的帖子"
                    } else {
                        "赞了你的回复"
                    }
                } else {
                    if (item.threadType == 1) {
                        "收藏了你的帖子"
                    } else {
                        ""
                    }
                }
                //回复内容跳转
                holder.getTextView(R.id.activity_my_message_fav_item_reply_content).setOnClickListener {
                    // The click targets follow the same split as the label, so a non-commend row
                    // whose threadType is not 1 does nothing when tapped.
                    if (item.type.equals("commend")) {
                        if (item.threadType == 1) {
                            jumpPostDetail(item)
                        } else {
                            jumpReplyDetail(item)
                        }
                    } else {
                        if (item.threadType == 1) {
                            jumpPostDetail(item)
                        }
                    }
                }

                //用户跳转
                holder.getView(R.id.activity_my_message_fav_item_user_panel).setOnClickListener {
                    jumpUserPage(item)
                }


            }

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.activity_my_message_fav_item
            }

        }


    }

    private fun initData() {
        page = 1
        getList()
        getTotal()
    }

    private fun getList() {
        // Shared by both callbacks: onSuccessd sets it, and endCallBack reads it to tell a failed
        // request from a successful one.
        var loaded = false
        Tina.build().endCallBack {
                    // Stops the refresh spinner whether the request succeeded or failed.
                    findViewById<SmartRefreshLayout>(R.id.activity_my_message_fav_refresh).finishRefresh()
                    if (!loaded) {
                        // A failed request stops the load-more spinner and returns to the last loaded page.
                        findViewById<SmartRefreshLayout>(R.id.activity_my_message_fav_refresh).finishLoadMore()
                        if (page > 1) page--
                    }
                    // Refreshes the unread icon after every request, so a refresh through initData
                    // asks for the total twice.
                    getTotal()
                }.call(MessageFavDto.Request().also {
                    it.page = this@MyMessageFavActivity.page
                }).callBack(object : SiboTinaCallBack<DataWrapperDto<ListWrapperDto<MessageFavDto>>>() {
                    override fun onSuccessd(response: DataWrapperDto<ListWrapperDto<MessageFavDto>>) {
                        loaded = true
                        fill(response.data!!.content!!)
                    }
                }).request()
    }

    private fun fill(datas: List<MessageFavDto>) {
        // Stops the load-more spinner first, so a page that arrives always ends the loading state.
        val adapter = findViewById<RecyclerView>(R.id.activity_my_message_fav_recycler).adapter as BaseRecyclerAdapter<MessageFavDto>
        findViewById<SmartRefreshLayout>(R.id.activity_my_message_fav_refresh).finishLoadMore()
        // An empty page stops further load-more; an empty first page also clears the earlier rows.
        if (datas.isEmpty()) {//是否有更多的信息
            // Example: an empty page 3 keeps the loaded rows and disables load-more, while an
            // empty page 1 clears the list.
            if (page == 1) {
                adapter.reset(datas)
            } else {
            }
            findViewById<SmartRefreshLayout>(R.id.activity_my_message_fav_refresh).finishLoadMoreWithNoMoreData()
        } else {
            // Page 1 replaces the rows, so refreshing never duplicates entries, while later pages
            // are appended after them.
            if (page == 1) {
                adapter.reset(datas)
            } else {
                adapter.add(datas)
            }
        }
    }

    private fun getTotal() {
        MessageDataController.getTotal {
            // A missing data object counts as zero unread, so the icon shows the read state.
            if (it.data?.commendFavoriteUnreadNum ?: 0 > 0) {
                findViewById<ImageView>(R.id.activity_my_message_read).setImageResource(R.mipmap.ic_unread)
            } else {
                findViewById<ImageView>(R.id.activity_my_message_read).setImageResource(R.mipmap.ic_read)
            }
        }
    }

    //单点标记为已读
    private fun setReadStatus(item: MessageFavDto) {
        // Passes 3 and this row's id. end() refreshes the unread icon, and the trailing lambda
        // holds the success work.
        MessageDataController.setReadStatus(3, item.id.toString(), object : ICommonDataController() {
            override fun end() {
                getTotal()
            }
        }) {
            // Writing 2 here hides the row's unread marker on the next bind without reloading the
            // page.
            item.read = 2
            // The redraw is posted to the main looper so that it runs on the UI thread.
            Handler(Looper.getMainLooper()).post {
                findViewById<RecyclerView>(R.id.activity_my_message_fav_recycler).adapter?.notifyDataSetChanged()
            }
        }
    }

    //全部标记为已读
    private fun setReadAll() {
        MessageDataController.setReadStatus(3) {
            (findViewById<RecyclerView>(R.id.activity_my_message_fav_recycler).adapter as BaseRecyclerAdapter<MessageFavDto>).dataList.map {
                it.read = 2
            }
            Handler(Looper.getMainLooper()).post {
                findViewById<RecyclerView>(R.id.activity_my_message_fav_recycler).adapter?.notifyDataSetChanged()
            }
            // The statistic is recorded only in the success lambda, with this screen named as the
            // referer.
            UdidManager.stat(context, UdidManager.CLICK_MESSAGE_READ_ALL) {
                mutableMapOf(UdidManager.ATTRIBUTE_REFERER to "赞和收藏")
            }
        }
    }

    //用户跳转
    private fun jumpUserPage(item: MessageFavDto) {
        // The user page opens only when tid is present, though it is keyed by authorId, which
        // defaults to 0, and author, which defaults to empty.
        item.tid?.toInt()?.apply {
            UserPageActivity.open(this@MyMessageFavActivity, item.authorId ?: 0, item.author
                    ?: "", "消息-赞和收藏")
        }
        //已读就不管了
        item.id?.toInt()?.apply {
            // Rows that already read 2 make no request, so repeated taps send at most one
            // mark-read call per row until a reload.
            if (item.read == 1) {
                setReadStatus(item)
            }
        }
    }

    //帖子详情页面跳转
    private fun jumpPostDetail(item: MessageFavDto) {
        item.tid?.toInt()?.apply {
            // The thread id goes in as a string, and the row's note is passed along, with an empty
            // string when it is null.
            BBSDetailActivity.open(this@MyMessageFavActivity, this.toString(), false, item.note
                    ?: "", "消息-赞和收藏")
        }
        //已读就不管了
        item.id?.toInt()?.apply {
            if (item.read == 1) {
                setReadStatus(item)
            }
        }
    }

    //评论区详情跳转
    private fun jumpReplyDetail(item: MessageFavDto) {
        // Replies open their comment area by postId rather than tid, and a click statistic is
        // recorded only when postId is present.
        item.postId?.toInt()?.apply {
            CommentAreaActivity.open(context, this.toString())
            UdidManager.stat(context, UdidManager.CLICK_BBS_REPLY_DETAIL) {
                mutableMapOf(UdidManager.ATTRIBUTE_REFERER to "消息-赞和收藏")
            }
        }
        //已读就不管了
        item.id?.toInt()?.apply {
            if (item.read == 1) {
                setReadStatus(item)
            }
        }
    }
}
