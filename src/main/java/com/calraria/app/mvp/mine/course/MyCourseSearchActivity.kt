/*
 * Searches the user's own courses using an input field, a panel of tags and hot keywords, and a
 * list that pages in more results with load-more. Enter, the search key or a panel click resets to
 * page 1 and calls getMyCourse. Its start callback hides the panel, and its success handler passes
 * the rows to fillMyCourse. fillMyCourse rebuilds the adapter on page 1 and appends later pages;
 * when a page is empty or short, it asks for recommended courses, which fillCommendGoods appends
 * under their own header. The page field is shared by the load-more listener, the request body and
 * the failure rollback in the end callback.
 */
package com.calraria.app.mvp.mine.course

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calraria.app.Config
import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.GetMyCourseListDto
import com.calraria.app.dto.SearchDto
import com.calraria.app.helper.StatusBarHelper
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.NullPresenter
import com.calraria.app.mvp.mine.course.adapter.CourseAdapter
import com.calraria.app.views.SearchMorePanelView
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.architecture.mvp.BaseView
import com.calraria.architecture.utils.Keyboard
import com.calraria.domin.entity.StubInfo
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.callback.TinaEndCallBack
import com.tianpeng.client.tina.callback.TinaStartCallBack

class MyCourseSearchActivity : MVPBaseActivity<StubInfo, BaseView, NullPresenter>(), BaseView {
    override fun getLayoutId(): Int {
        return R.layout.activity_my_course_search
    }

