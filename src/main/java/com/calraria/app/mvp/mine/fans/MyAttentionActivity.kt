/*
 * Hosts a two-page swipeable screen whose pages are the IBaseView list built in onCreate: a
 * FansView at index 0 and a ShopView at index 1, each with a callback. onCreate fills that list
 * first. initView then wires the back and search buttons and gives the ViewPager an adapter over
 * the list. initTab links the CommonTabView to that pager and relabels its tabs, and initData asks
 * every page to load. When a page reports a count through setCount, the tab at the same index is
 * relabelled with the count, so list order and tab order must match.
 */
package com.calraria.app.mvp.mine.fans

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.calraria.app.R
import com.calraria.app.mvp.IBaseView
import com.calraria.app.mvp.ICallbackView
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.NullPresenter
import com.calraria.app.views.CommonTabView
import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.StubInfo

class MyAttentionActivity : MVPBaseActivity<StubInfo, BaseView, NullPresenter>(), BaseView {

    /**
     * Page order here is tab order: index 0 sits under the first tab label and index 1 under the
     * second.
     */
    var views: MutableList<IBaseView> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.activity_my_attention
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        QMUIStatusBarHelper.setStatusBarLightMode(this)

        views.add(
            FansView(1, this).apply {
                callback = (object : ICallbackView() {
                    override fun showLoading(isLoading: Boolean) {

                    }

                    // Rewrites tab 0 as its label followed by the count inside a coloured font
                    // tag; a count of 12 gives the label then <font color='#00cc9a'>12</font>.
                    override fun setCount(count: Int) {
                        this@MyAttentionActivity.findViewById<CommonTabView>(R.id.activity_my_attention_tab)
                            .resetTabName(0, "${"关注的人"} <font color='#00cc9a'>$count</font>")
                    }

                    override fun attention(isAttention: Boolean) {

                    }

                    override fun refresh() {

                    }
                })
            }
        )

        views.add(
            ShopView(this).apply {
                callback = (object : ICallbackView() {
                    override fun showLoading(isLoading: Boolean) {

                    }

                    // Same as the first page's handler but targets tab 1, matching ShopView's
                    // index in views.
                    override fun setCount(count: Int) {
                        this@MyAttentionActivity.findViewById<CommonTabView>(R.id.activity_my_attention_tab)
                            .resetTabName(1, "${"关注的店铺"} <font color='#00cc9a'>$count</font>")
                    }

                    override fun attention(isAttention: Boolean) {

                    }

                    override fun refresh() {

                    }
                })
            }
        )

        // initView runs after both pages are added because the page limit and adapter count read
        // views.size. initTab follows so the pager already has its adapter when the tab is linked
        // to it.
        initView()
        initTab()
        initData()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.activity_my_attention_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onBackPressed()
            }
        })
        findViewById<TextView>(R.id.activity_my_attention_search).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MyFansSearchActivity.open(this@MyAttentionActivity)
            }
        })
        // The limit equals the page count so both pages are kept, and destroyItem does nothing, so
        // a page stays attached once added.
        findViewById<ViewPager>(R.id.activity_my_attention_vp).offscreenPageLimit = views.size
        findViewById<ViewPager>(R.id.activity_my_attention_vp).adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return views.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                views[position].attachTo(container)

                return views[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            }

            // True only when the object returned from instantiateItem is the same instance as the
            // given view.
            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view == obj
            }
        }
        findViewById<ViewPager>(R.id.activity_my_attention_vp).currentItem = 0
    }

    private fun initData() {
        views.forEach { baseView ->
            baseView.initData()
        }
    }

    private fun initTab() {
        findViewById<CommonTabView>(R.id.activity_my_attention_tab).setupWithViewPager(findViewById<ViewPager>(R.id.activity_my_attention_vp))
        // Clears the tabs created by the link so setTabNames supplies exactly two labels in the
        // same order as views.
        findViewById<CommonTabView>(R.id.activity_my_attention_tab).removeAllTabs()
        findViewById<CommonTabView>(R.id.activity_my_attention_tab).setTabNames(listOf("关注的人", "关注的店铺"), object : CommonTabView.SelectedListener {
            override fun selected(position: Int, name: String) {

            }
        })
        findViewById<CommonTabView>(R.id.activity_my_attention_tab).getTabAt(0)?.select()
    }

    companion object {
        fun open(context: Context) {
            Intent(context, MyAttentionActivity::class.java).also { context.startActivity(it) }
        }
    }
}
