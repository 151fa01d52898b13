/*
 * Shows the forum-reply tab of the message screen as a paged, refreshable list that can switch
 * into a multi-select delete mode. attachTo must run first. It stores the IMyMessage presenter,
 * binds the refresh layout and recycler, installs the adapter and requests page 1. The presenter
 * later hands results back through loadDatas and confirmed deletions through deleteDone. The
 * adapter wraps the same datas list that those methods change in place, so each change is followed
 * by notifyDataSetChanged, while selections live in delMap keyed by the message id as an Int.
 */
package com.calraria.app.mvp.mine.message.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calraria.app.R
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.BatchSetReadDto
import com.calraria.app.dto.MessageItemOldDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.home.BBSDetailActivity
import com.calraria.app.mvp.mine.message.IMyMessage
import com.calraria.app.mvp.mine.message.IMyMessageViewOld
import com.calraria.app.mvp.mine.message.MyMessageActivity
import com.calraria.app.utils.DateUtils
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.extensions.loadImage
import com.calraria.architecture.utils.SysInfo
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.callback.TinaEndCallBack

@Deprecated(message = "废弃")
class ForumListView(context: Context) : IMyMessageViewOld<MessageItemOldDto>(context) {

    /**
     * Inflated layout holding the refresh layout and recycler; assigned by create during
     * construction, before attachTo looks up its children.
     */
    lateinit var root: View

    /**
     * Set in attachTo; refresh, load-more, reply or delete before attachTo would read an
     * uninitialized lateinit.
     */
    lateinit var iMyMessage: IMyMessage
    /**
     * Optional host listener that is told to refresh tab 1 whenever the user pulls to refresh
     * here.
     */
    var callback: MyMessageActivity.Callback? = null

    /**
     * Last page number reported by loadDatas; load-more asks for page + 1.
     */
    var page = 1
    /**
     * Passed by reference to the adapter, so it must be changed in place and never reassigned.
     */
    var datas: MutableList<MessageItemOldDto> = mutableListOf()

    /**
     * Both views are looked up in initView, so loadDatas or edit before attachTo would fail.
     */
    lateinit var activity_my_message_view_refresh: SmartRefreshLayout
    lateinit var activity_my_message_view_recycler: RecyclerView

    init {
        create()
    }

    private fun create() {
        // Inflated with a null parent and attachToRoot false, so it gets the match-parent params
        // added on the next lines.
        root = LayoutInflater.from(context).inflate(R.layout.activity_my_message_view, null, false)
        val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        addView(root, lp)
    }

    override fun attachTo(group: ViewGroup, iMyMessage: IMyMessage) {
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        this.iMyMessage = iMyMessage
        group.addView(this, lp)
        // Views must be bound before initData, because the presenter's answer lands in loadDatas,
        // which touches them.
        initView()
        initData()
    }

    override fun initData() {
        // Resetting to 1 makes the next loadDatas call clear the list instead of appending.
        page = 1
        iMyMessage.getForumMessageList(page)
    }

    /**
     * Page 1 replaces the contents and any other page appends. Example: page 3 with two items
     * appends them after the existing rows, while page 2 with an empty list keeps the rows and
     * marks that there is no more data.
     */
    override fun loadDatas(page: Int, datas: List<MessageItemOldDto>) {
        this.page = page
        // Both finish calls run whichever gesture started the request, so the active spinner stops
        // either way.
        activity_my_message_view_refresh.finishRefresh()
        activity_my_message_view_refresh.finishLoadMore()

        if (datas.isNullOrEmpty()) {
            if (page == 1) {
                this.datas.clear()
            }
            activity_my_message_view_refresh.finishLoadMoreWithNoMoreData()
        } else {
            if (page == 1) {
                this.datas.clear()
            }
        }
        // Runs in both branches; an empty result adds nothing.
        this.datas.addAll(datas)
        activity_my_message_view_recycler.adapter?.notifyDataSetChanged()
    }

