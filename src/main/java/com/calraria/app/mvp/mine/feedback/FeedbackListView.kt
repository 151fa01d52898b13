/*
 * Shows a paged, pull-to-refresh list of feedback records and lets the user rate records that have
 * been answered. attachTo must run first: it stores the presenter, adds the view to its parent,
 * binds the refresh layout and recycler in initView, then requests page 1 through initData.
 * getList sends a Tina request. On success the content goes to loadDataList, which updates the
 * shared datas list and notifies the adapter; on failure onLoadFailed stops the animations and
 * rolls page back. The rating buttons call presenter.replyFeedback, and replyFeedbackSuccess
 * writes the returned satisfaction into the matching record.
 */
package com.calraria.app.mvp.mine.feedback

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calraria.app.R
import com.calraria.app.dto.FeedbackDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.views.HTMLTextView
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.architecture.extensions.loadImage
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack

class FeedbackListView(context: Context) : FrameLayout(context), IFeedback {

    override fun preloadImage(path: String) {
        TODO("Not yet implemented")
    }

    override fun uploadSuccess(path: String, url: String) {
        TODO("Not yet implemented")
    }

    override fun uploadFail(path: String, url: String) {
        TODO("Not yet implemented")
    }

    /**
     * Both refresh and load-more indicators are finished whichever one started the request. For
     * page 1 the list is replaced; for later pages the new items are appended. An empty result
     * always sets no-more-data, but shows the empty view only on page 1. For example, an empty
     * page 3 keeps the existing rows.
     */
    override fun loadDataList(datas: MutableList<FeedbackDto>) {
        activity_feedback_view_record_refresh.finishRefresh()
        activity_feedback_view_record_refresh.finishLoadMore()

        // The empty view is hidden up front so it stays visible only in the page-1 empty case
        // below.
        findViewById<View>(R.id.empty).visibility = View.GONE

        if (datas.isEmpty()) {
            if (page == 1) {
                this.datas.clear()
                findViewById<View>(R.id.empty).visibility = View.VISIBLE
            }
            activity_feedback_view_record_refresh.finishLoadMoreWithNoMoreData()
        } else {
            if (page == 1) {
                this.datas.clear()
            }
        }
        // When datas is empty this adds nothing, so only the clear above has any effect.
        this.datas.addAll(datas)
        activity_feedback_view_record_recycler.adapter?.notifyDataSetChanged()
    }

    /**
     * Scans by appealId and updates only the first match. With no match nothing changes. Once
     * satisfaction is non-empty, bindData shows the result panel instead of the buttons.
     */
    override fun replyFeedbackSuccess(id: Int, satisfaction: String) {
        for (data in datas) {
            if (data.appealId == id) {
                data.satisfaction = satisfaction
                activity_feedback_view_record_recycler.adapter?.notifyDataSetChanged()

                break
            }
        }
    }

    /**
     * The inflated layout. initView looks up the refresh layout and recycler from it.
     */
    lateinit var root: View

    lateinit var presenter: FeedbackPresenter

    /**
     * Assigned in initView. Any call that reaches loadDataList or onLoadFailed before attachTo
     * throws UninitializedPropertyAccessException.
     */
    lateinit var activity_feedback_view_record_refresh : SmartRefreshLayout
    lateinit var activity_feedback_view_record_recycler : RecyclerView

    /**
     * One-based page of the last request. Load-more raises it before requesting, initData resets
     * it to 1, and onLoadFailed lowers it.
     */
    var page: Int = 1
    /**
     * Passed to the adapter in initView. loadDataList and replyFeedbackSuccess change it in place
     * and then call notifyDataSetChanged.
     */
    var datas: MutableList<FeedbackDto> = mutableListOf()

    init {
        create()
    }

