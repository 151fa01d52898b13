/*
 * Lists tutor analyses for one question, each as a foldable row whose panel shows tags, solution
 * text and a cited law once the analysis content is present. Row state lives on the Analysis
 * items. A tap toggles isFold, and a tap on an item whose questionAnalysis is still null asks the
 * hosting PaperQuestionView to fetch it, passing viewIndex, the row position and the analysis id.
 * After each tap the whole list is redrawn. Fetched content appears only after questionAnalysis is
 * filled in and the row is bound again.
 */
package com.calraria.app.mvp.exam.adapte

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import co.lujun.androidtagview.TagContainerLayout
import com.calraria.app.R
import com.calraria.app.dto.QuestionDetailDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.exam.ExamContract
import com.calraria.architecture.extensions.loadImage

class ExamQuestionAnalysisAdapter(context: Context) :
        BaseRecyclerAdapter<QuestionDetailDto.Analysis>(context, ArrayList()) {
    var questionView: ExamContract.PaperQuestionView
    /**
     * Passed unchanged as the first argument of every obtainAnalysis request from this adapter.
     */
    var viewIndex: Int = 0;

    /**
     * The context must implement PaperQuestionView, or construction throws a ClassCastException.
     */
    init {
        questionView = context as ExamContract.PaperQuestionView
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.activity_exam_question_detail_analysis_item
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: QuestionDetailDto.Analysis) {
        holder.getTextView(R.id.tv_name).setText(item.tutorName)
        // Shows the default avatar, then loads the tutor's only for a non-null, non-empty URL.
        holder.getImageView(R.id.icon_avatar).setImageResource(R.mipmap.ic_avatar_default)
        item.tutorImg?.let {
            if (!it.isEmpty()) {
                it.loadImage(mContext, holder.getImageView(R.id.icon_avatar), R.mipmap.ic_avatar_default)
            }
        }
        val analysisPanel = holder.getView(R.id.activity_exam_question_detail_analysis_item_analysis_panel)
        // Folded rows hide the panel entirely, whatever analysis content they hold.
        if (item.isFold) {
            analysisPanel.visibility = View.GONE
            holder.getImageView(R.id.activity_exam_question_detail_analysis_item_arrow)
                    .setImageResource(R.mipmap.ic_arrow_down);
        } else {
            analysisPanel.visibility = View.VISIBLE
            holder.getImageView(R.id.activity_exam_question_detail_analysis_item_arrow)
                    .setImageResource(R.mipmap.ic_arrow_up_green);
            // An item that is expanded but not yet fetched still keeps its panel hidden, so the
            // first expand changes only the arrow.
            if (item.questionAnalysis == null) {
                analysisPanel.visibility = View.GONE
            } else {
                val points = holder.getView(R.id.activity_exam_question_detail_analysis_item_points)
                        as TagContainerLayout
                // When analysisTagList is null, setTags is skipped below, so this clear is the
                // only tag update for the row.
                points.tags.clear()
                item.questionAnalysis?.analysisTagList?.let {
                    val points = holder.getView(R.id.activity_exam_question_detail_analysis_item_points)
                            as TagContainerLayout
                    points.setTags(it)
                }

                // A null or empty detail writes an empty string, so a recycled holder never shows
                // the previous row's solution.
                if (item.questionAnalysis?.analysisDetail == null
                        || item.questionAnalysis?.analysisDetail?.isEmpty()!!) {//暂无解析时
                    holder.getTextView(R.id.activity_exam_question_detail_analysis_item_solution).setText("")
                } else {
                    holder.getTextView(R.id.activity_exam_question_detail_analysis_item_solution).setText(
                            item.questionAnalysis?.analysisDetail)
                }
                // The law label and the law text are hidden or shown together, and null counts the
                // same as empty.
                if (item.questionAnalysis?.law == null || item.questionAnalysis?.law!!.isEmpty()) {
                    holder.getTextView(R.id.activity_exam_question_detail_analysis_item_law_label).visibility = View.GONE
                    holder.getTextView(R.id.activity_exam_question_detail_analysis_item_law).visibility = View.GONE
                } else {
                    holder.getTextView(R.id.activity_exam_question_detail_analysis_item_law_label).visibility = View.VISIBLE
                    holder.getTextView(R.id.activity_exam_question_detail_analysis_item_law).visibility = View.VISIBLE
                    holder.getTextView(R.id.activity_exam_question_detail_analysis_item_law).setText(
                            item.questionAnalysis?.law)
                }

                // The panel is shown only after all of its fields have been filled for this item.
                analysisPanel.visibility = View.VISIBLE
            }
        }

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A request goes out on any tap while questionAnalysis is still null, including
                // repeat taps made before a response has filled it.
                if (item.questionAnalysis == null) {//第一次点击，展示解析
                    obtainAnalysis(position, item);
                }
                // Fold state flips on every tap, whether or not a fetch was started.
                item.isFold = !item.isFold
                // Posting the refresh to the main looper makes it run after this click handler
                // returns. notifyDataSetChanged then rebinds every row, not just this one.
                Handler(Looper.getMainLooper()).post(object : Runnable {
                    override fun run() {
                        notifyDataSetChanged();
                    }
                })
            }
        })
    }

    private fun getAnalysisDetail(position: Int) {

    }

    /**
     * Nothing is requested when analysisId is null. Otherwise the id goes through toInt() and is
     * sent with viewIndex, the position and a null last argument.
     */
    private fun obtainAnalysis(position: Int, item: QuestionDetailDto.Analysis) {
        item.analysisId?.let {
            questionView.obtainAnalysis(viewIndex, position, it.toInt(), null)
        }
    }

}
