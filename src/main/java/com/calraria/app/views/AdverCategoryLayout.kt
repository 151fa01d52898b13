/*
 * Builds a horizontally scrolling panel of category tiles from a list of AdverItem. init splits
 * the items into pages of maxCount and renders each page as a FlowLayout of square cells a quarter
 * of the screen wide. When there is more than one page, init also moves a small indicator in step
 * with the scroll position. Each cell stores its AdverItem as its tag and sends taps to onClick,
 * which records a stat event and opens MallSearchActivity with the item id and the stored
 * markeyType. init has to run first because it sets the context and type that onClick reads.
 */
package com.calraria.app.views

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.calraria.app.R
import com.calraria.app.mvp.mallsearch.MallSearchActivity
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.domin.entity.mall.AdverItem

import kotlin.math.roundToInt

class AdverCategoryLayout : View.OnClickListener {

    /**
     * Stays null until init runs; in that state onClick still records the stat but starts no
     * activity.
     */
    var context: Context? = null
    var markeyType : Int = 1

    fun init(
        context: Context,
        newAdverItems: List<AdverItem>,
        maxCount: Int,
        markeyType: Int
    ): View {
        this.context = context
        this.markeyType = markeyType
        val v = View.inflate(context, R.layout.view_adver_category, null)
        // Each page holds up to maxCount items, e.g. 10 items with maxCount 8 give pages of 8 and
        // 2.
        val lists = splitList(newAdverItems, maxCount)
        val viewPopularMain = v.findViewById<LinearLayout>(R.id.view_popular_main)
        for (i in 0 until lists.size) {
            val itemView = createPopularItemView(context, lists[i])
            viewPopularMain.addView(itemView)
        }
        val hsvMain = v.findViewById<ObservableScrollView>(R.id.hsvMain)
        val layoutIndicator = v.findViewById<RelativeLayout>(R.id.layoutIndicator)
        // The indicator is shown only when there are at least two pages.
        if (lists.size > 1) {
            layoutIndicator.visibility = View.VISIBLE
            val maxDis = QMUIDisplayHelper.dp2px(context, 20)
            var wNum = 4
            val count = newAdverItems.size / 2f
            // Estimated scrollable width: screen width times half the item count (rounded),
            // divided by four cells, minus one screen width. For example, 10 items on a 1080 px
            // screen give 1080*5/4 - 1080 = 270 px.
            val maxScrollDis =
                QMUIDisplayHelper.getScreenWidth(context) * Math.round(count) / wNum - QMUIDisplayHelper.getScreenWidth(
                    context
                )
            hsvMain.setScrollViewListener(object :
                ObservableScrollView.ScrollViewListener {
                override fun onScrollChanged(
                    scrollView: ObservableScrollView?,
                    x: Int,
                    y: Int,
                    oldx: Int,
                    oldy: Int
                ) {
                    // Maps scrollX in 0..maxScrollDis onto a left padding in 0..maxDis, e.g.
                    // scrollX 135 of 270 with maxDis 60 px gives 30 px. The positive check avoids
                    // dividing by zero when the content is no wider than the screen.
                    val paddingLeft = if (maxScrollDis > 0) scrollView!!.scrollX * maxDis / maxScrollDis.toInt() else 0
                    layoutIndicator.setPadding(paddingLeft, 0, 0, 0)
                }
            })
        } else {
            layoutIndicator.visibility = View.GONE
        }
        return v
    }

