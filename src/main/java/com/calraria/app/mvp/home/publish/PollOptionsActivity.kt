/*
 * Lets the user edit a list of poll answer options and returns it to the caller. The presenter
 * owns the list. Each row's edit field and delete button, and the add button, call into the
 * presenter. Every state change comes back through showOk/hideOk and refreshItems, which hands the
 * new list to the adapter. The adapter is seeded from presenter.options in onCreate, so the
 * presenter's state must be ready by then. The OK button sends the list back as a result and
 * finishes.
 */
package com.calraria.app.mvp.home.publish

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.link184.kidadapter.setUp
import com.link184.kidadapter.simple.SingleKidAdapter
import com.calraria.app.R
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.views.EditWatcher
import com.calraria.architecture.extensions.popToast
import com.calraria.architecture.extensions.safeSetText
import com.calraria.architecture.extensions.safeUpdateState
import com.calraria.architecture.extensions.toDrawable
import com.calraria.domin.entity.publish.PollOption

import kotlinx.android.synthetic.main.activity_poll_option.*
import kotlinx.android.synthetic.main.item_option_edit.view.*

class PollOptionsActivity : MVPBaseActivity<PollOption, CreatePostContract.PollOptionView, PollOptionsPresenter>(), CreatePostContract.PollOptionView {
    override fun getLayoutId() = R.layout.activity_poll_option
    lateinit var adapter: SingleKidAdapter<String>
    // Index of the row last typed into, or -1 for none; rows rebound after an edit use it to take
    // focus back.
    var focusIdx = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(tool_bar)
        adapter = recyclerview.setUp {
            withLayoutManager {
                LinearLayoutManager(this@PollOptionsActivity, LinearLayoutManager.VERTICAL, false)
            }
            withItemDecoration {
                DividerItemDecoration(this@PollOptionsActivity, LinearLayoutManager.VERTICAL)
                    .apply { R.drawable.divider_item_decoration.toDrawable(this@PollOptionsActivity)?.let { setDrawable(it) } }
            }
            withLayoutResId(R.layout.item_option_edit)
            withItems(presenter.options.toMutableList())
            bindIndexed { itemView, item, index ->
                itemView.tv_order_no.text = "${index + 1}、"
                itemView.btn_close.setOnClickListener { presenter.deleteItem(index) }
                val watcher = object : EditWatcher() {
                    override fun onTextChanged(content: CharSequence, start: Int, before: Int, count: Int) {
                        // Records the edited row so that the rebind caused by the update can give
                        // it focus again.
                        focusIdx = itemView.et_option.getTag(R.id.index) as Int
                        itemView.et_option.safeUpdateState(this, {
                            presenter.updateItem(index, content.toString())
                        })
                    }
                }
                itemView.et_option.apply {
                    // recycled views still carry the watcher of their previous item
                    (getTag(R.id.text_watcher) as? EditWatcher)?.also { removeTextChangedListener(it) }
                    addTextChangedListener(watcher)
                    setTag(R.id.text_watcher, watcher)
                    safeSetText(watcher) { item }
                    // Puts the caret after the text so that typing continues at the end.
                    setSelection(item.length)
                    setTag(R.id.index, index)
                    if (index == focusIdx) requestFocus()
                }
            }
        }
        btn_new_option.setOnClickListener { presenter.newItem() }
        btn_ok.setOnClickListener {
            // Any blank option blocks the result; an empty list passes this check, but the button
            // is hidden then.
            if (presenter.options.any { it.isEmpty() }) {
                popToast("选项内容不能为空")
                return@setOnClickListener
            }
            val data = Intent().apply {
                // Same key that the presenter reads in initPageState, so the returned list has the
                // form the presenter takes as input.
                putStringArrayListExtra("PARAM_POLL_OPTIONS", ArrayList(presenter.options))
            }
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    override fun showOk() {
        btn_ok.visibility = View.VISIBLE
    }

    override fun hideOk() {
        btn_ok.visibility = View.GONE
    }

    override fun refreshItems(options: List<String>) {
        adapter += options.toMutableList()
    }

}