    private fun initView() {

        activity_my_message_view_refresh = root.findViewById(R.id.activity_my_message_view_refresh)
        activity_my_message_view_recycler = root.findViewById(R.id.activity_my_message_view_recycler)
        activity_my_message_view_refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reloads page 1 here and also asks the host to refresh tab 1.
                initData()
                callback?.onTabRefresh(1)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The next page is requested; loadDatas moves page to it when it arrives.
                iMyMessage.getForumMessageList(page + 1)
            }
        })

        activity_my_message_view_recycler.layoutManager = LinearLayoutManager(context)
        activity_my_message_view_recycler.adapter = object : BaseRecyclerAdapter<MessageItemOldDto>(context, datas) {

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.activity_my_message_view_forum_item_old
            }

            override fun bindData(holder: RecyclerViewHolder, position: Int, item: MessageItemOldDto) {

                val unreadView = holder.getTextView(R.id.activity_my_message_view_forum_item_unread)

                // Each avatar is loaded only when its URL is non-null.
                item.authorImg?.let {
                    it.loadImage(context, holder.getImageView(R.id.activity_my_message_view_forum_item_my_img), R.mipmap.ic_avatar_default)
                }
                item.replyAuthorImg?.let {
                    it.loadImage(context, holder.getImageView(R.id.activity_my_message_view_forum_item_reply_img), R.mipmap.ic_avatar_default)
                }

                holder.getTextView(R.id.activity_my_message_view_forum_item_reply_name).text = item.replyAuthorName.orEmpty()
                holder.getTextView(R.id.activity_my_message_view_forum_item_my_name).text = item.threadAuthorName.orEmpty()
                // A missing publish time is formatted as 0 milliseconds.
                holder.getTextView(R.id.activity_my_message_view_forum_item_time).text = DateUtils.getYYYYMMddHHmmssString(item.publishTime
                        ?: 0L)
                // Html.fromHtml(text) 需指定图片size
                holder.getTextView(R.id.activity_my_message_view_forum_item_reply_content).text = getImgText(item.replyMessage?.toString() ?: "", 13)
                holder.getTextView(R.id.activity_my_message_view_forum_item_title).text = item.title.orEmpty()
                // Both the reply text and the summary go through getImgText, so embedded img tags
                // show as a text label instead of a fetched picture.
                holder.getTextView(R.id.activity_my_message_view_forum_item_content).text = getImgText(item.summary?.toString() ?: "", 13)

                // Only newMessage 1 counts as unread; any other value hides the badge.
                if (item.newMessage == 1) {
                    unreadView.visibility = View.VISIBLE
                } else {
                    unreadView.visibility = View.GONE
                }

                holder.getView(R.id.activity_my_message_view_forum_item_post_panel).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        item.tid?.let {
                            BBSDetailActivity.open(v.context, it)
                        }
                        // Opening the post also marks it read on the server, but only for unread
                        // items that have an id.
                        if (item.id != null && item.newMessage == 1) {
                            setReadStatus(item)
                        }
                    }
                })

                holder.getTextView(R.id.activity_my_message_view_forum_item_reply).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View) {
                        // Missing fields fall back to an empty string, thread type 1 and stand 0
                        // before they reach the presenter.
                        iMyMessage.reply(
                                item.postId ?: "",
                                item.threadType ?: 1,
                                item.tid ?: "",
                                item.stand ?: 0)
                    }
                })

                val checkBox: CheckBox = holder.getCheckBox(R.id.delete_ck)
                val gap: View = holder.getView(R.id.activity_my_message_view_forum_item_gap)
                // In edit mode the checked state is derived again from delMap on each bind,
                // because rows are recycled.
                if (edit) {
                    checkBox.visibility = View.VISIBLE
                    gap.visibility = View.VISIBLE
                    checkBox.isChecked = delMap.containsKey(item.id!!.toInt())
                    // A click listener rather than a checked-change listener, so setting isChecked
                    // during binding neither adds nor removes entries.
                    checkBox.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            if (checkBox.isChecked) {
                                delMap[item.id!!.toInt()] = item
                            } else {
                                delMap.remove(item.id!!.toInt())
                            }
                        }
                    })
                } else {
                    checkBox.visibility = View.GONE
                    gap.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Sends a batch set-read request for this one id with type 2. On success it sets the item to
     * newMessage 2 and posts the redraw to the main looper, so the adapter is touched on the UI
     * thread.
     */
    fun setReadStatus(item: MessageItemOldDto) {
        Tina.build().call(
                BatchSetReadDto.Request(
                        item.id,
                        2))
                .endCallBack(object : TinaEndCallBack {
                    override fun end() {
                    }

                })
                .callBack(object : SiboTinaCallBack<DataWrapperDto<Boolean>>() {
                    override fun onSuccessd(response: DataWrapperDto<Boolean>) {
                        // Because 2 is not 1, the next bind hides the badge and a later tap does
                        // not send the request again.
                        item.newMessage = 2
                        Handler(Looper.getMainLooper()).post(object : Runnable {
                            override fun run() {
                                activity_my_message_view_recycler.adapter?.notifyDataSetChanged()
                            }
                        })
                    }
                })
                .request()

    }

    /**
     * Parses the text as HTML. The ImageGetter ignores each image source and returns a
     * TextDrawable with a label, and no tag handler is given.
     */
    private fun getImgText(text: String, dp: Int = 13): Spanned = Html.fromHtml(text, object : Html.ImageGetter {
        override fun getDrawable(source: String): Drawable {
            val drawable = TextDrawable()
            drawable.setText("[图片]", dp)
            // toInt truncates, so 1 is added, and a measured 51.6 px becomes 52; the height stays
            // 0.
            drawable.setBounds(0, 0, drawable.paint.measureText("[图片]").toInt() + 1, 0)
            return drawable
        }
    }, null)

    /**
     * Edit mode turns off both pull-to-refresh and load-more, so the list cannot be replaced while
     * items are being selected; leaving edit mode turns both on again.
     */
    override fun edit(edit: Boolean) {
        this.edit = edit
        if (edit) {
            activity_my_message_view_refresh.setEnableLoadMore(false)
            activity_my_message_view_refresh.setEnableRefresh(false)
        } else {
            activity_my_message_view_refresh.setEnableLoadMore(true)
            activity_my_message_view_refresh.setEnableRefresh(true)
        }
        activity_my_message_view_recycler.adapter?.notifyDataSetChanged()
    }

    /**
     * Select-all puts every loaded item into delMap under its id, and deselect clears the whole
     * map; only rows already in datas are covered.
     */
    override fun selectedAll(isSelectAll: Boolean) {
        if (isSelectAll) {
            for (dto in datas) {
                delMap[dto.id!!.toInt()] = dto
            }
        } else {
            delMap.clear()
        }
        activity_my_message_view_recycler.adapter?.notifyDataSetChanged()
    }

    override fun deleteSubmit() {
        // Sends the ids of all selected items; a null id would be sent as 0.
        iMyMessage.delete(delMap.map { (it.value.id ?: "0").toInt() }.toList())
    }

    override fun deleteDone(delList: List<Int>) {
        // Removing from the end keeps the indices of rows not yet visited valid: removing index 4
        // does not shift indices 0 to 3.
        for (i in datas.size - 1 downTo 0) {
            if (delList.contains(datas[i].id!!.toInt()))
                datas.removeAt(i)
        }
        activity_my_message_view_recycler.adapter?.notifyDataSetChanged()
    }

    /**
     * Drawable that paints one line of text, shown inline in place of each image in the HTML.
     */
    inner class TextDrawable : Drawable() {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DEV_KERN_TEXT_FLAG)
        var txt = ""
        var dp = 13

        init {
            paint.color = Color.BLACK
            paint.isAntiAlias = true
            paint.typeface = Typeface.DEFAULT_BOLD
            // The size comes from the initial dp of 13 times the screen density, so a density of 3
            // gives 39 px.
            paint.textSize = dp * SysInfo.density
            paint.isAntiAlias = true
            paint.style = Paint.Style.FILL_AND_STROKE
            paint.textAlign = Paint.Align.LEFT
        }

        fun setText(text: String, dp: Int = 13) {
            txt = text
            this.dp = dp
        }

        override fun draw(p0: Canvas) {
            // Draws at x 0 with the baseline at minus the font's bottom metric, so the lowest
            // glyph edge sits at y 0 and the text rises above it.
            p0.drawText(txt, 0f, -paint.fontMetrics.bottom, paint)
        }

        override fun setAlpha(p0: Int) {
            paint.alpha = p0
        }

        /**
         * Reports translucent because only the glyph pixels are painted.
         */
        override fun getOpacity(): Int {
            return PixelFormat.TRANSLUCENT
        }

        override fun setColorFilter(p0: ColorFilter?) {
            paint.colorFilter = p0
        }
    }
}
