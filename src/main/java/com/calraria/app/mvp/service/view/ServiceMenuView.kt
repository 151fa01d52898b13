/*
 * Shows a service's course catalog as a two-level list that can be folded and unfolded inside a
 * non-scrolling RecyclerView, and handles taps on its rows. bindData rebuilds the adapter and
 * fills temp with one collapsed header Entity per catalog. Tapping a header calls fold, which
 * inserts that catalog's file rows into temp or strips them out (through remove), then resets the
 * adapter with temp. temp is the one list shared by bindData, fold and remove, so the rows on
 * screen follow its order. fillTrialVideo runs from bindData once lastData is set and appends
 * trial items to playList, which getTrialPlayList exposes.
 */
package com.calraria.app.mvp.service.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.dto.ServiceDetailDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.live.LiveDetailActivity
import com.calraria.app.mvp.service.ServiceInfoActivity
import com.calraria.app.mvp.service.ServiceMenu
import com.calraria.app.mvp.video.VideoActivity
import com.calraria.app.mvp.video.entity.VideoItem
import com.calraria.app.utils.same
import com.calraria.app.views.NoScrollRecyclerView

class ServiceMenuView(context: Context, activityListener: ServiceInfoActivity.ActivityListener) : ServiceBaseView(context) {
    /**
     * Purchase id for the service; when it is null or not above zero, tapping a non-trial file
     * shows a toast instead of opening anything.
     */
    var caseId: Int? = null
    lateinit var lastData: ServiceMenu
    var activityListener = activityListener
    /**
     * Flat list backing the adapter: headers at level 0, each followed directly by its file rows
     * at level 1 while it is unfolded.
     */
    var temp = mutableListOf<Entity>()
    //试看视频列表
    var playList = mutableListOf<VideoItem>()
    /**
     * Hands back playList itself, so the caller also sees items that later bindData calls append.
     */
    fun getTrialPlayList(): List<VideoItem>{
        return playList
    }

