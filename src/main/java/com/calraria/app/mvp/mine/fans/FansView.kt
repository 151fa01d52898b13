/*
 * Hosts a pull-to-refresh, paged list of follow entries backed by FansAdapter. The init block
 * inflates the layout, then wires up the refresh layout, the adapter and the recycler. initData
 * starts again at page 1, and load-more asks for the page after the last one that loaded. getList
 * builds a request from type, reports the server total to callback and passes the rows to fill,
 * which resets or appends the adapter.
 */
package com.calraria.app.mvp.mine.fans

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calraria.app.R
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.AttentionListDto
import com.calraria.app.mvp.IBaseView
import com.calraria.app.mvp.ICallbackView
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.callback.TinaEndCallBack

class FansView constructor(var type: Int, context: Context) : FrameLayout(context), IBaseView {

    lateinit var adapter: FansAdapter
    var callback: ICallbackView? = null

    lateinit var root: View
    /**
     * page is the page being requested and loadedPage the last one that succeeded; they differ
     * while a load-more is in flight or after one has failed.
     */
    var page = 1
    private var loadedPage = 1

    init {
        // create must run first, because initView looks up views inside the inflated root.
        create()
        initView()
    }

    private fun create() {
        // Inflating without a parent drops the root's own layout params, so the root is added back
        // with explicit MATCH_PARENT params.
        root = LayoutInflater.from(context).inflate(R.layout.activity_my_fans_view, null, false)
        addView(root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun attachTo(group: ViewGroup) {
        group.addView(this, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
    }

    override fun refresh() {}
    private fun initView() {
        when (type) {
            3 -> findViewById<TextView>(R.id.activity_my_fans_view_fans_count).visibility =
                View.VISIBLE
            else -> findViewById<TextView>(R.id.activity_my_fans_view_fans_count).visibility =
                View.GONE
        }
        findViewById<SmartRefreshLayout>(R.id.activity_my_fans_view_refresh)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Counting from loadedPage rather than page means a failed load-more retries
                    // the same page next time.
                    page = loadedPage + 1
                    getList()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    initData()
                }

            })
        adapter = FansAdapter(type,getContext())
        // Forwards every event to the outer callback; setCount also rewrites the count text, so
        // after an unfollow leaves 4 rows the text shows 4.
        adapter.callback = object : ICallbackView() {
            override fun showLoading(show: Boolean) {
                callback?.showLoading(show)
            }

            override fun setCount(count: Int) {
                callback?.setCount(count)
                findViewById<TextView>(R.id.activity_my_fans_view_fans_count).text = getCountTxt(count)
            }

            override fun refresh() {
                callback?.refresh()
            }

            override fun attention(flag: Boolean) {
                callback?.attention(flag)
            }

        }
        findViewById<RecyclerView>(R.id.activity_my_fans_view_recycler).layoutManager =
            LinearLayoutManager(getContext())
        findViewById<RecyclerView>(R.id.activity_my_fans_view_recycler).adapter = adapter
    }

    override fun initData() {
        page = 1
        getList()
    }

    private fun getCountTxt(count: Int): Spanned {
        // The count is wrapped in a green font tag. API 24 and up use the flag form, since the
        // one-argument fromHtml is deprecated there.
        val htl = "近7天涨粉<font color='#00CC9A'>$count</font>个"
        if (Build.VERSION.SDK_INT >= 24) {
            return Html.fromHtml(htl, Html.FROM_HTML_MODE_LEGACY)
        } else {
            return Html.fromHtml(htl)
        }
    }

    private fun getList() {
        val request = when (type) {
            // Type 3 sends type 2 with a second argument of 1; every other type sends its own
            // value.
            3 -> AttentionListDto.Request(2, 1)
            else -> AttentionListDto.Request(type)
        }
        // A local flag set only in onSuccessd and read by the end callback to decide whether
        // load-more is finished as failed.
        var succeeded = false
        Tina.build()
            .apply { request.page = page }
            .call(request)
            .endCallBack(object : TinaEndCallBack {
                override fun end() {
                    // Stops the refresh spinner when the call ends, and the load-more spinner if no page was filled.
                    findViewById<SmartRefreshLayout>(R.id.activity_my_fans_view_refresh).finishRefresh()
                    if (!succeeded) findViewById<SmartRefreshLayout>(R.id.activity_my_fans_view_refresh).finishLoadMore(false)
                }

            })
            .callBack(object : SiboTinaCallBack<DataWrapperDto<ListWrapperDto<AttentionListDto>>>() {
                override fun onSuccessd(response: DataWrapperDto<ListWrapperDto<AttentionListDto>>) {
                    val total = response.data!!.total
                    // The server total goes to callback, or 0 when it is absent, while fill puts
                    // this page's row count into the count text.
                    callback?.setCount(total ?: 0)
                    fill(response.data!!.content!!)
                    // loadedPage moves forward only here, so the next load-more advances only
                    // after a success.
                    loadedPage = page
                    succeeded = true
                }
            })
            .request()
    }

    override fun fillCache() {

    }

    private fun fill(datas: List<AttentionListDto>) {
        findViewById<TextView>(R.id.activity_my_fans_view_fans_count).text = getCountTxt(datas.size)
        // Load-more is finished as successful before the empty checks, which may then mark the
        // list as having no more data.
        findViewById<SmartRefreshLayout>(R.id.activity_my_fans_view_refresh).finishLoadMore()
        // On page 1 the adapter is replaced even when the list is empty, which clears old rows
        // after a refresh; later pages append, and an empty page ends paging.
        if (page == 1) {
            if (datas.isEmpty()) {
                findViewById<SmartRefreshLayout>(R.id.activity_my_fans_view_refresh).finishLoadMoreWithNoMoreData()
                adapter.reset(datas)
            } else {
                adapter.reset(datas)
            }
        } else {
            if (datas.isEmpty()) {
                findViewById<SmartRefreshLayout>(R.id.activity_my_fans_view_refresh).finishLoadMoreWithNoMoreData()
            } else {
                adapter.add(datas)
            }
        }
    }
}
