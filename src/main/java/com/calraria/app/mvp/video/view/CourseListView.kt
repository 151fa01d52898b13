/*
 * Shows an order's course catalog as a two-level RecyclerView list, with catalog headers that fold
 * and unfold and course entries (video, file, live, audio) that carry progress bars, download
 * buttons and click handling. initData hands the CourseVideoDto to trans, which rebuilds
 * level1List, level2Map, playableVideoList and sourceList together. The adapter renders sourceList
 * itself, so fold and unFold change that list and then refresh the adapter. videoId is shared
 * state: row clicks, hasNextAndPlay and trans all move or read it, and binding uses it to pick the
 * highlighted row. Download button state comes from DownloadManager lookups at bind time and from
 * listeners subscribed when entry rows attach to the window.
 */
package com.calraria.app.mvp.video.view

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.calraria.app.R
import com.calraria.app.SiboApp
import com.calraria.app.UdidManager
import com.calraria.app.dto.CourseVideoDto
import com.calraria.app.helper.download.DownloadListener
import com.calraria.app.helper.download.DownloadManager
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.live.LiveDetailActivity
import com.calraria.app.mvp.video.DownloadActivity
import com.calraria.app.mvp.video.IPlayListener
import com.calraria.app.mvp.video.VideoActivity
import com.calraria.app.mvp.video.entity.VideoItem
import com.calraria.app.navigation.Navigator
import com.calraria.app.utils.DateUtils
import com.calraria.app.utils.DialogUtils
import com.calraria.app.utils.SystemUtils
import com.calraria.app.views.DownloadBtn
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig

@Suppress("ConstantConditionIf")
class CourseListView : FrameLayout {
    /**
     * LEVEL_1 and LEVEL_2 serve both as VideoItem.level values and as adapter view types; any type
     * other than LEVEL_1 gets the entry layout.
     */
    companion object {
        const val LEVEL_1: Int = 1
        const val LEVEL_2: Int = 2
    }

    /**
     * Assigned in create, which has to run before initView looks up the child views inside it.
     */
    lateinit var root: View
    lateinit var recyclerview: RecyclerView
    lateinit var empty: View
    // id of the video marked as current in the list
    var videoId: Int = -1
    /**
     * Copied into every header and entry that trans builds, so initData sets it before calling
     * trans.
     */
    private var orderId = 0

    /**
     * Set only by initData, and only when the catalog list is non-empty; trans reads it.
     */
    lateinit var data: CourseVideoDto

    var clickItem4Play = false
    /**
     * When this is null, entry clicks open VideoActivity. Otherwise they call play here, and
     * hasNextAndPlay and trans also call play here.
     */
    var listener: IPlayListener? = null

    /**
     * Filled by trans and keyed by each file's relatedLiveId, so a later file with the same
     * relatedLiveId replaces an earlier one.
     */
    val tempVideoItem = mutableMapOf<Int, VideoItem>()
    /**
     * Holds every catalog header in order. For a catalog that contains the current videoId, that
     * catalog's entries follow its header. trans copies the whole list into sourceList.
     */
    val level1List = mutableListOf<VideoItem>()
    /**
     * Maps catalogId to its entries. Only catalogs with a non-empty file list get a key. unFold
     * inserts from here, and getTotalProgress averages over it.
     */
    val level2Map = mutableMapOf<Int, MutableList<VideoItem>>()
    /**
     * Entries in catalog order that hasNextAndPlay can advance through: types 1 and 4, plus type 3
     * entries with live status 6 and a non-empty videoUrl.
     */
    val playableVideoList = mutableListOf<VideoItem>()
    /**
     * The adapter's backing list, passed by reference to the adapter. Any change here has to be
     * followed by a notify call on the adapter.
     */
    val sourceList = mutableListOf<VideoItem>()

