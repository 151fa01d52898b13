/*
 * A FrameLayout page that lists one kind of download, chosen by type, in a RecyclerView backed by
 * DownloadViewAdapter, and implements IDeleteAdapter by passing edit, selection and deletion to
 * that adapter. Callers set type, and refreshListener if needed, before init(), which inflates the
 * layout and builds the adapter; initData() or refreshData() then fill the list from
 * DownloadManager. A bottom button starts or pauses all downloads and is shown only on the
 * DOWNLOADING page, and btnListener keeps its label in step with DownloadManager's running task
 * count.
 */
package com.calraria.app.mvp.video.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calraria.app.R
import com.calraria.app.helper.download.DownloadManager
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.video.adapter.DownloadViewAdapter
import com.calraria.app.mvp.video.adapter.IDeleteAdapter
import com.calraria.app.mvp.video.adapter.RefreshListener
import com.calraria.app.mvp.video.entity.VideoItem
import com.calraria.architecture.extensions.setDrawLeft

class DownloadViewItem(context: Context) : FrameLayout(context), IDeleteAdapter<VideoItem> {
    lateinit var adapter: DownloadViewAdapter
    lateinit var type: DownloadViewType
    lateinit var recyclerview: RecyclerView
    lateinit var activity_download_view_all_operate: TextView
    lateinit var empty: View
    /**
     * Copied into the adapter in init(), so assigning a new listener after init() does not reach
     * the adapter.
     */
    var refreshListener: RefreshListener? = null
    /**
     * Kept by initData so refreshData reloads the same goods; null is sent to DownloadManager as
     * 0.
     */
    var goodsId: Int? = null
    /**
     * Reads the lateinit type, so it throws if type was not set first.
     */
    fun init() {
        val view = LayoutInflater.from(context).inflate(R.layout.activity_download_view, null, false)
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        recyclerview = view.findViewById(R.id.recyclerview)
        activity_download_view_all_operate = view.findViewById(R.id.activity_download_view_all_operate)
        empty = view.findViewById(R.id.empty)
        empty.visibility = View.VISIBLE
        adapter = DownloadViewAdapter(context, type)
        adapter.btnListener = btnListener
        adapter.refreshListener = refreshListener
        recyclerview.layoutManager = LinearLayoutManager(context)
        recyclerview.adapter = adapter
        // Long press is wired only on pages other than DOWNLOADED, where it calls
        // refreshListener.onLongClick.
        when (type) {
            DownloadViewType.DOWNLOADED -> {

            }
            else -> {
                adapter.setOnItemLongClickListener(object : BaseRecyclerAdapter.OnItemLongClickListener {
                    override fun onItemLongClick(view: View?, position: Int) {
                        refreshListener?.onLongClick()
                    }
                })
            }
        }
        activity_download_view_all_operate.tag = false
        activity_download_view_all_operate.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                // With no running tasks, a click starts every listed item and shows the pause
                // label; otherwise it pauses all and shows the start label.
                if (adapter.itemCount > 0) {
                    if (DownloadManager.getCurrentTaskCount() == 0) {
                        setPauseUI()
                        adapter.startAll = true
                        DownloadManager.startAll(adapter.dataList)
                        adapter.notifyDataSetChanged()
                    } else {
                        setPlayUI()
                        adapter.startAll = false
                        DownloadManager.pauseAll()
                    }
                    v!!.tag = !(v.tag as Boolean)
                }
            }
        })
    }

    /**
     * Can be called before init(): it then only records goodsId, and a later refreshData loads the
     * list.
     */
    fun initData(goodsId: Int? = null) {
        this.goodsId = goodsId
        if (!::adapter.isInitialized) {
            return
        }
        when (type) {
            DownloadViewType.DOWNLOADED -> {
                adapter.reset(DownloadManager.getGoodsList())
            }
            DownloadViewType.VIDEO -> {
                adapter.reset(DownloadManager.getVideoListByGoodId(goodsId ?: 0))
            }
            DownloadViewType.FILE -> {
                adapter.reset(DownloadManager.getFileListByGoodId(goodsId ?: 0))
            }
            DownloadViewType.DOWNLOADING -> {
                adapter.reset(DownloadManager.getDownloadingList())
            }
        }
        if (adapter.itemCount > 0) {
            empty.visibility = View.GONE
            activity_download_view_all_operate.visibility = View.VISIBLE
        } else {
            empty.visibility = View.VISIBLE
            activity_download_view_all_operate.visibility = View.GONE
        }
        // Overrides the count-based visibility set above, so the button shows on the DOWNLOADING
        // page even when the list is empty and never shows on other pages.
        if (type == DownloadViewType.DOWNLOADING) {
            activity_download_view_all_operate.visibility = View.VISIBLE
            btnListener.refresh()
        } else {
            activity_download_view_all_operate.visibility = View.GONE
        }
    }

    fun refreshData() {
        initData(goodsId)
    }

    private fun setPauseUI() {
        activity_download_view_all_operate.text = "全部暂停"
        activity_download_view_all_operate.setDrawLeft(R.mipmap.ic_dl_pause)
    }

    private fun setPlayUI() {
        activity_download_view_all_operate.text = "全部开始"
        activity_download_view_all_operate.setDrawLeft(R.mipmap.ic_dl_play)
    }

    /**
     * A property initializer, so it exists from construction on, before init() hands it to the
     * adapter.
     */
    val btnListener = object : BtnListener {
        override fun refresh() {
            if (DownloadManager.getCurrentTaskCount() > 0) {
                setPauseUI()
            } else {
                setPlayUI()
            }
        }
    }


    override fun startEdit() {
        adapter.edit = true
        adapter.notifyDataSetChanged()
    }

    override fun endEdit() {
        adapter.edit = false
        adapter.notifyDataSetChanged()
    }

    override fun select(selectAll: Boolean) {
        adapter.select(selectAll)
    }

    override fun getSelected(): MutableList<VideoItem> {
        return adapter.getSelected()
    }

    override fun deleteDone(delList: List<VideoItem>) {
        adapter.deleteDone(delList)
    }


    interface BtnListener {
        fun refresh()
    }

    enum class DownloadViewType {
        DOWNLOADED, DOWNLOADING, VIDEO, FILE
    }
}