    private fun createPopularItemView(
        context: Context,
        items: List<AdverItem>
    ): View {
        val wNum = 4
        val itemLayout = FlowLayout(context)
        // Each cell is a square a quarter of the screen wide.
        val w: Int = QMUIDisplayHelper.getScreenWidth(context) / wNum
        val imgParams = ViewGroup.MarginLayoutParams(w, w)
        // With eight items or fewer the layout is exactly four cells wide and keeps the items in
        // their given order.
        if (items.size <= 8) {
            itemLayout.layoutParams = ViewGroup.LayoutParams(w * wNum, ViewGroup.LayoutParams.MATCH_PARENT)
            for (i in 0 until items.size) {
                val item = items[i]
                val (itemId, itemName, img, itemInfo) = item
                val view = View.inflate(context, R.layout.item_adver_category, null)
                val icon = view.findViewById<ImageView>(R.id.icon)
                val name = view.findViewById<TextView>(R.id.title)
                // Any exception thrown while the load is being set up is ignored, so the cell
                // keeps its name and click handling but gets no image.
                try {
                    Glide.with(context).load(img)
                        .placeholder(R.mipmap.icon_category_test1).into(icon)
                } catch (e: Exception) {
                }
                name.text = itemName
                itemLayout.addView(view, imgParams)
                view.tag=items[i]
                view.setOnClickListener(this)
            }
        } else {
            // Width is half the item count, rounded, in cells, capped at four cells, e.g. 12 items
            // give 6 cells, which becomes 4.
            val wCount = (items.size / 2f).roundToInt()
            val wTotal = wCount * w
            val wFix = if (wTotal <= (wNum * w)) wTotal else (wNum * w)
            itemLayout.layoutParams = ViewGroup.LayoutParams(wFix, ViewGroup.LayoutParams.MATCH_PARENT)
            // Items are cut into chunks of eight. Even-numbered chunks are added first and
            // odd-numbered chunks after them, so the cell order is chunk 0, 2, 4… followed by 1,
            // 3….
            val lists = splitList(items, 8)
            for (listC in 0 until lists.size step 2) {
                val list = lists[listC]
                for (i in 0 until list.size) {
                    val item = list[i]
                    val (_, itemName, img, _) = item
                    val view = View.inflate(context, R.layout.item_adver_category, null)
                    val icon = view.findViewById<ImageView>(R.id.icon)
                    val name = view.findViewById<TextView>(R.id.title)
                    Glide.with(context).load(img)
                        .placeholder(R.mipmap.ic_avatar_default)
                        .into(icon)
                    name.text = itemName
                    itemLayout.addView(view, imgParams)
                    view.tag=item
                    view.setOnClickListener(this)
                }
            }
            // Cells from the odd-numbered chunks are loaded without a placeholder image.
            for (listC in 1 until lists.size step 2) {
                val list = lists[listC]
                for (i in 0 until list.size) {
                    val item = list[i]
                    val (_, itemName, img, _) = item
                    val view = View.inflate(context, R.layout.item_adver_category, null)
                    val icon = view.findViewById<ImageView>(R.id.icon)
                    val name = view.findViewById<TextView>(R.id.title)
                    Glide.with(context).load(img).into(icon)
                    name.text = itemName
                    itemLayout.addView(view, imgParams)
                    view.tag=item
                    view.setOnClickListener(this)
                }
            }
        }
        return itemLayout
    }

    override fun onClick(v: View) {
        val tag = v.getTag()
        // Only views tagged with an AdverItem react to a click; any other tag is ignored.
        if(tag != null && tag is AdverItem){
            ZBJStat.insert(ZBJStatConfig.EN_CLICK,"类目id:"+tag.id)
            if (context != null){
                val intent = Intent(context, MallSearchActivity::class.java)
                intent.putExtra("categoryId", tag.id)
                intent.putExtra("type", markeyType)
                context!!.startActivity(intent)
            }
        }
    }

    companion object {
        /**
         * 均分集合
         */
        fun <T> splitList(list: List<T>, splitSize: Int): List<List<T>> {
            var size = list.size
            val splitList = ArrayList<List<T>>()
            val count = (size + splitSize - 1) / splitSize
            for (i in 0 until count) {
                splitList.add(
                    list.subList(
                        i * splitSize,
                        if (i == count - 1) size else (i + 1) * splitSize
                    )
                )
            }
            return splitList
        }
    }
}
