/*
 * Shows the user's system notices as a paged list with pull-to-refresh, load-more, marking one or
 * all notices as read, and a batch delete mode. `initData` resets to page 1, and `getList` asks
 * the server for the current page. `fill` then either replaces the adapter's rows or appends to
 * them. The end callback of `getList` rolls the page number back when a page fails to load and
 * refreshes the read-status icon through `getTotal`. The toolbar handlers and the adapter's
 * `bindData` share two pieces of state: the `edit` flag and the `delMap` selection. `delete` sends
 * the selected ids, and `deleteSuccess` removes those rows and leaves delete mode.
 */
package com.calraria.app.mvp.mine.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.NoticeItemDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.ICommonDataController
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.NullPresenter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.utils.DialogUtils
import com.calraria.app.utils.HTMLUtils
import com.calraria.app.views.HTMLTextView
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.architecture.extensions.toDelicateDate
import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.StubInfo
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.callback.TinaEndCallBack
import com.tianpeng.client.tina.callback.TinaStartCallBack

class MyMessageSystemActivity : MVPBaseActivity<StubInfo, BaseView, NullPresenter>(), BaseView {


    companion object {
        /**
         * Starts the screen and records a statistics click event; the lambda returns null, so no
         * extra attributes are attached.
         */
        public fun open(context: Context) {
            val intent = Intent(context, MyMessageSystemActivity::class.java)
            context.startActivity(intent)
            UdidManager.stat(context, UdidManager.CLICK_MESSAGE_CENTER_SYSTEM) { null }
        }
    }

    /**
     * One-based page number sent with each list request. Load-more increments it first, `initData`
     * resets it to 1, and `getList`'s end callback decrements it after a failed page.
     */
    var page = 1

    lateinit var adapter: BaseRecyclerAdapter<NoticeItemDto>

    override fun getLayoutId(): Int {
        return R.layout.activity_my_message_sys
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        QMUIStatusBarHelper.setStatusBarLightMode(this)

        initView()
        initData()
    }


