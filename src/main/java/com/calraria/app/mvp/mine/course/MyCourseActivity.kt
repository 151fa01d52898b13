/*
 * Shows the user's own courses as a paged list with pull-to-refresh and load-more, filtered by a
 * study status picked from a popup. initData resets to page 1 and calls getMyCourseList, which
 * sends the current type and page and passes the returned content to fill. fill replaces the
 * adapter's items on page 1 and appends them on later pages. The page field is shared state:
 * onLoadMore raises it before the request, and endCallBack lowers it again when nothing was
 * loaded.
 */
package com.calraria.app.mvp.mine.course

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calraria.app.R
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.GetMyCourseListDto
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.NullPresenter
import com.calraria.app.mvp.mine.course.adapter.CourseAdapter
import com.calraria.app.popup.MixPopupWindow
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.StubInfo
import com.tianpeng.client.tina.Tina

class MyCourseActivity : MVPBaseActivity<StubInfo, BaseView, NullPresenter>(), BaseView {

    companion object {
        /**
         * Starts the screen with no extras, so it always opens unfiltered on page 1.
         */
        fun open(context: Context) {
            val intent = Intent(context, MyCourseActivity::class.java)
            context.startActivity(intent)
        }
    }

    lateinit var adapter: CourseAdapter
    /**
     * Status filter sent with every request; null means no filter, and the popup handler sets only
     * 1, 2 or 3 here.
     */
    var type: Int? = null
    /**
     * One-based page of the most recent request; it is read again in the callbacks to choose
     * between replace and append.
     */
    private var page = 1
    /**
     * Prefix for the total count written into the filter label after a first-page load.
     */
    var typeName = "全部课程"

    override fun getLayoutId(): Int {
        return R.layout.activity_my_course
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.activity_my_course_back).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.activity_my_course_search).setOnClickListener {
            MyCourseSearchActivity.open(this)
        }
        findViewById<TextView>(R.id.activity_my_course_all).setOnClickListener {
            // Any value from the popup other than 1, 2 or 3 falls to the else branch and clears
            // the filter.
            MixPopupWindow.showStudyStatus(getContext(), it) {
                type = it
                when (it) {
                    1 -> {
                        typeName = "未学习"
                        findViewById<TextView>(R.id.activity_my_course_all).text = "未学习"
                    }
                    2 -> {
                        typeName = "学习中"
                        findViewById<TextView>(R.id.activity_my_course_all).text = "学习中"
                    }
                    3 -> {
                        typeName = "已学完"
                        findViewById<TextView>(R.id.activity_my_course_all).text = "已学习"
                    }
                    else -> {
                        type = null
                        typeName = "全部课程"
                        findViewById<TextView>(R.id.activity_my_course_all).text = "全部课程"
                    }
                }
                // A new filter reloads from page 1, so pages from the old filter are never mixed
                // with the new one.
                initData()
            }
        }
        findViewById<SmartRefreshLayout>(R.id.activity_my_course_refresh).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request; if that request loads nothing,
                // endCallBack lowers it again, so the next load-more asks for the same page.
                page++
                getMyCourseList()
            }

        })
        // The adapter is lateinit and must exist before fill runs, because fill uses it without a
        // check.
        adapter = CourseAdapter(this).also {
            it.referer = "课程"
        }
        findViewById<RecyclerView>(R.id.activity_my_course_recyclerview).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.activity_my_course_recyclerview).adapter = adapter
    }

    internal fun initData() {
        page = 1
        // Re-enables load-more, which fill turns off after an empty page.
        findViewById<SmartRefreshLayout>(R.id.activity_my_course_refresh).resetNoMoreData()
        getMyCourseList()
    }

    private fun getMyCourseList() {
        // Each request has its own flag, so one call's success does not hide another call's
        // failure in endCallBack.
        var loaded = false
        Tina.build()
                .startCallBack { }
                .endCallBack {
                    // A failed request stops the spinners and returns to the last loaded page.
                    if (!loaded) {
                        findViewById<SmartRefreshLayout>(R.id.activity_my_course_refresh).finishRefresh()
                        findViewById<SmartRefreshLayout>(R.id.activity_my_course_refresh).finishLoadMore()
                        if (page > 1) page--
                    }
                }
                .call(GetMyCourseListDto.Request(null, type).also {
                    it.page = page
                })
                .callBack(object : SiboTinaCallBack<DataWrapperDto<ListWrapperDto<GetMyCourseListDto>>>() {
                    override fun onSuccessd(response: DataWrapperDto<ListWrapperDto<GetMyCourseListDto>>) {
                        loaded = true
                        if (page == 1) {
                            // Only on the first page, for example typeName followed by a space and
                            // 12 when the server reports a total of 12.
                            findViewById<TextView>(R.id.activity_my_course_all).text = typeName + " " + response.data!!.total
                        }
                        // Both data and content are asserted non-null; a response missing either
                        // throws here instead of reaching fill.
                        fill(response.data!!.content!!)
                    }
                })
                .request()
    }

    private fun fill(datas: List<GetMyCourseListDto>) {
        findViewById<SmartRefreshLayout>(R.id.activity_my_course_refresh).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.activity_my_course_refresh).finishLoadMore()
        // An empty page ends paging. On page 1 the list is cleared; on later pages the items
        // already shown stay and only load-more is turned off.
        if (datas.isEmpty()) {
            if (page == 1) {
                adapter.reset(null)
            }
            findViewById<SmartRefreshLayout>(R.id.activity_my_course_refresh).finishLoadMoreWithNoMoreData()
        } else {
            // Each course is wrapped in an adapter entity with level 1 before it is shown.
            val converts = datas.map {
                CourseAdapter.Entity().also {e->
                    e.level = 1
                    e.course = it
                }
            }
            if (page == 1) {
                adapter.reset(converts)
            } else {
                adapter.add(converts)
            }
        }
    }

}
