/*
 * Shows paged system notices in a pull-to-refresh list that can switch into a mode for picking and
 * deleting rows. attachTo stores the presenter, adds this view to the group, wires up the views
 * and asks for page 1. The presenter answers through loadDatas, which replaces or extends datas,
 * the list the adapter binds from. In edit mode, checkbox clicks and selectedAll fill delMap keyed
 * by notice id. deleteSubmit sends those ids, and deleteDone removes the confirmed ones from
 * datas.
 */
package com.calraria.app.mvp.mine.message.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calraria.app.R
import com.calraria.app.dto.NoticeItemDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.mine.message.IMyMessage
import com.calraria.app.mvp.mine.message.IMyMessageViewOld
import com.calraria.app.mvp.mine.message.MyMessageActivity
import com.calraria.app.utils.DateUtils
import com.calraria.app.views.HTMLTextView

@Deprecated("废弃")
class SystemListView(context: Context) : IMyMessageViewOld<NoticeItemDto>(context) {
    lateinit var root: View
    lateinit var iMyMessage: IMyMessage
    /**
     * Rows on screen: a page 1 reply replaces them, later pages are appended, and deleteDone
     * removes from them in place.
     */
    var datas: MutableList<NoticeItemDto> = mutableListOf()

    // view
    lateinit var activity_my_message_view_refresh: SmartRefreshLayout
    lateinit var activity_my_message_view_recycler: RecyclerView

    // data
    var page: Int = 1

    var callback: MyMessageActivity.Callback? = null

    init {
        this.create()
    }

    private fun create() {
        root = LayoutInflater.from(context).inflate(R.layout.activity_my_message_view, null, false)
        // The layout is inflated without a parent, so full-size layout params are given here when
        // it is added.
        addView(root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    override fun attachTo(group: ViewGroup, presenter: IMyMessage) {
        this.iMyMessage = presenter
        group.addView(this, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))

        // initView has to run before initData, because the reply to the request reaches loadDatas,
        // which uses the lateinit views.
        this.initView()
        this.initData()
    }

    override fun initData() {
        this.page = 1
        iMyMessage.getSystemMessageList(this.page)
    }

    override fun loadDatas(page: Int, datas: MutableList<NoticeItemDto>) {
        this.page = page
        // Both indicators are stopped on every reply, since a reply may answer either a refresh or
        // a load-more.
        activity_my_message_view_refresh.finishRefresh()
        activity_my_message_view_refresh.finishLoadMore()
        // For example, an empty page 3 keeps the rows and shows no more data, an empty page 1
        // clears the list, a full page 1 replaces the rows and a full page 2 is appended.
        if (datas.isEmpty()) {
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

    private fun initView() {
        activity_my_message_view_refresh = root.findViewById(R.id.activity_my_message_view_refresh)
        activity_my_message_view_recycler = root.findViewById(R.id.activity_my_message_view_recycler)

        activity_my_message_view_refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The next page is requested; loadDatas moves page to it when it arrives.
                iMyMessage.getSystemMessageList(page + 1)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh starts again from page 1 and reports tab 0 to the callback, if one is
                // set.
                initData()
                callback?.onTabRefresh(0)
            }
        })

        activity_my_message_view_recycler.layoutManager = LinearLayoutManager(context)
        activity_my_message_view_recycler.adapter = object : BaseRecyclerAdapter<NoticeItemDto>(context, datas) {
            override fun bindData(holder: RecyclerViewHolder, position: Int, item: NoticeItemDto) {
                holder.getTextView(R.id.activity_my_message_view_system_item_time).text = DateUtils.getYYYYMMddHHmmssString(item.dateLine * 1000)
                (holder.getView(R.id.activity_my_message_view_system_item_content) as HTMLTextView).setHTMLText4ClickImage(item.content ?: "")

                // 删除
                val checkBox = holder.getCheckBox(R.id.delete_ck)
                val gap = holder.getView(R.id.activity_my_message_view_system_item_gap)
                if (edit) {
                    checkBox.visibility = View.VISIBLE
                    gap.visibility = View.VISIBLE
                    // The checked state is read from delMap on every bind, so a recycled holder
                    // does not keep the state of the row it showed before.
                    checkBox.isChecked = delMap.containsKey(item.id!!.toInt())
                    // The listener is replaced on each bind, so it always acts on the item now
                    // bound to this holder.
                    checkBox.setOnClickListener {
                        if (checkBox.isChecked) {
                            delMap[item.id!!.toInt()] = item
                        } else {
                            delMap.remove(item.id!!.toInt())
                        }
                    }
                } else {
                    checkBox.visibility = View.GONE
                    gap.visibility = View.GONE
                }
            }

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.activity_my_message_view_system_item
            }
        }
    }

    override fun edit(edit: Boolean) {
        this.edit = edit
        if (edit) {
            // With refresh and load-more off, datas cannot be replaced or extended while rows are
            // being picked.
            activity_my_message_view_refresh.setEnableLoadMore(false)
            activity_my_message_view_refresh.setEnableRefresh(false)
        } else {
            activity_my_message_view_refresh.setEnableLoadMore(true)
            activity_my_message_view_refresh.setEnableRefresh(true)
        }
        // Rebinding shows or hides the checkboxes on the rows already on screen.
        activity_my_message_view_recycler.adapter?.notifyDataSetChanged()
    }

    override fun selectedAll(isAll: Boolean) {
        if (isAll) {
            // Only rows already loaded are added, so pages loaded later start unselected.
            datas.forEach {
                delMap[it.id!!.toInt()] = it
            }
        } else {
            delMap.clear()
        }
        activity_my_message_view_recycler.adapter?.notifyDataSetChanged()
    }

    override fun deleteSubmit() {
        val list = mutableListOf<Int>()
        delMap.forEach {
            // An entry with a null id is sent as 0.
            list.add((it.value.id ?: "0").toInt())
        }
        iMyMessage.delete(list.toList())
    }

    override fun deleteDone(delList: MutableList<Int>) {
        // The loop walks backwards, so removeAt does not shift rows that have not yet been
        // checked.
        for (i in datas.size - 1 downTo 0) {
            if (delList.contains(datas[i].id!!.toInt())) {
                datas.removeAt(i)
            }
        }
        // The whole list is redrawn, because any number of rows may have been removed.
        activity_my_message_view_recycler.adapter?.notifyDataSetChanged()
    }
}
