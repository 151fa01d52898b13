/*
 * Shows push messages stored on the device in a list that has a multi-select delete mode. The
 * layout is inflated in init, and attachTo must run before any other call because it sets the
 * presenter, finds the views and loads the data. Stored JSON strings come from PushUtils and are
 * parsed into PushDto items. Selections live in the base class's delete map, keyed by list
 * position. deleteSubmit sends the selected ids to the presenter, and deleteDone removes those
 * items and writes the rest back to storage.
 */
package com.calraria.app.mvp.mine.message.view

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calraria.app.R
import com.calraria.app.dto.PushDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.mine.message.IMyMessage
import com.calraria.app.mvp.mine.message.IMyMessageViewOld
import com.calraria.app.push.utils.PushUtils
import com.calraria.app.utils.DateUtils

@Deprecated("废弃")
class PushListView(context: Context) : IMyMessageViewOld<PushDto>(context) {
    /**
     * Inflated layout; initView looks up both child views inside it.
     */
    lateinit var root: View
    var datas = mutableListOf<PushDto>()
    /**
     * Raised by load-more; loadDatas treats page 1 as a fresh list and higher pages as appends.
     */
    var page = 1
    lateinit var iMyMessage: IMyMessage

    lateinit var activity_my_message_view_refresh: SmartRefreshLayout
    lateinit var activity_my_message_view_recycler: RecyclerView

    init {
        // Inflated with no parent, so the match-parent params on the next line set its size.
        root = LayoutInflater.from(context).inflate(R.layout.activity_my_message_view, null, false)
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(root, layoutParams)
    }

    /**
     * The presenter is stored before initView registers listeners that call it, and initView must
     * run before initData because initData reads the adapter that initView installs.
     */
    override fun attachTo(group: ViewGroup, presenter: IMyMessage) {
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        this.iMyMessage = presenter
        group.addView(this, layoutParams)
        initView()
        initData()
    }

    /**
     * If storage returns null or an empty list, datas stays as it was and is passed to reset
     * unchanged.
     */
    override fun initData() {
        val pushMessageList = PushUtils.getPushMessageList(context)
        if (!pushMessageList.isNullOrEmpty()) {
            // Each stored string is parsed as one PushDto JSON object.
            datas = pushMessageList.map { JSONObject.parseObject(it, PushDto::class.java) }.toMutableList()
        }
        val adapter = activity_my_message_view_recycler
            .adapter as BaseRecyclerAdapter<PushDto>
        adapter.reset(datas)
    }

    private fun initView() {
        activity_my_message_view_refresh =
            root.findViewById(R.id.activity_my_message_view_refresh)
        activity_my_message_view_recycler =
            root.findViewById(R.id.activity_my_message_view_recycler)
        // Both gestures are turned off, so the listener below runs only if something turns them
        // back on.
        activity_my_message_view_refresh.setEnableRefresh(false)
        activity_my_message_view_refresh.setEnableLoadMore(false)
        activity_my_message_view_refresh.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                iMyMessage.getSystemMessageList(page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData()
            }
        })
        activity_my_message_view_recycler.layoutManager = LinearLayoutManager(context)
        activity_my_message_view_recycler.adapter = object : BaseRecyclerAdapter<PushDto>(
            context,
            datas
        ) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.activity_my_message_view_push_item
            }

            override fun bindData(
                holder: RecyclerViewHolder,
                position: Int,
                item: PushDto
            ) {
                val activity_my_message_view_push_item_title =
                    holder.getTextView(R.id.activity_my_message_view_push_item_title)
                activity_my_message_view_push_item_title.text = item.title
                val activity_my_message_view_push_item_time =
                    holder.getTextView(R.id.activity_my_message_view_push_item_time)
                activity_my_message_view_push_item_time.text =
                    DateUtils.getYYYYMMddHHmmssString(item.createTime)
                val activity_my_message_view_push_item_content =
                    holder.getTextView(R.id.activity_my_message_view_push_item_content)
                // The message text is rendered as HTML markup.
                activity_my_message_view_push_item_content.text = Html.fromHtml(item.message)
                val ck = holder.getCheckBox(R.id.delete_ck)
                val ck_gap =
                    holder.getCheckBox(R.id.activity_my_message_view_push_item_gap)
                // The edit flag comes from the base class and is set through edit().
                if (edit) {
                    ck.visibility = View.VISIBLE
                    ck_gap.visibility = View.VISIBLE
                    // Views are reused, so the checked state is restored from the delete map by
                    // position. For example, if key 3 is in the map, the row at position 3 shows
                    // as checked when it is bound again.
                    ck.isChecked = getDelMap().containsKey(position)
                    ck.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            if (ck.isChecked) {
                                getDelMap()[position] = item
                            } else {
                                getDelMap().remove(position)
                            }
                        }
                    })
                } else {
                    ck.visibility = View.GONE
                    ck_gap.visibility = View.GONE
                }
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Only the push type is read here; no action follows.
                        item.type
                    }
                })
            }
        }
    }

    /**
     * The two finish calls stop any pending spinner. With an empty result on page 1, the list is
     * cleared and no-more-data is flagged. A non-empty page 1 replaces the list, and later pages
     * append to it; for example, 10 items on page 2 go after the existing rows.
     */
    override fun loadDatas(
        page: Int,
        datas: MutableList<PushDto>
    ) {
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
        this.datas.addAll(datas)
        activity_my_message_view_recycler.adapter?.notifyDataSetChanged()
    }

    override fun edit(edit: Boolean) {
        this.setEdit(edit)
        activity_my_message_view_recycler.adapter?.notifyDataSetChanged()
    }

    override fun selectedAll(isAll: Boolean) {
        if (isAll) {
            for ((index, value) in datas.withIndex()) {
                // Maps every index to its item, so a list of 3 items gives keys 0, 1 and 2.
                getDelMap()[index] = value
            }
        } else {
            getDelMap().clear()
        }
        activity_my_message_view_recycler.adapter?.notifyDataSetChanged()
    }

    override fun deleteSubmit() {
        // Sends only the ids of the selected items; they stay in the list until deleteDone runs.
        iMyMessage.delete(getDelMap().map { it.value.id }.toList())
    }

    override fun deleteDone(delList: MutableList<Int>) {
        // Walks from the end so that removeAt does not shift the indices still to be checked.
        for (i in datas.size - 1 downTo 0) {
            if (delList.contains(datas[i].id)) {
                datas.removeAt(i)
            }
        }
        // Replaces the stored messages with the remaining items, serialized back to JSON strings,
        // so the next initData reads the smaller set.
        PushUtils.replacePushMessage(
            context,
            datas.map { JSON.toJSONString(it) }.toMutableList()
        )
        activity_my_message_view_recycler.adapter?.notifyDataSetChanged()
    }
}
