/*
 * Shows the user's orders as tabs, with one page per order state. Each resume asks the presenter
 * for the states. The first reply builds the tab bar, pager and pages through initView, and later
 * replies update tab badges and reload each page in place. Switching pages renders the selected
 * page with its state and records stats. Only the state-1 tab offers a multi-select edit mode,
 * where a bottom panel selects and deletes orders. Presenter callbacks either pass data to every
 * page or trigger a fresh state fetch.
 */
package com.calraria.app.mvp.order

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.dto.OrderListDto
import com.calraria.app.mvp.BaseLazyView
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.order.view.OrderListView
import com.calraria.app.navigation.Navigator
import com.calraria.app.utils.DialogUtils
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.domin.entity.order.OrderFrame
import com.calraria.domin.entity.order.OrderStateItem

class OrderListActivity : MVPBaseActivity<OrderFrame, OrderContract.OrderListView, OrderListPresenter>()
        , OrderContract.OrderListView {
    /**
     * Becomes true before initView runs, so the UI is built only once and later state replies take
     * the update path.
     */
    var init: Boolean = false
    /**
     * State to open on, read from the "type" extra; -1 when missing, and -1 or 0 both mean the
     * first tab.
     */
    var type: Int = -1
    /**
     * Holds one page per tab at the same index as tabList; the adapter returns these views
     * directly.
     */
    var mPageList: ArrayList<BaseLazyView> = arrayListOf()
    /**
     * Filled by loadOrderStates, which clears and refills it on every reply.
     */
    var tabList: MutableList<OrderStateItem> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        intent.extras?.let {
            type = it.getInt("type", -1)
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume refreshes badges and pages whenever the user comes back to this
        // screen.
        presenter.orderStates()
    }

    override fun getLayoutId(): Int = R.layout.activity_order_list

    private fun initView() {
        findViewById<ImageView>(R.id.tv_back).setOnClickListener {
            onBackPressed()
        }

        // Pages are created in tab order, so mPageList[i] belongs to tabList[i]; the casts to
        // OrderListView elsewhere rely on this.
        tabList.forEach {
            mPageList.add(OrderListView(this, presenter).also {
                it.baseView = this
            })
        }

        val adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return mPageList.size
            }

            // The page itself is the key returned here, so isViewFromObject compares by identity
            // and destroyItem can remove it as a View.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = mPageList[position]
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }
        }

        findViewById<QMUITabSegment>(R.id.tab_segment).setIndicator(QMUITabIndicator(context!!.getDrawable(R.drawable.tab_indicator_selected)!!
                , false, true))
        findViewById<QMUITabSegment>(R.id.tab_segment).setPadding(QMUIDisplayHelper.dp2px(this, 10), 0, QMUIDisplayHelper.dp2px(this, 10), 0)
        findViewById<QMUITabSegment>(R.id.tab_segment).setItemSpaceInScrollMode(QMUIDisplayHelper.dp2px(this, 30))
        findViewById<QMUITabSegment>(R.id.tab_segment).mode = QMUITabSegment.MODE_SCROLLABLE
        val builder = findViewById<QMUITabSegment>(R.id.tab_segment).tabBuilder().setGravity(Gravity.CENTER)
        tabList.forEach {
            val tab = builder.setText(it.name)
                    .setColor(resources.getColor(R.color.color_666666), resources.getColor(R.color.colorPrimary))
                    .setTextSize(QMUIDisplayHelper.dp2px(this, 15), QMUIDisplayHelper.dp2px(this, 16))
                    .setSignCount(if (it.state == 1 || it.state == 6) it.total else 0).build(this)
            findViewById<QMUITabSegment>(R.id.tab_segment).addTab(tab)
        }

        findViewById<QMUIViewPager>(R.id.qvp_main).adapter = adapter
        // A limit equal to the tab count keeps every page attached, so prebuilt pages are never
        // torn down.
        findViewById<QMUIViewPager>(R.id.qvp_main).offscreenPageLimit = tabList.size
        findViewById<QMUITabSegment>(R.id.tab_segment).setupWithViewPager(findViewById(R.id.qvp_main), false)

        findViewById<QMUIViewPager>(R.id.qvp_main).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Every selection renders the page with its tab's state and reports the tab name to
            // both stat trackers.
            override fun onPageSelected(position: Int) {
                mPageList[position].let {
                    val bundle = Bundle()
                    bundle.putInt("type", tabList[position].state)
                    it.renderView(bundle)
                }

                UdidManager.stat(getContext(), UdidManager.CLICK_ORDER_LIST_TAB) {
                    mutableMapOf(UdidManager.ATTRIBUTE_ITEM to tabList[position].name)
                }
                ZBJStat.insert(ZBJStatConfig.EN_TAB, tabList[position].name)

                // The multi-select button appears only on the state-1 tab, the same tab
                // getPendingPayView accepts.
                if (tabList[position].state == 1) {
                    findViewById<ImageView>(R.id.activity_order_list_multi).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.activity_order_list_multi).visibility = View.GONE
                }
            }
        })

        // Setting the pager to item 0 while it is already at 0 does not fire onPageSelected, so
        // the first page is rendered here directly with -1.
        if (type == -1 || type == 0) {
            mPageList[0].apply {
                val bundle = Bundle()
                bundle.putInt("type", -1)
                renderView(bundle)
            }
        } else {
            // For type 3 found at index 2, the pager moves to 2 and the listener renders it with
            // state 3. If the match is at index 0 or there is none, the pager stays at 0 and no
            // selection event fires.
            for (index in 0 until tabList.size) {
                if (tabList[index].state == type) {
                    findViewById<QMUIViewPager>(R.id.qvp_main).currentItem = index
                    break
                } else {
                    findViewById<QMUIViewPager>(R.id.qvp_main).currentItem = 0
                }
            }
            // Covers the case where the pager stayed at 0, which the listener never rendered.
            if (findViewById<QMUIViewPager>(R.id.qvp_main).currentItem == 0) {
                mPageList[0].renderView(Bundle().apply { putInt("type", -1) })
            }
        }

        // Swallows taps on the tabs while the cover is shown in edit mode
        findViewById<View>(R.id.activity_order_list_tab_cover).setOnClickListener {
        }
        // The result of edit() decides whether the edit scene is shown or hidden.
        findViewById<ImageView>(R.id.activity_order_list_multi).setOnClickListener {
            getPendingPayView()?.let {
                setEditScene(it.edit())
            }
        }
        // The checkbox state chooses between selecting or clearing every order on the state-1
        // page.
        findViewById<CheckBox>(R.id.activity_order_list_delete_all_select).setOnClickListener {
            getPendingPayView()?.let {
                if (findViewById<CheckBox>(R.id.activity_order_list_delete_all_select).isChecked) {
                    it.selectAll()
                } else {
                    it.cancelAll()
                }
            }
        }
        // After confirmation, the selected orders go to the presenter and the scene follows edit()
        // again; the outcome arrives in orderDeleteDone.
        findViewById<TextView>(R.id.activity_order_list_delete_submit).setOnClickListener {
            DialogUtils.confirmDialogShow(it.context, "确定删除订单吗?", null) {
                getPendingPayView()?.let {
                    presenter.orderDelete(it.getSelected())
                    setEditScene(it.edit())
                }
            }
        }
    }

    /**
     * Returns null unless the current tab's state is 1, so the edit controls do nothing on other
     * tabs.
     */
    private fun getPendingPayView(): OrderListView? {
        return if (tabList[findViewById<QMUIViewPager>(R.id.qvp_main).currentItem].state == 1)
            mPageList[findViewById<QMUIViewPager>(R.id.qvp_main).currentItem] as OrderListView else null
    }

    /**
     * Clears the select-all box on each switch. In edit mode it disables swiping and covers the
     * tabs, so the user cannot leave the page while selecting.
     */
    private fun setEditScene(multi: Boolean) {
        findViewById<CheckBox>(R.id.activity_order_list_delete_all_select).isChecked = false
        if (multi) {
            findViewById<ImageView>(R.id.activity_order_list_multi).setImageResource(R.mipmap.ic_mulit_selected)
            findViewById<QMUIViewPager>(R.id.qvp_main).setSwipeable(false)
            findViewById<View>(R.id.activity_order_list_tab_cover).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.activity_order_list_delete_panel).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.activity_order_list_multi).setImageResource(R.mipmap.ic_mulit)
            findViewById<QMUIViewPager>(R.id.qvp_main).setSwipeable(true)
            findViewById<View>(R.id.activity_order_list_tab_cover).visibility = View.GONE
            findViewById<LinearLayout>(R.id.activity_order_list_delete_panel).visibility = View.GONE
        }
    }

    /**
     * After the first call, tabs and pages are reused by index, so later replies rely on the same
     * number and order of states as the first.
     */
    override fun loadOrderStates(data: List<OrderStateItem>) {
        tabList.clear()
        tabList.addAll(data)

        if (init) {
            tabList.forEachIndexed { index, it ->
                val tab = findViewById<QMUITabSegment>(R.id.tab_segment).getTab(index)
                // Only states 1 and 6 get a new badge count; other tabs keep the count they had.
                if (it.state == 1 || it.state == 6) {
                    tab.signCount = it.total
                }
                findViewById<QMUITabSegment>(R.id.tab_segment).replaceTab(index, tab)
                (mPageList[index] as OrderListView).initData(tabList[index].state)
            }
        } else {
            init = true
            initView()
        }
    }

    /**
     * Every page gets the same type and its own mutable copy of the list.
     */
    override fun loadOrderItems(type: Int, data: List<OrderListDto.OrderListItemDto>) {
        mPageList.forEach {
            (it as OrderListView).loadOrders(type, data.toMutableList())
        }
    }

    /**
     * Every page is re-initialised with the same type.
     */
    override fun loadCheck(type: Int) {
        mPageList.forEach {
            (it as OrderListView).initData(type)
        }
    }

    /**
     * Opens the cashier web page for this id and url, then closes the order list.
     */
    override fun buy4College(id: Int, url: String) {
        Navigator.toWeb(context, "收银台", url, id)
        finish()
    }

    /**
     * On success, fetching states again refreshes the badges and every page.
     */
    override fun orderCancelDone(success: Boolean) {
        if (success) {
            presenter.orderStates()
        } else {
            showToast("取消订单失败")
        }
    }

    override fun orderDeleteDone(success: Boolean) {
        if (success) {
            presenter.orderStates()
        } else {
            showToast("删除订单失败")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for request 50000 with a positive orderId counts as a successful cancel and
        // reuses the same refresh path.
        if (requestCode == 50000) {
            val orderId = data?.getIntExtra("orderId", -1)
            if (orderId != null && orderId > 0) {
                orderCancelDone(true)
            }
        }
    }
}
