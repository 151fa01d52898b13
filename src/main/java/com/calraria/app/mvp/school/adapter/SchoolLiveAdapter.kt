/*
 * Binds live-session items into rows with an image, title, introduction, start time, a count and a
 * status label. The title and introduction get keyword highlighting. bindData fills each row from
 * the item, then item.status picks the label text, whether the label is enabled, which count text
 * is shown and whether the bottom panel is visible. A tap opens the session through goInfo and
 * sends a UdidManager click stat. keyword and referer are set from outside and read at bind or tap
 * time, so a new keyword appears only when rows are bound again.
 */
package com.calraria.app.mvp.school.adapter

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calraria.app.Config
import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.dto.SchoolLiveDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.live.LiveDetailActivity
import com.calraria.app.utils.DateUtils
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.extensions.loadImage

class SchoolLiveAdapter(context: Context):BaseRecyclerAdapter<SchoolLiveDto.SchoolLiveItemDto>(context, ArrayList()){
    var referer:String? = null
    lateinit var view:RecyclerView
    companion object{
        /**
         * {re} is replaced with the count, and Html.fromHtml renders that number in the font
         * color.
         */
        val APPLY_STRING = "已有<font color=\"#F94C23\">{re}</font>人报名"
        val WATCH_STRING = "已有<font color=\"#F94C23\">{re}</font>人观看"
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun getItem(position: Int): SchoolLiveDto.SchoolLiveItemDto {
        return mData[position]
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.fragment_school_live_item
    }


    override fun bindData(holder: RecyclerViewHolder, position: Int, item: SchoolLiveDto.SchoolLiveItemDto) {
        val img = holder.getImageView(R.id.school_live_item_img)
        val title = holder.getTextView(R.id.school_live_item_title)
        val sub = holder.getTextView(R.id.school_live_item_content)
        val time = holder.getTextView(R.id.school_live_item_time)
        val count = holder.getTextView(R.id.school_live_item_count)
        val status = holder.getTextView(R.id.school_live_item_status)
        val bottomPanel = holder.getView(R.id.school_live_item_bottom_panel)
        item.promotionImg?.loadImage(mContext,img,R.mipmap.ic_avatar_default)
        title.text =  Html.fromHtml(matchHighLight(item.theme ?: ""))
        sub.text =  Html.fromHtml(matchHighLight(item.introduction ?: ""))
        item.openTime?.let {
            time.text =DateUtils.getMMddHHmmString(it)
        }
        // Every branch below overwrites this text, except status 4 when visitCount is null.
        item.applyCount?.let {
            count.text = it.toString()
        }
        // Reset on every bind because a recycled holder may have been hidden by status 4.
        bottomPanel.visibility = View.VISIBLE
        when(item.status){
            4->{
                status.text ="直播中"
                status.isEnabled = true
                item.visitCount?.let {
                    count.text = Html.fromHtml(WATCH_STRING.replace("{re}",it.toString(),false))
                }
                bottomPanel.visibility = View.GONE
            }
            6->{
                status.text = "回看"
                status.isEnabled = false
                count.text = Html.fromHtml(WATCH_STRING.replace("{re}",(item.visitCount?:0).toString(),false))
            }
            else->{
                status.text = "未开始"
                status.isEnabled = false
                count.text = Html.fromHtml(APPLY_STRING.replace("{re}",(item.applyCount?:0).toString(),false))
            }
        }

        holder.itemView.setOnClickListener {
            goInfo(item)
            UdidManager.stat(mContext!!,UdidManager.CLICK_SCHOOL_INDEX_LIVE){
                mutableMapOf(
                    UdidManager.ATTRIBUTE_STATUS to "${item.statusName}",
                    UdidManager.ATTRIBUTE_PAGE to "${position/Config.PAGE_SIZE}",
                    UdidManager.ATTRIBUTE_ITEM to "${item.liveInfoId},${item.theme}"
                )
            }
        }
    }

    fun goInfo(item:SchoolLiveDto.SchoolLiveItemDto){
        // A null liveInfoId opens nothing and logs no ZBJStat event, but the UdidManager stat in
        // the click listener still fires.
        item.liveInfoId?.let{
            LiveDetailActivity.open(mContext, it,referer)
            ZBJStat.insert(ZBJStatConfig.EN_CLICK,"直播id:$it")
        }

    }
    var keyword:String? = null
    private fun matchHighLight(msg:String):String{
        // Markup in the input is decoded to plain text first, so the keyword is matched against
        // the visible text. Every case-sensitive match is then wrapped in font markup, which
        // bindData parses again.
        var msg = Html.fromHtml(msg).toString()
        if (TextUtils.isEmpty(keyword)){
            return msg
        }
        return msg.replace(keyword!!,"<font color='#FF3C00'>$keyword</font>",false)
    }
}
