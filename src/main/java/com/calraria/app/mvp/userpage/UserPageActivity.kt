/*
 * Shows another user's profile page: a collapsible header with avatar, name, points, level and
 * follow counts, above a two-page pager of that user's threads and replies. open() starts the
 * activity with the user id in the "userId" extra. onCreate reads that id, builds the pager and
 * listeners in initView, then loads the profile through getUser. A successful load fills the
 * header and can push the id and nickname into both list views before they reload. The follow
 * button calls attention(), which sends the follow change and then reloads only the header, and
 * onNewIntent reuses the page when another positive id arrives.
 */
package com.calraria.app.mvp.userpage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.UserDto
import com.calraria.app.helper.StatusBarHelper
import com.calraria.app.mvp.ICallbackView
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.NullPresenter
import com.calraria.app.mvp.home.BBSDataController
import com.calraria.app.mvp.home.view.BBSListView
import com.calraria.app.utils.DialogUtils
import com.calraria.app.utils.UserUtils
import com.calraria.app.views.CommonTabView
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.extensions.loadImage
import com.calraria.architecture.extensions.toast
import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.StubInfo
import com.tianpeng.client.tina.Tina

class UserPageActivity : MVPBaseActivity<StubInfo, BaseView, NullPresenter>(), BaseView {

    /**
     * Java callers see this property's accessors as getPageUserId and setPageUserId. A value of 0
     * means no id was passed, since both intent reads default to 0.
     */
    @get:JvmName("getPageUserId") @set:JvmName("setPageUserId")
    var userId = 0
    /**
     * This holds the last profile that loaded. The follow button and attention() check
     * isInitialized before they use it, because it stays unset until the first request succeeds.
     */
    lateinit var data: UserDto

