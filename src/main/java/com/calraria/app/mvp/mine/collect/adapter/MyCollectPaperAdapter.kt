/*
 * Binds collected exam paper rows using the same edit-mode selection as the goods list, but keyed
 * on each item's id. getSelected turns the selected rows into ids and requires every selected id
 * to be non-null. deleteDone drops each row whose id is in the given list. Tapping a row opens the
 * paper detail screen using refId, which must also be non-null.
 */
package com.calraria.app.mvp.mine.collect.adapter

import android.content.Context
import android.view.View
import com.calraria.app.R
import com.calraria.app.dto.CollectPaperQuestionDto
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.exam.ExamPaperDetailActivity

class MyCollectPaperAdapter(context: Context) :
    MyCollectBaseAdapter<CollectPaperQuestionDto>(context) {
    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: CollectPaperQuestionDto
    ) {
        holder.getTextView(R.id.fragment_collect_paper_item_title).text = item.title
        holder.getTextView(R.id.fragment_collect_paper_item_category).text =
            item.questionCategoryName
        holder.getTextView(R.id.fragment_collect_paper_item_subject).text =
            item.questionSubjectName
        holder.getTextView(R.id.fragment_collect_paper_item_year).text = item.year.toString()
        holder.getTextView(R.id.fragment_collect_paper_item_total_count).text =
            item.questionNum.toString()

        val delete_blank = holder.getView(R.id.delete_blank)
        val delete_ck = holder.getCheckBox(R.id.delete_ck)
        if (edit) {
            // 开始编辑
            delete_blank.visibility = View.VISIBLE
            delete_ck.visibility = View.VISIBLE
            delete_ck.setOnClickListener {
                // Records or forgets this row under its bound position, using the checkbox state
                // after the toggle.
                if (delete_ck.isChecked) delMap[position] = item else delMap.remove(position)
            }
            // 初始化
            delete_ck.isChecked = delMap.containsKey(position)
        } else {
            delete_blank.visibility = View.GONE
            delete_ck.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            ExamPaperDetailActivity.open(mContext, item.refId!!)
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.fragment_collect_paper_item
    }

    override fun getSelected(): MutableList<Int> {
        return delMap.values.map { it.id!! }.toMutableList()
    }

    override fun deleteDone(delList: List<Int>) {
        // Iterates from the last index down so that each removeAt leaves the lower, unvisited
        // indices valid.
        for (i in this.mData.size - 1 downTo 0) {
            val dto = this.mData[i]
            // A row with a null id can never match an entry in delList, so it is kept.
            if (delList.contains(dto.id)) {
                this.mData.removeAt(i)
            }
        }
        this.notifyDataSetChanged()
    }
}