    private fun initView() {
        findViewById<ImageView>(R.id.activity_my_message_sys_back).setOnClickListener {
            onBackPressed()
        }

        // Refresh reloads from page 1. Load-more advances the page before requesting, so after the
        // first page it asks for page 2.
        findViewById<SmartRefreshLayout>(R.id.activity_my_message_sys_refresh).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                getList()
            }
        })

        findViewById<ImageView>(R.id.activity_my_message_read).setOnClickListener {
            DialogUtils.confirmDialogShow(this, "确定将所有评论标记为已读吗?", null) {
                setReadAll()
            }
        }


        // Toggles delete mode and ignores taps while the list is empty. While the panel is
        // visible, refresh and load-more are turned off, so the loaded rows cannot be replaced
        // under an active selection.
        findViewById<ImageView>(R.id.activity_my_message_delete).setOnClickListener {
            if (adapter.dataList.isEmpty()) {
                return@setOnClickListener
            }

            if (findViewById<LinearLayout>(R.id.activity_my_message_delete_panel).isShown) {
                findViewById<LinearLayout>(R.id.activity_my_message_delete_panel).visibility = View.GONE

                findViewById<SmartRefreshLayout>(R.id.activity_my_message_sys_refresh).setEnableLoadMore(true)
                findViewById<SmartRefreshLayout>(R.id.activity_my_message_sys_refresh).setEnableRefresh(true)
            } else {
                findViewById<LinearLayout>(R.id.activity_my_message_delete_panel).visibility = View.VISIBLE

                findViewById<SmartRefreshLayout>(R.id.activity_my_message_sys_refresh).setEnableLoadMore(false)
                findViewById<SmartRefreshLayout>(R.id.activity_my_message_sys_refresh).setEnableRefresh(false)
            }
            // `edit` is read back from the panel's visibility after the toggle. The full rebind
            // lets `bindData` show or hide every row's checkbox and gap.
            edit = findViewById<LinearLayout>(R.id.activity_my_message_delete_panel).isShown
            adapter.notifyDataSetChanged()
        }

        // Select-all puts every loaded notice into `delMap`, keyed by its id parsed as an Int,
        // with a null id becoming key 0. Unchecking it clears the whole selection.
        findViewById<CheckBox>(R.id.activity_my_message_delete_all_select).setOnClickListener {
            if (findViewById<CheckBox>(R.id.activity_my_message_delete_all_select).isChecked) {
                adapter.dataList.forEach {
                    delMap[(it.id ?: "0").toInt()] = it
                }
            } else {
                delMap.clear()
            }
            findViewById<RecyclerView>(R.id.activity_my_message_sys_recycler).adapter?.notifyDataSetChanged()
        }
        findViewById<TextView>(R.id.activity_my_message_delete_submit).setOnClickListener {
            DialogUtils.confirmDialogShow(this, "确定删除吗?", null) {
                delete()
            }
        }

        findViewById<RecyclerView>(R.id.activity_my_message_sys_recycler).layoutManager = LinearLayoutManager(this)

        adapter = object : BaseRecyclerAdapter<NoticeItemDto>(this, mutableListOf()) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.activity_my_message_view_system_item
            }

            override fun bindData(holder: RecyclerViewHolder, position: Int, item: NoticeItemDto) {
                // `dateLine` is multiplied by 1000 before formatting, turning seconds into
                // milliseconds; for example, 1700000000 becomes 1700000000000.
                holder.getTextView(R.id.activity_my_message_view_system_item_time).text = (item.dateLine * 1000).toDelicateDate()
                val tv = holder.getView(R.id.activity_my_message_view_system_item_content) as HTMLTextView
                tv.setHTMLText4ClickImage(item.content ?: "")
                // Tapping either the HTML content or the row itself sends a read request for this
                // notice.
                tv.setOnClickListener {
                    setRead(item.id ?: "0")
                }
                holder.itemView.setOnClickListener {
                    setRead(item.id ?: "0")
                }

                // The unread dot is shown only when `newNotice` equals 1; a successful read sets
                // the local value to 2, which hides it on the next bind.
                if (item.newNotice != 1) {
                    holder.getView(R.id.activity_my_message_view_system_item_unread).visibility = View.GONE
                } else {
                    holder.getView(R.id.activity_my_message_view_system_item_unread).visibility = View.VISIBLE
                }

                val checkBox = holder.getCheckBox(R.id.delete_ck)
                val gap = holder.getView(R.id.activity_my_message_view_system_item_gap)
                // In delete mode the checkbox state is taken from `delMap` at bind time, so
                // recycled views show the right selection. Tapping a checkbox updates `delMap`
                // directly without a rebind.
                if (edit) {
                    checkBox.visibility = View.VISIBLE
                    gap.visibility = View.VISIBLE
                    checkBox.isChecked = delMap.containsKey(item.id!!.toInt())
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
        }

        findViewById<RecyclerView>(R.id.activity_my_message_sys_recycler).adapter = adapter
    }

    /**
     * Resets to the first page and reloads both the list and the unread total.
     */
    private fun initData() {
        page = 1
        getList()
        getTotal()
    }

    private fun getList() {
        // Only the success callback sets this flag. The end callback treats a false value as a
        // failed page.
        var loaded = false
        Tina.build()
                .endCallBack (object :TinaEndCallBack{
                    // Refresh is always finished. On failure, load-more is finished as
                    // unsuccessful and the page is stepped back, so the next load-more retries the
                    // same page: if page 2 fails, page returns to 1 and the next attempt asks for
                    // 2 again.
                    override fun end() {
                        findViewById<SmartRefreshLayout>(R.id.activity_my_message_sys_refresh).finishRefresh()
                        if (!loaded) {
                            findViewById<SmartRefreshLayout>(R.id.activity_my_message_sys_refresh).finishLoadMore(false)
                            if (page > 1) {
                                page--
                            }
                        }
                        getTotal()
                    }
                })
                .call(NoticeItemDto.RequestNotices().apply {
                    // The qualified reference is needed because inside `apply` a bare `page` would
                    // resolve to the request object's own property.
                    page = this@MyMessageSystemActivity.page
                })
                .callBack(object : SiboTinaCallBack<DataWrapperDto<ListWrapperDto<NoticeItemDto>>>() {
                    override fun onSuccessd(`object`: DataWrapperDto<ListWrapperDto<NoticeItemDto>>) {
                        loaded = true
                        fill(`object`.data!!.content!!)
                    }
                })
                .request()
    }

    /**
     * Page 1 replaces all rows, and an empty first page marks that there is no more data. Later
     * pages are appended only when non-empty; an empty later page leaves the rows unchanged and
     * load-more still enabled.
     */
    private fun fill(datas: MutableList<NoticeItemDto>) {
        findViewById<SmartRefreshLayout>(R.id.activity_my_message_sys_refresh).finishLoadMore()
        if (page == 1) {
            if (datas.isEmpty()) {
                adapter.reset(datas)
                findViewById<SmartRefreshLayout>(R.id.activity_my_message_sys_refresh).finishLoadMoreWithNoMoreData()
            } else {
                adapter.reset(datas)
            }
        } else {
            if (datas.isNotEmpty()) {
                adapter.add(datas)
            }
        }
    }

    /**
     * Fetches unread counts and swaps the read button image: the unread icon when
     * `forumSysUnreadNum` is above 0, otherwise the read icon. Missing data counts as 0.
     */
    private fun getTotal() {
        MessageDataController.getTotal {
            if (it.data?.forumSysUnreadNum ?: 0 > 0) {
                findViewById<ImageView>(R.id.activity_my_message_read).setImageResource(R.mipmap.ic_unread)
            } else {
                findViewById<ImageView>(R.id.activity_my_message_read).setImageResource(R.mipmap.ic_read)
            }
        }
    }

    private fun getImgText4Reply(text: String, name: String): Spanned {
        return HTMLUtils.getImgText("回复<font color=\"#5497FC\">$name</font>: $text")
    }

    /**
     * Sends read status 1 for one notice id. On a true response, the matching loaded notice is set
     * to 2, and the redraw is posted to the main looper so it runs on the UI thread whichever
     * thread delivers the response. The end callback refreshes the unread icon.
     */
    fun setRead(id: String) {
        MessageDataController.setReadStatus(1, id, object : ICommonDataController() {
            override fun end() {
                getTotal()
            }
        }, { response ->
            if (response.data!!) {
                adapter.dataList.forEach {
                    if (it.id.equals(id)) {
                        it.newNotice = 2
                    }
                }
                Handler(Looper.getMainLooper()).post {
                    findViewById<RecyclerView>(R.id.activity_my_message_sys_recycler).adapter?.notifyDataSetChanged()
                }
            }
        })

    }

    /**
     * Same request with a null id, applied to every loaded notice when the response is true. The
     * statistics event with its referer attribute is recorded whatever the response says.
     */
    fun setReadAll() {
        MessageDataController.setReadStatus(1, null, object : ICommonDataController() {
            override fun end() {
                getTotal()
            }
        }, { response ->
            if (response.data == true) {
                adapter.dataList.forEach {
                    it.newNotice = 2
                }
                Handler(Looper.getMainLooper()).post {
                    findViewById<RecyclerView>(R.id.activity_my_message_sys_recycler).adapter?.notifyDataSetChanged()
                }
            }
            UdidManager.stat(getContext(), UdidManager.CLICK_MESSAGE_READ_ALL) {
                mutableMapOf(UdidManager.ATTRIBUTE_REFERER to "系统通知")
            }

        })
    }

    /**
     * Whether delete mode is active; `bindData` reads it to decide whether checkboxes are shown.
     */
    var edit = false
    /**
     * Selected notices keyed by their Int id, so selecting the same notice twice keeps a single
     * entry.
     */
    val delMap = mutableMapOf<Int, NoticeItemDto>()
    fun delete() {
        // Ids come from the selected notices in map insertion order and are sent comma-joined; for
        // example, ids 3 and 7 become "3,7".
        val delList = delMap.map { (it.value.id ?: "0").toInt() }.toList()

        Tina.build()
            .startCallBack(object : TinaStartCallBack {
                override fun start() {
                    showProgress()
                }
            })
            .endCallBack(object : TinaEndCallBack {
                override fun end() {
                    dismissProgress()
                    getTotal()
                }
            })
            .call(NoticeItemDto.RequestDelete(delList.joinToString(",")))
            .callBack(object : SiboTinaCallBack<DataWrapperDto<Boolean>>() {
                override fun onSuccessd(`object`: DataWrapperDto<Boolean>) {
                    // Rows are removed locally only when the server answers true.
                    if (`object`.data!!) {
                        deleteSuccess(delList)
                    }
                }
            })
            .request()

    }

    /**
     * Leaves delete mode the same way the toggle does, then drops the deleted rows from the loaded
     * list.
     */
    private fun deleteSuccess(delList: List<Int>) {
        edit = false
        delMap.clear()
        findViewById<LinearLayout>(R.id.activity_my_message_delete_panel).visibility = View.GONE
        findViewById<SmartRefreshLayout>(R.id.activity_my_message_sys_refresh).setEnableLoadMore(true)
        findViewById<SmartRefreshLayout>(R.id.activity_my_message_sys_refresh).setEnableRefresh(true)
        (adapter.dataList.size - 1 downTo 0).forEach {
            if (delList.contains(adapter.dataList[it].id!!.toInt())) {
                adapter.dataList.removeAt(it)
            }
        }
        adapter.notifyDataSetChanged()
    }

}
