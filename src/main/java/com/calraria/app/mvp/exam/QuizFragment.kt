/*
 * Renders one quiz question and forwards the user's actions to QuizPresenter, acting as the
 * QuizAssignor view that the presenter drives. onActivityCreated builds three RecyclerView
 * adapters (answer options, analyses, recommended teachers) and wires four buttons to presenter
 * calls. The presenter then pushes content back through the override setters, which write straight
 * into the views and adapters. The adapters are lateinit and every setter dereferences view with
 * !!, so setters should only run after onActivityCreated and while the view exists. An
 * AssignorHolder handed in through attachHolder is told the fragment is ready once that setup is
 * done.
 */
package com.calraria.app.mvp.exam

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.lujun.androidtagview.TagContainerLayout
import com.link184.kidadapter.setUp
import com.link184.kidadapter.simple.SingleKidAdapter
import com.calraria.app.R
import com.calraria.app.mvp.MVPBaseFragment
import com.calraria.architecture.extensions.loadImage
import com.calraria.architecture.extensions.popToast
import com.calraria.architecture.extensions.safeSetChecked
import com.calraria.architecture.extensions.setDrawRight
import com.calraria.architecture.extensions.toColor
import com.calraria.architecture.extensions.toResString
import com.calraria.architecture.mvp.proxy.Agent
import com.calraria.architecture.mvp.proxy.AssignorHolder
import com.calraria.architecture.mvp.proxy.exam.QuizAssignor
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.exam.Analysis
import com.calraria.domin.entity.exam.OptionType
import com.calraria.domin.entity.exam.ProblemItem
import com.calraria.domin.entity.exam.Teacher

class QuizFragment : MVPBaseFragment<StubInfo, QuizAssignor, QuizPresenter>(), QuizAssignor {
    /**
     * Assigned only in onActivityCreated, so calling setOptions before then throws
     * UninitializedPropertyAccessException; the same holds for the two adapters below.
     */
    lateinit var optionAdapter: SingleKidAdapter<ProblemItem.OptionItem>
    lateinit var analysisAdapter: SingleKidAdapter<Analysis>
    lateinit var teacherAdapter: SingleKidAdapter<Teacher>
    override fun getLayoutId(): Int = R.layout.fragment_quiz_body

    /**
     * Set by attachHolder; may still be uninitialized when onActivityCreated runs, which is why
     * that method checks isInitialized before using it.
     */
    lateinit var holder: AssignorHolder

    /**
     * Factory that builds a fresh listener for a given row position, so each option row reports
     * its own position and new checked state to presenter.selectOption.
     */
    val checkListener = { index: Int ->
        CompoundButton.OnCheckedChangeListener{ compoundButton: CompoundButton, b: Boolean ->
            presenter.selectOption(index, b)
        }
    }

