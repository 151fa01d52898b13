/*
 * Forum post search screen: on start it forces the soft keyboard visible and opens the suggestion
 * panel over the result list. Pressing Enter or the search key, or tapping a tag or hot keyword in
 * the panel, all lead to getPostList. That method saves the keyword to the panel's history, hands
 * it to the list view, reloads the list and closes the panel. Focus on the input decides whether
 * the panel is shown, and closing the panel moves focus away from the input. Screens start it
 * through the companion open, which also records a click statistic.
 */
package com.calraria.app.mvp.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager

import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.helper.StatusBarHelper
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.NullPresenter
import com.calraria.app.mvp.home.view.BBSListView
import com.calraria.app.views.SearchMorePanelView
import com.calraria.architecture.mvp.BaseView
import com.calraria.architecture.utils.Keyboard
import com.calraria.domin.entity.StubInfo
import kotlinx.android.synthetic.main.activity_bbs_search.*

/**
 * 描述：论坛搜索
 */
class BBSSearchActivity : MVPBaseActivity<StubInfo, BaseView, NullPresenter>(), BaseView {

    // Created in initView, which onCreate runs before openPanel, so it is set before any key or
    // panel callback can call getPostList.
    lateinit var bbsListView: BBSListView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        // Together with openPanel at the end of onCreate, this puts the keyboard up on entry.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        initView()
        initData()

        openPanel()
    }

    private fun initView() {
        tv_back.setOnClickListener {
            finish()
        }


        bbsListView = BBSListView(11, this)
        bbsListView.attachTo(activity_bbs_search_container)
        activity_bbs_search_clear.setOnClickListener {
            activity_bbs_search_input.setText("")
        }

        // Gaining focus reopens the panel and keyboard. Losing focus, for example when closePenal
        // hands focus to the panel, hides the keyboard.
        activity_bbs_search_input.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    openPanel()
                } else {
                    Keyboard.hide(v!!)
                }
            }
        }


        activity_bbs_search_input.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Only ACTION_DOWN triggers a search, so the matching key-up does not search a
                // second time. Returning true consumes the key, and other keys return false so
                // normal typing still works.
                if (KeyEvent.KEYCODE_ENTER == keyCode && KeyEvent.ACTION_DOWN == event!!.action) {
                    getPostList()
                    return true
                }
                if (KeyEvent.KEYCODE_SEARCH == keyCode && KeyEvent.ACTION_DOWN == event!!.action) {
                    getPostList()
                    return true
                }
                return false
            }
        })



        activity_bbs_search_more_panel.init(object : SearchMorePanelView.Callback {
            override fun onTagClick(text: String) {
                activity_bbs_search_input.setText(text)
                getPostList()
            }

            override fun onHotKeywordClick(text: String) {
                activity_bbs_search_input.setText(text)
                getPostList()
            }
        })
    }


    private fun getPostList() {
        // Empty input is not filtered, so an empty string is saved and used as the keyword.
        activity_bbs_search_input.text.toString().let {
            saveHistory(it)
            bbsListView.keyword = it
            bbsListView.initData()
        }
        closePenal()
    }


    private fun openPanel() {
        activity_bbs_search_more_panel.show(true)
        activity_bbs_search_input.requestFocus()
        Keyboard.show(activity_bbs_search_input, false)

    }

    private fun closePenal() {
        // The panel must be focusable to take focus. Taking it removes focus from the input, which
        // fires the focus listener's hide branch before the panel is hidden.
        activity_bbs_search_more_panel.isFocusable = true
        activity_bbs_search_more_panel.requestFocus()
        activity_bbs_search_more_panel.show(false)
        Keyboard.hide(activity_bbs_search_input)

    }

    private fun saveHistory(keyword: String? = null) {
        // The default null keyword is stored as an empty string.
        activity_bbs_search_more_panel.saveKeyword(keyword ?: "")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bbs_search
    }

    private fun initData() {

    }

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, BBSSearchActivity::class.java))

            // The statistic is recorded right after the start request, on every call.
            UdidManager.stat(context, UdidManager.CLICK_BBS_INDEX_SEARCH, null)
        }
    }


}
