/*
 * Builds one plan row view per plan item. It configures the make/modify button and the start-study
 * button from whether a plan id exists and from the item's state. The builder passes itself into
 * each click listener, which can reach the owning fragment through the internal field.
 */
package com.calraria.app.mvp.exam

import android.content.Context
import android.view.View
import android.widget.TextView
import com.calraria.app.R
import com.calraria.app.dto.ExamIndexDto
import com.calraria.app.mvp.mine.UserCenterFragment
import com.calraria.architecture.extensions.setDrawLeft
import com.calraria.architecture.extensions.toResString
import com.calraria.domin.entity.exam.ExamState

class PlanItemViewBuilder(internal val fragment: UserCenterFragment) : (ExamIndexDto.PlanItemDto) -> View {
    override fun invoke(item: ExamIndexDto.PlanItemDto): View {
        // Inflated without a parent, so the caller must add the returned view to a container.
        val view = fragment.layoutInflater.inflate(R.layout.item_plan, null, false)
        view.findViewById<TextView>(R.id.plan_name).text = item.name
        view.findViewById<TextView>(R.id.make_plan_del).setOnClickListener(PlanDeleteClickListener(this, item))

        val makePlanView = view.findViewById<TextView>(R.id.make_plan)
        // An empty puId means no plan exists yet, so the button offers to make one; its visibility
        // stays at the layout default.
        if (item.puId.isEmpty()) {
            makePlanView.isEnabled = true
            makePlanView.setDrawLeft(R.mipmap.ic_make_plan)
            makePlanView.text = R.string.make_plan.toResString(fragment.activity as Context)
        } else {
            makePlanView.setDrawLeft(R.mipmap.ic_modify_plan)
            makePlanView.text = R.string.modify_plan.toResString(fragment.activity as Context)
            // When a plan exists, the modify button is usable and shown only when the plan is
            // expired (DISABLE); otherwise it is disabled and gone.
            makePlanView.isEnabled = item.state == ExamState.DISABLE
            makePlanView.visibility = if (makePlanView.isEnabled) View.VISIBLE else View.GONE //计划过期才展示这个按钮
        }

        // The index is the position of the trailing unit character: dailyNum 15 gives "15题",
        // length 3, index 2.
        view.findViewById<TextView>(R.id.daily_problem_count).text = fragment.getTodaySpanString("${item.dailyNum}题", "${item.dailyNum}题".length - 1)
        val countDown = view.findViewById<TextView>(R.id.count_down)
        val todayCountContainer = view.findViewById<View>(R.id.today_count_container)
        // Reset to visible here, so only the expired branch below hides it, using INVISIBLE to
        // keep its space.
        todayCountContainer.visibility = View.VISIBLE
        countDown.text = fragment.getTodaySpanString("${item.remainDays}天", "${item.remainDays}天".length - 1)

        val startStudy = view.findViewById<TextView>(R.id.start_study)
        // Studying is allowed only in INITIAL or PART with a plan id; expired and every other
        // state disable the button.
        when (item.state) {
            ExamState.DISABLE -> {//过期
                view.findViewById<View>(R.id.today_count_container).visibility = View.INVISIBLE
                startStudy.isEnabled = false
                startStudy.text = R.string.start_study.toResString(fragment.activity as Context)
            }
            ExamState.INITIAL -> { //未完成
                startStudy.isEnabled = item.puId.isNotEmpty()
                startStudy.text = R.string.start_study.toResString(fragment.activity as Context)
            }
            ExamState.PART -> { //答题进行中
                startStudy.isEnabled = item.puId.isNotEmpty()
                startStudy.text = "答余下${item.remainQuestions}题"
            }
            else -> { //完成
                startStudy.isEnabled = false
                startStudy.text = R.string.study_finished.toResString(fragment.activity as Context)
            }
        }
        // Listeners are attached even when the buttons are disabled; Android delivers no clicks to
        // disabled views.
        makePlanView.setOnClickListener(PlanActionClickListener(this, item))
        startStudy.setOnClickListener(PlanStudyClickListener(this, item))
        return view
    }
}