    lateinit var adapter: CourseAdapter
    /**
     * Incremented each time the input gains focus. onBackPressed hides the panel instead of
     * leaving only when this is above 1: at 1, back closes the screen; at 2, it just hides the
     * panel.
     */
    var showPanelCount = 0
    /**
     * Page being requested, starting at 1. doSearch resets it, and onLoadMore increments it before
     * the call.
     */
    private var page = 1
    /**
     * Input text captured when the last course request was sent; fillMyCourse and fillCommendGoods
     * copy it into the adapter.
     */
    var keyword = ""
    /**
     * Last recommendation list received; fillMyCourse checks it to decide whether another
     * recommendation fetch is needed.
     */
    var commendDatas: List<SearchDto.ServiceItemDto> = emptyList()
    companion object {
        // Starts the screen and records the course-search click statistic through UdidManager in
        // the same call.
        fun open(context: Context) {
            context.startActivity(Intent(context, MyCourseSearchActivity::class.java))
            UdidManager.stat(context, UdidManager.CLICK_COURSE_SEARCH, null)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        // initView must run first, because it attaches the focus listener and the panel callback
        // that showPanel's requestFocus and show rely on.
        initView()
        showPanel()
    }

    override fun onBackPressed() {
        // The isInitialized check keeps this from reading adapter before initView has run; in any
        // other case the normal back handling applies.
        if (::adapter.isInitialized && findViewById<SearchMorePanelView>(R.id.activity_my_course_search_more_panel).isShown
                && showPanelCount > 1) {
            hidePanel()
        } else {
            super.onBackPressed()
        }
    }

    private fun initView() {
        findViewById<ImageView>(R.id.tv_back).setOnClickListener {
            onBackPressed()
        }
        //面板自身消费点击事件
        findViewById<SearchMorePanelView>(R.id.activity_my_course_search_more_panel).setOnClickListener {}
        findViewById<ImageView>(R.id.activity_my_course_search_clear).setOnClickListener {
            // Clearing only empties the text. It starts no search and leaves the current results
            // in place.
            findViewById<EditText>(R.id.activity_my_course_search_input).setText("")
        }

        findViewById<EditText>(R.id.activity_my_course_search_input).setText("")
        // Gaining focus reopens the panel and counts the opening. Losing focus, as when hidePanel
        // moves focus to the panel, hides the keyboard.
        findViewById<EditText>(R.id.activity_my_course_search_input).setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                showPanelCount++
                showPanel()
            } else {
                Keyboard.hide(view)
            }
        }
        findViewById<EditText>(R.id.activity_my_course_search_input).setOnKeyListener { view, keyCode, event ->
            if (KeyEvent.KEYCODE_ENTER == keyCode) {
                // Enter searches only on ACTION_DOWN, so the matching key-up does not start a
                // second search. Keys not handled here return false so normal editing goes on.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    doSearch()
                    return@setOnKeyListener true
                }
            }
            if (KeyEvent.KEYCODE_SEARCH == keyCode) {
                doSearch()
                return@setOnKeyListener true
            }
            false
        }

        // Pull-to-refresh is switched off, so paging is driven by load-more at the bottom;
        // onRefresh would restart from page 1.
        findViewById<SmartRefreshLayout>(R.id.activity_my_course_search_refresh).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.activity_my_course_search_refresh).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                doSearch()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Moves to the next page before the request. If the request fails, the end
                // callback in getMyCourse steps page back, so the next load-more retries it: page
                // 2 becomes 3, the request fails, and page returns to 2.
                page++
                getMyCourse(page)
            }
        })
        adapter = CourseAdapter(this)
        adapter.referer = "课程搜索"
        findViewById<RecyclerView>(R.id.activity_my_course_search_recyclerview).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.activity_my_course_search_recyclerview).adapter = adapter

        // Tag and hot-keyword clicks both copy the text into the input before searching, so the
        // query sent is the clicked text.
        findViewById<SearchMorePanelView>(R.id.activity_my_course_search_more_panel).init(object : SearchMorePanelView.Callback {
            override fun onTagClick(text: String) {
                findViewById<EditText>(R.id.activity_my_course_search_input).setText(text)
                doSearch()
            }

            override fun onHotKeywordClick(text: String) {
                findViewById<EditText>(R.id.activity_my_course_search_input).setText(text)
                doSearch()
            }
        })
    }


    private fun showPanel() {
        // Shows the panel, then focuses the input and opens the keyboard so typing can start at
        // once. requestFocus fires the focus listener only if the input was not already focused.
        findViewById<SearchMorePanelView>(R.id.activity_my_course_search_more_panel).show(true)
        findViewById<EditText>(R.id.activity_my_course_search_input).requestFocus()
        Keyboard.show(findViewById<EditText>(R.id.activity_my_course_search_input), false)
    }

    private fun hidePanel() {
        // The panel is made focusable and takes focus so the input loses it, which fires the focus
        // listener's keyboard hide; Keyboard.hide is also called directly before the panel is
        // hidden.
        findViewById<SearchMorePanelView>(R.id.activity_my_course_search_more_panel).isFocusable = true
        findViewById<SearchMorePanelView>(R.id.activity_my_course_search_more_panel).requestFocus()
        Keyboard.hide(findViewById<EditText>(R.id.activity_my_course_search_input))
        findViewById<SearchMorePanelView>(R.id.activity_my_course_search_more_panel).show(false)
    }

    private fun doSearch() {
        // Each new query restarts from page 1, so fillMyCourse replaces the list instead of
        // appending to it.
        page = 1
        getMyCourse()
    }

    private fun getMyCourse(page: Int = 1) {
        // Clears any earlier no-more-data state so load-more works again for this query.
        findViewById<SmartRefreshLayout>(R.id.activity_my_course_search_refresh).resetNoMoreData()
        // keyword is read at send time, while the keyword the panel saves in fillMyCourse is read
        // from the input again when the reply arrives.
        keyword = findViewById<EditText>(R.id.activity_my_course_search_input).text.toString()
        // Set only in the success handler; the end callback reads it to tell a failed request from
        // a successful one.
        var loaded = false
        Tina.build().startCallBack(object : TinaStartCallBack {
            override fun start() {
                // Hiding the panel at request start moves focus off the input and closes the
                // keyboard before the results arrive.
                hidePanel()
            }
        }).endCallBack(object : TinaEndCallBack {
            override fun end() {
                // A failed request stops the load-more spinner and returns to the last loaded page.
                if (!loaded) {
                    findViewById<SmartRefreshLayout>(R.id.activity_my_course_search_refresh).finishLoadMore()
                    if (this@MyCourseSearchActivity.page > 1) this@MyCourseSearchActivity.page--
                }
            }
        }).call(GetMyCourseListDto.Request(keyword).apply { this.page = this@MyCourseSearchActivity.page })
                .callBack(object : SiboTinaCallBack<DataWrapperDto<ListWrapperDto<GetMyCourseListDto>>>() {
                    override fun onSuccessd(response: DataWrapperDto<ListWrapperDto<GetMyCourseListDto>>) {
                        loaded = true
                        fillMyCourse(response.data!!.content!!)
                    }

                }).request()
    }

    private fun fillMyCourse(datas: List<GetMyCourseListDto>) {
        adapter.keyword = keyword
        findViewById<SearchMorePanelView>(R.id.activity_my_course_search_more_panel).saveKeyword(findViewById<EditText>(R.id.activity_my_course_search_input).text.toString())
        // Both the load-more and refresh indicators are stopped, since either may have started
        // this request.
        findViewById<SmartRefreshLayout>(R.id.activity_my_course_search_refresh).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.activity_my_course_search_refresh).finishRefresh()
        // An empty page 1 shows the header plus a level 3 entry as the empty-result row. An empty
        // later page keeps the rows already shown.
        if (datas.isEmpty()) {
            if (page == 1) {
                adapter.reset(mutableListOf<CourseAdapter.Entity>().apply {
                    add(CourseAdapter.Entity().apply {
                        level = 0
                        title = "我的课程"
                    })
                    add(CourseAdapter.Entity().apply {
                        level = 3//空数据
                    })
                })
            }
            findViewById<SmartRefreshLayout>(R.id.activity_my_course_search_refresh).finishLoadMoreWithNoMoreData()
            // commendDatas is only filled after a successful recommendation call. An empty first
            // page always fetches, since the list was just reset; later empty pages skip the
            // fetch unless that call returned an empty list.
            if (page == 1 || commendDatas.isEmpty()) {
                getCommendGoods()
            }
        } else {
            // Page 1 replaces everything with a header followed by level 1 course rows; later
            // pages append course rows with no header.
            if (page == 1) {
                val list = datas.map { course ->
                    CourseAdapter.Entity().apply {
                        level = 1
                        this.course = course
                    }
                }.toMutableList().apply {
                    add(0, CourseAdapter.Entity().apply {
                        level = 0
                        title = "我的课程"
                    })
                }
                adapter.reset(list)
            } else {
                val list = datas.map { course ->
                    CourseAdapter.Entity().apply {
                        level = 1
                        this.course = course
                    }
                }
                adapter.add(list)
            }

            // A short page is treated as the last one and followed by recommendations. With a page
            // size of 10, a reply of 7 rows calls getCommendGoods, while a full 10 leaves
            // load-more open.
            if (datas.size < Config.PAGE_SIZE) {
                getCommendGoods()
            }
        }

    }

    private fun getCommendGoods() {
        // Recommendations use the current input text and ask for 20 items. Only success is
        // handled, so on failure the list stays as it is.
        Tina.build().call(SearchDto.RequestCommend(findViewById<EditText>(R.id.activity_my_course_search_input).text.toString()).apply { this.pageSize = 20 })
                .callBack(object : SiboTinaCallBack<DataWrapperDto<SearchDto>>() {
                    override fun onSuccessd(response: DataWrapperDto<SearchDto>) {
                        fillCommendGoods(response.data!!.content!!)
                    }

                }).request()
    }

    private fun fillCommendGoods(datas: List<SearchDto.ServiceItemDto>) {
        // Stored so fillMyCourse can later tell whether recommendations were already received.
        commendDatas = datas
        adapter.keyword = keyword
        // Recommendations become level 2 rows under their own level 0 header and are appended
        // after the course rows already shown.
        val list = datas.map { serviceItemDto ->
            CourseAdapter.Entity().apply {
                level = 2
                goods = serviceItemDto
            }
        }.toMutableList().apply {
            add(0, CourseAdapter.Entity().apply {
                level = 0
                title = "你可能想找的课程"
            })
        }
        adapter.add(list)
        findViewById<SmartRefreshLayout>(R.id.activity_my_course_search_refresh).finishRefresh()
        // Marks the list as having no more data, so load-more stops once recommendations close the
        // list.
        findViewById<SmartRefreshLayout>(R.id.activity_my_course_search_refresh).finishLoadMoreWithNoMoreData()
    }
}
