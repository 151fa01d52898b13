/*
 * Shows a paged list of service messages with pull-to-refresh and load-more, and lets the user
 * mark one or all messages as read and delete a selection. Pages come from Tina requests: getList
 * passes results to fill, which replaces or appends adapter rows depending on the page counter.
 * The end callback of every request calls getTotal to swap the read-all icon. The toolbar handlers
 * and the row binder share the edit flag and delMap: edit decides whether rows show checkboxes,
 * and delMap holds the selected rows by id until delete sends them.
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
import com.calraria.app.dto.MessageServiceDto
import com.calraria.app.mvp.BaseRecyclerAdapter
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

import java.util.ArrayList
import java.util.LinkedHashMap

class MyMessageServiceActivity : MVPBaseActivity<StubInfo, BaseView, NullPresenter>(), BaseView {

    companion object {
        /**
         * Starts the screen and records a message-center click statistic, whose attribute map is
         * empty (null).
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, MyMessageServiceActivity::class.java))
            UdidManager.stat(context, UdidManager.CLICK_MESSAGE_CENTER_SERVICE) { null }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_message_service
    }

    /**
     * One-based page counter; load-more raises it before the request and getList lowers it again
     * when the request fails.
     */
    var page = 1
    /**
     * Read by bindData at bind time, so changing it only shows after the adapter is notified.
     */
    var edit = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // initView must come first because initData leads to fill, which uses the lateinit
        // adapter.
        initView()
        initData()
    }

    lateinit var adapter: BaseRecyclerAdapter<MessageServiceDto>

    private fun initView() {
        findViewById<ImageView>(R.id.activity_my_message_service_back).setOnClickListener {
            onBackPressed()
        }
        findViewById<SmartRefreshLayout>(R.id.activity_my_message_service_refresh)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // A refresh restarts from page 1, so fill replaces the rows instead of
                    // appending.
                    initData()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page is advanced before the request; getList's end callback steps it
                    // back if no result arrived.
                    page++
                    getList()
                }
            })
        findViewById<ImageView>(R.id.activity_my_message_read).setOnClickListener {
            DialogUtils.confirmDialogShow(this, "确定将所有评论标记为已读吗?", null) {
                setReadAll()
            }
        }
        findViewById<ImageView>(R.id.activity_my_message_delete).setOnClickListener {
            // Delete mode cannot be entered while no rows are loaded.
            if (adapter.dataList.isEmpty()) {
                return@setOnClickListener
            }
            val deletePanel = findViewById<LinearLayout>(R.id.activity_my_message_delete_panel)
            // Panel visibility tells the current mode: a visible panel means delete mode, so
            // passing true leaves it, while a hidden panel passes false and enters it; editStatus
            // then overwrites edit.
            edit = deletePanel.isShown
            editStatus(edit)
        }
        findViewById<CheckBox>(R.id.activity_my_message_delete_all_select).setOnClickListener {
            val selectAllBox = findViewById<CheckBox>(R.id.activity_my_message_delete_all_select)
            // Select-all keys each row by id, or 0 when the id is null, so all id-less rows share
            // the single 0 entry.
            if (selectAllBox.isChecked) {
                adapter.dataList.forEach {
                    delMap[it.id ?: 0] = it
                }
            } else {
                delMap.clear()
            }
            // Rebinding makes every visible checkbox reread its state from delMap.
            findViewById<RecyclerView>(R.id.activity_my_message_service_recycler).adapter?.notifyDataSetChanged()
        }
        findViewById<TextView>(R.id.activity_my_message_delete_submit).setOnClickListener {
            DialogUtils.confirmDialogShow(this, "确定删除吗?", null) {
                delete()
            }
        }
        findViewById<RecyclerView>(R.id.activity_my_message_service_recycler)
            .layoutManager = LinearLayoutManager(this)
        adapter = object : BaseRecyclerAdapter<MessageServiceDto>(this, ArrayList()) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.activity_my_message_service_item
            }

            override fun bindData(
                holder: RecyclerViewHolder,
                position: Int,
                item: MessageServiceDto
            ) {
                holder.getTextView(R.id.activity_my_message_service_item_title).text =
                    item.messageTitle
                (holder.getTextView(R.id.activity_my_message_service_item_content) as HTMLTextView)
                    .setHTMLText4ClickImage(item.messageContent ?: "")
                // A missing send time is formatted as 0.
                holder.getTextView(R.id.activity_my_message_service_item_time).text =
                    (item.messageSendTime ?: 0L).toDelicateDate()
                holder.itemView.setOnClickListener {
                    setReadStatus(item)
                }
                // Any readStatus other than 1, null included, shows the unread dot.
                if (item.readStatus != 1) {
                    holder.getView(R.id.activity_my_message_service_item_unread).visibility =
                        View.VISIBLE
                } else {
                    holder.getView(R.id.activity_my_message_service_item_unread).visibility = View.GONE
                }
                val cb = holder.getCheckBox(R.id.delete_ck)
                val view = holder.getView(R.id.gap)
                // Rows are recycled, so the checkbox state is reread from delMap and its listener
                // is replaced on every bind; in delete mode each item needs a non-null id.
                if (edit) {
                    cb.visibility = View.VISIBLE
                    view.visibility = View.VISIBLE
                    cb.isChecked = delMap.containsKey(item.id!!)
                    cb.setOnClickListener {
                        if (cb.isChecked) {
                            delMap[item.id!!] = item
                        } else {
                            delMap.remove(item.id!!)
                        }
                    }
                } else {
                    cb.visibility = View.GONE
                    view.visibility = View.GONE
                }
            }
        }
        findViewById<RecyclerView>(R.id.activity_my_message_service_recycler).adapter = adapter
    }

    /**
     * The argument means "leave delete mode": true hides the panel, re-enables refresh and
     * load-more and ends with edit false; false shows the panel, disables both gestures and ends
     * with edit true.
     */
    private fun editStatus(edit: Boolean) {
        this.edit = edit
        findViewById<SmartRefreshLayout>(R.id.activity_my_message_service_refresh).setEnableLoadMore(edit)
        findViewById<SmartRefreshLayout>(R.id.activity_my_message_service_refresh).setEnableRefresh(edit)

        if (edit) {
            findViewById<LinearLayout>(R.id.activity_my_message_delete_panel).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.activity_my_message_delete_panel).visibility =
                View.VISIBLE
        }
        // The stored flag is the opposite of the argument; the rebind then shows or hides the row
        // checkboxes to match it.
        this.edit = !edit
        adapter.notifyDataSetChanged()
    }

    private fun initData() {
        page = 1
        getList()
        getTotal()
    }

    private fun getList() {
        // Only the success callback sets this, so the end callback can tell a failed request from
        // a successful one.
        var loaded = false
        Tina.build().endCallBack(object : TinaEndCallBack {
            override fun end() {
                // The refresh spinner is stopped whether or not the request succeeded.
                findViewById<SmartRefreshLayout>(R.id.activity_my_message_service_refresh).finishRefresh()
                if (!loaded) {
                    // A failed request stops the load-more spinner and returns to the last loaded page.
                    findViewById<SmartRefreshLayout>(R.id.activity_my_message_service_refresh).finishLoadMore(false)
                    if (page > 1) {
                        page--
                    }
                }
                // The read-all icon is refreshed after every list load.
                getTotal()
            }
        })
            .call(MessageServiceDto.Request().apply {
                // The qualified this is needed because inside apply the Request's own page
                // property would be found first.
                page = this@MyMessageServiceActivity.page
            })
            .callBack(object :
                SiboTinaCallBack<DataWrapperDto<ListWrapperDto<MessageServiceDto>>>() {
                override fun onSuccessd(response: DataWrapperDto<ListWrapperDto<MessageServiceDto>>) {
                    loaded = true
                    // A success response must carry non-null data and content.
                    fill(response.data!!.content!!)
                }
            })
            .request()
    }

    private fun fill(datas: List<MessageServiceDto>) {
        // Stops the load-more spinner for any successful response before the page is handled.
        findViewById<SmartRefreshLayout>(R.id.activity_my_message_service_refresh).finishLoadMore()
        // On the first page, an empty result clears the adapter and marks the list as having no
        // more data.
        if (page == 1) {
            if (datas.isEmpty()) {
                adapter.reset(datas)
                findViewById<SmartRefreshLayout>(R.id.activity_my_message_service_refresh).finishLoadMoreWithNoMoreData()
                return
            }
            adapter.reset(datas)
        } else {
            // An empty later page leaves the rows unchanged and does not mark the list as having
            // no more data.
            if (datas.isEmpty()) {
                return
            }
            adapter.add(datas)
        }
    }

    private fun getTotal() {
        MessageDataController.getTotal {
            // A missing unread count counts as 0, which shows the read icon.
            if ((it.data?.stationLetterUnreadNum ?: 0) > 0) {
                findViewById<ImageView>(R.id.activity_my_message_read).setImageResource(R.mipmap.ic_unread)
            } else {
                findViewById<ImageView>(R.id.activity_my_message_read).setImageResource(R.mipmap.ic_read)
            }
        }
    }

    internal fun setReadStatus(item: MessageServiceDto) {
        // The single message id is sent as its string form; the end callback refreshes the icon
        // whether or not the call succeeds.
        Tina.build()
            .call(MessageServiceDto.RequestSetRead(item.id.toString()))
            .endCallBack(object : TinaEndCallBack {
                override fun end() {
                    getTotal()
                }
            })
            .callBack(object : SiboTinaCallBack<DataWrapperDto<Boolean>>() {
                override fun onSuccessd(response: DataWrapperDto<Boolean>) {
                    // The row is marked read only when the server answers true; the notify is
                    // posted to the main looper before the list redraws.
                    if (response.data!!) {
                        item.readStatus = 1
                        Handler(Looper.getMainLooper()).post {
                            findViewById<RecyclerView>(R.id.activity_my_message_service_recycler).adapter?.notifyDataSetChanged()
                        }

                    }
                }

            })
            .request()
    }

    internal fun setReadAll() {
        Tina.build()
            .call(
                MessageServiceDto.RequestSetRead(adapter.dataList.joinToString(",") {
                    it.id.toString()
                })
            )
            .endCallBack(object : TinaEndCallBack {
                override fun end() {
                    getTotal()
                }
            })
            .callBack(object : SiboTinaCallBack<DataWrapperDto<Boolean>>() {
                override fun onSuccessd(response: DataWrapperDto<Boolean>) {
                    if (response.data!!) {
                        adapter.dataList.forEach {
                            it.readStatus = 1
                        }
                        Handler(Looper.getMainLooper()).post {
                            findViewById<RecyclerView>(R.id.activity_my_message_service_recycler).adapter?.notifyDataSetChanged()
                        }
                        // The read-all statistic is recorded only after a successful true
                        // response.
                        UdidManager.stat(
                            this@MyMessageServiceActivity.context,
                            UdidManager.CLICK_MESSAGE_READ_ALL
                        ) {
                            mutableMapOf<String, String?>(
                                UdidManager.ATTRIBUTE_REFERER to "服务通知"
                            )
                        }
                    }
                }

            }).request()
    }

    private fun getImgText4Reply(text: String, name: String): Spanned {
        // Wraps the name in a blue font tag between the reply label and the text, then converts
        // the HTML through HTMLUtils.getImgText.
        return HTMLUtils.getImgText(
            "回复<font color=\"#5497FC\">" +
                    name +
                    "</font>: " +
                    text
        )
    }

    /**
     * Selected rows keyed by id; a LinkedHashMap keeps selection order, and selecting the same id
     * twice keeps one entry.
     */
    val delMap: MutableMap<Int, MessageServiceDto> = LinkedHashMap()

    internal fun delete() {
        // The ids are captured before the request, so the same list is both sent and later removed
        // from the adapter.
        val delList = delMap.entries.map { it.value.id ?: 0 }
        Tina.build()
            .startCallBack(object : TinaStartCallBack {
                override fun start() {
                    // The progress dialog is shown at start and dismissed in the end callback,
                    // whatever the result.
                    showProgress()
                }
            })
            .endCallBack(object : TinaEndCallBack {
                override fun end() {
                    dismissProgress()
                    getTotal()
                }
            })
            .call(MessageServiceDto.RequestDelete(delList.joinToString(",")))
            .callBack(object : SiboTinaCallBack<DataWrapperDto<Boolean>>() {
                override fun onSuccessd(response: DataWrapperDto<Boolean>) {
                    if (response.data!!) {
                        deleteSuccess(delList)
                    }
                }
            })
            .request()
    }

    private fun deleteSuccess(delList: List<Int>) {
        // Walking backwards keeps removeAt from shifting rows not yet checked; with ids [5, 8, 9]
        // and delList [8], index 2 stays, index 1 is removed, index 0 stays.
        for (i in adapter.dataList.size - 1 downTo 0) {
            if (delList.contains(adapter.dataList[i].id!!)) {
                adapter.dataList.removeAt(i)
            }
        }
        // No separate notify is needed because editStatus calls notifyDataSetChanged.
        delMap.clear()
        // Passing false shows the panel again and keeps the rows in delete mode; an emptied list
        // leaves delete mode instead.
        editStatus(adapter.dataList.isEmpty())
    }
}