    /**
     * The adapters and click listeners are created here, and only after that is the holder
     * notified, so anything reacting to readyForAgent can already rely on the adapters.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        optionAdapter = view!!.findViewById<RecyclerView>(R.id.option_list).setUp {
            withLayoutManager { LinearLayoutManager(activity, RecyclerView.VERTICAL, false) }
            withLayoutResId(R.layout.item_answer_option)
            withItems(mutableListOf<ProblemItem.OptionItem>())
            // index is the row's position in the adapter and is what gets sent to the presenter;
            // item.index is only the label shown before the option text.
            bindIndexed { item, index ->
                findViewById<TextView>(R.id.tv_option).text = "${item.index}、${item.desc}"
                // An empty image string hides the image view; otherwise it is shown and loaded
                // with ic_thumb_default as the placeholder.
                if (item.img.isEmpty()) {
                    findViewById<ImageView>(R.id.iv_option).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.iv_option).visibility = View.VISIBLE
                    loadImage(item.img, activity as Context, findViewById<ImageView>(R.id.iv_option), R.mipmap.ic_thumb_default)
                }

                // Text color: an unchecked option uses color_444444; a checked option uses
                // color_06D3A1 when its state is IDLE or CHECK and color_FF4A1F for any other
                // state.
                if (item.isChecked) {
                    when (item.state) {
                        ProblemItem.OptionItem.State.IDLE, ProblemItem.OptionItem.State.CHECK -> {
                            findViewById<TextView>(R.id.tv_option).setTextColor(toColor(R.color.color_06D3A1, resources))
                        }
                        else -> {
                            findViewById<TextView>(R.id.tv_option).setTextColor(toColor(R.color.color_FF4A1F, resources))
                        }
                    }
                } else {
                    findViewById<TextView>(R.id.tv_option).setTextColor(toColor(R.color.color_444444, resources))
                }

                // The lambda passed to safeSetChecked chooses the button drawable by the same
                // state rule as the text color and gives back item.isChecked as its last
                // expression.
                findViewById<CheckBox>(R.id.ck_answer).safeSetChecked(checkListener.invoke(index)) {
                    when (item.state) {
                        ProblemItem.OptionItem.State.IDLE, ProblemItem.OptionItem.State.CHECK -> {
                            findViewById<CheckBox>(R.id.ck_answer).setButtonDrawable(R.drawable.btn_answer_correct)
                        }
                        else -> {
                            findViewById<CheckBox>(R.id.ck_answer).setButtonDrawable(R.drawable.btn_answer_err)
                        }
                    }

                    item.isChecked
                }
                // Lets the presenter lock options per item by setting isEnabled on each option.
                findViewById<CheckBox>(R.id.ck_answer).isEnabled = item.isEnabled
                // Attaches a new listener for this row after the checked state is set, so
                // rebinding a recycled row reports the new row's position.
                findViewById<CheckBox>(R.id.ck_answer).setOnCheckedChangeListener(checkListener.invoke(index))
            }
        }

        analysisAdapter = view!!.findViewById<RecyclerView>(R.id.analysis_list).setUp {
            withLayoutManager { LinearLayoutManager(activity, RecyclerView.VERTICAL, false) }
            withLayoutResId(R.layout.item_analysis)
            withItems(mutableListOf<Analysis>())
            bind { item ->
                loadImage(item.teacher.avatar, activity as Context, findViewById<ImageView>(R.id.icon_avatar), R.mipmap.ic_avatar_default)
                findViewById<TextView>(R.id.tv_name).text = item.teacher.name
                findViewById<TextView>(R.id.tv_desc).text = item.teacher.desc
                // The item's points are shown as tags in the TagContainerLayout.
                findViewById<TagContainerLayout>(R.id.points).tags = item.points
                findViewById<TextView>(R.id.solution).text = item.solution
            }
        }

        teacherAdapter = view!!.findViewById<RecyclerView>(R.id.teacher_list).setUp {
            withLayoutManager { LinearLayoutManager(activity, RecyclerView.VERTICAL, false) }
            withLayoutResId(R.layout.item_teacher)
            withItems(mutableListOf<Teacher>())
            bind {  input ->
                loadImage(input.avatar, activity as Context, findViewById<ImageView>(R.id.icon_avatar), R.mipmap.ic_avatar_default)
                findViewById<TextView>(R.id.tv_name).text = input.name
                findViewById<TextView>(R.id.tv_desc).text = input.desc
                // The detail icon is always shown for teachers; tapping it only pops a fixed toast
                // message and does not call the presenter.
                findViewById<ImageView>(R.id.tv_see_detail).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.tv_see_detail).setOnClickListener {
                    popToast(activity as Context, "请到PC题库中购买解析")
                }
            }
        }
        // Submit, previous, next and the analysis expand toggle all delegate to the presenter,
        // which decides what to show next through the setters below.
        view!!.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            presenter.submitAnswer()
        }
        view!!.findViewById<TextView>(R.id.btn_previous).setOnClickListener {
            presenter.previous()
        }
        view!!.findViewById<TextView>(R.id.btn_next).setOnClickListener {
            presenter.next()
        }
        view!!.findViewById<TextView>(R.id.analysis_spread).setOnClickListener {
            presenter.toggleSpread()
        }
        // If attachHolder has not been called yet, no readiness notification is sent from here.
        if (this::holder.isInitialized) {
            holder.readyForAgent(this)
        }
    }

    override fun showSubmitBtn() {
        view!!.findViewById<TextView>(R.id.btn_confirm).visibility = View.VISIBLE
    }

    /**
     * Builds the title as problem text followed by the option type's desc in parentheses, e.g.
     * problem "2+2=?" with desc "single" shows "2+2=?(single)"; the image follows the same
     * empty-hides rule as options.
     */
    override fun setProblem(index:String, problem: String, problemImg: String, optionType: OptionType) {
        view!!.findViewById<TextView>(R.id.tv_index).text = index
        view!!.findViewById<TextView>(R.id.tv_problem).text = "$problem(${optionType.desc})"
        if (problemImg.isEmpty()) {
            view!!.findViewById<ImageView>(R.id.iv_problem_title).visibility = View.GONE
        } else {
            view!!.findViewById<ImageView>(R.id.iv_problem_title).visibility = View.VISIBLE
            loadImage(problemImg, activity as Context, view!!.findViewById<ImageView>(R.id.iv_problem_title), R.mipmap.ic_thumb_default)
        }
    }

