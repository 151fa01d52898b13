/*
 * Forum home page with two pages in a horizontal pager, "discover" and "following", switched only
 * through the tab bar. onActivityCreated rebuilds the page views, installs the adapter, binds the
 * tabs and header buttons, and fetches the board category list into an app-wide field. The search
 * button opens the search screen, the message button opens messages, and the publish button shows
 * a popup whose choice picks the post type. Each onResume refreshes the current page and the
 * message button.
 */
package com.calraria.app.mvp.home

import android.os.Bundle
import android.view.ViewGroup

import com.calraria.app.R
import com.calraria.app.SiboApp
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.BlockCategoryDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.IBaseView
import com.calraria.app.mvp.MVPBaseFragment
import com.calraria.app.mvp.NullPresenter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.home.view.BBSAttentionView
import com.calraria.app.mvp.home.view.BBSDiscoveryView
import com.calraria.app.mvp.mine.message.MyMessageActivity
import com.calraria.app.navigation.Navigator
import com.calraria.app.popup.MixPopupWindow
import com.calraria.app.views.CommonTabView
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.detail.PostType
import com.tianpeng.client.tina.Tina
import kotlinx.android.synthetic.main.fragment_bbs.*

class HomeFragment : MVPBaseFragment<StubInfo, BaseView, NullPresenter>(), BaseView {

    override fun getLayoutId(): Int {
        return R.layout.fragment_bbs
    }

    // The order must match the tab names in initTab, because the tab position is used directly as
    // the pager index and onResume indexes into this list.
    var views: MutableList<IBaseView> = ArrayList()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Clearing first keeps a second onActivityCreated from adding duplicate pages.
        views.clear()
        views.add(BBSDiscoveryView(context!!))
        views.add(BBSAttentionView(context!!))

        // With the limit equal to the page count (2), both pages stay built offscreen.
        fragment_bbs_vp.offscreenPageLimit = views.size
        // Swiping is turned off, so pages change only through the tab listener.
        fragment_bbs_vp.isUserInputEnabled = false
        fragment_bbs_vp.adapter = object : BaseRecyclerAdapter<IBaseView>(context!!, views) {
            override fun bindData(holder: RecyclerViewHolder, position: Int, item: IBaseView) {
                // Each page view is attached into its item container and loads its data on bind,
                // so a rebind triggers another load.
                item.attachTo(holder.itemView as ViewGroup)
                item.initData()
            }

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.fragment_bbs_container
            }
        }

        initTab()
        getCategoryList()
        fragment_bbs_search.setOnClickListener {
            BBSSearchActivity.open(context!!)
        }

        fragment_bbs_message.setOnClickListener {
            MyMessageActivity.open(activity!!, "论坛首页")
            ZBJStat.insert(ZBJStatConfig.EN_CLICK, "我的消息")
        }


        fragment_bbs_publish.setOnClickListener {
            // Publishing does nothing while allowHandle returns false.
            if (!SiboApp.allowHandle()) return@setOnClickListener
            MixPopupWindow.showPublish(context!!, it, {
                // Popup index 0, 1 and 2 open normal, vote and debate posts. Any other index does
                // nothing.
                when (it) {
                    0 -> {
                        Navigator.toCreatePost(activity!!, referer = "论坛首页")
                        ZBJStat.insert(ZBJStatConfig.EN_CLICK, "发布普通帖子")
                    }

                    1 -> {
                        Navigator.toCreatePost(activity!!, PostType.VOTE, referer = "论坛首页")
                        ZBJStat.insert(ZBJStatConfig.EN_CLICK, "发布投票帖子")
                    }

                    2 -> {
                        Navigator.toCreatePost(activity!!, PostType.DEBATE, referer = "论坛首页")
                        ZBJStat.insert(ZBJStatConfig.EN_CLICK, "发布辩论帖子")
                    }
                }
            })
        }
    }


    private fun initTab() {
        // Existing tabs are removed first so repeated setup does not duplicate them.
        fragment_bbs_tab.removeAllTabs()
        fragment_bbs_tab.setTabNames(listOf("发现", "关注"), object : CommonTabView.SelectedListener {
            override fun selected(position: Int, name: String) {
                fragment_bbs_vp.currentItem = position
            }
        })
    }

    private fun getCategoryList() {
        Tina.build().call(BlockCategoryDto.Request()).callBack(object : SiboTinaCallBack<DataWrapperDto<MutableList<BlockCategoryDto>>>() {
            // Only the success path writes bbsCategoryList, so a failed request leaves the
            // previous value in place.
            override fun onSuccessd(response: DataWrapperDto<MutableList<BlockCategoryDto>>) {
                SiboApp.bbsCategoryList = response.data
            }
        }).request()

    }

    override fun onResume() {
        super.onResume()
        // This indexes views by the pager's current item, which relies on onActivityCreated having
        // filled the list before the first onResume.
        views[fragment_bbs_vp.currentItem].refresh()
        fragment_bbs_message.refresh()

    }

}
