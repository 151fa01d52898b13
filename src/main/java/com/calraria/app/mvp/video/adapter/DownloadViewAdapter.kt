/*
 * Binds VideoItem rows in one of several modes fixed by the type passed at construction: downloads
 * in progress with live progress, finished goods groups that open a per-goods list, and downloaded
 * videos or files that can be opened or deleted. In the downloading mode a row click starts or
 * pauses a task through DownloadManager. Rows subscribe a DownloadListener tied to their holder
 * when attached to the window and unsubscribe when detached. An edit mode shows check boxes and
 * records chosen rows in a position-keyed map, which select, getSelected and deleteDone read and
 * clear.
 */
package com.calraria.app.mvp.video.adapter

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import com.calraria.app.R
import com.calraria.app.helper.download.DownloadListener
import com.calraria.app.helper.download.DownloadManager
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.video.DownloadVIdeoListActivity
import com.calraria.app.mvp.video.VideoFullScreenActivity
import com.calraria.app.mvp.video.entity.VideoItem
import com.calraria.app.mvp.video.view.DownloadViewItem
import com.calraria.app.utils.DialogUtils
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.extensions.formatBytes
import com.calraria.architecture.extensions.loadImage

import java.io.File
import java.util.TreeMap

/**
 * The type stays the same for the adapter's life and picks the branch bindData takes for every
 * row; a type outside the four handled ones binds only the image and the edit controls.
 */
