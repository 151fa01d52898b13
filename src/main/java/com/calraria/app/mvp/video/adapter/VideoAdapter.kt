/*
 * Binds a two-level list of chapters (level 1) and lessons (level 2) to RecyclerView rows, using
 * each item's level as its view type. Chapter rows show a fold arrow and report fold or unfold
 * clicks through Callback. Lesson rows highlight the current video, show download state on a
 * DownloadBtn, and report play clicks. While a lesson row is attached, a listener subscribed to
 * DownloadManager keeps its button current, and it is unsubscribed on detach. videoId is shared
 * state: a lesson click sets it, and binding reads it to pick the title color.
 */
package com.calraria.app.mvp.video.adapter

import android.content.Context
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.helper.download.DownloadListener
import com.calraria.app.helper.download.DownloadManager
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.video.DownloadActivity
import com.calraria.app.mvp.video.entity.VideoItem
import com.calraria.app.utils.DialogUtils
import com.calraria.app.utils.SystemUtils
import com.calraria.app.views.DownloadBtn

/**
 * The adapter starts with an empty list, and items are supplied through the base class.
 */
class VideoAdapter(context: Context) : BaseRecyclerAdapter<VideoItem>(context, ArrayList()) {
    /**
     * fold and unFold receive the chapter row's position and item, while jumpOrPlay receives the
     * clicked lesson.
     */
    interface Callback {
        fun fold(position: Int, currItem: VideoItem)
        fun unFold(position: Int, currItem: VideoItem)
        fun jumpOrPlay(item: VideoItem)
    }

    /**
     * When this is null, clicks still record stats and update videoId, but nothing else happens.
     */
    var callback: Callback? = null

    /**
     * This is the highlighted lesson id, and -1 matches no lesson unless a lesson's id is -1. The
     * adapter never calls notify after changing it, so other rows recolor only when they are
     * rebound.
     */
    var videoId: Int = -1

    // 为false时,禁止点击进入缓存页面
    var allowDownloadJump: Boolean = true

    /**
     * Level 1 selects the chapter layout, and any other level falls through to the lesson layout
     * in both getItemLayoutId and bindData.
     */
    override fun getItemViewType(position: Int): Int {
        return mData[position].level
    }

