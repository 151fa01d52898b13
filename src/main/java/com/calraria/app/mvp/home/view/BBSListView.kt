/*
 * A FrameLayout that shows a pull-to-refresh list of posts, builds a request chosen by type,
 * fetches pages through Tina and fills a PostAdapter. initData resets to page 1 and fetches, and
 * load-more asks for the page after the last one that succeeded. On success the total goes to
 * callback, the page replaces or extends the adapter list, and page 1 (except type 11) is saved in
 * BBSCache, which fillCache reads back. For type 8 an empty or short page triggers a second
 * request whose elite posts are appended after a divider item.
 */
package com.calraria.app.mvp.home.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calraria.app.Config
import com.calraria.app.R
import com.calraria.app.apis.converter.TinaBaseListRequest
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.PostItemDto
import com.calraria.app.mvp.IBaseView
import com.calraria.app.mvp.ICallbackView
import com.calraria.app.mvp.home.adapter.PostAdapter
import com.calraria.app.mvp.home.cache.BBSCache
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.callback.TinaEndCallBack

class BBSListView
/**
 * type picks the request in getRequest and is handed to PostAdapter; 8, 9, 10 and 11 are handled
 * specially, and any positive value is also sent as the child type.
 */
constructor(  var type: Int = 0, context: Context) :
        FrameLayout(context), IBaseView {
    lateinit var root: View
    var fid: Int? = null
    lateinit var adapter: PostAdapter
    // Page the next request asks for; 1 means the result replaces the list instead of being
    // appended.
    var page: Int = 1
    // Last page whose request succeeded, 0 before any success. After pages 1 and 2 load it is 2,
    // so load-more asks for 3; a failed request leaves it unchanged, so the same page is asked for
    // again.
    private var loadedPage: Int = 0
    var keyword: String? = null
    var uid: String? = null


    // Init runs before the properties declared below it are initialised, so initView sees
    // forceRefreshEnable and fromCategory as false; initData applies them again.
    init {
        create()
        initView()
    }

    private fun create() {
        // Inflated without a parent, so the match-parent params passed to addView decide the size.
        root = LayoutInflater.from(context).inflate(R.layout.fragment_bbs_list, null, false)
        addView(root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun initView() {
        root.findViewById<SmartRefreshLayout>(R.id.fragment_bbs_list_refresh).setEnableRefresh(forceRefreshEnable)
        root.findViewById<SmartRefreshLayout>(R.id.fragment_bbs_list_refresh).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is set to the one after the last loaded page before the request so
                // getPostList asks for the next page. onSuccessd and fillPostList read this same field.
                page = loadedPage + 1;
                getPostList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData()
            }
        });
        root.findViewById<ImageView>(R.id.fragment_bbs_go_top).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                goTop()
                callback?.goTop()
            }
        });
        root.findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(context)
        adapter = PostAdapter(type, context)
        adapter.fromCategory = fromCategory

        root.findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        root.findViewById<RecyclerView>(R.id.recyclerview).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                checkShowGoTop()
            }
        }
        );

    }

    fun goTop() {
        root.findViewById<RecyclerView>(R.id.recyclerview).scrollToPosition(0)
    }

    // The go-top button only shows once the list is scrolled past the first items
    fun checkShowGoTop() {
        // Hidden while the last visible position is 14 or lower; with item 20 visible the button
        // shows.
        if ((root.findViewById<RecyclerView>(R.id.recyclerview).layoutManager as LinearLayoutManager).findLastVisibleItemPosition() <= 14) {
            root.findViewById<ImageView>(R.id.fragment_bbs_go_top).visibility = View.GONE
        } else {
            root.findViewById<ImageView>(R.id.fragment_bbs_go_top).visibility = View.VISIBLE
        }
    }

    private fun getRequest(): TinaBaseListRequest {
        // Only a positive type is sent as child type; 0 or below sends null.
        val childType = if (type > 0) type
        else null;
        // Type 8 needs no filters, type 9 sends uid or an empty string, and 10 and 11 send fid,
        // uid and keyword without a child type.
        return when (type) {
            8 -> PostItemDto.RequestMyCareThreadList()
            9 -> PostItemDto.RequestUserPostList(uid.orEmpty())
            10, 11 -> PostItemDto.Request(fid, uid, keyword)
            else -> PostItemDto.Request(fid, uid, keyword, childType);
        }
    }

    private fun getPostList() {
        val request = getRequest()
        request.page = page
        // Captured so the callback records the page this request was for, even if page changes
        // before the response arrives.
        val requestPage = page
        Tina.build().call(request)
            .endCallBack(object : TinaEndCallBack {
                override fun end() {
                    // Runs whether the call succeeds or fails, so the refresh and load-more
                    // spinners always stop.
                    root.findViewById<SmartRefreshLayout>(R.id.fragment_bbs_list_refresh).finishRefresh();
                    root.findViewById<SmartRefreshLayout>(R.id.fragment_bbs_list_refresh).finishLoadMore()
                }
            }).callBack(object : SiboTinaCallBack<DataWrapperDto<ListWrapperDto<PostItemDto>>>() {
                override fun onSuccessd(response: DataWrapperDto<ListWrapperDto<PostItemDto>>) {
                    loadedPage = requestPage
                    // A missing total is reported as 0.
                    callback?.setCount(response.data!!.total ?: 0)
                    fillPostList(response.data!!.content!!, false)
                    // Only page 1 is cached, keyed by the request, which fillCache rebuilds
                    // through getRequest from the same fields.
                    if (page == 1 && type != 11) {
                        BBSCache.saveListCache(request, response.data!!.content!!)
                    }
                }
            })
            .request()
    }

    lateinit var eliteDatas: MutableList<PostItemDto>
    private fun fillPostList(datas: List<PostItemDto>, fromCache: Boolean = false) {
        // The empty view starts hidden and is shown again only for an empty first page.
        root.findViewById<View>(R.id.empty).visibility = View.GONE
        root.findViewById<SmartRefreshLayout>(R.id.fragment_bbs_list_refresh).finishLoadMore()
        if (datas.isEmpty()) {
            // An empty followed-posts page falls through to the elite posts instead of showing the
            // empty view.
            if (type == 8 && !fromCache) {
                fetchEliteDatas()
            } else {
                if (page == 1) {
                    //第一页没有数据
                    if (adapter.dataList.isEmpty()) {
                        root.findViewById<View>(R.id.empty).visibility = View.VISIBLE
                    }
                    // With a keyword the list is cleared even if it held earlier results, so old
                    // posts don't stay under a search that found nothing.
                    if (!TextUtils.isEmpty(keyword)) {
                        //搜索不到结果
                        adapter.reset(null)
                        root.findViewById<View>(R.id.empty).visibility = View.VISIBLE
                    }

                }
                // Stops further load-more for this list until the next refresh.
                root.findViewById<SmartRefreshLayout>(R.id.fragment_bbs_list_refresh).finishLoadMoreWithNoMoreData() //完事提示没有更多数据了
            }
        } else {
            if (page == 1) {
                //第一页有数据
                adapter.reset(datas)
            } else {
                //分页有数据，往后添加
                adapter.add(datas)
            }
            // A type 8 page shorter than PAGE_SIZE is treated as the end of the followed posts, so
            // elite posts are appended after it.
            if (datas.size < Config.PAGE_SIZE && type == 8 && !fromCache) {
                fetchEliteDatas()
            }
        }
    }


    // Appends elite posts to the list, preceded by a divider item
    private fun fetchEliteDatas() {
        // Asks for child type 3 with no fid, uid or keyword, one page of PAGE_SIZE items.
        Tina.build().call(PostItemDto.Request(null, null, null, 3).apply {
            pageSize = Config.PAGE_SIZE
        })
            .endCallBack(object : TinaEndCallBack {
                override fun end() {
                    root.findViewById<SmartRefreshLayout>(R.id.fragment_bbs_list_refresh).finishRefresh();
                    root.findViewById<SmartRefreshLayout>(R.id.fragment_bbs_list_refresh).finishLoadMore()
                    // Unlike getPostList, this always ends load-more, so nothing is paged after
                    // the elite block.
                    root.findViewById<SmartRefreshLayout>(R.id.fragment_bbs_list_refresh).finishLoadMoreWithNoMoreData()
                }
            }).callBack(object : SiboTinaCallBack<DataWrapperDto<ListWrapperDto<PostItemDto>>>() {
                override fun onSuccessd(response: DataWrapperDto<ListWrapperDto<PostItemDto>>) {
                    eliteDatas = response.data!!.content!! as MutableList<PostItemDto>
                    // The divider item at index 0 makes it appear just before the elite posts in
                    // the adapter.
                    eliteDatas.add(0, PostItemDto().apply {
                        eliteDivision = true
                    })
                    adapter.add(eliteDatas);
                }
            })
            .request()
    }


    // Receives the total from each successful page and the go-top click.
    var callback: ICallbackView? = null



    override fun attachTo(group: ViewGroup) {
        group.addView(this, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
    }


    // Shows the cached first page for the current type, fid, uid and keyword, so those must be set
    // before this call.
    override fun fillCache() {
        adapter.reset(BBSCache.getListCache(getRequest()))
    }

    // These four fields take effect only when initData copies them to the adapter and refresh
    // layout.
    var forceHideAttention: Boolean = false
    var forceUserName: String? = null
    var forceRefreshEnable: Boolean = false
    var fromCategory: Boolean = false





    override fun initData() {
        adapter.fromCategory = fromCategory
        adapter.forceHideAttention = forceHideAttention
        adapter.forceUserName = forceUserName
        root.findViewById<SmartRefreshLayout>(R.id.fragment_bbs_list_refresh).setEnableRefresh(forceRefreshEnable)
        // A refresh always starts again from page 1, replacing the list.
        page = 1;
        getPostList()
    }



    override fun refresh() {
    }
}
