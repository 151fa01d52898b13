/*
 * Binds a mixed list of section titles, courses, goods and empty placeholders into a RecyclerView.
 * Each Entity's level is used as the view type, so it picks both the row layout and the fill
 * method. Course rows show learning progress and the last played item, and split on expired into
 * an active, clickable style or a greyed-out, inert style. Goods rows show the sales count and the
 * price, and open ServiceInfoActivity when clicked. The caller sets referer and keyword on the
 * adapter and all rows read them when they are bound.
 */
package com.calraria.app.mvp.mine.course.adapter

import android.app.Activity
import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar

import com.calraria.app.R
import com.calraria.app.dto.GetMyCourseListDto
import com.calraria.app.dto.SearchDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.service.ServiceInfoActivity
import com.calraria.app.mvp.video.VideoActivity
import com.calraria.architecture.extensions.loadImage

import java.math.BigDecimal

/**
 * 课程列表适配器
 */
class CourseAdapter(context: Context) :
        BaseRecyclerAdapter<CourseAdapter.Entity>(context, ArrayList()) {
    /**
     * Passed to VideoActivity.open when an active course row is clicked.
     */
    var referer: String? = null
    /**
     * Every occurrence in course and goods titles is wrapped in a coloured font tag. Rows bound
     * before a change keep their old highlight until they are rebound.
     */
    var keyword: String = ""

    /**
     * Level is returned unchanged as the view type, so getItemLayoutId and bindData must handle
     * the same level values.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].level
    }

    override fun getItemLayoutId(viewType: Int): Int {
        // Any level other than 1, 2 or 3, including the default 0, gets the title layout.
        return when (viewType) {
            1 -> {
                //课程
                R.layout.activity_my_course_item
            }
            2 -> {
                //服务
                R.layout.activity_my_course_goods_item
            }
            3 -> {
                //空
                R.layout.activity_my_course_null
            }
            else -> R.layout.activity_my_course_title_item
        }
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: Entity) {
        when (item.level) {
            1 -> {
                fillCourse(holder, position, item)
            }
            2 -> {
                fillGoods(holder, position, item)
            }
            3 -> {
                //空
            }
            else -> {
                // The title is parsed as HTML. A null title leaves the TextView untouched.
                item.title?.let {
                    holder.getTextView(R.id.activity_my_course_title_item_title).text =
                            Html.fromHtml(it)
                }
            }
        }
    }

    private fun fillCourse(holder: RecyclerViewHolder, position: Int, item: Entity) {
        val course = item.course
        course?.let { c ->
            if (mContext is Activity && !(mContext as Activity).isDestroyed) {
                c.mainImg.loadImage(mContext, holder.getImageView(R.id.activity_my_course_item_img), R.mipmap.ic_avatar_default)
            }
            // The HTML is decoded to plain text first so the keyword is matched against visible
            // text. The result is then parsed again so the inserted font tag renders.
            val text = Html.fromHtml(c.composeName).toString()
            val title = holder.getTextView(R.id.activity_my_course_item_title)
            title.text = Html.fromHtml(text.replace(keyword, "<font color='#F94821'>" + keyword + "</font>"))

            val progressBar = holder.getView(R.id.activity_my_course_item_progreebar) as ProgressBar
            // learningProgress is a fraction scaled to a percent and truncated: 0.456 becomes 45.
            progressBar.progress = (c.learningProgress * 100).toInt()

            val progress = holder.getTextView(R.id.activity_my_course_item_progress)
            progress.text = "${(c.learningProgress * 100).toInt()}%"

            val space = holder.getTextView(R.id.activity_my_course_item_last)
            space.let {
                if (TextUtils.isEmpty(c.lastPlayName))
                    it.text = "还未开始学习"
                else
                    it.text = "上次学到: " + c.lastPlayName
            }

            // Only expired == 2 gets the active style. Every other value renders the row as
            // expired.
            if (c.expired == 2) {
                // At full progress, the percentage text is replaced by a badge image.
                if (c.learningProgress >= 1) {
                    progress.text = ""
                    progress.setBackgroundResource(R.mipmap.ic_progress_complete)
                } else {
                    // The background is cleared because a recycled holder may still carry a badge
                    // from an earlier item.
                    progress.background = null
                }
                title.setTextColor(mContext.resources.getColor(R.color.color_555555))
                progressBar.isEnabled = true
                progress.setTextColor(mContext.resources.getColor(R.color.colorPrimary))
                holder.getView(R.id.activity_my_course_item_img_cover).visibility = View.GONE

                // Both branches set a listener so that a recycled row never keeps a click action
                // from another item.
                holder.itemView.setOnClickListener {
                    VideoActivity.open(mContext, c.caseId, c.courseId, referer = referer)
                }
            } else {
                if (c.learningProgress >= 1) {
                    progress.text = ""
                    progress.setBackgroundResource(R.mipmap.ic_progress_invalid)
                } else {
                    progress.background = null
                }
                title.setTextColor(mContext.resources.getColor(R.color.color_999999))
                progressBar.isEnabled = false
                progress.setTextColor(mContext.resources.getColor(R.color.color_999999))
                // Overrides the last-played text set above.
                space.text = "已过期"
                holder.getView(R.id.activity_my_course_item_img_cover).visibility = View.VISIBLE

                // The empty listener replaces any earlier one, so expired rows ignore clicks.
                holder.itemView.setOnClickListener { }
            }
        }
    }

    private fun fillGoods(holder: RecyclerViewHolder, position: Int, item: Entity) {
        val goods = item.goods
        goods?.let { g ->
            if (mContext is Activity && !(mContext as Activity).isDestroyed) {
                g.imgUrl?.loadImage(mContext, holder.getImageView(R.id.activity_my_course_goods_item_img), R.mipmap.ic_avatar_default)
            }
            val text = Html.fromHtml(g.goodsName).toString()
            val title = holder.getTextView(R.id.activity_my_course_goods_item_title)
            title.text = Html.fromHtml(text.replace(keyword, "<font color='#F94821'>" + keyword + "</font>"))

            val count = holder.getTextView(R.id.activity_my_course_goods_item_count)
            count.text = g.orderNum.toString()

            val price = holder.getTextView(R.id.activity_my_course_goods_item_price)
            val star = holder.getTextView(R.id.activity_my_course_goods_item_price_tag)
            // Defaults to the free label with the tag hidden. Only a non-null price strictly above
            // zero shows the tag and the number: null or 0 stays free, while 12.50 shows "12.50".
            price.text = "免费"
            star.visibility = View.GONE
            val p = g.price
            if (p != null && p > BigDecimal(0)) {
                star.visibility = View.VISIBLE
                price.text = p.toString()
            }

            holder.itemView.setOnClickListener {
                // A click on an item with a null goodsId does nothing.
                g.goodsId?.let { goodsId ->
                    ServiceInfoActivity.open(mContext, goodsId, listTitle = "你可能想找的课程")
                }
            }
        }
    }

    /**
     * Level decides which other field is read: title for title rows, course for level 1, goods for
     * level 2. The fields that do not match the level are ignored.
     */
    class Entity {
        var level: Int = 0
        var title: String? = null
        var course: GetMyCourseListDto? = null
        var goods: SearchDto.ServiceItemDto? = null
    }
}
