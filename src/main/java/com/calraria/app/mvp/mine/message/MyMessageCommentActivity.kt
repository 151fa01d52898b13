package com.calraria.app.mvp.mine.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spanned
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
import com.calraria.app.dto.MessageItemDto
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

class MyMessageCommentActivity : MVPBaseActivity<StubInfo, BaseView, NullPresenter>(), BaseView {
    var page = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_my_message_comment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        initView()
        initData()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.activity_my_message_comment_back).setOnClickListener { onBackPressed() }
        findViewById<SmartRefreshLayout>(R.id.activity_my_message_comment_refresh).apply {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Incremented before getList, which reads page when building the request.
                    page++
                    getList()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    initData()
                }
            })
        }

        findViewById<ImageView>(R.id.activity_my_message_read).setOnClickListener {
            DialogUtils.confirmDialogShow(this, "确定将所有评论标记为已读吗?", null) {
                setReadAll()
            }
        }
        findViewById<RecyclerView>(R.id.activity_my_message_comment_recycler).apply {
            layoutManager = LinearLayoutManager(this@MyMessageCommentActivity)
            adapter = object : BaseRecyclerAdapter<MessageItemDto>(this@MyMessageCommentActivity, ArrayList()) {
                override fun getItemLayoutId(viewType: Int): Int {
                    return R.layout.activity_my_message_comment_item
                }

                override fun bindData(holder: RecyclerViewHolder, position: Int, item: MessageItemDto) {
                    //未读
                    val unReadView = holder.getView(R.id.activity_my_message_view_forum_item_unread)
                    //头像
                    val imgUrl = item.replyAuthorImg
                    if (imgUrl != null) {
                        imgUrl.loadImage(this@MyMessageCommentActivity.context,
                                holder.getImageView(R.id.activity_my_message_view_forum_item_reply_img),
                                R.mipmap.ic_avatar_default)
                    } else {
                        holder.getImageView(R.id.activity_my_message_view_forum_item_reply_img)
                                .setImageResource(R.mipmap.ic_avatar_default)
                    }

                    //用户名称
                    holder.getTextView(R.id.activity_my_message_view_forum_item_reply_username)
                            .text = item.replyAuthorName

                    //回复时间 //时间
                    holder.getTextView(R.id.activity_my_message_view_forum_item_reply_time)
                            .text = item.replyTime.toDelicateDate().toString()

                    //回复内容
                    holder.getTextView(R.id.activity_my_message_view_forum_item_reply_content)
                            .text = HTMLUtils.getImgText(item.replyMessage.toString())

                    //楼主
                    holder.getTextView(R.id.activity_my_message_view_forum_item_content_username).also {
                        it.text = "@${item.threadAuthorName}"
                    }
                    //帖子主题
                    holder.getTextView(R.id.activity_my_message_view_forum_item_content_title)
                            .text = item.title


                    if (item.newMessage == 1) {
                        unReadView.visibility = View.VISIBLE
                    } else {
                        unReadView.visibility = View.GONE
                    }

                    // Listeners are set again on every bind so a recycled row acts on its current
                    // item.
                    holder.getTextView(R.id.activity_my_message_view_forum_item_reply_content).setOnClickListener {
                        jumpPostReply(item)
                    }
                    holder.getView(R.id.activity_my_message_view_forum_item_user_panel).setOnClickListener {
                        jumpUserPage(item)
                    }
                    //跳转回复
                    holder.getView(R.id.activity_my_message_view_forum_item_reply).setOnClickListener {
                        jumpPostReply(item)
                    }
                    //跳转帖子详情页
                    holder.getView(R.id.activity_my_message_view_forum_item_post_panel)
                            .setOnClickListener {
                                jumpPostDetail(item)
                            }
                }
            }
        }
    }


    private fun initData() {
        // Reset before getList so a pull-to-refresh requests the first page and fill replaces rows
        // instead of appending.
        page = 1
        getList()
        // This totals query runs alongside the one in getList's end callback, so a refresh asks
        // for the total twice.
        getTotal()
    }

    private fun getList() {
        var loaded = false
        // The end callback finishes the refresh animation and re-reads the unread total after the
        // list request ends.
        Tina.build().endCallBack {
            findViewById<SmartRefreshLayout>(R.id.activity_my_message_comment_refresh).finishRefresh()
            if (!loaded) {
                // A failed request stops the load-more spinner and returns to the last loaded page.
                findViewById<SmartRefreshLayout>(R.id.activity_my_message_comment_refresh).finishLoadMore()
                if (page > 1) page--
            }
            getTotal()
        }.call(MessageItemDto.Request().also {
            it.page = page
        }).callBack(object : SiboTinaCallBack<DataWrapperDto<ListWrapperDto<MessageItemDto>>>() {
            override fun onSuccessd(response: DataWrapperDto<ListWrapperDto<MessageItemDto>>) {
                // Both nulls are asserted, so a success response without data or content throws
                // here instead of being treated as an empty page.
                loaded = true
                fill(response.data!!.content!!)
            }
        }).request()
    }


    private fun fill(datas: List<MessageItemDto>) {

        val adapter = findViewById<RecyclerView>(R.id.activity_my_message_comment_recycler)
                .adapter as BaseRecyclerAdapter<MessageItemDto>

        findViewById<SmartRefreshLayout>(R.id.activity_my_message_comment_refresh).finishLoadMore()

        // On page 1 an empty result clears the adapter's rows and closes
        // load-more; a non-empty one replaces all rows.
        if (page == 1) {
            if (datas.isEmpty()) {
                adapter.reset(datas)
                findViewById<SmartRefreshLayout>(R.id.activity_my_message_comment_refresh)
                        .finishLoadMoreWithNoMoreData()
            } else {
                adapter.reset(datas)
            }
        } else {
            // An empty later page adds nothing and leaves page at its incremented value.
            if (datas.isNotEmpty()) {
                adapter.add(datas)
            }
        }
    }

    private fun getTotal() {
        MessageDataController.getTotal {
            // A missing data object counts as zero unread and shows the read icon.
            if ((it.data?.commentUnreadNum ?: 0) > 0) {
                findViewById<ImageView>(R.id.activity_my_message_read).setImageResource(R.mipmap.ic_unread)
            } else {
                findViewById<ImageView>(R.id.activity_my_message_read).setImageResource(R.mipmap.ic_read)
            }
        }
    }

    private fun setReadStatus(item: MessageItemDto?) {
        // Type 2 is passed for comments. A null item marks every comment read: the request gets a
        // null id and every row already in the adapter is set to 2.
        MessageDataController.setReadStatus(2, item?.id, object : ICommonDataController() {
            override fun end() {
                getTotal()
            }
        }) {
            // Only newMessage == 1 shows the unread dot, so writing 2 hides it on the next bind.
            item?.newMessage = 2
            if (item == null) {
                findViewById<RecyclerView>(R.id.activity_my_message_comment_recycler).adapter.let {
                    val dataList = (it as BaseRecyclerAdapter<MessageItemDto>).dataList
                    for (listItem in dataList) {
                        listItem.newMessage = 2
                    }
                }
            }
            // The redraw is posted to the main looper so the adapter is notified on the UI thread.
            Handler(Looper.getMainLooper()).post {
                findViewById<RecyclerView>(R.id.activity_my_message_comment_recycler).adapter?.notifyDataSetChanged()
            }

            if (item == null) {
                UdidManager.stat(context, UdidManager.CLICK_MESSAGE_READ_ALL) { mutableMapOf(UdidManager.ATTRIBUTE_REFERER to "评论") }
            }
        }

    }

    /**
     * 跳转到个人页
     */
    fun jumpUserPage(item: MessageItemDto) {
        // Opening needs tid even though only the reply author's id and name are passed; a missing
        // author id becomes 0 and a missing name an empty string.
        if (item.tid != null) {
            UserPageActivity.open(this, item.replyAuthorId?.toInt() ?: 0, item.replyAuthorName ?: "", referer = "消息-评论")
        }
        // Only unread items with an id send a read request, so tapping an already read row sends
        // nothing.
        if (null != item.id && item.newMessage == 1) {
            setReadStatus(item)
        }
    }

    /**
     * 跳转到帖子详情页
     */
    fun jumpPostDetail(item: MessageItemDto) {
        val tid = item.tid
        if (tid != null) {
            BBSDetailActivity.open(this, tid, false, item.title, "消息-评论")
        }

        if (null != item.id && item.newMessage == 1) {
            setReadStatus(item)
        }

    }

    /**
     * 跳转到帖子回复页
     */
    fun jumpPostReply(item: MessageItemDto) {
        if (item.tid != null) {
            // A missing postId is passed as an empty string.
            CommentAreaActivity.open(context, item.postId ?: "")
            UdidManager.stat(context, UdidManager.CLICK_BBS_REPLY_DETAIL) { mutableMapOf(UdidManager.ATTRIBUTE_REFERER to "消息-评论") }
        }
        if (null != item.id && item.newMessage == 1) {
            setReadStatus(item)
        }
    }

    /**
     * 获取图文
     */
    private fun getImgText4Reply(text: String, name: String): Spanned {
        // The name goes inside a font tag and the text is inserted as is, so any markup in either
        // is parsed by getImgText.
        val content = "回复<font color=\"#5497FC\">${name}</font>: ${text}"
        return HTMLUtils.getImgText(content)
    }

    fun setReadAll() {
        setReadStatus(null)
    }

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, MyMessageCommentActivity::class.java))
            // Recorded after the activity is started; the attribute map is null here.
            UdidManager.stat(context, UdidManager.CLICK_MESSAGE_CENTER_COMMENT) { null }
        }
    }

}
