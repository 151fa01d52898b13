/*
 * Builds and fills the page for one exam question at a given index: it inflates a layout, sets up
 * the option and teacher-analysis lists, and shows the question text, the right answer, the
 * analysis and the comments. The caller runs init, which stores the index, the paper view and the
 * comment presenter and then looks up the widgets, and then attachTo, which places the page in a
 * container and asks the presenter for the question detail. The detail comes back through onNext
 * into fillData, which saves it and the chosen options on the paper view under this position;
 * later methods read them back from there. The paper view redraws the page through the
 * OnQuestionListener callbacks, such as onRefreshView and openAnalysisAndComment.
 */
package com.calraria.app.mvp.exam.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calraria.app.R
import com.calraria.app.dto.QuestionDetailDto
import com.calraria.app.mvp.exam.ExamContract
import com.calraria.app.mvp.exam.adapte.ExamQuestionAnalysisAdapter
import com.calraria.app.mvp.exam.adapte.ExamQuestionOptionAdapter
import com.calraria.app.mvp.exam.entity.Option
import com.calraria.app.utils.ImageUtils
import com.calraria.app.views.MyImageSpan
import com.calraria.architecture.extensions.loadImage

/**
 * One instance serves one question index. init must run before attachTo or any callback, because
 * the widgets, questionView and presenter are lateinit and only set there.
 */
