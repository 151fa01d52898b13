/*
 * Debate-post screen built on CreatePostActivity, with two text fields for the pro and opposing
 * viewpoints and a time picker for the voting window. Typed text flows into presenter fields
 * through the watchers. The presenter pushes text back through the set…Viewpoint methods, which
 * pass those same watchers to safeSetText.
 */
package com.calraria.app.mvp.home.publish

import android.os.Bundle
import com.calraria.app.R
import com.calraria.app.dialogs.TimePickerDialog
import com.calraria.app.views.EditWatcher
import com.calraria.architecture.extensions.safeSetText
import com.calraria.architecture.extensions.safeUpdateState
import kotlinx.android.synthetic.main.activity_create_debate.*

class CreateDebateActivity : CreatePostActivity<CreatePostContract.CreateDebateView, CreateDebatePresenter>(), CreatePostContract.CreateDebateView {
    override fun setTimeScope(timeScope: String) {
        tv_vote_time.text = timeScope
    }

    override fun setProViewpoint(point: String) {
        et_pro_point.safeSetText(proWatcher) { point }
        // setSelection(point.length) leaves the cursor after the last character, so for "abc" it
        // goes to index 3.
        et_pro_point.setSelection(point.length)
    }

    override fun setOpViewpoint(point: String) {
        et_op_point.safeSetText(opWatcher) { point }
        et_op_point.setSelection(point.length)
    }

    override fun hideRefreshing() {
    }

    override fun setContent(content: String) {
    }

    override fun showRefreshing() {
    }

    override fun getLayoutId(): Int = R.layout.activity_create_debate

    val proWatcher = object : EditWatcher() {
        override fun onTextChanged(content: CharSequence?, p1: Int, p2: Int, p3: Int) {
            et_pro_point.safeUpdateState(this) {
                // A null CharSequence is stored as an empty string, so proViewPoint is never set
                // to null here.
                presenter.proViewPoint = content?.toString() ?: ""
            }
        }
    }
    val opWatcher = object : EditWatcher() {
        override fun onTextChanged(content: CharSequence?, p1: Int, p2: Int, p3: Int) {
            et_op_point.safeUpdateState(this) {
                presenter.opViewPoint = content?.toString() ?: ""
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // super.onCreate runs first because the synthetic view properties need the layout set as
        // content view before listeners are attached.
        et_pro_point.addTextChangedListener(proWatcher)
        et_op_point.addTextChangedListener(opWatcher)
        vote_time.setOnClickListener {
            // The dialog hands back start and end as Long values, which are stored on the
            // presenter as the vote's time window.
            TimePickerDialog(this) { start: Long, end: Long ->
                presenter.voteStartTime = start
                presenter.voteEndTime = end
            }.show()
        }
    }
}
