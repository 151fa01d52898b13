/*
 * Shows a screen of forum board groups, each a header row followed by its boards, and lets the
 * user collect or uncollect each board. onCreate builds the views and then calls getCategory,
 * which requests IndexPlateDto, flattens its plates into Entity rows through trans and hands them
 * to the adapter. The adapter picks a layout from Entity.level and binds each board's icon, counts
 * and a collect button. Collecting goes straight to fav, while uncollecting passes allowCancel and
 * confirm first. A fav reply whose data is true triggers getCategory again, so rows are redrawn
 * from fresh server data.
 */
package com.calraria.app.mvp.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.IndexPlateDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.ICommonDataController
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.NullPresenter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.utils.DialogUtils
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.extensions.loadImage
import com.calraria.architecture.extensions.toast
import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.StubInfo
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.callback.TinaEndCallBack

class BBSCategoryActivity: MVPBaseActivity<StubInfo, BaseView, NullPresenter>(), BaseView {

    override fun getLayoutId(): Int = R.layout.activity_bbs_category

    companion object {

        fun open(context: Context) {
            context.startActivity(Intent(context, BBSCategoryActivity::class.java))
            // The attribute lambda returns null here, while the collection events in fav pass a
            // map of type, item and referer.
            UdidManager.stat(context, UdidManager.CLICK_BBS_CATEGORY_LIST) { null }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        initView()
        // initView must run first: fillCategory and allowCancel cast the RecyclerView's adapter to
        // BaseRecyclerAdapter, and that adapter is only set in initView.
        initData()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.activity_bbs_category_back).setOnClickListener {
            finish()
        }

        // The whole list arrives in one request, so load-more is switched off and the empty
        // onLoadMore below has nothing to do.
        findViewById<SmartRefreshLayout>(R.id.activity_bbs_category_refresh).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.activity_bbs_category_refresh).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull reruns the full request; the spinner is stopped in getCategory's end
                // callback.
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }

        })
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = object :
            BaseRecyclerAdapter<Entity>(context, mutableListOf()) {

            override fun getItemViewType(position: Int): Int {
                // The row's level is the view type: 0 for a group header, 1 for a board.
                // getItemLayoutId maps 0 to the level1 layout and any other value to level2.
                return dataList[position].level
            }

            override fun getItemLayoutId(viewType: Int): Int {
                return if (viewType == 0) {
                    R.layout.activity_bbs_category_item_level1
                } else {
                    R.layout.activity_bbs_category_item_level2
                }
            }

            override fun bindData(holder: RecyclerViewHolder, position: Int, item: Entity) {
                if (item.level == 0) {
                    holder.getTextView(R.id.activity_bbs_category_item_title).text = item.name
                } else {
                    val child = item.children
                    // The icon is loaded only when iconUrl is non-null, with the default avatar
                    // passed as the placeholder.
                    child.iconUrl?.let {
                        it.loadImage(this@BBSCategoryActivity, holder.getImageView(R.id.activity_bbs_category_item_img), R.mipmap.ic_avatar_default)
                    }
                    holder.getTextView(R.id.activity_bbs_category_item_title).text = child.name
                    holder.getTextView(R.id.activity_bbs_category_item_desc).text = "最近更新: ${child.message}"
                    holder.getTextView(R.id.activity_bbs_category_item_post_count).text = "帖子: ${child.threadNum}"
                    holder.getTextView(R.id.activity_bbs_category_item_reply_count).text = "回帖: ${child.commentNum}"

                    val textView = holder.getTextView(R.id.activity_bbs_category_item_add)
                    // A haveCollect of 1 means collected and shows the cancel style; any other
                    // value shows the collect style.
                    if (child.haveCollect == 1) {
                        textView.text = "取消"
                        textView.setTextColor(mContext.resources.getColor(R.color.color_333333))
                        textView.background = mContext.getDrawable(R.drawable.bg_channel_custom_normal)
                    } else {
                        textView.text = "收藏"
                        textView.setTextColor(mContext.resources.getColor(R.color.colorPrimary))
                        textView.background = mContext.getDrawable(R.drawable.role_bg_enable_false)
                    }
                    // The click reads the child captured at bind time; its haveCollect only
                    // changes once getCategory reloads the list.
                    holder.getTextView(R.id.activity_bbs_category_item_add).setOnClickListener {
                        if (child.haveCollect == 1) {
                            //若已经收藏，则取消收藏
                            if (allowCancel()) {
                                // confirm opens a dialog and calls fav with status 2 only after
                                // the user accepts.
                                confirm(child.fid, child.name)
                            } else {
                                toast("至少选择4个板块")
                            }
                        } else {
                            //若未收藏，则增加收藏
                            fav(child.fid, child.name, 1)
                        }
                    }
                    holder.itemView.setOnClickListener {
                        // Opens the board's content screen with its fid and name, passing the same
                        // fixed referer label that fav reports.
                        BBSCategoryContentActivity.open(this@BBSCategoryActivity, child.fid, child.name, "板块列表")
                    }
                }
            }
        }
    }

    private fun initData() {
        getCategory()
    }

    internal fun getCategory() {
        Tina.build()
            .call(IndexPlateDto.Request())
            .endCallBack(object : TinaEndCallBack {
                override fun end() {
                    // Stopping the refresh and dismissing progress both happen in the end callback
                    // rather than in onSuccessd.
                    findViewById<SmartRefreshLayout>(R.id.activity_bbs_category_refresh).finishRefresh()
                    dismissProgress()
                }
            })
            .callBack(object : SiboTinaCallBack<DataWrapperDto<IndexPlateDto>>(){
                override fun onSuccessd(response: DataWrapperDto<IndexPlateDto>) {
                    // data is force-unwrapped, so a success reply with null data throws here.
                    fillCategory(response.data!!)
                }
            })
            .request()
    }

    private fun fillCategory(datas: IndexPlateDto) {
        val adapter = findViewById<RecyclerView>(R.id.recyclerview).adapter as BaseRecyclerAdapter<Entity>
        // The flattened rows go to the adapter's reset, which receives the whole list in one call.
        adapter.reset(trans(datas.plates))
    }

    /**
     * Example: plates A with boards x and y, then B with none, become [A(level 0), x(level 1),
     * y(level 1), B(level 0)]. Header rows keep the default children and board rows keep the
     * default empty name.
     */
    private fun trans(plates: List<IndexPlateDto.Plates>) : List<Entity> {
        val list = mutableListOf<Entity>()
        plates.forEach { root ->
            val rootEntity = Entity()
            rootEntity.level = 0
            rootEntity.name = root.name
            list.add(rootEntity)

            root.children.forEach { child ->
                val childEntity = Entity()
                childEntity.level = 1
                childEntity.children = child
                list.add(childEntity)
            }
        }
        return list
    }

    class Entity {
        var level: Int = 0
        var name: String = ""
        /**
         * Header rows keep this default instance, so allowCancel's filter reads its haveCollect
         * too.
         */
        var children: IndexPlateDto.Children = IndexPlateDto.Children()
    }

    /**
     * name defaults to empty and is only used in fav's toast-free stat item text.
     */
    internal fun confirm(id: Int, name: String = "") {
        DialogUtils.confirmDialogShow(this, "确定取消收藏吗?", null) {
            fav(id, name, 2)
        }
    }

    /**
     * Callers here pass status 1 to collect and 2 to uncollect; the same value selects which toast
     * and stat type follow.
     */
    internal fun fav(id: Int, name: String = "", status: Int) {
        BBSDataController.attentionCategory(id, status, object : ICommonDataController() {
            override fun fail(code: Int, msg: String) {
                super.fail(code, msg)
                // On failure the server's message is shown and the list is not reloaded.
                toast(msg)
            }
        }) {
            // Only a true data value leads to the toast, the stat and the reload; false does
            // nothing, and null throws.
            if (it.data!!) {
                if (status == 1) {
                    toast("收藏成功！已添加至首页")
                    UdidManager.stat(context, UdidManager.CLICK_BBS_CATEGORY_COLLECTION) {
                        mutableMapOf(
                            UdidManager.ATTRIBUTE_TYPE to "收藏",
                            UdidManager.ATTRIBUTE_ITEM to "$id,$name",
                            UdidManager.ATTRIBUTE_REFERER to "板块列表"
                        )
                    }
                } else {
                    toast("取消收藏，将在首页移除")
                    UdidManager.stat(context, UdidManager.CLICK_BBS_CATEGORY_COLLECTION) {
                        mutableMapOf(
                            UdidManager.ATTRIBUTE_TYPE to "取消收藏",
                            UdidManager.ATTRIBUTE_ITEM to "$id,$name",
                            UdidManager.ATTRIBUTE_REFERER to "板块列表"
                        )
                    }
                }
                // Reloading redraws every button and count from the server's new state instead of
                // editing the row locally.
                getCategory()
            }
        }
    }

    // Cancelling is only allowed while more than four categories are collected
    internal fun allowCancel(): Boolean {
        val adapter = findViewById<RecyclerView>(R.id.recyclerview).adapter as BaseRecyclerAdapter<Entity>
        // The count covers every row now in the adapter, across all groups.
        val list = adapter.dataList.filter {
            it.children.haveCollect == 1
        }
        // Example: with 5 collected boards, 5 > 4 so the cancel dialog opens; with 4, 4 > 4 is
        // false and the toast is shown instead.
        return list.size > 4
    }
}