class QuestionView(context: Context) : FrameLayout(context), Callback,
    OnQuestionListener {


    lateinit var root: View
    var position: Int = 0
    lateinit var presenter: ICommentView
    /**
     * Created with the view and set up in initView; each fillData moves it into the comment
     * container.
     */
    val commentView = CommentView(context)
    lateinit var questionView: ExamContract.PaperQuestionView

    fun init(
        position: Int,
        questionView: ExamContract.PaperQuestionView,
        presenter: ICommentView
    ) {
        // These fields are set before initView, because initView reads position, presenter and
        // questionView.
        this.position = position
        this.questionView = questionView
        this.presenter = presenter
        // Inflated with no parent, so the layout params are passed in addView just below.
        root = LayoutInflater.from(context).inflate(R.layout.activity_exam_question_detail_view, null, false)
        addView(root, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        initView()
    }

    /**
     * Clears the container first, so only this page stays in it. Every call sends a new request
     * for the question data.
     */
    fun attachTo(container: ViewGroup) {
        container.removeAllViews()
        val lp = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        container.addView(this, lp)
        obtainData()
    }

    private fun obtainData() {
        // When getParam returns null, no detail request is sent. Otherwise this view is the
        // callback, so onNext, onDone and onError come back here. loadMoreQuestion runs either
        // way.
        questionView.getParam(position)?.apply {
            questionView.presenter.getBrushQuestionList(this, this@QuestionView)
        }
        questionView.loadMoreQuestion(position)
    }

    lateinit var activity_exam_question_detail_question_panel: LinearLayout
    lateinit var activity_exam_question_detail_view_content: TextView
    lateinit var activity_exam_question_detail_view_img: ImageView
    lateinit var activity_exam_question_detail_view_option_recyclerview: RecyclerView
    lateinit var activity_exam_question_detail_view_option_submit: TextView
    lateinit var activity_exam_question_detail_analysis_empty: TextView
    lateinit var activity_exam_question_detail_view_result_panel: LinearLayout
    lateinit var activity_exam_question_detail_view_right_label: TextView
    lateinit var activity_exam_question_detail_view_right: TextView
    lateinit var activity_exam_question_detail_view_fold: TextView
    lateinit var activity_exam_question_detail_view_teacher_recycler: RecyclerView
    lateinit var activity_exam_question_detail_view_comment_container: FrameLayout
    lateinit var activity_exam_question_detail_view_analysis_panel: LinearLayout
    lateinit var analysisAdapter: ExamQuestionAnalysisAdapter
    lateinit var optionAdapter: ExamQuestionOptionAdapter
    /**
     * Copied into commentView in initView, which runs inside init, so a value set after init does
     * not reach the comment view.
     */
    var examType: Int = -1

    private fun initView() {
        activity_exam_question_detail_question_panel = root.findViewById(R.id.activity_exam_question_detail_question_panel)
        activity_exam_question_detail_view_content = root.findViewById(R.id.activity_exam_question_detail_view_content)
        activity_exam_question_detail_view_img = root.findViewById(R.id.activity_exam_question_detail_view_img)
        activity_exam_question_detail_view_option_recyclerview = root.findViewById(R.id.activity_exam_question_detail_view_option_recyclerview)
        activity_exam_question_detail_view_option_submit = root.findViewById(R.id.activity_exam_question_detail_view_option_submit)
        activity_exam_question_detail_analysis_empty = root.findViewById(R.id.activity_exam_question_detail_analysis_empty)
        activity_exam_question_detail_view_result_panel = root.findViewById(R.id.activity_exam_question_detail_view_result_panel)
        activity_exam_question_detail_view_right_label = root.findViewById(R.id.activity_exam_question_detail_view_right_label)
        activity_exam_question_detail_view_right = root.findViewById(R.id.activity_exam_question_detail_view_right)
        activity_exam_question_detail_view_analysis_panel = root.findViewById(R.id.activity_exam_question_detail_view_analysis_panel)
        activity_exam_question_detail_view_fold = root.findViewById(R.id.activity_exam_question_detail_view_fold)
        activity_exam_question_detail_view_teacher_recycler = root.findViewById(R.id.activity_exam_question_detail_view_teacher_recycler)
        activity_exam_question_detail_view_comment_container = root.findViewById(R.id.activity_exam_question_detail_view_comment_container)

        // The option adapter is given the position so that it works on this question's selection.
        optionAdapter = ExamQuestionOptionAdapter(context, position)
        activity_exam_question_detail_view_option_recyclerview.layoutManager = LinearLayoutManager(context)
        activity_exam_question_detail_view_option_recyclerview.adapter = optionAdapter


        analysisAdapter = ExamQuestionAnalysisAdapter(context)
        analysisAdapter.apply { viewIndex = position }
        activity_exam_question_detail_view_teacher_recycler.layoutManager = LinearLayoutManager(context)
        activity_exam_question_detail_view_teacher_recycler.adapter = analysisAdapter
        // getMyOption holds the codes chosen for this position. When it is null or empty, a short
        // toast asks the user to pick an answer and nothing is submitted.
        activity_exam_question_detail_view_option_submit.setOnClickListener {
            val selectedOption = questionView.getMyOption(position)
            if (selectedOption.isNullOrEmpty()) {
                Toast.makeText(context, "请选择答案", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            questionView.submitQuestion(position)
        }
        ImageUtils.fixBackgroundRepeat(activity_exam_question_detail_view_teacher_recycler)
        commentView.init(presenter, questionView)
        commentView.examType = examType
        // The comment view gets 1 for a history paper and -1 otherwise.
        commentView.trueTopicType = if (questionView.isHistoryPaper()) 1 else -1
    }

    /**
     * The detail is saved first, because getOptionType, getQuestionDetail, showAnalysis and
     * showAnswer all read it back from the paper view by position.
     */
    private fun fillData(data: QuestionDetailDto) {
        activity_exam_question_detail_question_panel.background = context.getDrawable(R.drawable.bg_watermark_dark)
        ImageUtils.fixBackgroundRepeat(activity_exam_question_detail_question_panel)
        questionView.saveQuestionDetail(position, data)
        // myAnswer is a comma-separated list of codes, so "A,C" adds "A" and "C" to whatever is
        // already in the selection for this position.
        if (!data.myAnswer.isNullOrEmpty()) {
            questionView.getMyOption(position).addAll(data.myAnswer.split(","))
        }
        // Registers this page as the question listener, so the paper view can call
        // openAnalysisAndComment and the refresh methods.
        questionView.loadQuestionListener(position, this)
        activity_exam_question_detail_view_content.setText(getText(data))
        if (!data.titleImg.isNullOrEmpty()) {
            activity_exam_question_detail_view_img.visibility = View.VISIBLE
            data.titleImg.loadImage(context, activity_exam_question_detail_view_img, R.mipmap.ic_avatar_default)
        } else {
            activity_exam_question_detail_view_img.visibility = View.GONE
        }
        if (!data.questionOptions.isNullOrEmpty()) {
            activity_exam_question_detail_view_option_recyclerview.visibility = View.VISIBLE
            optionAdapter.reset(data.questionOptions)
        } else {
            activity_exam_question_detail_view_option_recyclerview.visibility = View.GONE
        }
        // Multiple-choice questions need the submit button. Practice questions show the answer at
        // once as status 1 and also store status 1, when a status object exists.
        when (questionView.getOptionType(position)) {
            Option.SINGLE -> activity_exam_question_detail_view_option_submit.visibility = View.GONE
            Option.MULTIPLE -> activity_exam_question_detail_view_option_submit.visibility = View.VISIBLE
            Option.PARCTICE -> {
                activity_exam_question_detail_view_option_submit.visibility = View.GONE
                showAnswer(1)
                questionView.getAnswerStatus(position)?.answerStatus = 1
            }
        }
        // Analysis data is loaded before the branches below decide whether its panel is visible.
        showAnalysis()

        commentView.attachTo(activity_exam_question_detail_view_comment_container)

        // On a history paper, the answer, analysis and comments are shown only once the paper has
        // been submitted. Before that they stay hidden, and an answered question that is not
        // single-choice shows the submit button under a change-answer label.
        if (questionView.isHistoryPaper()) {
            //试卷提交过了，显示正确答案 + 解析
            if (questionView.isSubmitPaper()) {
                var status = questionView.getAnswerStatus(position)
                // The stored answer status picks the colour of the right answer and whether the
                // wrong-answer suffix is added.
                showAnswer(status?.answerStatus!!)
                data.tid?.apply { commentView.initData(this) }
                activity_exam_question_detail_view_analysis_panel.visibility = View.VISIBLE
                activity_exam_question_detail_view_comment_container.visibility = View.VISIBLE
                activity_exam_question_detail_view_option_submit.visibility = View.GONE
            } else {
                activity_exam_question_detail_view_analysis_panel.visibility = View.GONE
                activity_exam_question_detail_view_comment_container.visibility = View.GONE
                if (questionView.isAnswered(position)) {
                    if (!questionView.isSingleOption(position)) {
                        activity_exam_question_detail_view_option_submit.text = "修改答案"
                        activity_exam_question_detail_view_option_submit.visibility = View.VISIBLE
                    }
                }
            }
        }
        else {
            // Outside history papers, answering the question or submitting the paper reveals
            // everything, as in the submitted history case.
            if (questionView.isAnswered(position) || questionView.isSubmitPaper()) {
                var status = questionView.getAnswerStatus(position)
                showAnswer(status?.answerStatus!!)
                data.tid?.apply { commentView.initData(this) }
                activity_exam_question_detail_view_comment_container.visibility = View.VISIBLE
                activity_exam_question_detail_view_analysis_panel.visibility = View.VISIBLE
                activity_exam_question_detail_view_option_submit.visibility = View.GONE
            } else {
                // Otherwise the analysis and comments appear only if the paper view has already
                // marked them as shown for this position.
                if (questionView.isShownAnalysis(position)) {
                    activity_exam_question_detail_view_comment_container.visibility = View.VISIBLE
                    activity_exam_question_detail_view_analysis_panel.visibility = View.VISIBLE
                } else {
                    activity_exam_question_detail_view_result_panel.visibility = View.GONE
                    activity_exam_question_detail_view_comment_container.visibility = View.GONE
                    activity_exam_question_detail_view_analysis_panel.visibility = View.GONE
                }
                if (questionView.isSubmitPaper()) {
                    data.tid?.apply { commentView.initData(this) }
                    activity_exam_question_detail_view_option_submit.visibility = View.GONE
                }
            }
        }
        // Runs last, so for practiceType 1 it hides the analysis panel and the right-answer label
        // whatever the branches above chose.
        if (data.practiceType == 1) {
            activity_exam_question_detail_view_analysis_panel.visibility = View.GONE
            activity_exam_question_detail_view_right_label.visibility = View.GONE
        }
    }

    private fun showAnalysis() {
        // Reads the stored detail again on each access. When the list has items, it is pushed into
        // the adapter and the paper view is asked for the first entry's analysis, index 0, with a
        // null last argument.
        if (!questionView.getQuestionDetail(position)?.analysisList.isNullOrEmpty()) {
            activity_exam_question_detail_analysis_empty.visibility = View.GONE
            activity_exam_question_detail_view_teacher_recycler.visibility = View.VISIBLE
            analysisAdapter.reset(questionView.getQuestionDetail(position)?.analysisList)
            analysisAdapter.notifyDataSetChanged()
            val tid = questionView.getQuestionDetail(position)?.analysisList?.get(0)?.analysisId
            questionView.obtainAnalysis(position, 0, tid!!, null)
        } else {
            activity_exam_question_detail_view_teacher_recycler.visibility = View.GONE
            activity_exam_question_detail_analysis_empty.visibility = View.VISIBLE
        }
    }

    /**
     * Single and multiple questions join the codes of the options flagged rightOption == 1:
     * options A (right), B and C (right) give "A,C". Practice questions use practiceAnswer, and
     * any other type gives an empty string.
     */
    private fun showAnswer(status: Int) {
        var rightOption = when (questionView.getOptionType(position)) {
            Option.SINGLE, Option.MULTIPLE -> {
                questionView.getQuestionDetail(position)?.questionOptions?.filter { it.rightOption == 1 }?.map { it.optionCode }?.joinToString(separator = ",") ?: ""
            }
            Option.PARCTICE -> {
                questionView.getQuestionDetail(position)?.practiceAnswer ?: ""
            }
            else -> {
                ""
            }
        }
        // Status 1 wraps the text in a font tag with the first colour and adds no suffix. Any
        // other status uses the second colour and adds a suffix saying the question was recorded
        // to the wrong-question book.
        rightOption = "<font color=\"${if (status == 1) "#00CC99" else "#FD7451"}\">" + "$rightOption</font>${if (status == 1) "" else "(已记录到错题本)"}"
        // Html.fromHtml turns the font tag into coloured spans. The result panel is then shown and
        // the submit button hidden.
        activity_exam_question_detail_view_right.text = Html.fromHtml(rightOption)
        activity_exam_question_detail_view_option_submit.visibility = View.GONE
        activity_exam_question_detail_view_result_panel.visibility = View.VISIBLE
    }

    /**
     * Builds "a  N.subject", where N is position + 1, so index 2 gives "a  3.". The leading "a" at
     * index 0 is then covered by an image span that shows the question-type icon.
     */
    private fun getText(datas: QuestionDetailDto): Spanned {

        val spanStr = SpannableStringBuilder()
        val resId = when (questionView.getOptionType(position)) {
            Option.SINGLE -> R.mipmap.ic_option_single
            Option.MULTIPLE -> R.mipmap.ic_option_mutil
            Option.PARCTICE -> R.mipmap.ic_option_parctice
        }
        val span = MyImageSpan(context, resId, 1)
        val text = "a  ${(position + 1)}.${datas.subject}"

        spanStr.append(text)
        if (questionView.isHistoryPaper()) {
            // On a history paper the score is appended in the form "(N分)" and coloured from
            // text.length to text.length + score.length. With a 10-character text and "(5分)", the
            // colour spans characters 10 to 14.
            val score = "(${questionView.getQuestionScore(position)}分)"
            spanStr.append(score)
            val startLength = text.indexOf(score)
            val color = Color.parseColor("#F45B41")
            val colotSpan = ForegroundColorSpan(color)
            spanStr.setSpan(colotSpan, text.length, text.length + score.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        spanStr.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return spanStr
    }


    /**
     * Writes the icon's resource id into an img src attribute. The ImageGetter below parses that
     * number back into an int to load the drawable.
     */
    private fun getText2(datas: QuestionDetailDto): Spanned {
        val sb =
            StringBuilder().append("<img src='")
                .append(
                    when (questionView.getOptionType(position)) {
                        Option.SINGLE -> R.mipmap.ic_option_single
                        Option.MULTIPLE -> R.mipmap.ic_option_mutil
                        Option.PARCTICE -> R.mipmap.ic_option_parctice
                    }
                ).append("'/>  ").append(position + 1).append(".").append(datas.subject)
                .toString()
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        val strLong = textPaint.measureText("$sb${datas.subject}")
        // The font metrics read just below reflect this 25dp size.
        textPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25f, resources.displayMetrics)
        val fontMetrics = textPaint.fontMetrics
        return Html.fromHtml(sb, object : Html.ImageGetter {
            override fun getDrawable(source: String): Drawable {
                //根据source去解析
                val rid = source.toInt()
                var draw = context.getDrawable(rid)!!
                val height = (fontMetrics.descent - fontMetrics.ascent).toFloat()
                val textHeight = draw.intrinsicHeight.toFloat()
                // Bounds are shifted up 10 pixels from the drawable's own size, so a 40x40 icon
                // gets (0, -10, 40, 30).
                draw.setBounds(
                    0, -10, draw.intrinsicWidth,
                    draw.intrinsicHeight - 10
                )
                return draw
            }
        }, null)
    }

    /**
     * The end of the detail request stops the paper view's refresh indicator.
     */
    override fun onDone() {
        questionView.hideRefreshing()
    }

    /**
     * Only a QuestionDetailDto fills the page; any other value is ignored.
     */
    override fun onNext(t: Any?) {
        when (t) {
            is QuestionDetailDto -> fillData(t)
        }
    }

    /**
     * A failed request also stops the refresh indicator and leaves the page as it is.
     */
    override fun onError(msg: String?) {
        questionView.hideRefreshing()
    }

    override fun openAnalysisAndComment() {
        // Does nothing only when both the analysis panel and the comments are already on screen.
        // Otherwise it loads the comments for the question's tid, if there is one, and shows both.
        if (activity_exam_question_detail_view_analysis_panel.isShown && activity_exam_question_detail_view_comment_container.isShown) return
        questionView.getQuestionDetail(position)?.tid?.apply {
            commentView.initData(this)
        }
        activity_exam_question_detail_view_analysis_panel.visibility = View.VISIBLE
        activity_exam_question_detail_view_comment_container.visibility = View.VISIBLE
    }

    /**
     * Redraws the whole page from the stored detail. If no detail has been stored for this
     * position, nothing happens.
     */
    override fun onRefreshView() {
        questionView.getQuestionDetail(position)
            ?.apply { fillData(this) }
    }

    override fun onRefreshAnalysisList() {
        // The analysis adapter reads its items again, as they may have been changed elsewhere.
        analysisAdapter.notifyDataSetChanged()
    }

    override fun onRefreshComment() {
        // Passes the comment-success event on to the embedded comment view.
        commentView.commentSuccess()
    }
}
