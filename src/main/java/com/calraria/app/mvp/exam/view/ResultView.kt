/*
 * Shows the result page after a set of exam or practice questions is submitted. `init` inflates
 * the layout, binds its widgets and installs this view as the only child of a given container;
 * `initData` then fills the rates, counts, score and an answer-card grid from a
 * `SubmitAnswerSingleQuestionDto`. The reset button hands control back to the
 * `ExamContract.PaperQuestionView`, picking a chapter/section/tag reset or a plain data reset by
 * page type. Call `init` before `initData`, and `initData` before any reset click, because the
 * lateinit fields `questionView`, widgets and `param` are filled in that order.
 */
package com.calraria.app.mvp.exam.view

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calraria.app.R
import com.calraria.app.dto.QuestionStatusDto
import com.calraria.app.dto.SubmitAnswerSingleQuestionDto
import com.calraria.app.mvp.exam.ExamContract
import com.calraria.app.mvp.exam.adapte.ExamQuestionCardAdapter
import com.calraria.app.mvp.exam.entity.QuestionItem
import com.calraria.app.utils.ImageUtils

class ResultView(context: Context) : FrameLayout(context), Callback,
OnQuestionListener {
    //页面类型
    var type:Int=0
    /**
     * Host contract that receives reset requests and refresh-hiding calls; assigned in `init`.
     */
    lateinit var questionView : ExamContract.PaperQuestionView
    /**
     * Inflated result layout; every widget in `initView` is looked up from it.
     */
    lateinit var root: View

    /**
     * 正确率,注意:正确率和成功率不一样
     * */
    lateinit var activity_exam_question_result_percent_right: TextView

    /**
     * 成功率,注意:正确率和成功率不一样
     * */
    lateinit var activity_exam_question_result_percent_success: TextView

    /**
     * 考试分数标题
     */
    lateinit var activity_exam_question_result_score_title: TextView

    /**
     * 考试分数标签
     */
    lateinit var activity_exam_question_result_score_label: TextView

    /**
     * 考试得分,非历史试卷隐藏掉
     */
    lateinit var activity_exam_question_result_score: TextView

    /**
     * 错误次数
     */
    lateinit var activity_exam_question_result_wrong: TextView

    /**
     * 未答次数
     */
    lateinit var activity_exam_question_result_not: TextView

    /**
     * 正确次数
     */
    lateinit var activity_exam_question_result_right: TextView

    /**
     * 重做按钮
     */
    lateinit var activity_exam_question_result_reset: TextView

    /**
     * 板块内容
     * */
    lateinit var activity_exam_question_result_panel: LinearLayout

    /**
     * 答题卡布局
     */
    lateinit var activity_exam_question_result_recyclerview: RecyclerView

    /**
     * Answer-card grid adapter, created in `initView` and refilled by each `initData` call.
     */
    lateinit var cardAdapter: ExamQuestionCardAdapter
    lateinit var result: SubmitAnswerSingleQuestionDto
    /**
     * Set in `initData` and read by the reset click for page types 1 and 2.
     */
    lateinit var param: QuestionItem.QuestionParam
    var position: Int = 0
    lateinit var data: QuestionStatusDto
    /**
     * Must be called before `initData`, since it assigns `questionView` and binds every widget
     * that `initData` writes to.
     */
    fun init(type: Int, trueTopicType: Int?, questionView: ExamContract.PaperQuestionView,container:ViewGroup) {
        this.type=type
        this.questionView = questionView
        // Inflated with a null parent, so the layout's own root params are not applied;
        // MATCH_PARENT params are given on `addView` instead.
        root=LayoutInflater.from(context).inflate(R.layout.activity_exam_question_result,null)
        initView()

        //add view
        var params=FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
        addView(root,params)
        //add view
        var params2=FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
        // The container is cleared so this result view replaces whatever it showed before.
        container.removeAllViews()
        container.addView(this,params2)


        //标题
        val activity_exam_question_result_title=findViewById<TextView>(R.id.activity_exam_question_result_title)
        // A `trueTopicType` of 1 gives the exam-result title; any other value, null included,
        // gives the answer-summary title. The lookup through this view works because `root` is
        // already attached.
        activity_exam_question_result_title.text = if (trueTopicType == 1) "考试结果" else "答题情况"
    }

    private fun initView(){
        activity_exam_question_result_percent_right = root.findViewById(R.id.activity_exam_question_result_percent_right)

        activity_exam_question_result_percent_success = root.findViewById(R.id.activity_exam_question_result_percent_success)

        //"考试得分"相关控件
        activity_exam_question_result_score_title = root.findViewById(R.id.activity_exam_question_result_score_title)
        activity_exam_question_result_score_label = root.findViewById(R.id.activity_exam_question_result_score_label)
        activity_exam_question_result_score = root.findViewById(R.id.activity_exam_question_result_score)
        activity_exam_question_result_wrong = root.findViewById(R.id.activity_exam_question_result_wrong)
        activity_exam_question_result_not = root.findViewById(R.id.activity_exam_question_result_not)
        activity_exam_question_result_right = root.findViewById(R.id.activity_exam_question_result_right)
        activity_exam_question_result_reset = root.findViewById(R.id.activity_exam_question_result_reset)

        activity_exam_question_result_recyclerview = root.findViewById(R.id.activity_exam_question_result_recyclerview)

        activity_exam_question_result_panel = root.findViewById(R.id.activity_exam_question_result_panel)
        //修正背景平铺
        ImageUtils.fixBackgroundRepeat(activity_exam_question_result_panel)

        // Seven answer-card cells per row.
        activity_exam_question_result_recyclerview.layoutManager = GridLayoutManager(context, 7)
        cardAdapter = ExamQuestionCardAdapter(context)
        // Switches the shared card adapter into its result-page mode.
        cardAdapter!!.isResultPage = true
        activity_exam_question_result_recyclerview.adapter = cardAdapter

        //重做，清空记录
        activity_exam_question_result_reset.setOnClickListener {
            // Types 1 and 2 reset one practice node; each id is passed only when positive, else
            // null. For example, section 0 and tag 5 give (chapter, null, 5). The `!!` makes a
            // null section or tag id throw. All other types call `resetData(null)`.
            when (type) {
                1, 2 ->run{
                    //重做练习某节点
                    questionView.resetQuestionExercises(
                        param.questionChapterId,
                        if (param.questionSectionId!! > 0) param.questionSectionId else null,
                        if (param.tagId!! > 0) param.tagId else null
                    )
                }
                else -> {
                    questionView.resetData(null )
                }
            }
        }
    }

    /**
     * Stores `result` and `param` for the reset button, then fills every widget from `result`.
     */
    fun initData(result:SubmitAnswerSingleQuestionDto,param: QuestionItem.QuestionParam) {
        this.result=result
        this.param=param
        //根据参数隐藏及显示相关控件
        if (!questionView.isHistoryPaper())  //非历史试卷
        {
            //设置不可见
            activity_exam_question_result_score_title.visibility = View.GONE
            activity_exam_question_result_score_label.visibility = View.GONE
            activity_exam_question_result_score.visibility = View.GONE
        }

        //设置百分比
        var per = result.rightRate*100
        // `rightRate` is a fraction scaled to a percent, and anything under 1 is raised to 1. So a
        // rate of 0 or 0.004 shows as 1%.
        if (per < 1) {
            per = 1f
        }
        // Only an exact 1f gets the praise text. A rate of 0.995 gives 99.5, which `toInt` cuts to
        // 99% and shows with the keep-trying text.
        if(result.rightRate==1f){//100%
            activity_exam_question_result_percent_right.text = Html
                .fromHtml("<font color=\"#666666\">正确率</font><font color=\"#ff9801\">pp</font><font color=\"#666666\">，太棒了！砥砺前行，不骄不躁；继续努力，更上一层。</font>"
                    .replace("pp", per.toInt().toString() + "%")
                )
        }else {
            activity_exam_question_result_percent_right.text = Html
                .fromHtml("<font color=\"#666666\">正确率</font><font color=\"#ff9801\">pp</font><font color=\"#666666\">，继续努力，多看解析，可以帮你理解。</font>"
                    .replace("pp", per.toInt().toString() + "%")
                )
        }

        //成功率
        activity_exam_question_result_percent_success.text = result.successRate
        // The score text is set even when the non-history branch above has hidden it.
        activity_exam_question_result_score.text = result.totalScore.toString()
        activity_exam_question_result_right.text = result.rightNum.toString()
        activity_exam_question_result_wrong.text = result.errorNum.toString()
        activity_exam_question_result_not.text = result.noNum.toString()
        // Each answer becomes a card status carrying its score and tid. `answerStatus` falls back
        // to 0 when `rightStatus` is null. A null `answerList` passes null to `reset`.
        var list=result.answerList?.map {
            QuestionStatusDto.AllQuestionStatus(score = it.score ,tId = it.tid).apply(){
                answerStatus = it.rightStatus ?:0
            }
        }
        cardAdapter.reset(list)
    }
    override fun onRefreshAnalysisList() {
        //刷新解析
    }

    override fun openAnalysisAndComment() {
        //打开解析
    }

    override fun onRefreshComment() {
        //刷新评论列表
    }

    override fun onRefreshView() {
        //刷新页面
    }

    /**
     * Returns the panel whose tiled background was fixed in `initView`, as the area to capture.
     */
    fun captureView():View{
        //截图对象
        return activity_exam_question_result_panel
    }

    override fun onNext(t: Any?) {

    }


    /**
     * Completion and error both end by hiding the host's refresh indicator; `onNext` ignores its
     * value.
     */
    override fun onDone() {
        //刷新完成
        questionView.hideRefreshing()
    }

    override fun onError(msg: String?) {
        questionView.hideRefreshing()
    }
}
