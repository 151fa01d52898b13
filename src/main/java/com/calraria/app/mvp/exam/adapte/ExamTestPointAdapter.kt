/*
 * Binds chapter or test-point rows showing the tag name, total question count and answered
 * progress, with answer and reset taps forwarded to an optional Callback. The count texts come
 * from string resources in which the placeholder words "total", "current" and "end" are replaced
 * with numbers and the result is parsed as HTML. Rows with practiceType 1 have no progress UI.
 * Other rows show a progress bar, plus a reset button once anything is answered. Every visibility
 * is set explicitly on each bind because rows are recycled.
 */
package com.calraria.app.mvp.exam.adapte

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.ProgressBar
import com.calraria.app.R
import com.calraria.app.dto.ChapterCategoryDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder

class ExamTestPointAdapter(context: Context) :
    BaseRecyclerAdapter<ChapterCategoryDto>(context, mutableListOf()) {

    override fun bindData(holder: RecyclerViewHolder,
        position: Int,
        item: ChapterCategoryDto) {
        holder.getImageView(R.id.activity_exam_chapter_list_item_level_3_img).visibility = View.GONE
        holder.getTextView(R.id.activity_exam_chapter_list_item_level_3_title).text = item.tagName
        // Every occurrence of "total" is replaced case-sensitively. A totalCount of 20 puts "20"
        // into the template.
        holder.getTextView(R.id.activity_exam_chapter_list_item_level_3_total).text =
            Html.fromHtml(mContext.getString(R.string.exam_total_question)
                .replace("total", item.totalCount.toString(), false))
        // "current" becomes hasCount and "end" becomes totalCount. For example, 5 and 20 give text
        // reading 5 of 20.
        holder.getTextView(R.id.activity_exam_chapter_list_item_level_3_progress_txt).text =
            Html.fromHtml(
                mContext.getString(R.string.exam_progress)
                    .replace("current", item.hasCount.toString(), false)
                    .replace("end", item.totalCount.toString(), false))
        // The answer button is reset to visible here because a recycled row may have hidden it for
        // a finished chapter.
        holder.getTextView(R.id.activity_exam_chapter_list_item_level_3_answer).visibility = View.VISIBLE
        if (item.practiceType == 1) {
            holder.getTextView(R.id.activity_exam_chapter_list_item_level_3_progress_txt).visibility =
                View.GONE
            (holder.getView(
                R.id.activity_exam_chapter_list_item_level_3_progress) as ProgressBar).visibility =
                View.GONE
            holder.getTextView(R.id.activity_exam_chapter_list_item_level_3_reset).visibility =
                View.GONE
        } else {
            holder.getTextView(R.id.activity_exam_chapter_list_item_level_3_progress_txt).visibility =
                View.VISIBLE
            (holder.getView(
                R.id.activity_exam_chapter_list_item_level_3_progress) as ProgressBar).visibility =
                View.VISIBLE
            (holder.getView(
                R.id.activity_exam_chapter_list_item_level_3_progress) as ProgressBar).max =
                item.totalCount ?: 0
            (holder.getView(
                R.id.activity_exam_chapter_list_item_level_3_progress) as ProgressBar).progress =
                item.hasCount ?: 0
            // A reset action appears only after at least one question has been answered.
            if (item.hasCount != 0) {
                holder.getTextView(
                    R.id.activity_exam_chapter_list_item_level_3_reset).visibility = View.VISIBLE
                // When every question is answered, for example 20 of 20, the answer button is
                // hidden and the reset button takes the retry label. Partial progress keeps the
                // answer button and uses the reset-progress label.
                if (item.hasCount == item.totalCount) {
                    holder.getTextView(
                        R.id.activity_exam_chapter_list_item_level_3_answer).visibility =
                        View.GONE
                    holder.getTextView(
                        R.id.activity_exam_chapter_list_item_level_3_reset).text = "再刷一次"
                } else {
                    holder.getTextView(
                        R.id.activity_exam_chapter_list_item_level_3_reset).text = "重置进度"
                }
            } else {
                holder.getTextView(R.id.activity_exam_chapter_list_item_level_3_reset).visibility =
                    View.GONE
            }
        }

        // Listeners are reattached on each bind so a recycled row reports its current item. With
        // no callback set, taps do nothing.
        holder.getTextView(R.id.activity_exam_chapter_list_item_level_3_answer).setOnClickListener {
            callback?.answer(item)
        }

        holder.getTextView(R.id.activity_exam_chapter_list_item_level_3_reset).setOnClickListener {
            callback?.reset(item)
        }
    }

    /**
     * The host implements this to start practice on a row or to clear its progress.
     */
    interface Callback {
        fun answer(currItem: ChapterCategoryDto)
        fun reset(currItem: ChapterCategoryDto)
    }

    /**
     * Assigned by the host. While it is null, both buttons ignore clicks.
     */
    var callback: Callback? = null

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.activity_exam_chapter_list_item_level_3
    }
}
