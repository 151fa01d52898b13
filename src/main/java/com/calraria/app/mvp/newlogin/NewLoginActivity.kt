/*
 * Hosts two login pages in a ViewPager2 that only the tab bar can move, and keeps the pager and
 * tabs in step in both directions. Each page is a LoginView that is handed the shared presenter
 * when the adapter binds it. On create, the activity asks the presenter for the account notice,
 * and loadNotice decides whether to show it. After a login succeeds, loadUserInfo records a stat
 * for the current page, stores the user on SiboApp, opens the main screen and finishes.
 */
package com.calraria.app.mvp.newlogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.calraria.app.R
import com.calraria.app.SiboApp
import com.calraria.app.dto.GetAccountNotice
import com.calraria.app.dto.UserDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.binding.loginsb.BindingLoginActivity
import com.calraria.app.mvp.newlogin.view.LoginPwdView
import com.calraria.app.mvp.newlogin.view.LoginSMSView
import com.calraria.app.mvp.newlogin.view.OfficalNoticeView
import com.calraria.app.mvp.version.VersionActivity
import com.calraria.app.navigation.Navigator
import com.calraria.app.views.CommonTabView
import com.calraria.app.views.GtCaptchaView
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.utils.SysInfo
import com.calraria.domin.entity.StubInfo

class NewLoginActivity : MVPBaseActivity<StubInfo, NewLoginContract.CommonView, NewLoginPresenter>(), NewLoginContract.CommonView {
    companion object {
        fun open(context: Context) {
            val intent = Intent(context, NewLoginActivity::class.java)
            // NEW_TASK together with CLEAR_TASK empties the existing task, so this screen becomes
            // its only activity and a non-Activity context can start it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned only in loadNotice when leftTime > 0, so the notice link checks isInitialized
     * before reading it.
     */
    lateinit var notice: GetAccountNotice
    lateinit var gtCaptchaView: GtCaptchaView
    /**
     * List order fixes the page index: 0 is the SMS page and 1 the password page, matching the tab
     * name order and the branch in loadUserInfo.
     */
    val views = mutableListOf<NewLoginContract.LoginView>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gtCaptchaView = GtCaptchaView(this)
        val version: TextView = findViewById(R.id.activity_login_new_version)
        version.text = SysInfo.getVersionName(this)
        views.add(LoginSMSView(1, this))
        views.add(LoginPwdView(0, this))
        val vp: ViewPager2 = findViewById(R.id.activity_login_new_vp)
        // With two pages, this keeps both page views alive rather than recreating them on a
        // switch.
        vp.offscreenPageLimit = 2
        // Swiping is off, so pages change only through the tab listener below.
        vp.isUserInputEnabled = false
        vp.adapter = object : BaseRecyclerAdapter<NewLoginContract.LoginView>(this, views) {
            override fun bindData(holder: RecyclerViewHolder, position: Int, item: NewLoginContract.LoginView) {
                // The page view attaches itself into the holder's root view, inflated from
                // activity_my_message_vp, and gets the presenter it will call.
                item.attachTo((holder.itemView as ViewGroup), presenter)
            }

            override fun getItemLayoutId(viewType: Int): Int = R.layout.activity_my_message_vp

        }
        // Keeps the tab highlight in step with the page; selecting the tab then asks the pager for
        // the position it already shows.
        findViewById<ViewPager2>(R.id.activity_login_new_vp).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                findViewById<CommonTabView>(R.id.activity_login_new_tab).getTabAt(position)?.select()
            }
        })
        findViewById<CommonTabView>(R.id.activity_login_new_tab).setTabNames(listOf("验证码登录", "账号密码登录"), object : CommonTabView.SelectedListener {
            override fun selected(position: Int, name: String) {
                findViewById<ViewPager2>(R.id.activity_login_new_vp).setCurrentItem(position, false)
            }
        })

        findViewById<TextView>(R.id.activity_login_new_reset_pwd).setOnClickListener {
            NewResetPWDActivity.open(this)
        }
        findViewById<TextView>(R.id.activity_login_new_reg).setOnClickListener {
            NewRegisterActivity.open(this)
        }

        findViewById<TextView>(R.id.activity_login_new_find_sb).setOnClickListener {
            BindingLoginActivity.open(this, false)
        }
        findViewById<TextView>(R.id.activity_login_new_notice).setOnClickListener {
            // A click before the notice arrives, or when it had no time left, does nothing.
            if (this::notice.isInitialized) {
                OfficalNoticeView.show(this, notice.content, false)
            }
        }
        initData()
        // Registered here and removed in onDestroy so the listener lives only as long as this
        // activity.
        VersionActivity.upgradeListener(this)
    }


    private fun initData() {
        presenter.getAccountNotice()
    }

    override fun onBackPressed() {
        System.exit(0)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the reset, register or binding screens.
        SiboApp.checkVersion()
        SiboApp.cleanSession()
    }
    override fun getLayoutId(): Int = R.layout.activity_login_new

    override fun onDestroy() {
        super.onDestroy()
        VersionActivity.removeUpgradeListener(this)
    }

    override fun loadUserInfo(user: UserDto) {
        // Page 0 is the SMS page, so any other index is logged as a password login.
        val currentItem = findViewById<ViewPager2>(R.id.activity_login_new_vp).currentItem

        if (currentItem == 0) {
            ZBJStat.insert(ZBJStatConfig.EN_CLICK, "验证码登录")
        } else {
            ZBJStat.insert(ZBJStatConfig.EN_CLICK, "密码登录")
        }
        // The user is stored on SiboApp before navigating, so the main screen can read it.
        SiboApp.userInfo = user
        SiboApp.isZBJLogin = true
        Navigator.toMain(getContext())
        (getContext() as Activity).finish()
    }

    override fun loadNotice(notice: GetAccountNotice) {
        // With time left, the notice pops up at once and the link stays visible for reopening;
        // otherwise the link is hidden and the field stays unset.
        if (notice.leftTime > 0) {
            this.notice = notice
            OfficalNoticeView.show(this, notice.content, false)
            val notice = findViewById<TextView>(R.id.activity_login_new_notice)
            notice.visibility = View.VISIBLE

        } else {
            val notice = findViewById<TextView>(R.id.activity_login_new_notice)
            notice.visibility = View.GONE
        }
    }
}
