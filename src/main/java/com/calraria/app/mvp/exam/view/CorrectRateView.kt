/*
 * Shows a ranked list of correct-rate entries for one category inside this FrameLayout. attachTo
 * adds the view to a parent and calls refresh, which asks callback to fetch data for item.id. The
 * owner then hands the result to loadDatas, which rebuilds sourse through trans and tells the
 * adapter to redraw. trans packs the first three ranks into one row at position 0 and gives every
 * later rank its own row. item must be assigned before attachTo, refresh or loadDatas, or the
 * lateinit access throws, and callback must be set before attachTo or no request goes out.
 */
package com.calraria.app.mvp.exam.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calraria.app.R
import com.calraria.app.dto.GetCategoryListDto
import com.calraria.app.dto.GetCorrectRateRankDto
import com.calraria.app.dto.GetCorrectRateRankDto.CorrectRateRankItem
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.exam.utils.DateUtils
import com.calraria.architecture.extensions.loadImage

class CorrectRateView(context: Context) : FrameLayout(context){
    lateinit var item: GetCategoryListDto
    /**
     * The adapter's list. It is changed in place, so the adapter sees each reload without being
     * replaced. After a load, index 0 is always the top-three row.
     */
    val sourse = mutableListOf<CorrectRateRankItem>()
    lateinit var root: View
    /**
     * If this is null, refresh does nothing and the list stays empty.
     */
    var callback: Callback? = null

    lateinit var recyclerview: RecyclerView

    init {
        create()
        initView()
    }

    private fun create() {
        // The layout is inflated without a parent and added with explicit full-size params on the
        // next line.
        root = LayoutInflater.from(context).inflate(
            R.layout.activity_exam_correct_rate_list_vp_view, null, false)
        addView(root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun attachTo(group: ViewGroup){
        // refresh runs right after the view is added, so attaching starts the first load.
        group.addView(this, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        refresh()
    }

    fun refresh() {
        callback?.obtainData(item.id)
    }

    private fun initView() {
        recyclerview = root.findViewById(R.id.recyclerview)
        recyclerview.layoutManager = LinearLayoutManager(context)
        recyclerview.adapter = object : BaseRecyclerAdapter<CorrectRateRankItem>(context, sourse) {

            // The first row holds the top three ranks, the rest are single entries
            override fun getItemViewType(position: Int) = if (!mData[position].topThree) 1 else 0

            override fun bindData(
                holder: RecyclerViewHolder,
                position: Int,
                item: CorrectRateRankItem
            ) {
                // View type 0 is the combined podium row. Each of its three slots is filled only
                // when its rank is non-null, so with fewer than three entries the missing slots
                // are left unset.
                if (holder.itemViewType == 0){
                    val rateRank1 = item.correctRateRank1
                    if (rateRank1 != null) {
                        rateRank1.headImg?.let {  loadImage(
                            it,
                            context,
                            holder.getImageView(R.id.activity_exam_correct_rate_list_item_img1),
                            R.mipmap.ic_avatar_default
                        ) }
                        holder.getTextView(R.id.activity_exam_correct_rate_list_item_name1).text = rateRank1.name
                        holder.getTextView(R.id.activity_exam_correct_rate_list_item_rate1).text = rateRank1.correctRate.toInt().toString() + "%"
                        holder.getTextView(R.id.activity_exam_correct_rate_list_item_time1).text = DateUtils.formatConsumeTime(rateRank1.timeCost)
                    }

                    val rateRank2 = item.correctRateRank2
                    if (rateRank2 != null) {
                        rateRank2.headImg?.let {  loadImage(
                            it,
                            context,
                            holder.getImageView(R.id.activity_exam_correct_rate_list_item_img2),
                            R.mipmap.ic_avatar_default
                        ) }
                        holder.getTextView(R.id.activity_exam_correct_rate_list_item_name2).text = rateRank2.name
                        holder.getTextView(R.id.activity_exam_correct_rate_list_item_rate2).text = rateRank2.correctRate.toInt().toString() + "%"
                        holder.getTextView(R.id.activity_exam_correct_rate_list_item_time2).text = DateUtils.formatConsumeTime(rateRank2.timeCost)
                    }

                    val rateRank3 = item.correctRateRank3
                    if (rateRank3 != null) {
                        rateRank3.headImg?.let {  loadImage(
                            it,
                            context,
                            holder.getImageView(R.id.activity_exam_correct_rate_list_item_img3),
                            R.mipmap.ic_avatar_default
                        ) }
                        holder.getTextView(R.id.activity_exam_correct_rate_list_item_name3).text = rateRank3.name
                        holder.getTextView(R.id.activity_exam_correct_rate_list_item_rate3).text = rateRank3.correctRate.toInt().toString() + "%"
                        holder.getTextView(R.id.activity_exam_correct_rate_list_item_time3).text = DateUtils.formatConsumeTime(rateRank3.timeCost)
                    }
                }else{
                    // The shown number is position plus 3 because index 0 holds three ranks. The
                    // first single row, at position 1, shows rank 4.
                    holder.getTextView(R.id.activity_exam_correct_rate_list_item_other_num).text = (position+3).toString()
                    holder.getTextView(R.id.activity_exam_correct_rate_list_item_other_name).text = item.name.toString()
                    holder.getTextView(R.id.activity_exam_correct_rate_list_item_rate).text = item.correctRate.toInt().toString()+"%"
                    holder.getTextView(R.id.activity_exam_correct_rate_list_item_time).text = DateUtils.formatConsumeTime(item.timeCost)

                    loadImage(item.headImg, context, holder.getImageView(R.id.activity_exam_correct_rate_list_item_other_img),  R.mipmap.ic_avatar_default)
                }
            }

            // This maps the types from getItemViewType to layouts: 0 uses the top layout and any
            // other type uses the single-entry layout.
            override fun getItemLayoutId(viewType: Int): Int = if (viewType == 0) R.layout.activity_exam_correct_rate_list_item_top else R.layout.activity_exam_correct_rate_list_item_other

        }
    }


    /**
     * Replies whose id differs from this view's item.id are dropped, so a result for another
     * category leaves this list untouched.
     */
    fun loadDatas(id: Int, data: GetCorrectRateRankDto){
        if (id == item.id){
            // The list is cleared first because trans only appends.
            sourse.clear()
            trans(data)
            recyclerview.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Example: a rankList of 5 gives sourse = [top row holding ranks 0–2, rank 3, rank 4]. An
     * empty rankList still yields one top row with all three slots null.
     */
    private fun trans(data: GetCorrectRateRankDto) {
        val itemTop = CorrectRateRankItem().apply { topThree = true}
        for ((index, item) in data.rankList.withIndex()){
            when(index){
                0 -> itemTop.correctRateRank1 = item
                1 -> itemTop.correctRateRank2 = item
                2 -> itemTop.correctRateRank3 = item
                else -> sourse.add(item)

            }
        }
        // The top row is inserted at index 0 only after the loop, so it comes before the rows
        // already appended for ranks beyond the third.
        sourse.add(0, itemTop)
    }

    interface Callback{
        fun obtainData(id: Int)
    }
}