    companion object {
        /**
         * Only userId goes into the intent. The name and referer are used just for the stat event.
         */
        fun open(context: Context, userId: Int, name: String = "", referer: String = "") {
            val intent = Intent(context, UserPageActivity::class.java)
            intent.putExtra("userId", userId)
            context.startActivity(intent)
            //点击用户中心 item就可以知道用户从哪里点进自己的中心的 ，
            if (!TextUtils.isEmpty(name) || !TextUtils.isEmpty(referer)) {
                UdidManager.stat(context, UdidManager.CLICK_USER_CENTER) {
                    mutableMapOf(Pair(UdidManager.ATTRIBUTE_ITEM, userId.toString() + "," + name), Pair(UdidManager.ATTRIBUTE_REFERER, referer))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarHelper.immersiveStatusBar(this, 0.0f)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        userId = intent.getIntExtra("userId", 0)
        initView()
        initData()
    }

    /**
     * Ids of 0 or below, or a missing extra, leave the current page alone. Otherwise the header is
     * expanded, each list is scrolled to the top and the first tab is selected before the new user
     * is loaded.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.run {
            var id = getIntExtra("userId", 0)
            if (id > 0) {
                userId = id
                findViewById<AppBarLayout>(R.id.appBarLayoutContainer).setExpanded(true)
                views.forEach {
                    it.goTop()
                }
                findViewById<CommonTabView>(R.id.activity_userpage_tab).getTabAt(0)?.select()
                initData()
            }
        }
    }

    /**
     * Holds the pager pages in tab order: index 0 is the thread list (type 0) and index 1 is the
     * reply list (type 9). initTab's names and the adapter both depend on this order.
     */
    var views = mutableListOf<BBSListView>()

    /**
     * These callbacks give each list view an ICallbackView to report to, and the page ignores
     * every event they send.
     */
    var threadCallback = object : ICallbackView() {
        override fun showLoading(show: Boolean) {
        }

        override fun attention(flag: Boolean) {
        }

        override fun setCount(count: Int) {
        }

        override fun refresh() {
        }
    }
    var replyCallback = object : ICallbackView() {
        override fun showLoading(show: Boolean) {
        }

        override fun attention(flag: Boolean) {
        }

        override fun setCount(count: Int) {
        }

        override fun refresh() {
        }
    }

    private fun initView() {
        // The uid set here is the id read in onCreate. getUser sets it again for each view
        // whenever it reloads the lists.
        views.add(BBSListView(0, this).apply {
            uid = userId.toString()
            this.callback = this@UserPageActivity.threadCallback
            forceHideAttention = true
        })
        views.add(BBSListView(9, this).apply {
            uid = userId.toString()
            this.callback = this@UserPageActivity.replyCallback
            forceHideAttention = true
        })
        findViewById<ImageView>(R.id.activity_userpage_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })

        findViewById<TextView>(R.id.activity_userpage_attention).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Status 2 or 4 means the button shows "关注", so a click follows at once. Any other
                // status asks for confirmation before unfollowing.
                if (!this@UserPageActivity::data.isInitialized) return
                if (data.careStatus == 2 || data.careStatus == 4) {
                    attention(true)
                } else {
                    DialogUtils.confirmDialogShow(this@UserPageActivity, "确定取消关注吗?", null, {
                        attention(false)
                    })
                }
            }
        })
        findViewById<SmartRefreshLayout>(R.id.activity_userpage_refresh).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.activity_userpage_refresh).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // initData already reloads every list through getUser(true), and then the page now
                // showing is asked to reload as well.
                initData()
                val vp = findViewById<ViewPager>(R.id.activity_userpage_vp)
                views[vp.currentItem]?.initData()

            }
        })
        findViewById<ViewPager>(R.id.activity_userpage_vp).adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return views.size
            }

            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view == obj
            }

            // Each page object is the same long-lived BBSListView, attached to the container.
            // destroyItem does nothing, so the views are kept in the views list instead of being
            // rebuilt.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = views[position]
                view?.attachTo(container)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}
        }

        findViewById<ViewPager>(R.id.activity_userpage_vp).currentItem = 0

        findViewById<AppBarLayout>(R.id.appBarLayoutContainer).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // The compact user panel appears once the header has scrolled by at least the
                // name's on-screen top plus its height. For example, with the name top at 300 and
                // height 40, the panel shows when the absolute offset reaches 340.
                val position = IntArray(2)
                findViewById<TextView>(R.id.activity_userpage_name).getLocationOnScreen(position)

                if (position[1] + findViewById<TextView>(R.id.activity_userpage_name).height - 0 <= Math.abs(verticalOffset)) {
                    findViewById<LinearLayout>(R.id.activity_userpage_user_panel).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.activity_userpage_user_panel).visibility = View.GONE
                }
            }
        })
        initTab()
    }

    private fun initTab() {
        // Tabs made by setupWithViewPager are cleared, then the two names are set in the same
        // order as views. The selection listener does nothing.
        findViewById<CommonTabView>(R.id.activity_userpage_tab).setupWithViewPager(findViewById(R.id.activity_userpage_vp))
        findViewById<CommonTabView>(R.id.activity_userpage_tab).removeAllTabs()
        findViewById<CommonTabView>(R.id.activity_userpage_tab).setTabNames(listOf("主题", "回帖"), object : CommonTabView.SelectedListener {
            override fun selected(position: Int, name: String) {

            }
        })


    }


    /**
     * initData always reloads both the profile and the lists. Follow changes instead call
     * getUser(false) so the lists are not reloaded.
     */
    private fun initData() {
        getUser(true)
    }

    private fun getUser(updateList: Boolean) {
        // The endCallBack block stops the pull-to-refresh animation that onRefresh started.
        Tina.build().endCallBack {
            findViewById<SmartRefreshLayout>(R.id.activity_userpage_refresh).finishRefresh()
        }.call(UserDto.RequestInfo(userId)).callBack(object : SiboTinaCallBack<DataWrapperDto<UserDto>>() {
            override fun onSuccessd(response: DataWrapperDto<UserDto>) {
                // This throws if a successful response has no data. When updateList is true, each
                // list gets the current userId and the loaded nickname before it reloads, which is
                // how onNewIntent switches the lists to a new user.
                fillUser(response.data!!)
                if (updateList) {
                    views.forEach {
                        it.run {
                            uid = userId.toString()
                            forceUserName = response.data!!.nickName
                            initData()
                        }
                    }
                }
            }
        }).request()
    }

    private fun fillUser(user: UserDto) {
        // Saving the profile first is what enables the follow button and attention().
        this.data = user
        // Counts are shown in colored HTML only when above zero, e.g. 12 gives "主题 <font
        // color='#00cc9a'>12</font>". At zero the plain name is shown.
        if (user.myThreadNum > 0) {
            findViewById<CommonTabView>(R.id.activity_userpage_tab).resetTabName(0, "主题 <font color='#00cc9a'>" + user.myThreadNum + "</font>")
        } else {
            findViewById<CommonTabView>(R.id.activity_userpage_tab).resetTabName(0, "主题")
        }
        if (user.myReplyNum > 0) {
            findViewById<CommonTabView>(R.id.activity_userpage_tab).resetTabName(1, "回帖 <font color='#00cc9a'>" + user.myReplyNum + "</font>")
        } else {
            findViewById<CommonTabView>(R.id.activity_userpage_tab).resetTabName(1, "回帖")
        }
        // The same avatar and nickname are filled in twice: once in the large header and once in
        // the compact panel that shows when the header is collapsed.
        findViewById<ImageView>(R.id.activity_userpage_img).apply {
            loadImage(user.headImg, this@UserPageActivity, this, R.mipmap.ic_avatar_default)
        }
        findViewById<TextView>(R.id.activity_userpage_name).run {
            setText(user.nickName)
        }

        findViewById<ImageView>(R.id.activity_userpage_user_img).apply {
            loadImage(user.headImg, this@UserPageActivity, this, R.mipmap.ic_avatar_default)
        }
        findViewById<TextView>(R.id.activity_userpage_user_name).run {
            setText(user.nickName)
        }

        findViewById<TextView>(R.id.activity_userpage_desc).run {
            setText("(积分" + user.integral + ")")
        }
        findViewById<TextView>(R.id.activity_userpage_attention_count).run {
            setText("${user.myCareNum} 关注")
        }
        findViewById<TextView>(R.id.activity_userpage_fans_count).run {
            setText("${user.careMeNum} 粉丝")
        }

        findViewById<TextView>(R.id.activity_userpage_level).run {
            setBackgroundResource(UserUtils.getBigLevelResId(user))
        }
        findViewById<TextView>(R.id.activity_userpage_level).run {
            setText(UserUtils.getLevelText(user))
        }

        // Status 1 or 3 shows the grey "已关注" state and status 2 or 4 shows the primary-colored
        // "关注" state. Any other value hides the button, so it cannot be clicked.
        when (user.careStatus) {
            1, 3 -> {
                SetUnAttentionUI()
            }
            2, 4 -> {
                setAttentionUI()
            }
            else -> {
                findViewById<TextView>(R.id.activity_userpage_attention).visibility = View.GONE
            }
        }

    }

    /**
     * The call does nothing until a profile has loaded, since the nickname comes from data. A true
     * result shows a success toast and refreshes the header to pick up the new care status. A
     * false result only shows a failure toast, and a null result throws.
     */
    fun attention(attention: Boolean) {
        if (this::data.isInitialized) {
            BBSDataController.attentionUser(userId, attention, data.nickName, "个人中心") {
                if (it.data!!) {
                    if (attention) {
                        this@UserPageActivity.toast("关注成功")
                    } else {
                        this@UserPageActivity.toast("取消成功")
                    }
                    getUser(false)
                } else {
                    if (attention) {
                        this@UserPageActivity.toast("关注失败")
                    } else {
                        this@UserPageActivity.toast("取消失败")
                    }
                }
            }
        }
    }

    private fun setAttentionUI() {
        // This is the not-yet-following look, and a click on it leads to a follow.
        findViewById<TextView>(R.id.activity_userpage_attention)?.apply {
            setText("关注")
            setTextColor(resources.getColor(R.color.white))
            setBackgroundResource(R.color.colorPrimary)

        }
    }

    private fun SetUnAttentionUI() {
        // This is the already-following look, and a click on it leads to the unfollow
        // confirmation.
        findViewById<TextView>(R.id.activity_userpage_attention)?.apply {
            setText("已关注")
            setTextColor(resources.getColor(R.color.color_333333))
            setBackgroundResource(R.color.color_f1f8f7)
        }
    }

    /**
     * MVPBaseActivity inflates this layout, which must contain every view id that findViewById
     * looks up in this class.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_userpage
    }

}
