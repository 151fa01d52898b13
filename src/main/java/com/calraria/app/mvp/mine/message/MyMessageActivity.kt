/*
 * Wires the header entries, a three-page ViewPager2 of IMyMessageViewOld pages and a shared delete
 * panel, and acts as each page's IMyMessage, so the pages' loads, deletes and replies all come
 * back here. Unread counts are fetched through MessageDataController.getTotal on resume, after a
 * page refresh, after mark-all-read and after a server delete. Edit mode is held by the pages
 * themselves. The edit method leaves at most the current page in it, and while edit mode is on,
 * swiping is off, so the page can change only through the tab bar, which ends edit mode first.
 */
package com.calraria.app.mvp.mine.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.MessageItemDto
import com.calraria.app.dto.MessageItemOldDto
import com.calraria.app.dto.NoticeItemDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.NullPresenter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.home.CommentAreaActivity
import com.calraria.app.mvp.mine.message.view.ForumListView
import com.calraria.app.mvp.mine.message.view.PushListView
import com.calraria.app.mvp.mine.message.view.SystemListView
import com.calraria.app.utils.DialogUtils
import com.calraria.app.views.CommonTabView
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.StubInfo
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.callback.TinaEndCallBack
import com.tianpeng.client.tina.callback.TinaStartCallBack

/**
 * The message centre: entries to the comment, like, service and system message lists with their
 * unread counts, and the pages of system notices, forum messages and received pushes, whose rows
 * can be checked and deleted.
 */
class MyMessageActivity : MVPBaseActivity<StubInfo, BaseView, NullPresenter>(), BaseView, IMyMessage {

    /** Told when a page is pulled to refresh, with the page's index. */
    interface Callback {
        fun onTabRefresh(index: Int)
    }

    /**
     * The page views are built lazily; onCreate touches systemListView and forumListView first,
     * and views is first read when the pager is set up.
     */
    val systemListView by lazy { SystemListView(this) }
    val forumListView by lazy { ForumListView(this) }
    val pushListView by lazy { PushListView(this) }

    /** Page order: system notices, forum messages, pushes; the tab names follow it. */
    val views: List<IMyMessageViewOld<*>> by lazy { listOf(systemListView, forumListView, pushListView) }

    /**
     * Only the system and forum pages get this callback, so a refresh on the push page does not
     * reload the counts; the index is ignored and any refresh reloads all four counts.
     */
    private val callback = object : Callback {
        override fun onTabRefresh(index: Int) {
            getTotal()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_my_message

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        systemListView.callback = callback
        forumListView.callback = callback
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Counts reload on every resume, so reading messages in one of the entry screens and
        // coming back updates the badges.
        getTotal()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.activity_my_message_back).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.activity_my_message_comment).setOnClickListener { MyMessageCommentActivity.open(this) }
        findViewById<View>(R.id.activity_my_message_fav).setOnClickListener { MyMessageFavActivity.open(this) }
        findViewById<View>(R.id.activity_my_message_service).setOnClickListener { MyMessageServiceActivity.open(this) }
        findViewById<View>(R.id.activity_my_message_system).setOnClickListener { MyMessageSystemActivity.open(this) }
        findViewById<ImageView>(R.id.activity_my_message_read).setOnClickListener {
            DialogUtils.confirmDialogShow(this, "确定将所有消息标记为已读吗?", null) {
                setReadAll()
            }
        }
        findViewById<ImageView>(R.id.activity_my_message_delete).setOnClickListener {
            // The panel's current visibility decides the direction: shown means this tap leaves
            // edit mode, hidden means it enters it.
            edit(!findViewById<LinearLayout>(R.id.activity_my_message_delete_panel).isShown)
        }
        findViewById<CheckBox>(R.id.activity_my_message_delete_all_select).setOnClickListener {
            // A CheckBox toggles its checked state before its click listener runs, so this passes
            // the state the user just chose.
            currentView().selectedAll(findViewById<CheckBox>(R.id.activity_my_message_delete_all_select).isChecked)
        }
        findViewById<TextView>(R.id.activity_my_message_delete_submit).setOnClickListener {
            // With nothing checked on the current page, the tap does nothing and no dialog is
            // shown.
            if (currentView().delMap.isNotEmpty()) {
                DialogUtils.confirmDialogShow(this, "确定删除吗?", null) {
                    currentView().deleteSubmit()
                }
            }
        }

