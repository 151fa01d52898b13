/*
 * The vote post screen. On top of the base form it sets poll options, max choices, result
 * visibility and an end time, each stored in CreateVotePresenter, which CreatePostActivity.publish
 * reads. Options and max choice are edited in other activities and come back through
 * onActivityResult; visibility and time are picked in dialogs. The refresh and set methods only
 * display the values passed to them.
 */
package com.calraria.app.mvp.home.publish

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.calraria.app.R
import com.calraria.app.dialogs.TimePickerDialog
import com.calraria.app.dialogs.VoteResultVisibilityDialog
import com.calraria.app.navigation.Navigator
import com.calraria.domin.entity.publish.VisibilityType

/**
 * 发布投票帖：选项（PollOptionsActivity）、最多可选（VoteMaxChoiceActivity）、结果可见性和截止时间。
 */
class CreateVoteActivity : CreatePostActivity<CreatePostContract.CreateVoteView, CreateVotePresenter>(),
    CreatePostContract.CreateVoteView {

    override fun getLayoutId(): Int = R.layout.activity_create_vote

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.poll_options).setOnClickListener {
            Navigator.toPollOption(this, presenter.pollOptions)
        }
        findViewById<View>(R.id.max_choice).setOnClickListener {
            Navigator.toVoteMaxChoice(this, presenter.maxChoice)
        }
        findViewById<View>(R.id.result_visibility).setOnClickListener {
            // IDLE means not set yet, and the dialog then opens with ALL preselected.
            VoteResultVisibilityDialog(this, if (presenter.resultVisibility == VisibilityType.IDLE) VisibilityType.ALL else presenter.resultVisibility) {
                presenter.resultVisibility = it
            }.show()
        }
        // The show flags clear FLAG_SECOND_SHOWN and FLAG_START_SHOWN from FLAG_ALL, and the start
        // time the dialog passes back is ignored.
        findViewById<View>(R.id.vote_time).setOnClickListener {
            // A vote runs until its end time.
            TimePickerDialog(this, showFlag = TimePickerDialog.FLAG_ALL and TimePickerDialog.FLAG_SECOND_SHOWN.inv() and TimePickerDialog.FLAG_START_SHOWN.inv()) { _: Long, end: Long ->
                presenter.voteEndTime = end
            }.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without data is ignored.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            Navigator.REQUEST_POLL_OPTION -> {
                // A result without the options extra clears the options to an empty list.
                presenter.pollOptions = data.getStringArrayListExtra("PARAM_POLL_OPTIONS") ?: arrayListOf()
            }
            Navigator.REQUEST_VOTE_MAX_CHOICE -> {
                // Without the extra, the current maxChoice is kept.
                presenter.maxChoice = data.getIntExtra("PARAM_VOTE_MAX_CHOICE", presenter.maxChoice)
            }
        }
    }

    override fun refreshOptions(options: List<String>) {
        // Example: ["A", "B"] shows "A、B"; an empty list shows 请设置.
        findViewById<TextView>(R.id.tv_poll_options).text =
            if (options.isEmpty()) "请设置" else options.joinToString("、")
    }

    override fun setResultVisibility(code: VisibilityType) {
        findViewById<TextView>(R.id.tv_result_visibility).text = code.desc
    }

    override fun setTimeScope(text: String) {
        findViewById<TextView>(R.id.tv_vote_time).text = text
    }

    override fun setMaxOptionCount(count: Int) {
        // A count of 0 or less shows 请设置.
        findViewById<TextView>(R.id.tv_max_choice).text = if (count > 0) "$count" else "请设置"
    }

    override fun setContent(content: String) {
    }
}
