/*
 * Lays out question-bank categories in a grid where items whose layoutType is CATEGORY_TYPE become
 * full-width header rows and all others become one-cell tiles. getItemViewType, getItemLayoutId
 * and the span lookup all key off the same layoutType, so an item's layout and width always agree.
 * Tapping a tile opens ExamQuestionDetailActivity for that category and records a click statistic.
 * The attached RecyclerView must use a GridLayoutManager.
 */
package com.calraria.app.mvp.exam.adapte

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.dto.QuestionBankCategoryDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.exam.ExamQuestionDetailActivity

class ExamSubjectAdapter(context: Context) :
    BaseRecyclerAdapter<QuestionBankCategoryDto.QuestionBankCategory>(context, mutableListOf()) {

    override fun getItemViewType(position: Int): Int {
        // The view type is the item's layoutType, so any value other than CATEGORY_TYPE gets the
        // grid-tile layout.
        return mData[position].layoutType
    }

    override fun bindData(holder: RecyclerViewHolder,
        position: Int,
        item: QuestionBankCategoryDto.QuestionBankCategory) {
        if (holder.itemViewType == CATEGORY_TYPE) {
            holder.getTextView(R.id.fragment_exam_portal_subject_title_item_title).text =
                item.categoryName
            holder.itemView.setOnClickListener {

            }
        } else {
            holder.getTextView(R.id.fragment_exam_portal_subject_title_item_name).text =
                item.categoryName
            holder.itemView.setOnClickListener {
                jump(item)
            }
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return if (viewType == CATEGORY_TYPE) R.layout.fragment_exam_portal_subject_title_item else R.layout.fragment_exam_portal_subject_grid_item
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val grid = (recyclerView.layoutManager as GridLayoutManager)
        grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With spanCount 3, a header takes all 3 spans and tiles take 1 each, giving three
            // tiles per row under each header.
            override fun getSpanSize(position: Int): Int {
                return if (mData[position].layoutType == CATEGORY_TYPE) {
                    grid.spanCount
                } else {
                    1
                }
            }
        }
    }

    /**
     * If the host assigns tempView, it is hidden on every jump. The isInitialized check skips this
     * when it was never set.
     */
    lateinit var tempView: View
    private fun jump(item: QuestionBankCategoryDto.QuestionBankCategory) {
        if (::tempView.isInitialized)
            tempView.visibility = View.GONE
        // Opens the detail screen at CATEGORY_NODE level with the parent category id (null when
        // there is no parent) and this item's id. All other arguments are null.
        ExamQuestionDetailActivity.open(mContext,
            CATEGORY_NODE,
            item.parentCategory?.id,
            item.id,
            null,
            null,
            null,
            null,
            null,
            null,
            null)
        // Records the click with an attribute of the form "id,name", for example "12,Algebra".
        UdidManager.stat(mContext, UdidManager.CLICK_EXAM_INDEX_RANDOM) {
            mutableMapOf(UdidManager.ATTRIBUTE_ITEM to "${item.id},${item.categoryName}")
        }
    }

    companion object {
        const val CATEGORY_TYPE = 1
        const val CATEGORY_SUBJECT = 2
        const val CATEGORY_CHAPTER = 3
        const val CATEGORY_NODE = 4
    }
}
