/*
 * Renders a flat list of exam chapter items as a tree of up to four visual levels and forwards
 * taps to a Callback. Each item's level is its view type, so getItemLayoutId and bindData branch
 * on the same value, and any level other than 1, 2 or 3 uses the level-4 layout and binding. Fold
 * state lives on each ChapterItem as isFold, and this adapter only reads it: it draws the arrows
 * and picks the fold or unfold callback from it. Changing that state and the list is left to the
 * Callback owner. isTestpoint makes level-2 rows jump to a test point instead of folding.
 */
package com.calraria.app.mvp.exam.adapte

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import com.calraria.app.R
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.domin.entity.exam.ChapterItem

class ExamChapterAdapter : BaseRecyclerAdapter<ChapterItem> {

    /**
     * Receives every tap from the rows; while it is null, all clicks do nothing.
     */
    var callback: Callback? = null

    /**
     * Read each time a level-2 row is bound, so after changing it the rows must be bound again
     * before arrows and click handling follow the new mode.
     */
    var isTestpoint = false

    /**
     * Each method gets the position and item as they were when the row was bound. The adapter
     * never flips isFold itself, so the implementer must update the item and have the row rebound
     * for its arrow to change.
     */
    interface Callback {
        fun loadOrUnfold(position: Int, currItem: ChapterItem)
        fun unFold(position: Int, currItem: ChapterItem)

        fun fold(position: Int, currItem: ChapterItem)

        fun jump2Testpoint(position: Int, currItem: ChapterItem)

        fun reset(position: Int, currItem: ChapterItem)

        fun answer(position: Int, currItem: ChapterItem)
    }

    /**
     * Passes an empty list to the base adapter, so no rows show until items are supplied.
     */
    constructor(context: Context) : super(context, ArrayList())

    /**
     * A level of 0 or 5 is still a valid view type; it maps to the level-4 layout and binding
     * below.
     */
    override fun getItemViewType(position: Int): Int {
        return mData[position].level
    }

