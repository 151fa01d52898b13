/*
 * Screen for entering the maximum number of options a voter may choose. Each text edit stores the
 * typed number in the presenter and shows the OK button, or hides it while the field is empty.
 * Tapping OK checks the range and returns the value to the caller as an activity result.
 */
package com.calraria.app.mvp.home.publish

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.calraria.app.R
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.views.EditWatcher
import com.calraria.architecture.extensions.popToast
import com.calraria.domin.entity.publish.VoteMaxChoice

class VoteMaxChoiceActivity :
    MVPBaseActivity<VoteMaxChoice, CreatePostContract.VoteMaxChoiceView, VoteMaxChoicePresenter>(),
    CreatePostContract.VoteMaxChoiceView {
    override fun getLayoutId() = R.layout.activity_max_choice
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(findViewById<Toolbar>(R.id.tool_bar))
        findViewById<EditText>(R.id.et_max_choice).addTextChangedListener(object : EditWatcher() {
            override fun onTextChanged(
                content: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // An empty field only hides OK; the presenter keeps the last number typed.
                if (content.toString().isEmpty()) {
                    hideOk()
                } else {
                    presenter.maxChoice = content.toString().toInt()
                    showOk()
                }
            }
        })
        findViewById<TextView>(R.id.btn_ok).setOnClickListener {
            // Range is checked only on tap: 11 gives the first toast, 0 the second, and 5 is
            // returned.
            if (presenter.maxChoice > 10) {
                popToast("不可超过10");
                return@setOnClickListener
            }
            if (presenter.maxChoice < 1) {
                popToast("必须大于等于1");
                return@setOnClickListener
            }
            val idt = Intent()
            // The caller reads the value from the result Intent under the same key the presenter
            // loads it from.
            idt.putExtra("PARAM_VOTE_MAX_CHOICE", presenter.maxChoice)
            setResult(Activity.RESULT_OK, idt)
            finish()
        }
    }

    override fun showOk() {
        findViewById<TextView>(R.id.btn_ok).visibility = View.VISIBLE
    }

    override fun hideOk() {
        findViewById<TextView>(R.id.btn_ok).visibility = View.GONE
    }
}
