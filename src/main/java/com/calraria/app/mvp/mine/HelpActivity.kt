/*
 * Shows a searchable, paged list of help questions and answers rendered as HTML. Each request
 * sends the search field's text and a page number through Tina, and results arrive in loadDatas.
 * loadDatas resets the adapter for page 1 and appends for later pages. Pull-to-refresh and the
 * search keys restart at page 1, while load-more advances the shared page counter and a failed
 * load rolls it back. Every finished request clears both refresh-layout indicators.
 */
package com.calraria.app.mvp.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calraria.app.R
import com.calraria.app.dto.HelpDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.views.HTMLTextView
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.architecture.utils.Keyboard
import com.calraria.domin.entity.StubInfo
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack

class HelpActivity : MVPBaseActivity<StubInfo, HelpContract.View, HelpPresenter>(),
    HelpContract.View {
    /**
     * Last page requested. initData resets it to 1, load-more increments it, and a failure
     * decrements it so the next load-more retries the same page.
     */
    var page : Int = 1

    companion object {
        fun open(context: Context) {
             context.startActivity(Intent(context, HelpActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        initView()
        initData()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.activity_help_back).setOnClickListener {
            onBackPressed()
        }

        findViewById<SmartRefreshLayout>(R.id.activity_help_refresh).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter is incremented before requesting, so after page 1 the first
                // load-more asks for page 2.
                page++
                getList(page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData()
            }

        })

        findViewById<RecyclerView>(R.id.activity_help_recycler).layoutManager = LinearLayoutManager(this)
        // The adapter starts empty, and loadDatas fills it through reset or add.
        findViewById<RecyclerView>(R.id.activity_help_recycler).adapter = object : BaseRecyclerAdapter<HelpDto>(this, arrayListOf()) {
            override fun bindData(holder: RecyclerViewHolder, position: Int, item: HelpDto) {
                (holder.getTextView(R.id.activity_help_question) as HTMLTextView).setHTMLText4ClickImage(item.question)
                (holder.getTextView(R.id.activity_help_answer) as HTMLTextView).setHTMLText4ClickImage(item.answer)
            }

            override fun getItemLayoutId(viewType: Int): Int = R.layout.activity_help_item
        }

        // Enter searches only on key-down, so one press does not trigger two searches through down
        // and up. The search key fires on any action.
        findViewById<EditText>(R.id.activity_help_search).setOnKeyListener { v, keyCode, event ->
            if (KeyEvent.KEYCODE_ENTER == keyCode) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    initData()
                    return@setOnKeyListener true
                }
            }
            if (KeyEvent.KEYCODE_SEARCH == keyCode) {
                initData()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    private fun initData() {
        page = 1
        getList()
    }

    private fun getList(page: Int = 1) {
        // The query is read from the field each time a request is built, so a load-more uses
        // whatever text is in the field at that moment.
        Tina.build().call(HelpDto.Request(findViewById<EditText>(R.id.activity_help_search).text.toString()).also {
            it.page = page
        })
            .startCallBack { }
            .endCallBack {
                // Runs after success and failure alike, so the pull or load-more spinner never
                // stays visible.
                hideRefreshing()
            }
            .callBack(object : TinaSingleCallBack<DataWrapperDto<ListWrapperDto<HelpDto>>> {
                override fun onSuccess(response: DataWrapperDto<ListWrapperDto<HelpDto>>) {
                    // A response without data or content shows a toast and leaves the current list
                    // unchanged.
                    response.data?.content?.let {
                        this@HelpActivity.loadDatas(it)
                    } ?: Toast.makeText(this@HelpActivity.getContext(), "获取数据错误", Toast.LENGTH_SHORT).show()
                }

                override fun onFail(exception: TinaException) {
                    // Uses the parameter page. If page 3 fails, the field goes back to 2, so
                    // load-more retries page 3. A failed first page leaves it at 1.
                    if (page > 1) this@HelpActivity.page = page - 1
                    Toast.makeText(this@HelpActivity.getContext(), "获取数据错误, " + exception.errorMsg, Toast.LENGTH_SHORT).show()
                }
            })
            .request()
    }

    /**
     * Also stops both SmartRefreshLayout indicators in addition to the base behaviour.
     */
    override fun hideRefreshing() {
        super.hideRefreshing()
        findViewById<SmartRefreshLayout>(R.id.activity_help_refresh).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.activity_help_refresh).finishRefresh()
    }

    override fun loadDatas(data: List<HelpDto>) {
        // Hides the keyboard so results typed from the search field are visible.
        Keyboard.hide(findViewById(R.id.activity_help_search))
        findViewById<View>(R.id.empty).visibility = View.GONE
        // An empty page 1 clears the list and shows the empty view. An empty result on any page
        // marks the list as having no more data, which disables further load-more.
        if (data.isNullOrEmpty()) {
            if (page == 1) {
                (findViewById<RecyclerView>(R.id.activity_help_recycler).adapter as BaseRecyclerAdapter<HelpDto>).reset(null)
                findViewById<View>(R.id.empty).visibility = View.VISIBLE
            }
            findViewById<SmartRefreshLayout>(R.id.activity_help_refresh).finishLoadMoreWithNoMoreData()
        }else {
            if (page == 1) {
                (findViewById<RecyclerView>(R.id.activity_help_recycler).adapter as BaseRecyclerAdapter<HelpDto>).reset(data)
            }else {
                (findViewById<RecyclerView>(R.id.activity_help_recycler).adapter as BaseRecyclerAdapter<HelpDto>).add(data)
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_help
}