    /**
     * Must agree with the branches in bindData, which look up the view IDs of the layout chosen
     * here.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        return when (viewType) {
            1 -> {
                R.layout.activity_exam_chapter_list_item_level_1
            }
            2 -> {
                R.layout.activity_exam_chapter_list_item_level_2
            }
            3 -> {
                R.layout.activity_exam_chapter_list_item_level_3
            }
            else -> {
                R.layout.activity_exam_chapter_list_item_level_4
            }
        }
    }


    /**
     * Recycled holders keep the visibility and text set by the last item they showed. For that
     * reason, every branch sets each view's state explicitly on every bind and does not rely on
     * layout defaults.
     */
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: ChapterItem) {
        when (holder.itemViewType) {

            1 -> {
                // A folded item shows the down arrow, and an unfolded one shows the green up
                // arrow. A tap then does the opposite of the current state.
                if (item.isFold) {
                    holder.getImageView(R.id.activity_exam_chapter_list_item_level_1_arrow).setImageResource(R.mipmap.ic_arrow_down)
                } else {
                    holder.getImageView(R.id.activity_exam_chapter_list_item_level_1_arrow).setImageResource(R.mipmap.ic_arrow_up_green)
                }

                holder.getTextView(R.id.activity_exam_chapter_list_item_level_1_title).setText(item.name)
                // The listener is replaced on every bind, so it always captures the item now in
                // this row.
                holder.itemView.setOnClickListener {
                    if (item.isFold) {
                        callback?.unFold(position, item)
                    } else {
                        callback?.fold(position, item)
                    }

                }
            }
            2 -> {
                // In test point mode a click jumps straight to the test point instead of folding
                holder.getTextView(R.id.activity_exam_chapter_list_item_level_2_title).setText(item.name)
                val arrow = holder.getImageView(R.id.activity_exam_chapter_list_item_level_2_arrow)

                // The arrow is made invisible rather than gone, so the layout spacing stays the
                // same in both modes.
                if (isTestpoint) {
                    arrow.setVisibility(View.INVISIBLE)
                } else {
                    arrow.setVisibility(View.VISIBLE)
                    if (item.isFold) {
                        arrow.setImageResource(R.mipmap.ic_arrow_down)
                    } else {
                        arrow.setImageResource(R.mipmap.ic_arrow_up_green)
                    }
                }

                if (isTestpoint) {
                    holder.itemView.setOnClickListener {
                        callback?.jump2Testpoint(position, item)
                    }
                }else{
                    // Unfolding a level-2 row goes through loadOrUnfold, a separate callback from
                    // the unFold that level-1 and level-3 rows use.
                    holder.itemView.setOnClickListener {
                        if (item.isFold) {
                            callback?.loadOrUnfold(position, item)
                        } else {
                            callback?.fold(position, item)
                        }

                    }
                }
            }

            3 -> {
                if (item.isFold) {
                    holder.getImageView(R.id.activity_exam_chapter_list_item_level_3_img).setImageResource(R.mipmap.ic_unfold)
                } else {
                    holder.getImageView(R.id.activity_exam_chapter_list_item_level_3_img).setImageResource(R.mipmap.ic_fold)
                }

                holder.getTextView(R.id.activity_exam_chapter_list_item_level_3_title).setText(item.name)
                // The string resource holds the literal word "total" as a placeholder, so 20
                // questions turns it into text containing "20" before it is parsed as HTML.
                holder.getTextView(R.id.activity_exam_chapter_list_item_level_3_total).setText(Html.fromHtml(mContext.getString(R.string.exam_total_question).replace("total", item.total.toString())))
                // "current" is replaced before "end". With 5 of 20 done, the text contains "5" and
                // "20".
                holder.getTextView(R.id.activity_exam_chapter_list_item_level_3_progress_txt).setText(Html.fromHtml(mContext.getString(R.string.exam_progress).replace("current", item.currentProgress.toString()).replace("end", item.total.toString())))

                // Made visible first because a recycled holder may have hidden it for a completed
                // item.
                holder.getTextView(R.id.activity_exam_chapter_list_item_level_3_answer).setVisibility(View.VISIBLE)
                // For practiceType 1, the progress text, bar and reset label are all hidden,
                // leaving only the answer label.
                if (item.practiceType == 1) {
                    holder.getTextView(R.id.activity_exam_chapter_list_item_level_3_progress_txt).setVisibility(View.GONE)
                    holder.getTextView(R.id.activity_exam_chapter_list_item_level_3_reset).setVisibility(View.GONE)
                    (holder.getView(R.id.activity_exam_chapter_list_item_level_3_progress) as ProgressBar).setVisibility(View.GONE)
                } else {
                    holder.getTextView(R.id.activity_exam_chapter_list_item_level_3_progress_txt).setVisibility(View.VISIBLE);
                    (holder.getView(R.id.activity_exam_chapter_list_item_level_3_progress) as ProgressBar).setVisibility(View.VISIBLE);
                    (holder.getView(R.id.activity_exam_chapter_list_item_level_3_progress) as ProgressBar).setMax(item.total);
                    (holder.getView(R.id.activity_exam_chapter_list_item_level_3_progress) as ProgressBar).setProgress(item.currentProgress);


                    // With no progress there is nothing to reset, so the reset label is hidden.
                    if (item.currentProgress == 0) {
                        holder.getTextView(R.id.activity_exam_chapter_list_item_level_3_reset).setVisibility(View.GONE);
                    } else {
                        holder.getTextView(R.id.activity_exam_chapter_list_item_level_3_reset).setVisibility(View.VISIBLE);
                        // When progress equals total, for example 20 of 20, the answer label is
                        // hidden and the reset label shows its completion text. Any partial count,
                        // such as 5 of 20, keeps the answer label and shows the other reset text.
                        if (item.currentProgress == item.total) {
                            holder.getTextView(R.id.activity_exam_chapter_list_item_level_3_answer).setVisibility(View.GONE);
                            holder.getTextView(R.id.activity_exam_chapter_list_item_level_3_reset).setText("再刷一次");
                        } else {
                            holder.getTextView(R.id.activity_exam_chapter_list_item_level_3_reset).setText("重置进度");
                        }

                    }
                }



                // The answer and reset listeners are set even while their views are hidden, so
                // they work as soon as a later bind shows them.
                holder.getTextView(R.id.activity_exam_chapter_list_item_level_3_answer).setOnClickListener {
                    this.callback?.answer(position, item)
                }


                holder.getTextView(R.id.activity_exam_chapter_list_item_level_3_reset).setOnClickListener {
                    this.callback?.reset(position, item)
                }

                // Level-3 rows fold and unfold like level-1 rows, using the same isFold test.
                holder.itemView.setOnClickListener {
                    if (item.isFold) {
                        callback?.unFold(position, item)
                    } else {
                        callback?.fold(position, item)
                    }

                }
            }

            else -> {
                // A level-4 row is a leaf with the same totals, progress and labels as level 3 but
                // no fold icon.
                holder.getTextView(R.id.activity_exam_chapter_list_item_level_4_title).setText(item.name)
                holder.getTextView(R.id.activity_exam_chapter_list_item_level_4_total).setText(Html.fromHtml(mContext.getString(R.string.exam_total_question).replace("total", item.total.toString())))
                holder.getTextView(R.id.activity_exam_chapter_list_item_level_4_progress_txt).setText(Html.fromHtml(mContext.getString(R.string.exam_progress).replace("current", item.currentProgress.toString()).replace("end", item.total.toString())))

                (holder.getView(R.id.activity_exam_chapter_list_item_level_4_progress) as ProgressBar).setMax(item.total);
                (holder.getView(R.id.activity_exam_chapter_list_item_level_4_progress) as ProgressBar).setProgress(item.currentProgress);

                holder.getTextView(R.id.activity_exam_chapter_list_item_level_4_answer).setVisibility(View.VISIBLE)
                // Same visibility rules as level 3. Level-4 rows get no row-wide click listener,
                // so only the answer and reset labels react to taps.
                if (item.practiceType == 1) {
                    holder.getTextView(R.id.activity_exam_chapter_list_item_level_4_progress_txt).setVisibility(View.GONE)
                    holder.getTextView(R.id.activity_exam_chapter_list_item_level_4_reset).setVisibility(View.GONE)
                    (holder.getView(R.id.activity_exam_chapter_list_item_level_4_progress) as ProgressBar).setVisibility(View.GONE);
                } else {
                    holder.getTextView(R.id.activity_exam_chapter_list_item_level_4_progress_txt).setVisibility(View.VISIBLE);
                    (holder.getView(R.id.activity_exam_chapter_list_item_level_4_progress) as ProgressBar).setVisibility(View.VISIBLE);
                    (holder.getView(R.id.activity_exam_chapter_list_item_level_4_progress) as ProgressBar).setMax(item.total);
                    (holder.getView(R.id.activity_exam_chapter_list_item_level_4_progress) as ProgressBar).setProgress(item.currentProgress);


                    if (item.currentProgress == 0) {
                        holder.getTextView(R.id.activity_exam_chapter_list_item_level_4_reset).setVisibility(View.GONE);
                    } else {
                        holder.getTextView(R.id.activity_exam_chapter_list_item_level_4_reset).setVisibility(View.VISIBLE);
                        if (item.currentProgress == item.total) {
                            holder.getTextView(R.id.activity_exam_chapter_list_item_level_4_answer).setVisibility(View.GONE);
                            holder.getTextView(R.id.activity_exam_chapter_list_item_level_4_reset).setText("再刷一次");

                        } else {
                            holder.getTextView(R.id.activity_exam_chapter_list_item_level_4_reset).setText("重置进度");
                        }

                    }
                }





                holder.getTextView(R.id.activity_exam_chapter_list_item_level_4_answer).setOnClickListener {
                    this.callback?.answer(position, item)
                }


                holder.getTextView(R.id.activity_exam_chapter_list_item_level_4_reset).setOnClickListener {
                    this.callback?.reset(position, item)
                }
            }
        }

    }


    private fun reset(exercisesType: Int, item: ChapterItem) {

    }

    private fun jump(item: ChapterItem) {
        // Shows the item's name in a short toast.
        Toast.makeText(mContext, item.name, Toast.LENGTH_SHORT).show()
    }


}
