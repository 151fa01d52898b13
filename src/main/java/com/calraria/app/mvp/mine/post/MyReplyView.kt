/*
 * A pull-to-refresh list of reply records fetched page by page through Tina, with a total-count
 * label and an empty-state view. Construction inflates the layout, then wires the refresh and
 * load-more listeners and an adapter that binds each record. initData starts at page 1 and getList
 * requests the current page. fill then either replaces or appends adapter items and settles the
 * load-more footer. The shared page counter moves forward on load-more, resets on refresh and
 * steps back when a request fails.
 */
package com.calraria.app.mvp.mine.post

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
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
import com.calraria.app.dto.MyReplyDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.IBaseView
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.home.BBSDetailActivity
import com.calraria.app.mvp.home.CommentAreaActivity
import com.calraria.app.UdidManager
import com.calraria.app.utils.HTMLUtils
import com.calraria.app.utils.SystemUtils
import com.calraria.app.views.MyImageSpan
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.architecture.extensions.toDelicateDate
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaEndCallBack

class MyReplyView(context: Context) : FrameLayout(context), IBaseView {
    lateinit var root: View
    /**
     * One-based page number sent with each request; it is incremented before a load-more, reset to
     * 1 by initData and stepped back in onFail, so a retry asks for the same page again.
     */
    var page = 1

    init {
        create()
        initView()
    }

    private fun create() {
        // The layout is inflated without a parent, so its root's XML layout params are ignored;
        // the explicit match-parent params below decide its size instead.
        val root = LayoutInflater.from(context).inflate(R.layout.view_my_reply, null, false)
        this.root = root
        addView(this.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun attachTo(group: ViewGroup) {
        group.addView(this, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun initView() {
        findViewById<SmartRefreshLayout>(R.id.view_post_refresh)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page is advanced before the request is sent; if that request fails,
                    // onFail undoes the increment.
                    page++
                    getList()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // A pull-down restarts from page 1, so fill replaces the whole adapter list
                    // instead of appending to it.
                    initData()
                }

            })

        findViewById<RecyclerView>(R.id.view_post_recycler).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.view_post_recycler).adapter = object : BaseRecyclerAdapter<MyReplyDto>(context, ArrayList()) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.view_my_reply_item
            }

            override fun bindData(holder: RecyclerViewHolder, position: Int, item: MyReplyDto) {
                holder.getTextView(R.id.view_post_item_title).text = getBBSTag(item.subject)
                holder.getTextView(R.id.view_post_item_content).text = HTMLUtils.getImgText(item.comment)
                holder.getTextView(R.id.view_post_item_time).text = item.replyTime.toDelicateDate()

                holder.getView(R.id.view_post_item_title).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        BBSDetailActivity.open(context, item.tid.toString(), false, item.subject, "我的回复")
                    }
                });
                holder.getView(R.id.view_post_item_content).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        CommentAreaActivity.open(context, item.postId);
                        // Each content tap also records a click statistic, with the referer
                        // attribute supplied by the lambda.
                        UdidManager.stat(context, UdidManager.CLICK_BBS_REPLY_DETAIL) {
                            mutableMapOf(UdidManager.ATTRIBUTE_REFERER to "我的回复")
                        }
                    }
                });
            }

        }
    }


    /**
     * Prefixes the subject with a placeholder letter and a space, then puts the image span over
     * the first character only, so the icon resolved by the name ic_bbs is drawn in its place. For
     * example, "Hello" becomes "a Hello" with the span covering [0,1), which shows as icon, space,
     * "Hello".
     */
    fun getBBSTag(msg: String): Spanned {
        val res = SystemUtils.getResourceId("ic_bbs")
        val imageSpan = MyImageSpan(context, res, 2)
        val str = "a $msg"
        val spannable = SpannableStringBuilder()
        spannable.append(str)
        spannable.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return spannable
    }

    override fun initData() {
        page = 1
        getList()
    }

    private fun getList() {
        // The request is built with the current page value, so the counter must be updated before
        // this call.
        Tina.build().call(MyReplyDto.Request(myOwnPost = 1).also { it.page = page })
            .endCallBack(object : TinaEndCallBack {
                // The end callback stops only the refresh indicator; the load-more indicator is
                // finished separately in fill and in onFail.
                override fun end() {
                    findViewById<SmartRefreshLayout>(R.id.view_post_refresh).finishRefresh()
                }
            })
            .callBack(object : SiboTinaCallBack<DataWrapperDto<ListWrapperDto<MyReplyDto>>>() {
                override fun onSuccessd(response: DataWrapperDto<ListWrapperDto<MyReplyDto>>) {
                    fill(response.data!!)
                }

                override fun onFail(ex: TinaException) {
                    super.onFail(ex)
                    // The counter never drops below 1: a failed load of page 3 sets it back to 2,
                    // so the next load-more requests page 3 again.
                    if (page > 1) page--
                    findViewById<SmartRefreshLayout>(R.id.view_post_refresh).finishLoadMore()
                }
            })
            .request()
    }

    private fun fill(datas: ListWrapperDto<MyReplyDto>) {
        // A missing total is shown as 0, rendered through getCountTxt.
        findViewById<TextView>(R.id.view_post_count).text =
            getCountTxt(datas.total ?: 0)
        findViewById<SmartRefreshLayout>(R.id.view_post_refresh).finishLoadMore()
        // The empty view is hidden first and is shown again only when page 1 comes back empty.
        findViewById<View>(R.id.empty).visibility = View.GONE

        val items = datas.content!!
        // An empty first page clears the list and shows the empty view. An empty later page, such
        // as page 4, keeps the items already loaded. In both cases the footer switches to
        // no-more-data.
        if (items.isEmpty()) {
            if (page == 1) {
                (findViewById<RecyclerView>(R.id.view_post_recycler).adapter as BaseRecyclerAdapter<MyReplyDto>).reset(items)
                findViewById<View>(R.id.empty).visibility = View.VISIBLE
            }
            findViewById<SmartRefreshLayout>(R.id.view_post_refresh).finishLoadMoreWithNoMoreData()
        } else
            if (page == 1) {
                (findViewById<RecyclerView>(R.id.view_post_recycler).adapter as BaseRecyclerAdapter<MyReplyDto>).reset(datas.content!!)
            } else {
                (findViewById<RecyclerView>(R.id.view_post_recycler).adapter as BaseRecyclerAdapter<MyReplyDto>).add(datas.content!!)
            }
    }

    private fun getCountTxt(count: Int): Spanned {
        // Only the count sits inside the font tag, so only the number is colored. API N and later
        // take the legacy-mode flag, while older releases use the single-argument fromHtml.
        val str = "共<font color='#00CC9A'>${count}</font>条"
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) Html.fromHtml(str) else Html.fromHtml(
            str,
            Html.FROM_HTML_MODE_LEGACY
        );
    }

    override fun fillCache() {

    }

    override fun refresh() {

    }

}
