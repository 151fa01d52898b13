/*
 * Shows each question of a paper as one row. Every bind builds a fresh QuestionView, gives it
 * examType, the row position, the hosting screen and the presenter, and then attaches it to the
 * row's container.
 */
package com.calraria.app.mvp.exam.adapte

import android.content.Context
import android.widget.LinearLayout
import com.calraria.app.R
import com.calraria.app.dto.QuestionStatusDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.exam.ExamContract
import com.calraria.app.mvp.exam.view.ICommentView
import com.calraria.app.mvp.exam.view.QuestionView

class ExamQuestionAdapter(context: Context) :
        BaseRecyclerAdapter<QuestionStatusDto.AllQuestionStatus>(context, ArrayList()) {
    /**
     * Must be assigned before the first bind, or reading it in bindData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: ICommentView
    var questionView: ExamContract.PaperQuestionView
    var examType = -1
    /**
     * The context must implement PaperQuestionView, or construction fails with a
     * ClassCastException.
     */
    init {
        questionView = context as ExamContract.PaperQuestionView
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.activity_exam_question_detail_item;
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: QuestionStatusDto.AllQuestionStatus) {
        val container = holder.getView(R.id.activity_exam_question_detail_view_container) as LinearLayout
        val view = QuestionView(mContext);
        // examType is set before init so the view has it during setup; it stays -1 unless a host
        // assigns it.
        view.examType = examType
        view.init(position, questionView,presenter)
        view.attachTo(container)
    }
}