    override fun getLayoutRid(): Int {
        return R.layout.item_service_menu
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun bindData(data: ServiceMenu): ServiceBaseView {
        // When same reports the new data matches lastData, nothing is rebuilt, so the current fold
        // state of every header is kept.
        if (this::lastData.isInitialized && data.same(lastData)){
            return this
        }
        lastData = data
        //填充试看视频列表
        fillTrialVideo()
        findViewById<NoScrollRecyclerView>(R.id.layout_menu_recyclerview).layoutManager =
                LinearLayoutManager(context)
        findViewById<NoScrollRecyclerView>(R.id.layout_menu_recyclerview).adapter =
                object : BaseRecyclerAdapter<Entity>(context, mutableListOf()) {
            override fun getItemLayoutId(viewType: Int): Int {
                return if (viewType == 0) {
                    R.layout.item_service_menu_0_item
                } else {
                    R.layout.item_service_menu_1_item
                }
            }

            override fun getItemViewType(position: Int): Int {
                // The row's level is its view type, so 0 picks the header layout and any other
                // value picks the file layout.
                return dataList[position].level
            }

            @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables", "ResourceType")
            override fun bindData(holder: RecyclerViewHolder, position: Int, item: Entity) {

                if (item.level == 0) {
                    holder.getTextView(R.id.item_service_menu_item_0_name).text =
                            item.catalogDto?.catalogName.toString()
                    val arrow = holder.getImageView(R.id.item_service_menu_item_0_arrow)
                    // fold true means collapsed and shows the down arrow; an unfolded header shows
                    // the up arrow.
                    if (item.fold) {
                        arrow.setImageResource(R.mipmap.ic_arrow_down)
                    } else {
                        arrow.setImageResource(R.mipmap.ic_arrow_up)
                    }
                    holder.itemView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // A header whose catalog has no id passes 0 here.
                            fold(item.catalogDto?.catalogId ?: 0)
                        }
                    })
                } else {
                    holder.getTextView(R.id.item_service_menu_item_1_name).text =
                            item.catalogFile?.fileName.toString()
                    val type = holder.getTextView(R.id.item_service_menu_item_1_type)
                    val play = holder.getView(R.id.item_service_menu_item_1_play)
                    // Hidden before the switch because the row view may be reused; only video (1)
                    // and audio (4) files with auditionStatus 1 show the play icon.
                    play.visibility = View.INVISIBLE
                    when (item.catalogFile?.courseType){
                        1 -> {
                            type.text = "视频"
                            type.setTextColor(Color.parseColor("#00CC9A"))
                            type.setBackgroundResource(R.drawable.corner_hollow_00cc9a_s)
                            if (item.catalogFile?.auditionStatus == 1) {
                                play.visibility = View.VISIBLE
                            } else {
                                play.visibility = View.INVISIBLE
                            }
                        }
                        2 -> {
                            type.text = "文件"
                            type.setTextColor(Color.parseColor("#444444"))
                            type.setBackgroundResource(R.drawable.corner_solid_555555)
                        }
                        3 -> {
                            type.text = "直播"
                            type.setTextColor(Color.parseColor("#444444"))
                            type.setBackgroundResource(R.drawable.corner_solid_555555)
                        }
                        4 -> {
                            type.text = "音频"
                            type.setTextColor(Color.parseColor("#444444"))
                            type.setBackgroundResource(R.drawable.corner_solid_555555)
                            if (item.catalogFile?.auditionStatus == 1) {
                                play.visibility = View.VISIBLE
                            } else {
                                play.visibility = View.INVISIBLE
                            }
                        }
                    }
                    holder.itemView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Trial files are handed to the activity listener whatever their
                            // course type; otherwise access depends on caseId, with live items (3)
                            // opening the live page by relatedLiveId, or 0 if it is missing, and
                            // every other type opening the video page for the whole case.
                            if (item.catalogFile?.auditionStatus == 1){
                                activityListener.onPlayTrial(item.catalogFile!!)
                                UdidManager.stat(context!!, UdidManager.CLICK_GOODS_TRIAL_VIDEO, null)
                            }else{
                                if (caseId != null && caseId!! > 0) {
                                    if (item.catalogFile?.courseType == 3) {
                                        LiveDetailActivity.open(context, item.catalogFile?.relatedLiveId?:0, "商品详情")
                                    } else {
                                        VideoActivity.open(context, caseId!!, 0, "全部", "商品详情")
                                    }
                                } else {
                                    Toast.makeText(context, "请先购买", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    })
                }
            }
        }
        // Only headers are added here, each keeping fold at true, so a fresh bind shows every
        // catalog collapsed.
        val list = mutableListOf<Entity>()
        data.data.forEach {
            list.add(
                    Entity().apply {
                level = 0
                catalogDto = it
            }
            )
        }
        // temp gets its own copy so that fold and remove can insert and delete rows in it without
        // touching list.
        temp = list.toMutableList()
        (findViewById<NoScrollRecyclerView>(R.id.layout_menu_recyclerview).adapter
                as BaseRecyclerAdapter<Entity>).reset(temp)
        return this
    }

    /**
     * Toggles the first header whose catalogId equals cId. Folding strips the run of level-1 rows
     * after it, and unfolding inserts one level-1 row per file of that catalog right after it.
     * Example: temp [A, B] where A has two files becomes [A, a1, a2, B] on unfolding A, and goes
     * back to [A, B] when A is folded again.
     */
    private fun fold(cId: Int) {
        temp.forEachIndexed { index, entity ->
            if (entity.catalogDto?.catalogId == cId) {
                entity.fold = !entity.fold
                if (entity.fold) {
                    remove(index + 1, 1)
                } else {
                    val list = mutableListOf<Entity>()
                    entity.catalogDto?.catalogFileList?.forEach {
                        list.add(
                                Entity().apply {
                            level = 1
                            catalogFile = it
                        }
                        )
                    }
                    temp.addAll(index + 1, list)
                }
                // The adapter reset is posted to the main looper, so it runs after this click
                // callback returns rather than inside it.
                Handler(Looper.getMainLooper()).post(object : Runnable {
                    override fun run() {
                        (findViewById<NoScrollRecyclerView>(R.id.layout_menu_recyclerview).adapter
                                as BaseRecyclerAdapter<Entity>).reset(temp)
                    }
                })
                // Leaving here is required: temp was just changed while forEachIndexed is walking
                // it, and going on would make the list iterator throw.
                return
            }
        }
    }

    /**
     * Deletes the run of rows at removeLevel that starts at startIndex, stopping at the first row
     * of another level or at the end of temp. Each call removes at most the row at startIndex and
     * then recurses, so later rows shift into that index. For example, [A, a1, a2, B] with
     * startIndex 1 removes a1, then a2, then finds B at level 0 and stops.
     */
    private fun remove(startIndex: Int, removeLevel: Int) {
        for (i in startIndex until temp.size) {
            if (i < startIndex) {
                continue
            }
            if (temp[i].level != removeLevel) {
                return
            }
            temp.removeAt(i)
            remove(startIndex, removeLevel)
            return
        }
    }

    /**
     * Walks every catalog in lastData and appends each video (1) or audio (4) file with
     * auditionStatus 1 to playList as a VideoItem, keeping catalog order and starting completed at
     * 0.
     */
    private fun fillTrialVideo(): List<VideoItem>{
        lastData.data.forEach {
            if (it.catalogFileList != null && it.catalogFileList.isNotEmpty()) {
                it.catalogFileList.forEach {
                    if ((it.courseType == 1 || it.courseType == 4) && it.auditionStatus == 1) {
                        playList.add(
                                VideoItem().apply {
                            videoId = it.courseId
                            videoUrl = it.courseUrl
                            videoName = it.fileName ?: ""
                            courseType = it.courseType
                            completed = 0
                        }
                        )
                    }
                }
            }
        }
        return listOf()
    }

    /**
     * One row of the flat list: level 0 rows carry catalogDto and level 1 rows carry catalogFile;
     * fold matters only on headers and starts true, meaning collapsed.
     */
    class Entity {
        var level = 0
        var catalogDto: ServiceDetailDto.CatalogDto? = null
        var catalogFile: ServiceDetailDto.CatalogFile? = null
        var fold = true
    }
}
