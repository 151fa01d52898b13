/*
 * Shows two pages in a ViewPager under a tab strip, with a back button that closes the screen.
 * onCreate builds the page list and the pager adapter before it wires the tabs, because the tabs
 * are set up from the pager. Each page is an IBaseView that serves as both the pager's page key
 * and the view it displays. The companion open method starts this screen from any Context.
 */
package com.calraria.app.mvp.mine.post

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.calraria.app.R
import com.calraria.app.mvp.IBaseView
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.NullPresenter
import com.calraria.app.views.CommonTabView
import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.StubInfo

import kotlinx.android.synthetic.main.activity_my_posts.*

class MyPostsActivity: MVPBaseActivity<StubInfo, BaseView, NullPresenter>(), BaseView {
    override fun getLayoutId(): Int {
        return R.layout.activity_my_posts
    }

    // Order here fixes pager positions: index 0 is MyReplyView and index 1 is MyPublishView,
    // matching the tab names given in initTab.
    var views = mutableListOf<IBaseView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initTab()
    }

    private fun initView() {
        views.add(MyReplyView(this))
        views.add(MyPublishView(this))
        activity_my_post_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
        // Setting the limit to the page count keeps every page alive once it is created, so
        // instantiateItem, and with it each page's initData call, normally runs once per page.
        activity_my_post_vp.offscreenPageLimit = views.size
        activity_my_post_vp.adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return views.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                var view = views[position]
                view.attachTo(container)
                view.initData()
                return view
            }

            // Pages are kept attached, so nothing is removed here.
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            }

            // instantiateItem returns the page view itself as the key, so plain equality with the
            // view identifies which page it is.
            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view == obj
            }
        }
        activity_my_post_vp.currentItem = 0
    }

    private fun initTab() {
        activity_my_post_tab.setupWithViewPager(activity_my_post_vp, false)
        // Clears the tabs created by linking to the pager, so that setTabNames can supply its own
        // labels in page order.
        activity_my_post_tab.removeAllTabs()

        activity_my_post_tab.setTabNames(listOf("我的回复","我的发布"), object : CommonTabView.SelectedListener {
            override fun selected(position: Int, name: String) {

            }

        })

        // Selects the first tab so the tab strip starts in step with the pager's first page.
        activity_my_post_tab.getTabAt(0)?.select()
    }

    companion object{
        fun open(context: Context){
            context.startActivity(Intent(context, MyPostsActivity::class.java))
        }
    }
}
