/*
 * Draws the answer-sheet grid of question numbers as checkboxes. Each number is coloured by answer
 * status and by whether it is the current question, and a tap asks the hosting PaperQuestionView
 * to select that question. The current position and the history and submit flags are read from the
 * host on every bind, so the grid shows changed host state only after it is rebound.
 */
package com.calraria.app.mvp.exam.adapte

import android.content.Context
import android.graphics.Color
import android.view.View
import com.calraria.app.R
import com.calraria.app.dto.QuestionStatusDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.exam.ExamContract

class ExamQuestionCardAdapter(context: Context) :
        BaseRecyclerAdapter<QuestionStatusDto.AllQuestionStatus>(context, ArrayList()) {
    var questionView: ExamContract.PaperQuestionView
    /**
     * When true, the current question gets no highlight and is styled by its status like every
     * other number.
     */
    var isResultPage = false;

    init {
        // The context must implement PaperQuestionView, or construction throws a
        // ClassCastException.
        questionView = context as ExamContract.PaperQuestionView
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.activity_exam_question_detail_card_item
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: QuestionStatusDto.AllQuestionStatus) {
        val status = item.answerStatus
        val label = holder.getImageView(R.id.activity_exam_question_detail_card_item_label)
        val num = holder.getCheckBox(R.id.activity_exam_question_detail_card_item_num)
        // Labels are 1-based, so position 0 shows "1".
        num.text = (position + 1).toString()
        // The checks run in priority order: the current question wins over everything else. For
        // example, on a history paper the current position still gets the selected style unless
        // isResultPage is true.
        if (position == questionView.getCurrentQuestionPosition() && !isResultPage) {//当前位置
            num.setTextColor(Color.parseColor("#00CC9A"))
            num.background = mContext.getDrawable(R.drawable.exam_question_card_item_selected_bg)

            label.visibility = View.GONE
            // Only the current question's checkbox is disabled. Every other branch re-enables its
            // checkbox, because holders are reused.
            num.isEnabled = false
        } else if (questionView.isHistoryPaper() && !questionView.isSubmitPaper()) {
            num.isEnabled = true
            if (status == 0) {
                num.setTextColor(Color.parseColor("#999999"))
                num.background = mContext.getDrawable(R.drawable.exam_question_card_item_not_bg)
                label.visibility = View.GONE
            } else {
                num.setTextColor(num.resources.getColor(R.color.colorPrimary))
                num.background = mContext.getDrawable(R.drawable.exam_question_card_item_right_bg)
                if (label != null) {
                    label.setImageResource(R.mipmap.ic_result_right)
                    label.visibility = View.VISIBLE
                }
            }

        } else {
            num.isEnabled = true
            // Status 1 is right and 2 is wrong. Any other value, including 0, gets the unanswered
            // style with the label hidden.
            when (status) {
                1 -> {//回答正确
                    num.setTextColor(num.resources.getColor(R.color.colorPrimary))
                    num.background = mContext.getDrawable(R.drawable.exam_question_card_item_right_bg)
                    if (label != null) {
                        label.setImageResource(R.mipmap.ic_result_right)
                        label.visibility = View.VISIBLE
                    }
                }
                2 -> {//回答错误
                    num.setTextColor(Color.parseColor("#F44522"))
                    num.background = mContext.getDrawable(R.drawable.exam_question_card_item_wrong_bg)
                    if (label != null) {
                        label.setImageResource(R.mipmap.ic_result_wrong)
                        label.visibility = View.VISIBLE
                    }
                }
                else -> {//未答题
                    num.setTextColor(Color.parseColor("#999999"))
                    num.background = mContext.getDrawable(R.drawable.exam_question_card_item_not_bg)
                    label.visibility = View.GONE
                }
            }
        }


        // Taps pass the bind-time position to selectQuestion. The current question's checkbox is
        // disabled above, so normally only other numbers respond.
        num.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                questionView.selectQuestion(position)
            }

        })
    }
}
