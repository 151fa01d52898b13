/*
 * Shows an exam paper's chapter tree as a flat list, choosing each row's layout from the item's
 * level: levels 1 and 2 are foldable header rows, and every other level is a leaf row. Fold state
 * lives on the ChapterItem itself. Rows only show that state with an arrow and pass taps to the
 * Callback. The adapter never changes isFold or the list, so any visible change after a tap has to
 * come from the Callback's side.
 */
package com.calraria.app.mvp.exam.adapte

import android.content.Context
import android.view.View
import com.calraria.app.R
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.domin.entity.exam.ChapterItem

class ExamPaperAdapter(context: Context) : BaseRecyclerAdapter<ChapterItem>(context, ArrayList()) {

    companion object {
        const val LEVEL_1 = 1
        const val LEVEL_2 = 2
        const val LEVEL_3 = 3
        const val LEVEL_4 = 4
    }

    /**
     * Stays null until a host sets it, and while it is null every row tap is silently ignored.
     */
    var callback: Callback? = null

    /**
     * The view type is the item's level itself, so getItemLayoutId and bindData both switch on
     * ChapterItem.level.
     */
    override fun getItemViewType(position: Int): Int {
        return mData[position].level
    }

    /**
     * Only 1 and 2 have their own layouts; any other level, for example 3 or 4, gets the level-3
     * layout.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        val layoutId: Int
        when (viewType) {
            LEVEL_1 -> {
                layoutId = R.layout.activity_exam_paper_list_item_level_1
            }
            LEVEL_2 -> {
                layoutId = R.layout.activity_exam_paper_list_item_level_2
            }
            else -> {
                layoutId = R.layout.activity_exam_paper_list_item_level_3
            }
        }
        return layoutId
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: ChapterItem) {
        when (holder.getItemViewType()) {
            LEVEL_1 -> {
                // The top view is hidden only for the first row. Both branches set visibility
                // because a recycled holder keeps whatever the previous row left.
                if (position == 0) {
                    holder.getView(R.id.activity_exam_paper_list_item_level_1_top).visibility = View.GONE
                } else {
                    holder.getView(R.id.activity_exam_paper_list_item_level_1_top).visibility = View.VISIBLE
                }
                // A folded item shows the down arrow, and an expanded one shows the green up
                // arrow.
                if (item.isFold) {
                    holder.getImageView(R.id.activity_exam_paper_list_item_level_1_arrow).setImageResource(R.mipmap.ic_arrow_down);
                } else {
                    holder.getImageView(R.id.activity_exam_paper_list_item_level_1_arrow).setImageResource(R.mipmap.ic_arrow_up_green)
                }
                holder.getTextView(R.id.activity_exam_paper_list_item_level_1_title).setText(item.name)
                // The listener captures the item and the position as they were at bind time, and
                // those values are what the Callback receives.
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (item.isFold) {//当前是folder状态，执行展开
                            callback?.unFold(position, item)
                        } else {//当前是展开状态，执行折叠
                            callback?.fold(position, item)
                        }

                    }
                })
            }
            LEVEL_2 -> {
                // Level-2 rows use the same fold arrow and the same fold/unfold dispatch as level
                // 1, but they have no top view to toggle.
                if (item.isFold) {
                    holder.getImageView(R.id.activity_exam_paper_list_item_level_2_arrow).setImageResource(R.mipmap.ic_arrow_down);
                } else {
                    holder.getImageView(R.id.activity_exam_paper_list_item_level_2_arrow).setImageResource(R.mipmap.ic_arrow_up_green)
                }
                holder.getTextView(R.id.activity_exam_paper_list_item_level_2_title).setText(item.name)
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (item.isFold) {//当前是folder状态，执行展开
                            callback?.unFold(position, item)
                        } else {//当前是展开状态，执行折叠
                            callback?.fold(position, item)
                        }

                    }
                })

            }
            else -> {
                // Leaf rows have no arrow or fold state, so a tap passes only the item to jump.
                holder.getTextView(R.id.activity_exam_paper_list_item_level_3_title).text = item.name
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        callback?.jump(item)
                    }

                })
            }
        }
    }

    /**
     * unFold and fold receive the tapped row's bind-time position and its item, while jump
     * receives only the item.
     */
    interface Callback {
        fun unFold(position: Int, currItem: ChapterItem)
        fun fold(position: Int, currItem: ChapterItem)
        fun jump(currItem: ChapterItem)
    }



}