    /**
     * When false, tapping a completed or downloading button does nothing.
     */
    var allowDownloadJump = true

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init()
    }

    /**
     * create must come first, because initView finds its views inside the inflated root.
     */
    private fun init() {
        create()
        initView()
    }

    private fun create() {
        // Inflated without a parent, so the layout's own root params are not applied; addView
        // gives it MATCH_PARENT on both axes.
        root = LayoutInflater.from(context).inflate(R.layout.view_course_video, null, false)
        addView(root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
    }

    /**
     * Clears the container first, so afterwards this view is the container's only child.
     */
    fun attachTo(container: ViewGroup) {
        container.removeAllViews()
        container.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * The empty branch returns before orderId, videoId, data or sourceList change, so the rows
     * built earlier stay in the now hidden list.
     */
    fun initData(orderId: Int, data: CourseVideoDto, videoId: Int? = null) {
        root.findViewById<View>(R.id.view_course_video_title).visibility = View.VISIBLE
        if (data.collegeCategoryList.isNullOrEmpty()) {
            empty.visibility = View.VISIBLE
            recyclerview.visibility = View.GONE
            return
        } else {
            empty.visibility = View.GONE
            recyclerview.visibility = View.VISIBLE
        }

        this.orderId = orderId
        // A null videoId becomes -1. trans searches for a match only when videoId is positive, so
        // then no catalog is unfolded and nothing plays.
        this.videoId = videoId ?: -1
        this.data = data
        trans()
        // The adapter reads sourceList directly, so this single notify is enough for it to show
        // the list trans rebuilt.
        recyclerview.adapter?.notifyDataSetChanged()
    }

    fun initView() {
        recyclerview = root.findViewById(R.id.recyclerview)
        empty = root.findViewById(R.id.empty)
        (recyclerview.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerview.layoutManager = LinearLayoutManager(context)
        recyclerview.adapter = object : BaseRecyclerAdapter<VideoItem>(context, sourceList) {
            override fun getItemLayoutId(viewType: Int): Int {
                return if (viewType == LEVEL_1) R.layout.fragment_video_item_level_1 else R.layout.view_course_video_item
            }

            override fun getItemViewType(position: Int): Int {
                // The row's view type is simply the item's level.
                return mData[position].level
            }

            override fun bindData(holder: RecyclerViewHolder, position: Int, item: VideoItem) {
                when (holder.itemViewType) {
                    LEVEL_1 -> {

                        // menuFold true means collapsed and shows the down arrow.
                        if (item.menuFold) {
                            holder.getImageView(R.id.fragment_video_item_level_1_arrow).setImageResource(R.mipmap.ic_arrow_down)
                        } else {
                            holder.getImageView(R.id.fragment_video_item_level_1_arrow).setImageResource(R.mipmap.ic_arrow_up)
                        }
                        holder.getTextView(R.id.fragment_video_item_level_1_title).text = item.menuName
                        if (item.hasSubList) {
                            holder.getTextView(R.id.fragment_video_item_level_1_no_course).visibility = View.GONE
                            holder.getImageView(R.id.fragment_video_item_level_1_arrow).visibility = View.VISIBLE
                            // The lambda keeps the position from bind time. fold and unFold call
                            // notifyDataSetChanged, so every row is bound again and picks up its
                            // new position.
                            holder.itemView.setOnClickListener {
                                if (item.menuFold) {
                                    unFold(position, item)
                                } else {
                                    fold(position, item)
                                }
                            }
                        } else {
                            holder.getTextView(R.id.fragment_video_item_level_1_no_course).visibility = View.VISIBLE
                            holder.getImageView(R.id.fragment_video_item_level_1_arrow).visibility = View.GONE
                            // Replaces whatever listener a recycled holder still carries, so
                            // headers without entries do nothing when tapped.
                            holder.itemView.setOnClickListener {

                            }
                        }
                    }
                    else -> {
                        holder.getTextView(R.id.view_course_video_item_title).text = item.videoName
                        // A row is highlighted when videoId is 0 and this is row 0, or when
                        // videoId equals the item's videoId. Every other row is set back to grey,
                        // because recycled views keep the color they had before.
                        if (videoId == 0 && videoId == position) {
                            holder.getTextView(R.id.view_course_video_item_title).setTextColor(context.resources.getColor(R.color.colorPrimary))
                        } else {
                            if(videoId == item.videoId){
                                holder.getTextView(R.id.view_course_video_item_title).setTextColor(context.resources.getColor(R.color.colorPrimary))
                            }else{
                                holder.getTextView(R.id.view_course_video_item_title).setTextColor(context.resources.getColor(R.color.color_555555))
                            }
                        }
                        // course types: 1 video, 2 file, 3 live, 4 audio
                        when (item.courseType) {
                            4 -> {
                                (holder.getView(R.id.view_course_video_item_medialable) as MediaLabelView).setAudioLabel()
                                fillVideoAndFile(holder, position, item)
                            }
                            2 -> {
                                (holder.getView(R.id.view_course_video_item_medialable) as MediaLabelView).setFileLabel()
                                fillVideoAndFile(holder, position, item)
                            }
                            // fillLive sets the live label itself, using the live status and its
                            // text.
                            3 -> {
                                fillLive(holder, item)
                            }
                            else -> {
                                (holder.getView(R.id.view_course_video_item_medialable) as MediaLabelView).setVideoLabel()
                                fillVideoAndFile(holder, position, item)
                            }
                        }
                    }
                }

            }

            // Each time an entry row attaches, a download listener is subscribed for it, so its
            // button follows DownloadManager callbacks. The position is checked against
            // NO_POSITION and itemCount because the row may no longer map to an item.
            override fun onViewAttachedToWindow(holder: RecyclerViewHolder) {
                super.onViewAttachedToWindow(holder)

                val position = holder.layoutPosition

                if (position != RecyclerView.NO_POSITION && position < itemCount) {
                    val item = getItem(position)

                    if (item.level == LEVEL_2) {
                        // Youku entries are skipped here because fillVideoAndFile disables their
                        // button.
                        if (!item.isYouku) subscribe(holder.getView(R.id.view_course_video_item_btn) as DownloadBtn, item)
                    }
                }
            }
        }.also { it.reset(sourceList) }
    }

    /**
     * Only the first row in sourceList with this videoId is updated. Entries of folded catalogs
     * are not in sourceList, so they keep their old values.
     */
    fun refreshList(videoId: Int, percent: Int, progress: Long? = null, totalTime: Long? = null) {
        sourceList.forEachIndexed { index, item ->
            if (item.videoId == videoId) {
                item.progressPercent = percent
                progress?.apply { item.progress = this }
                totalTime?.apply { item.totalTime = this }
                recyclerview.adapter?.notifyItemChanged(index)
                return
            }
        }
    }

    /**
     * Walks playableVideoList until it finds the current videoId, then plays the next entry with a
     * different id. Example: ids 5, 7, 9 with videoId 7 skips 5, sets find on 7, then moves to 9,
     * plays it and returns true. Returns false when videoId is missing from the list or is the
     * last entry.
     */
    fun hasNextAndPlay(): Boolean {
        var find = false
        playableVideoList.forEach {
            when (it.courseType) {
                1, 4 -> {
                    if (it.videoId != videoId) {
                        if (find) {
                            videoId = it.videoId
                            listener?.play(true, it)
                            // Handler() posts to the current thread's looper, so the list refresh
                            // runs after this method has returned.
                            Handler().post {
                                recyclerview.adapter?.notifyDataSetChanged()
                            }
                            return true
                        }
                    } else {
                        find = true
                    }
                }

                // Repeats the type 3 filter from trans, so only lives with a recording and a URL
                // can be the current entry or the next one.
                3 -> {
                    // live status 6: the live has a playable recording
                    if (it.liveStatus == 6 && !TextUtils.isEmpty(it.videoUrl)) {
                        if (it.videoId != videoId) {
                            if (find) {
                                videoId = it.videoId
                                listener?.play(true, it)
                                Handler().post {
                                    recyclerview.adapter?.notifyDataSetChanged()
                                }
                                return true
                            }
                        } else {
                            find = true
                        }
                    }
                }
            }
        }

        return false
    }

    /**
     * Compares only with the final playable entry; an empty list gives false.
     */
    fun isLastOne(videoId: Int): Boolean {
        return playableVideoList.isNotEmpty() && playableVideoList[playableVideoList.size - 1].videoId == videoId
    }

    /**
     * Averages progressPercent over catalog entries of types 1, 3 and 4. A live entry counts
     * toward the total even when its status is not 6, but then adds nothing. Example: video 80,
     * audio 40 and a live at status 4 give 120 / 3 = 40. When no entry counts, 0 / 0.0 is NaN and
     * toInt gives 0.
     */
    fun getTotalProgress(): Int {
        var count = 0
        var totalProgress = 0L;
        level2Map.forEach { (_, list) ->
            if (list.isNullOrEmpty()) return@forEach
            list.forEach {
                when (it.courseType) {
                    1 -> {
                        count++
                        totalProgress += it.progressPercent
                    }
                    3 -> {
                        count++
                        if (it.liveStatus == 6) {
                            totalProgress += it.progressPercent
                        }
                    }
                    4 -> {
                        count++
                        totalProgress += it.progressPercent
                    }
                }
            }
        }

        return (totalProgress / count.toDouble()).toInt()
    }


    /**
     * Binds a live entry. The progress panel and download button start hidden and are shown only
     * for status 6, while status 4 shows the scheduled open time instead. A click records the
     * stat. At status 6 it plays the recording, and at any other status it opens
     * LiveDetailActivity.
     */
    internal fun fillLive(holder: RecyclerViewHolder, item: VideoItem) {
        (holder.getView(R.id.view_course_video_item_progress) as ProgressBar).progress = item.progressPercent
        holder.getTextView(R.id.view_course_video_item_progress_text).text = "${item.progressPercent}%"
        holder.getView(R.id.view_course_video_item_progress_panel).visibility = View.GONE
        (holder.getView(R.id.view_course_video_item_medialable) as MediaLabelView).setLiveLabel(item.liveStatus, item.liveStatusStr)
        val btn = holder.getTextView(R.id.view_course_video_item_btn) as DownloadBtn
        btn.visibility = View.GONE

        when (item.liveStatus) {
            6 -> {
                holder.getView(R.id.view_course_video_item_progress_panel).visibility = View.VISIBLE
                holder.getTextView(R.id.view_course_video_item_date).visibility = View.GONE
                btn.visibility = View.VISIBLE
                btn.isEnabled = true
                // A stored download with completed equal to 1 shows as done. Any other stored
                // record shows as downloading, and no record shows the download state.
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

                btn.setOnClickListener {
                    // Completed opens DownloadActivity, and downloading opens it with the extra
                    // argument 1. Any other status starts a download through the network check.
                    when (btn.status) {
                        DownloadBtn.DownloadBtnStatus.COMPLETED -> {
                            if (allowDownloadJump) DownloadActivity.open(context)
                        }
                        DownloadBtn.DownloadBtnStatus.DOWNLOADING -> {
                            if (allowDownloadJump) DownloadActivity.open(context, 1)
                        }
                        else -> {
                            downloadAndCheckWifi(btn, item)
                        }
                    }
                }
            }

            4 -> {
                holder.getTextView(R.id.view_course_video_item_date).also {
                    it.text = DateUtils.getYYYYMMddHHmmssString(item.liveOpenTime)
                    it.visibility = View.VISIBLE
                }
            }

            else -> {

                holder.getTextView(R.id.view_course_video_item_date).visibility = View.GONE
            }
        }

        holder.itemView.setOnClickListener {
            UdidManager.stat(context, UdidManager.CLICK_VIDEO_PLAY) {
                mutableMapOf(UdidManager.ATTRIBUTE_TYPE to "直播", UdidManager.ATTRIBUTE_ITEM to item.videoName.toString())
            }
            if (item.liveStatus == 6) {
                // videoId is set before the URL check, so a recording with no URL still becomes
                // the current entry, even though the early return below skips the list refresh.
                videoId = item.videoId
                if (TextUtils.isEmpty(item.videoUrl)) {
                    Toast.makeText(this.context, "课程上传中", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                } else {
                    if (listener == null) {
                        VideoActivity.open(this@CourseListView.context, item.orderId, item.videoId, null, "订单详情")
                    }else{
                        listener?.play(true, item)
                    }
                }
            } else {
                LiveDetailActivity.open(it.context, item.videoId, "课程播放列表")
            }
            Handler().post {
                recyclerview.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Binds video, file and audio entries. Files (type 2) hide the progress panel. The click
     * either opens the file or plays the media, and a play click moves videoId to this entry.
     */
    internal fun fillVideoAndFile(holder: RecyclerViewHolder, position: Int, item: VideoItem) {
        val ary = holder.getView(R.id.view_course_video_item_progress_panel)
        if (item.courseType == 2) {
            ary.visibility = View.GONE
        } else {
            ary.visibility = View.VISIBLE
            (holder.getView(R.id.view_course_video_item_progress) as ProgressBar).progress = item.progressPercent
            holder.getTextView(R.id.view_course_video_item_progress_text).text = "${item.progressPercent}%"
        }

        val btn = holder.getTextView(R.id.view_course_video_item_btn) as DownloadBtn
        btn.visibility = View.VISIBLE

        holder.getTextView(R.id.view_course_video_item_date).visibility = View.GONE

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



        // INVISIBLE keeps the button's layout space. The empty listener replaces any listener left
        // on a recycled holder.
        if (item.isYouku) {
            btn.visibility = View.INVISIBLE
            btn.setComleted()
            btn.text = "优酷"
            btn.isEnabled = false
            btn.setOnClickListener {

            }
        } else {
            btn.isEnabled = true
            btn.setOnClickListener {
                when (btn.status) {
                    DownloadBtn.DownloadBtnStatus.COMPLETED -> {
                        if (allowDownloadJump) DownloadActivity.open(context)
                    }
                    DownloadBtn.DownloadBtnStatus.DOWNLOADING -> {
                        if (allowDownloadJump) DownloadActivity.open(context, 1)
                    }
                    else -> {
                        downloadAndCheckWifi(btn, item)
                    }
                }
            }

        }



        holder.itemView.setOnClickListener {
            UdidManager.stat(context, UdidManager.CLICK_VIDEO_PLAY) {
                mutableMapOf(
                    UdidManager.ATTRIBUTE_TYPE to when (item.publicStatus) {
                        2 -> {
                            "优酷"
                        }
                        1 -> {
                            "视频"
                        }
                        else -> {
                            "文件"
                        }
                    },
                    UdidManager.ATTRIBUTE_ITEM to item.videoName.toString()
                )
            }
            // Opening a file leaves videoId and the highlight as they were.
            if (item.courseType == 2) {
                DownloadManager.openFile(context, item)
            } else {
                videoId = item.videoId
                if (item.isYouku) {
                    Navigator.toWeb(context, item.videoName, item.youkuUrl)
                } else {
                    if (listener == null) {
                        VideoActivity.open(this@CourseListView.context, item.orderId, item.videoId, null, "订单详情")
                        //event track
                        ZBJStat.insert(ZBJStatConfig.EN_CLICK, "看视频id:${item.videoId}")
                    } else {
                        listener?.play(true, item)
                    }
                }
            }

            // Posted so the rebinding that moves the highlight runs after this click handler
            // returns.
            Handler().post {
                recyclerview.adapter?.notifyDataSetChanged()
            }
        }
    }

    //transfer data structure
    private fun trans() {
        // Every list the rebuild fills is cleared here.
        sourceList.clear()
        level1List.clear()
        tempVideoItem.clear()
        level2Map.clear()
        playableVideoList.clear()
        // Holds the entry that matches videoId. Playing it waits until every catalog has been
        // built.
        var matchedChild: VideoItem? = null

        data.collegeCategoryList.forEach {

            var item = VideoItem(
                it.catalogId,
                it.catalogName,
                true,
                LEVEL_1
            )

            item.goodsId = data.goodsId
            item.goodsName = data.goodsName
            item.goodsImg = data.mainImg
            item.orderId = orderId
            // The header goes in before its entries are built, so a match below can append those
            // entries directly after it.
            level1List.add(item)

            val level2List = mutableListOf<VideoItem>()
            if (it.catalogFileList.isNullOrEmpty()) {
                item.hasSubList = false
            } else {
                item.hasSubList = true
                it.catalogFileList.forEach {
                    val item2 = VideoItem(
                        0,
                        "",
                        false,
                        LEVEL_2,
                        if (it.courseType == 3) it.relatedLiveId else it.courseId,
                        item.menuId,
                        it.courseName,
                        it.courseUrl,
                        it.publicStatus
                    )
                    item2.liveOpenTime = it.liveOpenTime
                    item2.liveStatus = it.liveStatus
                    item2.liveStatusStr = it.getLiveStatusStr()
                    item2.courseType = it.courseType
                    item2.goodsId = data.goodsId
                    item2.goodsName = data.goodsName
                    item2.goodsImg = data.mainImg
                    item2.orderId = orderId
                    item2.userId = SiboApp.getUserId()
                    // Example: course type 4 gives videoType 2, type 2 gives 1, and any other type
                    // gives 0.
                    item2.videoType = when (it.courseType) {
                        4 -> 2
                        2 -> 1
                        else -> 0
                    }
                    item2.md5 = it.md5Code
                    item2.youkuUrl = it.youkuUrl
                    item2.progress = it.playDuration
                    item2.progressPercent = (if (it.playProgress > 0) it.playProgress else it.playProgress * 100).toInt()
                    level2List.add(item2)
                    tempVideoItem[it.relatedLiveId] = item2
                }

                // Only headers with hasSubList get a click that unfolds them, so unFold always
                // finds this key.
                level2Map[it.catalogId] = level2List

                //add to playableVideoList list
                playableVideoList.addAll(level2List.filter {
                    when (it.courseType) {
                        1, 4 -> {
                            true
                        }
                        3 -> {
                            it.liveStatus == 6 && !TextUtils.isEmpty(it.videoUrl)
                        }
                        else -> false
                    }
                })


                // A match unfolds its catalog and stops scanning that catalog. If several catalogs
                // contain videoId, each one unfolds and matchedChild ends up as the last match.
                if (videoId > 0) {
                    for (child in level2List) {
                        if (child.videoId == videoId) {
                            item.menuFold = false
                            level1List.addAll(level2List)

                            //set cache info
                            DownloadManager.getVideoByVideoId(child.videoId)?.also { video ->
                                child.completed = video.completed
                            }

                            // The match is played after every catalog is built, so "last" is
                            // judged against the complete playableVideoList.
                            matchedChild = child
                            break
                        }
                    }
                }
            }
        }
        // This plays the match unless it is the last playable entry and already at 100%.
        matchedChild?.let { child ->
            if (!isLastOne(child.videoId) || (isLastOne(child.videoId) && child.progressPercent < 100)) {
                listener?.play(true, child)
            }
        }
        // sourceList receives the headers, plus the entries of any catalog that was unfolded
        // above.
        sourceList.addAll(level1List)
    }

    /**
     * Inserts the catalog's entries right after the header's position. position comes from the
     * last bind, which stays valid because every fold or unfold rebinds the whole list.
     */
    internal fun unFold(position: Int, currItem: VideoItem) {
        currItem.menuFold = !currItem.menuFold
        sourceList.addAll(position + 1, level2Map[currItem.menuId]!!)
        recyclerview.adapter?.notifyDataSetChanged()
    }

    internal fun fold(position: Int, currItem: VideoItem) {
        currItem.menuFold = !currItem.menuFold
        // Walks backwards so removeAt never shifts the indices that are still to be checked. It
        // removes every row whose videoPid equals the header's menuId.
        for (index in sourceList.size - 1 downTo 0) {
            if (sourceList[index].videoPid == currItem.menuId) {
                sourceList.removeAt(index)
            }
        }
        recyclerview.adapter?.notifyDataSetChanged()
    }

    /**
     * Asks for confirmation before downloading over a cellular connection; cancel does nothing.
     */
    private fun showDialog4G(btn: DownloadBtn, item: VideoItem) {
        DialogUtils.confirmDialogShow4Video(context, object : DialogUtils.OnDialogLisenter {
            override fun onCancelListener() {
            }

            override fun onOKListener() {
                download(btn, item)
                Toast.makeText(this@CourseListView.context, "下载", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Maps download callbacks onto this row's button. Pause also shows the downloading state.
     * completed copies the completed flag onto the row's own item, and error falls back to a
     * default message when the exception has none.
     */
    private fun fillDownloadListener(btn: DownloadBtn, videoItem: VideoItem): DownloadListener {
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
                videoItem.completed = item.completed
                btn.setComleted()
            }

            override fun error(item: VideoItem, ex: Exception) {
                btn.setDownload()
                Toast.makeText(this@CourseListView.context, ex?.message ?: "下载失败", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Registers the listener for an existing or future task without starting a download. download
     * below uses start instead.
     */
    internal fun subscribe(btn: DownloadBtn, item: VideoItem) {
        //set download listener
        DownloadManager.createTask()
            .setTarget(item)
            .setListener(fillDownloadListener(btn, item))
            .subscribe()
    }

    /**
     * On Wi-Fi the download starts at once, on mobile data it asks first, and with neither
     * connection it only shows a toast.
     */
    private fun downloadAndCheckWifi(btn: DownloadBtn, item: VideoItem) {
        if (SystemUtils.isWifi(context)) {
            download(btn, item)
        } else if (SystemUtils.isMobile(context)) {
            showDialog4G(btn, item)
        } else {
            Toast.makeText(this.context, "未检测到网络", Toast.LENGTH_SHORT).show()
        }
    }

    private fun download(btn: DownloadBtn, item: VideoItem) {

        UdidManager.stat(context, UdidManager.CLICK_VIDEO_DOWNLOAD) {
            // The stat type is chosen from publicStatus: 1 gives one label, and any other value
            // gives the other.
            mutableMapOf(UdidManager.ATTRIBUTE_TYPE to if (item.publicStatus == 1) "视频" else "文件",
                UdidManager.ATTRIBUTE_ITEM to item.videoName.toString())
        }
        //event track
        ZBJStat.insert(ZBJStatConfig.EN_CLICK, "下载")

        //download
        DownloadManager.createTask()
            .setTarget(item)
            .setListener(fillDownloadListener(btn, item))
            .start()
    }

}