class DownloadViewAdapter(
    context: Context,
    val type: DownloadViewItem.DownloadViewType
) : BaseRecyclerAdapter<VideoItem>(context, ArrayList()), IDeleteAdapter<VideoItem> {
    /**
     * Called after a task reports completion, posted through a Handler, so the owner can reload
     * its list.
     */
    var refreshListener: RefreshListener? = null
    /**
     * Read on every bind; startEdit and endEdit change it and rebind all rows so every row's edit
     * controls match.
     */
    var edit: Boolean = false
    /**
     * Refreshed after each row click in the downloading mode, once the task has been started or
     * paused.
     */
    var btnListener: DownloadViewItem.BtnListener? = null

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.activity_download_item
    }

    /**
     * Each branch sets the visibility of all five panels because holders are recycled, and a row
     * bound earlier in another state would otherwise keep its old panels.
     */
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: VideoItem) {
        loadImage(
            item.goodsImg,
            mContext,
            holder.getImageView(R.id.activity_download_item_img),
            R.mipmap.ic_avatar_default
        )

        when (type) {
            DownloadViewItem.DownloadViewType.DOWNLOADING -> {
                holder.getView(R.id.activity_download_item_panel_video_count).visibility = View.GONE
                holder.getView(R.id.activity_download_item_panel_progress).visibility = View.VISIBLE
                holder.getView(R.id.activity_download_item_panel_video_info).visibility = View.GONE
                holder.getView(R.id.activity_download_item_pause).visibility = View.GONE
                holder.getView(R.id.activity_download_item_delete).visibility = View.GONE
                holder.getTextView(R.id.activity_download_item_title).text = item.videoName

                val txtPercent = holder.getTextView(R.id.activity_download_item_progress_percent)
                val progressBar = holder.getView(R.id.activity_download_item_progress) as ProgressBar
                // Float division gives the whole percent: 512 of 2048 bytes is 0.25 * 100 = 25;
                // with both lengths 0 the result is NaN, which toInt turns into 0.
                val percent = (item.currentLength.toFloat() / item.maxLength * 100).toInt()
                progressBar.progress = percent
                txtPercent.text = "$percent%"

                holder.getTextView(R.id.activity_download_item_size).text =
                    "${item.currentLength.formatBytes()}/${item.maxLength.formatBytes()}"

                // The row starts in the paused look; a subscribed listener switches it to the
                // playing look once progress callbacks arrive.
                setPauseUI(holder, item)

                // The click toggles by asking DownloadManager whether this item's task is running,
                // so it keeps no toggle state of its own.
                holder.itemView.setOnClickListener {
                    if (DownloadManager.isRunning(item)) {
                        DownloadManager.pause(item)
                    }
                    else {
                        download(holder, item)
                        startAll = false
                    }
                    btnListener?.refresh()
                }
            }
            DownloadViewItem.DownloadViewType.DOWNLOADED -> {
                holder.getView(R.id.activity_download_item_panel_video_count).visibility = View.VISIBLE
                holder.getView(R.id.activity_download_item_panel_progress).visibility = View.GONE
                holder.getView(R.id.activity_download_item_panel_video_info).visibility = View.GONE
                holder.getView(R.id.activity_download_item_pause).visibility = View.GONE
                holder.getView(R.id.activity_download_item_delete).visibility = View.GONE
                holder.getTextView(R.id.activity_download_item_title).text = item.goodsName

                // The counts come straight from the item, so a group shows its totals without
                // reading the files.
                holder.getTextView(R.id.activity_download_item_video_count).text =
                    "${item.videoTotal}个视频,${item.fileTotal}个文件"

                holder.itemView.setOnClickListener {
                    // The group is opened by goodsId, not by position, so the list it opens does
                    // not depend on this adapter's order.
                    DownloadVIdeoListActivity.open(it.context, item.goodsId)
                }
            }
            DownloadViewItem.DownloadViewType.VIDEO, DownloadViewItem.DownloadViewType.FILE -> {
                holder.getView(R.id.activity_download_item_panel_video_count).visibility = View.GONE
                holder.getView(R.id.activity_download_item_panel_progress).visibility = View.GONE
                holder.getView(R.id.activity_download_item_panel_video_info).visibility = View.VISIBLE
                holder.getView(R.id.activity_download_item_pause).visibility = View.GONE
                holder.getView(R.id.activity_download_item_delete).visibility = View.VISIBLE


                holder.getTextView(R.id.activity_download_item_title).text = item.videoName

                // A viewCount above 0 means the item was opened at least once; for videoType 1
                // only the viewed label is shown, other types add progressPercent, e.g. 40 gives
                // the viewed label with 40%.
                val viewStr = if (item.viewCount > 0) {
                    if (item.videoType != 1) {
                        "已观看${item.progressPercent}%"
                    }
                    else {
                        "已观看"
                    }
                } else {
                    "未观看"
                }
                holder.getTextView(R.id.activity_download_item_view).text = viewStr

                // FILE rows hide the duration and its separator temp3; video rows read the
                // duration on each bind through getDuration, which prepares a MediaPlayer on the
                // calling thread.
                if (type == DownloadViewItem.DownloadViewType.FILE) {
                    holder.getView(R.id.activity_download_item_duration).visibility = View.GONE
                    holder.getView(R.id.temp3).visibility = View.GONE
                }
                else {
                    holder.getView(R.id.activity_download_item_duration).visibility = View.VISIBLE
                    holder.getView(R.id.temp3).visibility = View.VISIBLE
                    holder.getTextView(R.id.activity_download_item_duration).text = getDuration(item.fullPathAndName())
                }

                // The removal uses the position captured at bind time; notifyDataSetChanged
                // rebinds every row, which refreshes the positions captured by the other rows'
                // listeners.
                holder.getView(R.id.activity_download_item_delete).setOnClickListener {
                    DialogUtils.confirmDialogShow(mContext, "确定删除吗?", null) {
                        DownloadManager.delete(item)
                        mData.removeAt(position)
                        Handler(Looper.getMainLooper()).post {
                            notifyDataSetChanged()
                        }
                    }
                }

                holder.itemView.setOnClickListener {
                    // The count is stored through DownloadManager and also raised on the item, so
                    // the viewed label updates without reloading the data.
                    DownloadManager.updateViewCount(item)
                    item.viewCount++

                    if (type == DownloadViewItem.DownloadViewType.FILE) {
                        DownloadManager.openFile(mContext, item)
                    }
                    else {
                        // When the video file is gone, the record and the row are removed instead
                        // of opening the player.
                        if (File(item.fullPathAndName()).exists()) {
                            VideoFullScreenActivity.open4Local(
                                mContext,
                                item.videoId
                            )

                            ZBJStat.insert(ZBJStatConfig.EN_CLICK, "看视频id:${item.videoId}")
                        }
                        else {
                            Toast.makeText(it.context, "视频不存在, 请重新下载", Toast.LENGTH_SHORT).show()
                            DownloadManager.delete(item)
                            mData.removeAt(position)
                            Handler(Looper.getMainLooper()).post {
                                notifyDataSetChanged()
                            }
                        }
                    }


                    // Posted so the row rebinds after the click handler returns, showing the
                    // updated viewed label.
                    Handler(Looper.getMainLooper()).post {
                        notifyItemChanged(position)
                    }
                }
            }

            else -> {

            }
        }


        // Edit controls are set after the type branch, so they apply to every type; in edit mode
        // the per-row delete button is hidden.
        val deleteBox = holder.getView(R.id.delete_blank)
        val deleteCheckBox = holder.getCheckBox(R.id.delete_ck)
        if (edit) {
            deleteBox.visibility = View.VISIBLE
            deleteCheckBox.visibility = View.VISIBLE
            holder.getView(R.id.activity_download_item_delete).visibility = View.GONE

            // The check state is read from delMap by position, so selections survive rebinds as
            // long as positions do not shift.
            deleteCheckBox.isChecked = delMap.containsKey(position)
            deleteCheckBox.setOnClickListener {
                if (deleteCheckBox.isChecked) {
                    delMap[position] = item
                }
                else {
                    delMap.remove(position)
                }
            }
        }
        else {
            deleteBox.visibility = View.GONE
            deleteCheckBox.visibility = View.GONE
        }

    }

    /**
     * Set to false whenever a single row is started from its click.
     */
    var startAll = false
    var videoId = 0

    /**
     * Used for a user click; subscribe below builds the same task with a listener for this holder
     * but calls subscribe() instead of start(), for rows coming on screen.
     */
    private fun download(holder: RecyclerViewHolder, item: VideoItem) {
        DownloadManager.createTask().setTarget(item).setListener(downloadListener(holder, item))
            .start()
    }

    private fun subscribe(holder: RecyclerViewHolder, item: VideoItem) {
        DownloadManager.createTask().setTarget(item).setListener(downloadListener(holder, item))
            .subscribe()
    }

    /**
     * The listener writes only into the one holder it was built for; pause is set true in every
     * state except progress, where it becomes false.
     */
    private fun downloadListener(
        holder: RecyclerViewHolder,
        videoItem: VideoItem
    ): DownloadListener = object : DownloadListener {
        override fun normal(item: VideoItem) {
            item?.pause = true
            setPauseUI(holder, item)
        }

        override fun pending(item: VideoItem) {
            item.pause = true
            setPendingUI(holder, item)
        }

        override fun started(item: VideoItem) {
            item.pause = true
            setPauseUI(holder, item)
        }

        override fun pause(item: VideoItem) {
            item.pause = true
            setPauseUI(holder, item)
        }

        // The percent is computed from the item's own lengths rather than the callback's
        // currentLength and maxLength arguments.
        override fun progress(item: VideoItem, currentLength: Long, maxLength: Long) {
            item.pause = false
            setPlayUI(holder)

            holder.getTextView(R.id.activity_download_item_size_label).visibility = View.VISIBLE
            holder.getTextView(R.id.activity_download_item_size).visibility = View.VISIBLE

            val percent = (item.currentLength.toFloat() / item.maxLength * 100).toInt()
            holder.getTextView(R.id.activity_download_item_size).text =
                "${item.currentLength.formatBytes()}/${item.maxLength.formatBytes()}"
            holder.getTextView(R.id.activity_download_item_progress_percent).text = "${percent}%"
            val progressBar = holder.getView(R.id.activity_download_item_progress) as ProgressBar
            progressBar.progress = percent
        }

        // Handler() takes the current thread's Looper, so this callback must arrive on a thread
        // that has one.
        override fun completed(item: VideoItem) {
            Handler().post {
                refreshListener?.refresh()
            }
        }

        // Falls back to a generic failure text when the exception has no message.
        override fun error(item: VideoItem, ex: Exception) {
            item.pause = true
            setPauseUI(holder, item)
            Toast.makeText(mContext, ex?.message ?: "下载失败", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The size views stay INVISIBLE, keeping their space, until maxLength is above 0, since a size
     * of 0 bytes would be meaningless; the overlay shows the paused title and the bar is greyed.
     */
    private fun setPauseUI(holder: RecyclerViewHolder, item: VideoItem?) {
        if (item != null && item.maxLength > 0L) {
            holder.getTextView(R.id.activity_download_item_size_label).visibility = View.VISIBLE
            holder.getTextView(R.id.activity_download_item_size).visibility = View.VISIBLE
        } else {
            holder.getTextView(R.id.activity_download_item_size_label).visibility = View.INVISIBLE
            holder.getTextView(R.id.activity_download_item_size).visibility = View.INVISIBLE
        }
        holder.getTextView(R.id.activity_download_item_pause_title).text = "已暂停"
        holder.getView(R.id.activity_download_item_pause).visibility = View.VISIBLE
        (holder.getView(R.id.activity_download_item_progress) as ProgressBar).isEnabled = false
        holder.getTextView(R.id.activity_download_item_progress_percent)
            .setTextColor(mContext.resources.getColor(R.color.color_666666))
    }

    /**
     * Same layout as setPauseUI but with the preparing title, used while a task waits in the
     * queue.
     */
    private fun setPendingUI(holder: RecyclerViewHolder, item: VideoItem?) {
        if (item != null && item.maxLength > 0L) {
            holder.getTextView(R.id.activity_download_item_size_label).visibility = View.VISIBLE
            holder.getTextView(R.id.activity_download_item_size).visibility = View.VISIBLE
        } else {
            holder.getTextView(R.id.activity_download_item_size_label).visibility = View.INVISIBLE
            holder.getTextView(R.id.activity_download_item_size).visibility = View.INVISIBLE
        }
        holder.getTextView(R.id.activity_download_item_pause_title).text = "准备下载"
        holder.getView(R.id.activity_download_item_pause).visibility = View.VISIBLE
        (holder.getView(R.id.activity_download_item_progress) as ProgressBar).isEnabled = false
        holder.getTextView(R.id.activity_download_item_progress_percent)
            .setTextColor(mContext.resources.getColor(R.color.color_666666))
    }

    /**
     * Reverses the overlay and the grey colour set by setPauseUI and setPendingUI while bytes are
     * arriving.
     */
    private fun setPlayUI(holder: RecyclerViewHolder) {
        holder.getView(R.id.activity_download_item_pause).visibility = View.GONE
        (holder.getView(R.id.activity_download_item_progress) as ProgressBar).isEnabled = true
        holder.getTextView(R.id.activity_download_item_progress_percent)
            .setTextColor(mContext.resources.getColor(R.color.colorPrimary))
    }

    /**
     * layoutPosition is -1 for a holder without a position, and may be past itemCount after rows
     * were removed; both cases are skipped so getItem is not called out of range.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (type == DownloadViewItem.DownloadViewType.DOWNLOADING) {
            val pos = holder.layoutPosition
            if (pos != -1 && pos < itemCount) {
                val item = getItem(pos)
                DownloadManager.unSubscribe(item)
            }
        }
    }

    /**
     * Each attach builds a new listener bound to this holder, so progress updates go to the view
     * now showing the item.
     */
    override fun onViewAttachedToWindow(holder: RecyclerViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (type == DownloadViewItem.DownloadViewType.DOWNLOADING) {
            val pos = holder.layoutPosition
            if (pos != -1 && pos < itemCount) {
                val item = getItem(pos)
                subscribe(holder, item)
            }
        }
    }

    /**
     * Example: 3725000 ms gives ss = 3725, mm = 62, ss = 5, hh = 1, mh = 2, so "01:02:05";
     * anything under one second shows one second, and 0 or less shows "--".
     */
    private fun getDuration(path: String): String {
        if (File(path).exists()) {
            val player = MediaPlayer()
            try {
                player.setDataSource(path)
                player.prepare()

                val time = player.duration
                player.release()

                if (time <= 0) return "--"
                if (time < 1000) return "00:00:01"

                var ss = time / 1000
                val mm = ss / 60
                ss = ss % 60
                val hh = mm / 60
                val mh = mm % 60
                var str = String.format("%02d", hh)
                str += ":"
                str += String.format("%02d", mh)
                str += ":"
                str += String.format("%02d", ss)
                return str
            }
            catch (e: java.lang.Exception) {
                e.printStackTrace()
                player.release()
                return "文件已损坏"
            }
        }

        return "视频不存在"
    }

    private fun showDialog(item: VideoItem) {
        DialogUtils.confirmDialogShow(mContext, "确定删除吗?", object : DialogUtils.OnDialogLisenter {
            override fun onOKListener() {

            }

            override fun onCancelListener() {

            }
        })
    }

    /**
     * Rebinds all rows so each shows its check box and hides its delete button.
     */
    override fun startEdit() {
        edit = true
        notifyDataSetChanged()
    }

    /**
     * The selection is cleared because its positions are only meaningful during one edit session.
     */
    override fun endEdit() {
        edit = false
        delMap.clear()
        notifyDataSetChanged()
    }

    /**
     * A TreeMap keyed by adapter position, so getSelected returns the items in ascending position
     * order.
     */
    private val delMap = TreeMap<Int, VideoItem>()

    /**
     * Selecting all maps every current index to its item; anything else empties the map.
     */
    override fun select(isAll: Boolean) {
        if (isAll) {
            mData.forEachIndexed { i, item ->
                delMap[i] = item
            }
        }
        else {
            delMap.clear()
        }

        notifyDataSetChanged()
    }

    override fun getSelected(): MutableList<VideoItem> {
        return delMap.values.toMutableList()
    }

    /**
     * Walks from the last index down so removeAt does not shift indices still to be visited; items
     * are matched by videoId, and the selection is cleared afterwards since its positions are no
     * longer valid.
     */
    override fun deleteDone(delList: List<VideoItem>) {
        (mData.size - 1 downTo 0).forEach {
            val item = mData[it]
            delList.forEach { delItem ->
                if (delItem.videoId == item.videoId) {
                    mData.removeAt(it)
                }
            }
        }

        delMap.clear()
        notifyDataSetChanged()
    }
}
