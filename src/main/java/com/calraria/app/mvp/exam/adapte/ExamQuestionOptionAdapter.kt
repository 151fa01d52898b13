/*
 * Binds each answer option of the question at viewIndex into a row showing "code.value" text, an
 * optional image and a CheckBox whose icon, checked state and enabled state depend on the
 * question's status. All selection state lives in the host context, which must implement
 * ExamContract.PaperQuestionView; the cast at construction throws otherwise.
 * getMyOption(viewIndex) is the shared mutable collection of chosen option codes. bindData reads
 * that collection and the status flags, and click() writes to it. After each click every row is
 * rebound, so all of them reflect the new selection.
 */
package com.calraria.app.mvp.exam.adapte

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import com.calraria.app.R
import com.calraria.app.dto.QuestionDetailDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.exam.ExamContract
import com.calraria.architecture.extensions.loadImage

class ExamQuestionOptionAdapter(context: Context, var viewIndex: Int) :
    BaseRecyclerAdapter<QuestionDetailDto.QuestionOption>(context, mutableListOf()) {

    override fun bindData(holder: RecyclerViewHolder,
        position: Int,
        item: QuestionDetailDto.QuestionOption) {
        holder.getTextView(R.id.activity_exam_question_detail_view_option_content).text =
            "${item.optionCode}.${item.optionValue}"
        holder.getImageView(R.id.activity_exam_question_detail_view_option_img).visibility = View.GONE
        // The image view is hidden for a null or empty image URL and shown only when there is
        // something to load, with the default avatar as placeholder.
        item.optionImg.run {
            if (isNullOrEmpty()) {
                holder.getImageView(R.id.activity_exam_question_detail_view_option_img).visibility =
                    View.GONE
            } else {
                holder.getImageView(R.id.activity_exam_question_detail_view_option_img).visibility =
                    View.VISIBLE
                item.optionImg.loadImage(mContext,
                    holder.getImageView(R.id.activity_exam_question_detail_view_option_img),
                    R.mipmap.ic_avatar_default)
            }
        }

        val ck = holder.getCheckBox(R.id.activity_exam_question_detail_view_option_answer)
        // Answered questions get fixed result icons from getDrawable. The plain icon set here
        // stays on any option the branches below do not override.
        if (callback.isAnswered(viewIndex)) {
            ck.setButtonDrawable(getDrawable(0))
            // On a history paper the user's own picks show the "correct" icon as a selection
            // marker. Changes stay possible until the paper is submitted.
            if (callback.isHistoryPaper()) {
                if (callback.getMyOption(viewIndex).contains(item.optionCode)) {
                    ck.setButtonDrawable(getDrawable(1))
                } else {
                    ck.setButtonDrawable(getDrawable(0))
                }
                ck.isChecked = callback.getMyOption(viewIndex).contains(item.optionCode)
                if (callback.isSubmitPaper()) {
                    ck.isEnabled = false
                } else {
                    ck.isEnabled = true
                    ck.setOnClickListener { click(ck, item) }
                }
            } else {
                // Otherwise each picked option is graded: rightOption 1 gives the right icon and
                // anything else, including null, gives the wrong icon. For example, picking B with
                // B.rightOption = 0 shows the wrong icon. The row is locked.
                if (callback.getMyOption(viewIndex).contains(item.optionCode)) {
                    if (item.rightOption == null || item.rightOption != 1) {
                        ck.setButtonDrawable(getDrawable(2))
                    } else {
                        ck.setButtonDrawable(getDrawable(1))
                    }
                }
                ck.isEnabled = false
            }
        } else {
            // Unanswered questions use state selectors: round for single choice, rectangular for
            // multiple choice.
            if (callback.isSingleOption(viewIndex)) {
                ck.buttonDrawable = mContext.getDrawable(R.drawable.selector_exam_answer_option)
            } else {
                ck.buttonDrawable = mContext.getDrawable(R.drawable.selector_exam_answer_option_rect)
            }
            ck.isEnabled = !callback.isSubmitPaper()
            ck.isChecked = callback.getMyOption(viewIndex).contains(item.optionCode)
            ck.setOnClickListener { click(ck, item) }
        }
    }

    // type 0: unselected, 1: correct, otherwise: wrong
    private fun getDrawable(type: Int): Drawable? {
        // The shape follows isSingleOption: the round icon for single-choice questions and the
        // _rect variant for multiple choice.
        when (type) {
            0 -> {
                return if (callback.isSingleOption(viewIndex)) mContext.getDrawable(R.mipmap.ic_option_nor) else mContext.getDrawable(
                    R.mipmap.ic_option_nor_rect)
            }
            1 -> {
                return if (callback.isSingleOption(viewIndex)) {
                    mContext.getDrawable(R.mipmap.ic_option_right)
                } else {
                    mContext.getDrawable(R.mipmap.ic_option_right_rect)
                }
            }
            else -> {
                return if (callback.isSingleOption(viewIndex)) {
                    mContext.getDrawable(R.mipmap.ic_option_wrong)
                } else {
                    mContext.getDrawable(R.mipmap.ic_option_wrong_rect)
                }
            }
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.activity_exam_question_detail_view_option
    }

    /**
     * CheckBox toggles itself before the click listener runs, so ck.isChecked is already the new
     * state here.
     */
    private fun click(ck: CheckBox, item: QuestionDetailDto.QuestionOption) {
        if (callback.isSingleOption(viewIndex)) {
            // In single choice, checking one option replaces the whole selection with its code and
            // submits the question at once. Unchecking leaves the selection empty. A null
            // optionCode adds nothing.
            if (ck.isChecked) {
                callback.getMyOption(viewIndex).clear()
                item.optionCode.run {
                    if (this != null) {
                        callback.getMyOption(viewIndex).add(this)
                    }
                }
                callback.submitQuestion(viewIndex)
            } else {
                callback.getMyOption(viewIndex).clear()
            }
        } else {
            // In multiple choice, codes are added or removed one at a time and nothing is
            // submitted.
            if (ck.isChecked) {
                item.optionCode.run {
                    if (this != null) {
                        callback.getMyOption(viewIndex).add(this)
                    }
                }
            } else {
                item.optionCode.run {
                    if (this != null) {
                        callback.getMyOption(viewIndex).remove(this)
                    }
                }
            }
        }
        // A full rebind is posted to the main thread so every row, including a previously checked
        // one in single choice, redraws from getMyOption after this click handling returns.
        Handler(Looper.getMainLooper()).post {
            notifyDataSetChanged()
        }
    }

    var callback: ExamContract.PaperQuestionView = context as ExamContract.PaperQuestionView
}