        findViewById<ViewPager2>(R.id.activity_my_message_pager).apply {
            // With the limit equal to the page count, all three pages stay within the offscreen
            // range of whichever page is current.
            offscreenPageLimit = views.size
            adapter = object : BaseRecyclerAdapter<IMyMessageViewOld<*>>(this@MyMessageActivity, views) {
                override fun getItemLayoutId(viewType: Int) = R.layout.activity_my_message_vp

                override fun bindData(holder: RecyclerViewHolder, position: Int, item: IMyMessageViewOld<*>) {
                    // A page is attached once; a rebind of the same holder finds it there.
                    if (item.parent == null) {
                        // A View can have only one parent, and adding it to a second one throws,
                        // which is why the parent check guards this call.
                        item.attachTo(holder.itemView as ViewGroup, this@MyMessageActivity)
                    }
                }
            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Swiping moves the tab along with the pager; tapping a tab goes through the
                    // tab listener below instead.
                    this@MyMessageActivity.findViewById<CommonTabView>(R.id.activity_my_message_tab).getTabAt(position)?.select()
                }
            })
        }
        findViewById<CommonTabView>(R.id.activity_my_message_tab).setTabNames(listOf("系统通知", "论坛消息", "推送消息"), object : CommonTabView.SelectedListener {
            override fun selected(position: Int, name: String) {
                // Leaving a page ends its edit mode, so a selection never spans two pages.
                edit(false)
                findViewById<ViewPager2>(R.id.activity_my_message_pager).currentItem = position
            }
        })
    }

    private fun currentView(): IMyMessageViewOld<*> =
        views[findViewById<ViewPager2>(R.id.activity_my_message_pager).currentItem]

    /** Shows or hides the delete panel and puts the current page in or out of edit mode. */
    private fun edit(start: Boolean) {
        findViewById<LinearLayout>(R.id.activity_my_message_delete_panel).visibility = if (start) View.VISIBLE else View.GONE
        findViewById<ViewPager2>(R.id.activity_my_message_pager).isUserInputEnabled = !start
        // The select-all box is reset on both entry and exit, so its checked state never carries
        // over to another page.
        findViewById<CheckBox>(R.id.activity_my_message_delete_all_select).isChecked = false
        views.forEach {
            // Every page still in edit mode drops its checked rows before leaving it, and the
            // later start step then enters edit mode on the current page alone. For example, a tab
            // switch calls edit(false), so a page left with two checked rows comes back with none.
            if (it.edit) {
                it.delMap.clear()
                it.edit(false)
            }
        }
        if (start) currentView().edit(true)
    }

    private fun getTotal() {
        MessageDataController.getTotal {
            val data = it.data
            // A missing data block or count reads as 0, which hides that entry's badge.
            setCount(R.id.activity_my_message_comment_count, data?.commentUnreadNum ?: 0)
            setCount(R.id.activity_my_message_fav_count, data?.commendFavoriteUnreadNum ?: 0)
            setCount(R.id.activity_my_message_service_count, data?.stationLetterUnreadNum ?: 0)
            setCount(R.id.activity_my_message_system_count, data?.forumSysUnreadNum ?: 0)
            // The total covers only these four entry counts; the read icon shows the unread image
            // when any of them is above zero.
            val total = (data?.commentUnreadNum ?: 0) + (data?.commendFavoriteUnreadNum ?: 0) +
                    (data?.stationLetterUnreadNum ?: 0) + (data?.forumSysUnreadNum ?: 0)
            findViewById<ImageView>(R.id.activity_my_message_read).setImageResource(if (total > 0) R.mipmap.ic_unread else R.mipmap.ic_read)
        }
    }

    private fun setCount(id: Int, count: Int) {
        findViewById<TextView>(id).apply {
            // Example: 150 shows "99+", 7 shows "7", and 0 hides the badge.
            text = if (count > 99) "99+" else count.toString()
            visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }

    /** Marks the system notices, comments and likes read, each kind with its own request. */
    private fun setReadAll() {
        // The three requests run independently. Each success reloads the counts, so they may be
        // fetched up to three times, and a failure of one does not stop the others.
        listOf(1, 2, 3).forEach { type ->
            MessageDataController.setReadStatus(type) {
                getTotal()
                // A page not attached yet loads its rows when it is.
                if (type == 1 && systemListView.parent != null) systemListView.initData()
                // Type 3 reloads neither page; only the counts change for it.
                if (type == 2 && forumListView.parent != null) forumListView.initData()
            }
        }
        // The stat is sent as soon as the requests are issued, whatever they later return.
        UdidManager.stat(context, UdidManager.CLICK_MESSAGE_READ_ALL) { mutableMapOf(UdidManager.ATTRIBUTE_REFERER to "消息中心") }
    }

    override fun getForumMessageList(page: Int) {
        // The end callback stops the forum page's load-more indicator. The page number is passed
        // back so loadDatas can tell a first page from a later one.
        Tina.build()
            .endCallBack { forumListView.activity_my_message_view_refresh.finishLoadMore() }
            .call(MessageItemDto.Request().also { it.page = page })
            .callBack(object : SiboTinaCallBack<DataWrapperDto<ListWrapperDto<MessageItemOldDto>>>() {
                override fun onSuccessd(response: DataWrapperDto<ListWrapperDto<MessageItemOldDto>>) {
                    // A missing list arrives as an empty one.
                    forumListView.loadDatas(page, response.data?.content ?: listOf())
                }
            })
            .request()
    }

    override fun getSystemMessageList(page: Int) {
        Tina.build()
            .endCallBack { systemListView.activity_my_message_view_refresh.finishLoadMore() }
            .call(NoticeItemDto.RequestNotices().also { it.page = page })
            .callBack(object : SiboTinaCallBack<DataWrapperDto<ListWrapperDto<NoticeItemDto>>>() {
                override fun onSuccessd(response: DataWrapperDto<ListWrapperDto<NoticeItemDto>>) {
                    // The system page receives a mutable copy of the rows, with a missing list
                    // becoming an empty one.
                    systemListView.loadDatas(page, (response.data?.content ?: listOf()).toMutableList())
                }
            })
            .request()
    }

    /**
     * Pushes live on the device only, so their rows are dropped at once. System notices and forum
     * messages are deleted on the server first.
     */
    override fun delete(ids: List<Int>) {
        // The page is taken before the request, so the result goes to the page that asked even if
        // the tab changes while the request runs.
        val view = currentView()
        if (view === pushListView) {
            // For pushes nothing is sent to the server and the counts are not reloaded.
            view.deleteDone(ids.toMutableList())
            edit(false)
            return
        }
        // Ids travel as one comma-separated string; for example, [3, 7] becomes "3,7".
        Tina.build()
            .startCallBack(object : TinaStartCallBack {
                override fun start() {
                    showProgress()
                }
            })
            .endCallBack(object : TinaEndCallBack {
                override fun end() {
                    dismissProgress()
                    // The progress closes and the counts reload in the end callback, not in
                    // onSuccessd.
                    getTotal()
                }
            })
            .call(NoticeItemDto.RequestDelete(ids.joinToString(",")))
            .callBack(object : SiboTinaCallBack<DataWrapperDto<Boolean>>() {
                override fun onSuccessd(response: DataWrapperDto<Boolean>) {
                    // The rows are removed and edit mode is left only on success; otherwise the
                    // checked rows and the panel stay as they were.
                    view.deleteDone(ids.toMutableList())
                    edit(false)
                }
            })
            .request()
    }

    override fun reply(postId: String, threadType: Int, tid: String, stand: Int) {
        // Only postId is used; threadType, tid and stand do not reach the comment screen.
        CommentAreaActivity.open(this, postId)
    }

    companion object {
        /**
         * refer travels on the intent as the "refer" extra.
         */
        fun open(context: Context, refer: String) {
            context.startActivity(Intent(context, MyMessageActivity::class.java).putExtra("refer", refer))
        }
    }
}