    /**
     * 绑定视频分章 / 分课
     */
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: VideoItem) {
        when (holder.itemViewType) {
            LEVEL_1 -> {
                // A folded chapter shows the down arrow, and an expanded chapter shows the up
                // arrow.
                if (item.menuFold) {
                    holder.getImageView(R.id.fragment_video_item_level_1_arrow).setImageResource(R.mipmap.ic_arrow_down)
                } else {
                    holder.getImageView(R.id.fragment_video_item_level_1_arrow).setImageResource(R.mipmap.ic_arrow_up)
                }
                holder.getTextView(R.id.fragment_video_item_level_1_title).text = item.menuName

                // The lambda captures position at bind time, so the index passed to the callback
                // is the one from the last bind.
                holder.itemView.setOnClickListener {
                    if (item.menuFold) {
                        callback?.unFold(position, item)
                    } else {
                        callback?.fold(position, item)
                    }
                }
            }
            else -> {
                holder.getTextView(R.id.fragment_video_item_level_2_title).text = item.videoName
                // The first branch colors the row at position 0 when videoId is 0, and otherwise
                // ids are compared. For example, with videoId 12 and item.videoId 12, the title
                // gets colorPrimary.
                if (videoId == 0 && videoId == position) {
                    holder.getTextView(R.id.fragment_video_item_level_2_title).setTextColor(mContext.resources.getColor(R.color.colorPrimary))
                } else if (videoId == item.videoId) {
                    holder.getTextView(R.id.fragment_video_item_level_2_title).setTextColor(mContext.resources.getColor(R.color.colorPrimary))
                } else {
                    holder.getTextView(R.id.fragment_video_item_level_2_title).setTextColor(mContext.resources.getColor(R.color.color_555555))
                }

                // The lesson layout's button must be a DownloadBtn, or this cast throws.
                val btn = holder.getTextView(R.id.fragment_video_item_level_2_btn) as DownloadBtn
                // Initial state comes from the stored record: completed == 1 shows completed, any
                // other record shows downloading, and no record shows download.
                val video = DownloadManager.getVideoByVideoId(item.videoId)
                if (video != null) {
                    if (video.completed == 1) {
                        btn.setComleted()
                    } else {
                        btn.setDownloading()
                    }
                } else {
                    btn.setDownload()
                }

                // Youku lessons override the download state with a disabled, completed-looking
                // label. The empty listener replaces any listener left on a recycled view.
                if (item.isYouku) {
                    btn.setComleted()
                    btn.text = "优酷"
                    btn.isEnabled = false
                    btn.setOnClickListener {  }
                } else {
                    // The button must be re-enabled because a recycled view may have been disabled
                    // by a Youku row.
                    btn.isEnabled = true
                    btn.setOnClickListener {
                        // The action depends on the button's current status. Completed opens
                        // DownloadActivity, downloading opens it with 1, and any other status
                        // tries to download.
                        when(btn.status) {
                            DownloadBtn.DownloadBtnStatus.COMPLETED -> {
                                if (allowDownloadJump) {
                                    DownloadActivity.open(mContext)
                                }
                            }
                            DownloadBtn.DownloadBtnStatus.DOWNLOADING -> {
                                if (allowDownloadJump) {
                                    DownloadActivity.open(mContext, 1)
                                }
                            }
                            else -> {
                                // Wi-Fi downloads at once, mobile data asks for confirmation
                                // first, and no network only shows a toast.
                                if (SystemUtils.isWifi(mContext)) {
                                    download(btn, item)
                                } else if (SystemUtils.isMobile(mContext)) {
                                    showDialog4G(btn, item)
                                } else {
                                    Toast.makeText(mContext, "未检测到网络", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }
                }

                holder.itemView.setOnClickListener {
                    // The stat type maps publicStatus 1 to video, 2 to Youku, and any other value
                    // to file.
                    UdidManager.stat(mContext, UdidManager.CLICK_VIDEO_PLAY) {
                        mutableMapOf(
                            Pair(
                                    UdidManager.ATTRIBUTE_TYPE,
                                    when(item.publicStatus) {
                                        1 -> "视频"
                                        2 -> "优酷"
                                        else -> "文件"
                                    }
                            ),
                            Pair(UdidManager.ATTRIBUTE_ITEM, item.videoName.toString())
                        )
                    }
                    // videoId is set before the callback runs, so the host already sees the new
                    // id.
                    videoId = item.videoId
                    callback?.jumpOrPlay(item)
                }
            }
        }
    }

    /**
     * detach时,清除监听
     */
    override fun onViewDetachedFromWindow(holder: RecyclerViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // After data changes, layoutPosition can be NO_POSITION or past the end, and this guard
        // keeps getItem in range.
        val position = holder.layoutPosition
        if (position != RecyclerView.NO_POSITION && position < itemCount) {
            val item = getItem(position)
            // Only non-Youku lessons subscribe on attach, so this unsubscribe mirrors
            // onViewAttachedToWindow.
            if (item.level == LEVEL_2 && !item.isYouku) {
                    DownloadManager.unSubscribe(item)
            }
        }
    }

    /**
     * 重新绑定监听
     */
    override fun onViewAttachedToWindow(holder: RecyclerViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.layoutPosition
        if (position != RecyclerView.NO_POSITION && position < itemCount) {
            val item = getItem(position)
            if (item.level == LEVEL_2 && !item.isYouku) {
                // Subscribing here lets the button follow download events for as long as the row
                // is visible.
                val btn = holder.getView(R.id.fragment_video_item_level_2_btn) as DownloadBtn
                subscribe(btn, item)
            }
        }
    }

    /**
     * 显示4G下载Dialog
     */
    private fun showDialog4G(btn: DownloadBtn, item: VideoItem) {
        // Confirming starts the download and shows a toast, and cancelling does nothing.
        DialogUtils.confirmDialogShow4Video(mContext, object : DialogUtils.OnDialogLisenter {
            override fun onOKListener() {
                download(btn, item)
                Toast.makeText(mContext, "下载", Toast.LENGTH_SHORT).show()
            }

            override fun onCancelListener() {
            }

        })
    }

    /**
     * 填充DownloadListener
     */
    private fun fillDownloadListener(btn: DownloadBtn): DownloadListener {
        // The normal and error events show download, pending, started, pause and progress show
        // downloading, and completed shows completed. The progress lengths are ignored.
        return object : DownloadListener {
            override fun normal(item: VideoItem) {
                btn.setDownload()
            }

            override fun pending(item: VideoItem) {
                btn.setDownloading()
            }

            override fun started(item: VideoItem) {
                btn.setDownloading()
            }

            override fun pause(item: VideoItem) {
                btn.setDownloading()
            }

            override fun progress(item: VideoItem, currentLength: Long, maxLength: Long) {
                btn.setDownloading()
            }

            override fun completed(item: VideoItem) {
                btn.setComleted()
            }

            override fun error(item: VideoItem, ex: Exception) {
                btn.setDownload()
                Toast.makeText(mContext, ex?.message ?: "下载失败", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 订阅
     */
    private fun subscribe(btn: DownloadBtn, item: VideoItem) {
        // subscribe() registers the listener for this item, while download() ends the same chain
        // with start().
        DownloadManager.createTask().setTarget(item)
                .setListener(fillDownloadListener(btn)).subscribe()
    }

    /**
     * 开始下载
     */
    private fun download(btn: DownloadBtn, item: VideoItem) {
        // The download stat maps publicStatus 1 to video and any other value to file.
        UdidManager.stat(mContext, UdidManager.CLICK_VIDEO_DOWNLOAD) {
            mutableMapOf(
                Pair(
                        UdidManager.ATTRIBUTE_TYPE,
                        if (item.publicStatus == 1) {
                            "视频"
                        } else {
                            "文件"
                        }
                ),
                Pair(UdidManager.ATTRIBUTE_ITEM, item.videoName.toString())
            )
        }
        // Each click builds a new task whose listener is bound to this button.
        DownloadManager.createTask().setTarget(item)
                .setListener(fillDownloadListener(btn)).start()
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return when (viewType) {
            LEVEL_1 -> R.layout.fragment_video_item_level_1
            else -> R.layout.fragment_video_item_level_2
        }
    }

    companion object {
        /**
         * These values must match VideoItem.level.
         */
        const val LEVEL_1 = 1
        const val LEVEL_2 = 2
    }
}