    private fun create() {
        // Inflated with no parent, so the layout's own root params are dropped. That is why
        // addView supplies MATCH_PARENT params explicitly.
        root = LayoutInflater.from(context).inflate(R.layout.activity_feedback_view_record, null, false)
        addView(root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    /**
     * The presenter is set before initView because row click listeners use it. initView runs
     * before initData because the request callbacks touch the refresh layout and recycler.
     */
    override fun attachTo(group: ViewGroup, presenter: FeedbackPresenter) {
        this.presenter = presenter
        group.addView(
            this, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        )
        initView()
        initData()
    }

    /**
     * Resetting to page 1 makes loadDataList replace the list rather than append to it. Both
     * attachTo and pull-to-refresh use this.
     */
    override fun initData() {
        page = 1
        getList(page)
    }

    /**
     * The default argument is 1, but every caller passes page explicitly. The start and end
     * callbacks do nothing.
     */
    private fun getList(page : Int = 1) {
        Tina.build()
            .call(FeedbackDto.Request().apply { this.page = page })
            .startCallBack { }
            .endCallBack { }
            .callBack(object : TinaSingleCallBack<DataWrapperDto<ListWrapperDto<FeedbackDto>>> {
                override fun onSuccess(it: DataWrapperDto<ListWrapperDto<FeedbackDto>>) {
                    // also returns the non-null list, so the run branch executes only when data or
                    // content is null. That case is treated like a failed request.
                    it.data?.content?.also { loadDataList(it) } ?: run {
                        Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show()
                        onLoadFailed()
                    }
                }

                override fun onFail(exception: TinaException) {
                    Toast.makeText(context, "获取数据错误, ${exception.errorMsg}", Toast.LENGTH_SHORT).show()
                    onLoadFailed()
                }
            })
            .request()
    }

    /**
     * Rolling page back means the next load-more asks for the same page again. For example, at
     * page 2 a load-more moves to 3, a failure returns it to 2, and the next load-more requests 3
     * again. Page never drops below 1 here.
     */
    private fun onLoadFailed() {
        activity_feedback_view_record_refresh.finishRefresh()
        activity_feedback_view_record_refresh.finishLoadMore()
        if (page > 1) page--
    }

    private fun initView() {
        activity_feedback_view_record_refresh = root.findViewById(R.id.activity_feedback_view_record_refresh)
        activity_feedback_view_record_recycler = root.findViewById(R.id.activity_feedback_view_record_recycler)

        activity_feedback_view_record_refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request. onLoadFailed undoes it if the request fails.
                page ++
                getList(page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData()
            }
        })

        activity_feedback_view_record_recycler.layoutManager = LinearLayoutManager(context)
        activity_feedback_view_record_recycler.adapter = object : BaseRecyclerAdapter<FeedbackDto>(context, datas){
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.activity_feedback_view_record_item
            }

            // The image panel is hidden first so a recycled row does not keep images from an
            // earlier item. It becomes visible only for one to three images; a null list, zero
            // images or more than three leave it hidden.
            override fun bindData(holder: RecyclerViewHolder, position: Int, item: FeedbackDto) {
                holder.getTextView(R.id.activity_feedback_view_record_item_type).text = item.appealTypeMsg
                holder.getView(R.id.activity_feedback_view_record_item_img_panel).visibility = View.GONE
                if (item.imgList != null) {
                    when (item.imgList!!.size) {
                        1 -> {
                            holder.getView(R.id.activity_feedback_view_record_item_img_panel).visibility = View.VISIBLE
                            item.imgList!![0].loadImage(context, holder.getImageView(R.id.activity_feedback_view_record_item_img_1), R.mipmap.ic_avatar_default)
                        }
                        2 -> {
                            holder.getView(R.id.activity_feedback_view_record_item_img_panel).visibility = View.VISIBLE
                            item.imgList!![0].loadImage(context, holder.getImageView(R.id.activity_feedback_view_record_item_img_1), R.mipmap.ic_avatar_default)
                            item.imgList!![1].loadImage(context, holder.getImageView(R.id.activity_feedback_view_record_item_img_2), R.mipmap.ic_avatar_default)
                        }
                        3 -> {
                            holder.getView(R.id.activity_feedback_view_record_item_img_panel).visibility = View.VISIBLE
                            item.imgList!![0].loadImage(context, holder.getImageView(R.id.activity_feedback_view_record_item_img_1), R.mipmap.ic_avatar_default)
                            item.imgList!![1].loadImage(context, holder.getImageView(R.id.activity_feedback_view_record_item_img_2), R.mipmap.ic_avatar_default)
                            item.imgList!![2].loadImage(context, holder.getImageView(R.id.activity_feedback_view_record_item_img_3), R.mipmap.ic_avatar_default)
                        }
                        else -> {
                            holder.getView(R.id.activity_feedback_view_record_item_img_panel).visibility = View.GONE
                        }
                    }
                }

                holder.getTextView(R.id.activity_feedback_view_record_item_text).text = item.reason
                (holder.getView(R.id.activity_feedback_view_record_item_answer) as HTMLTextView).setHTMLText4ClickImage(item.handleRemark)

                // A row takes one of three states. If satisfaction is set, the result panel shows
                // its text. If satisfaction is empty and status is 1, both panels are hidden. Any
                // other status shows the rating buttons.
                if (TextUtils.isEmpty(item.satisfaction)) {
                    if (item.status == 1) {
                        holder.getView(R.id.activity_feedback_view_record_item_btn_panel).visibility = View.GONE
                        holder.getView(R.id.activity_feedback_view_record_item_result_panel).visibility = View.GONE
                    } else {
                        holder.getView(R.id.activity_feedback_view_record_item_btn_panel).visibility = View.VISIBLE
                        holder.getView(R.id.activity_feedback_view_record_item_result_panel).visibility = View.GONE
                        // Each button sends the row's appealId with a fixed satisfaction label.
                        // The row changes only after the presenter reports back through
                        // replyFeedbackSuccess.
                        holder.getTextView(R.id.activity_feedback_view_record_item_ok).setOnClickListener { presenter.replyFeedback(item.appealId, "满意") }
                        holder.getTextView(R.id.activity_feedback_view_record_item_no).setOnClickListener { presenter.replyFeedback(item.appealId, "不满意") }
                    }
                } else {
                    holder.getView(R.id.activity_feedback_view_record_item_btn_panel).visibility = View.GONE
                    holder.getView(R.id.activity_feedback_view_record_item_result_panel).visibility = View.VISIBLE
                    holder.getTextView(R.id.activity_feedback_view_record_item_result).text = item.satisfaction
                }

                val arrow = holder.getImageView(R.id.activity_feedback_view_record_item_arrow)
                val subView = holder.getView(R.id.activity_feedback_view_record_item_sub_panel)

                // The fold state lives on the item, so a recycled row restores its own expanded or
                // collapsed state.
                if (item.isFold) {
                    subView.visibility = View.GONE
                    arrow.setImageResource(R.mipmap.ic_arrow_down)
                } else {
                    subView.visibility = View.VISIBLE
                    arrow.setImageResource(R.mipmap.ic_arrow_up)
                }

                // isFold takes the current shown state before the toggle. An expanded row
                // therefore records true, hides the sub panel and shows the down arrow; a
                // collapsed row records false and expands.
                holder.getView(R.id.activity_feedback_view_record_item_panel).setOnClickListener {
                    item.isFold = subView.isShown
                    if (subView.isShown) {
                        subView.visibility = View.GONE
                        arrow.setImageResource(R.mipmap.ic_arrow_down)
                    } else {
                        subView.visibility = View.VISIBLE
                        arrow.setImageResource(R.mipmap.ic_arrow_up)
                    }
                }
            }
        }
    }
}