    override fun setAuthor(author: String) {
        view!!.findViewById<TextView>(R.id.tv_author).text = "题主：$author"
    }

    override fun setOptions(answers: List<ProblemItem.OptionItem>) {
        // Copies the list into a MutableList before handing it to the adapter's += operator;
        // setAnalysis and setRecommendTeachers do the same.
        optionAdapter += answers.toMutableList()
    }

    /**
     * answerVisible shows the correct-answer tips and the analysis wrapper, while errorVisible
     * separately controls the correction-note link, e.g. (true, false) shows the answer but not
     * the note link.
     */
    override fun setAnswerVisible(answerVisible: Boolean, errorVisible: Boolean) {
        view!!.findViewById<RelativeLayout>(R.id.correct_tips_container).visibility = if (answerVisible) View.VISIBLE else View.GONE
        view!!.findViewById<TextView>(R.id.record_to_correction_note).visibility = if (errorVisible) View.VISIBLE else View.GONE
        view!!.findViewById<LinearLayout>(R.id.analysis_wrapper).visibility = if (answerVisible) View.VISIBLE else View.GONE
        // The confirm button is the inverse of answerVisible, so once the answer is revealed it
        // disappears; showSubmitBtn can show it again on its own.
        view!!.findViewById<TextView>(R.id.btn_confirm).visibility = if (answerVisible) View.GONE else View.VISIBLE
    }

    override fun setPreviousVisible(visible: Boolean) {
        view!!.findViewById<TextView>(R.id.btn_previous).visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setNextVisible(visible: Boolean) {
        view!!.findViewById<TextView>(R.id.btn_next).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Switches the next button's label between a finish text and a next-question text; its
     * visibility is handled separately by setNextVisible.
     */
    override fun setComplete(complete: Boolean) {
        if (complete) {
            view!!.findViewById<TextView>(R.id.btn_next).text = "完成"
        } else {
            view!!.findViewById<TextView>(R.id.btn_next).text = "下一题"
        }
    }

    override fun setCorrectAnswer(answer: String) {
        view!!.findViewById<TextView>(R.id.tv_correct_answer).text = answer
    }

    /**
     * Keeps the toggle's label, arrow icon and the analysis container in step: visible shows
     * pack_up with an up arrow, hidden shows spread_out with a down arrow.
     */
    override fun setAnalysisVisible(visible: Boolean) {
        if (visible) {
            view!!.findViewById<TextView>(R.id.analysis_spread).text = toResString(R.string.pack_up, activity as Context)
            view!!.findViewById<TextView>(R.id.analysis_spread).setDrawRight(R.mipmap.ic_arrow_up)
            view!!.findViewById<LinearLayout>(R.id.analysis_container).visibility = View.VISIBLE
        } else {
            view!!.findViewById<TextView>(R.id.analysis_spread).text = toResString(R.string.spread_out, activity as Context)
            view!!.findViewById<TextView>(R.id.analysis_spread).setDrawRight(R.mipmap.ic_arrow_down)
            view!!.findViewById<LinearLayout>(R.id.analysis_container).visibility = View.GONE
        }
    }

    override fun setAnalysis(analysis: List<Analysis>) {
        analysisAdapter += analysis.toMutableList()
    }

    override fun setRecommendTeachers(teachers: List<Teacher>) {
        teacherAdapter += teachers.toMutableList()
    }

    /**
     * Passes the agent straight to the presenter; the fragment itself keeps no reference to it.
     */
    override fun bindAgent(agent: Agent) {
        presenter.bindAgent(agent)
    }

    /**
     * Only stores the holder; notification happens in onActivityCreated.
     */
    override fun attachHolder(holder: AssignorHolder) {
        this.holder = holder
    }
}
