/*
 * Hosts the app's five-tab main screen: a ViewPager2 with swiping turned off holds the tab
 * fragments, and pages change only from code, mainly the bottom navigation listener, which also
 * logs a stat for each tab. onCreate schedules delayed work on the main looper: push message
 * display, ad and coupon requests through the presenter, and device-token binding. The presenter
 * answers through the View callbacks, which queue ads with ADUtils and show them. The clipboard
 * receiver and the EventBus subscription are registered in onCreate and released in onDestroy, and
 * activity and permission results are passed on to every tab fragment.
 */
package com.calraria.app.mvp.main

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.calraria.app.R
import com.calraria.app.SiboApp
import com.calraria.app.UdidManager
import com.calraria.app.dialogs.DownloadingDialog
import com.calraria.app.dialogs.UpdateDialog
import com.calraria.app.dto.GetActivityLinkDto
import com.calraria.app.dto.LoginPlatformCouponDto
import com.calraria.app.dto.ModalImgDto
import com.calraria.app.dto.PushDto
import com.calraria.app.helper.StatusBarHelper
import com.calraria.app.helper.download.DownloadManager
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.ad.BBSGuideActivity
import com.calraria.app.mvp.ad.ClipboardCouponActivity
import com.calraria.app.mvp.ad.utils.ADUtils
import com.calraria.app.mvp.exam.ExamPortalFragment
import com.calraria.app.mvp.home.HomeFragment
import com.calraria.app.mvp.mall.MallFragment
import com.calraria.app.mvp.mine.UserCenterFragment
import com.calraria.app.mvp.school.SchoolFragment
import com.calraria.app.mvp.version.VersionActivity
import com.calraria.app.mvp.video.VideoDataController
import com.calraria.app.navigation.Navigator
import com.calraria.app.push.utils.PushUtils
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.architecture.extensions.popToast
import com.calraria.domin.entity.main.Main
import com.umeng.analytics.MobclickAgent
import com.telnoren.statistics.click.ZbjClickManager

import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : MVPBaseActivity<Main, MainContract.View, MainPresenter>(), MainContract.View {
    override fun getLayoutId(): Int = R.layout.activity_main

    lateinit var updateDialog: UpdateDialog
    /**
     * Must be assigned before updateProgress(Int) or downloadDone runs, because reading an
     * unassigned lateinit throws.
     */
    lateinit var downLoadingDialog: DownloadingDialog

    /**
     * Set in onCreate when the launch came from a push or checkVersion returned true, so the ad
     * request is put off until onRestart, which runs it once and clears the flag.
     */
    var allowShowAD = false

    /**
     * Built once with the activity. The adapter returns these same instances, and their order
     * matches the menu: home 0, exam 1, mall 2, school 3, mine 4. Result forwarding and
     * onTabSwitchEvent depend on that order.
     */
    val fragments = listOf(HomeFragment(), ExamPortalFragment(), MallFragment(), SchoolFragment(), UserCenterFragment())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        regClipboardBroadcastReceiver()

        if (!TextUtils.isEmpty(SiboApp.userInfo?.zbjUid)) {
            ZbjClickManager.getInstance().updateAccount(SiboApp.userInfo?.zbjUid)
        }

        replaceDBUid()
        StatusBarHelper.immersiveStatusBar(this, 0f)
        content_container.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = fragments[position]

            override fun getItemCount(): Int = fragments.size
        }
        // With swiping off and the offscreen limit equal to the tab count, every tab stays
        // created, and only code can change the page.
        content_container.isUserInputEnabled = false
        content_container.offscreenPageLimit = fragments.size
        // A null tint list lets the icons keep their own drawable colors instead of one tint.
        navigation.itemIconTintList = null
        navigation.itemTextColor = resources.getColorStateList(R.color.selector_nav_color_txt)

        // Returning true marks the item as selected, and unknown ids return false so the selection
        // stays. The exam tab logs no ZBJStat page change.
        navigation.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.nav_home -> {
                    UdidManager.stat(this, UdidManager.CLICK_INDEX_NAVIGATION_BBS, null)
                    content_container.currentItem = 0
                    ZBJStat.changePNPI(this, "bbs", "")
                }
                R.id.nav_exam -> {
                    UdidManager.stat(this, UdidManager.CLICK_INDEX_NAVIGATION_QUESTION, null)
                    content_container.currentItem = 1
                }
                R.id.nav_mall -> {
                    UdidManager.stat(this, UdidManager.CLICK_INDEX_NAVIGATION_MALL, null)
                    content_container.currentItem = 2
                    ZBJStat.changePNPI(this, "market_service", "")
                }
                R.id.nav_school -> {
                    UdidManager.stat(this, UdidManager.CLICK_INDEX_NAVIGATION_SCHOOL, null)
                    content_container.currentItem = 3
                    ZBJStat.changePNPI(this, "market_school", "")
                }
                R.id.nav_mine -> {
                    UdidManager.stat(this, UdidManager.CLICK_INDEX_NAVIGATION_MINE, null)
                    content_container.currentItem = 4
                    ZBJStat.changePNPI(this, "mine", "")
                }
                else -> return@setOnNavigationItemSelectedListener false
            }
            return@setOnNavigationItemSelectedListener true
        }

        when {
            // The cases are checked in order. Ads are requested now only when neither a push
            // launch nor a true checkVersion applies; otherwise allowShowAD defers them.
            PushUtils.isFromPush(this) -> allowShowAD = true
            SiboApp.checkVersion() -> allowShowAD = true
            else -> getAd()
        }

        checkAndShowPush()
        bindDeviceToken()
        VideoDataController.syncProgress()
        VersionActivity.upgradeListener(this)

        // The BBS guide is queued as an ad only when BBSGuideActivity.check returns false.
        if (!BBSGuideActivity.check(context)) {
            ADUtils.tobeShowAd(BBSGuideActivity.Guide())
        }
    }

    private fun replaceDBUid() {
        DownloadManager.replaceUid()
    }

    /**
     * Overwrites the clip with empty plain text only when there is a primary clip with at least
     * one item. Any exception is printed and ignored.
     */
    private fun clearClipboard() {
        try {
            val copyClipManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            if (copyClipManager.hasPrimaryClip()) {
                if (copyClipManager.primaryClip?.itemCount!! > 0) {
                    copyClipManager.setPrimaryClip(ClipData.newPlainText(null, null))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun checkAndShowPush() {
        // The callback gets a tab position, and setting selectedItemId runs the navigation
        // listener, so the page switch and the stats happen as with a tap.
        Handler(Looper.getMainLooper()).postDelayed({
            PushUtils.showPushMessage(this) { position: Int ->
                navigation.selectedItemId = navigation.menu.getItem(position).itemId
            }
        }, 10)
    }

    private fun getAd() {
        // Both requests run 1000 ms after the call, and their results come back through
        // showModalImg and showPlatformCoupon.
        Handler(Looper.getMainLooper()).postDelayed({
            presenter.getModalImg()
            presenter.loginPlatformCoupon()
        }, 1000)
    }

    private fun bindDeviceToken() {
        Handler(Looper.getMainLooper()).postDelayed({
            // Nothing is bound when deviceId is empty.
            if (!TextUtils.isEmpty(SiboApp.deviceId)) {
                presenter.bindDeviceToken(SiboApp.deviceId)
            }
        }, 1000)
    }

    /**
     * 从别的App跳转回来时，应该去请求一下模态广告内容
     */
    override fun onRestart() {
        super.onRestart()
        // Runs the deferred ad request only when checkVersion is false, then clears the flag so
        // later restarts skip it.
        if (!SiboApp.checkVersion() && allowShowAD) {
            getAd()
            allowShowAD = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume makes a new scope, so each resume schedules its own showAd4Main call 2000 ms
        // later.
        CoroutineScope(Dispatchers.Main).launch {
            delay(2000)
            ADUtils.showAd4Main(this@MainActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegClipboardBroadcastReceiver()
        VersionActivity.removeUpgradeListener(this)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Time of the last back press that showed the toast; 0 means none yet.
     */
    var lastTime: Long = 0

    override fun onBackPressed() {
        // A first press, or one more than 2000 ms after the recorded press, only toasts. For
        // example, a press at 10000 and another at 11500 (gap 1500) exits the process, but a press
        // at 12500 (gap 2500) toasts again.
        if (lastTime == 0L || System.currentTimeMillis() - lastTime > 2000L) {
            showToast("再按一次退出")
            lastTime = System.currentTimeMillis()
        } else {
            MobclickAgent.onKillProcess(this)
            super.onBackPressed()
            System.exit(0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == Navigator.REQUEST_CREATE_POST && resultCode == Activity.RESULT_OK) {
            // -1 comes back when data is null or the extra is missing. Any other value is used as
            // a menu index, and selecting it runs the navigation listener.
            val anchor = data?.getIntExtra("PARAM_MAIN_ANCHOR", -1) ?: -1
            if (anchor != -1) {
                navigation.selectedItemId = navigation.menu.getItem(anchor).itemId
            }
        }
        // Every fragment receives every result, whatever the request code.
        fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun version(version: Main?) {
    }

    override fun updateProgress(progress: Main?) {

    }

    override fun showForceUpdate(version: Main?) {

    }

    override fun showOptionalUpdate(version: Main?) {

    }

    override fun updateProgress(progress: Int) {
        downLoadingDialog.setProgress(progress)
    }

    override fun downloadDone(data: Main?) {
        // The success toast appears only if the dialog was still showing.
        if (downLoadingDialog.isShowing) {
            downLoadingDialog.dismiss()
            popToast("下载成功")
        }
    }

    override fun showModalImg(modalImgDto: ModalImgDto) {
        // For showType 2 the ad is queued and shown only when AdvertController.isShow passes, and
        // AdvertController.notShow is called first. Any other showType is queued and shown every
        // time.
        when (modalImgDto.showType) {
            2 -> {
                if (AdvertController.isShow(this)) {
                    AdvertController.notShow(this)
                    ADUtils.tobeShowAd(modalImgDto)
                    ADUtils.showAd4Main(this)
                }
            }
            else -> {
                ADUtils.tobeShowAd(modalImgDto)
                ADUtils.showAd4Main(this)
            }
        }
    }

    override fun showShareCoupon(data: GetActivityLinkDto) {
        // The coupon screen opens first, and then the clipboard is cleared.
        ClipboardCouponActivity.open(this, data)
        clearClipboard()
    }

    override fun showPlatformCoupon(data: LoginPlatformCouponDto) {
        ADUtils.tobeShowAd(data)
        ADUtils.showAd4Main(this)
    }

    private fun regClipboardBroadcastReceiver() {
        try {
            // Senders must use this exact action string. A registration failure is printed and
            // ignored.
            val filter = IntentFilter("action_sibo_clipboard")
            // Not exported, so only broadcasts sent from inside this app arrive (the flag is there
            // from API 33 on; the androidx core in use has no ContextCompat form of it).
            if (Build.VERSION.SDK_INT >= 33) registerReceiver(clipboardListener, filter, Context.RECEIVER_NOT_EXPORTED)
            else registerReceiver(clipboardListener, filter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun unRegClipboardBroadcastReceiver() {
        try {
            // unregisterReceiver throws IllegalArgumentException if the receiver was never
            // registered, for example after a failed registration. That exception is caught here.
            unregisterReceiver(clipboardListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Property initializers run when the activity is constructed, before onCreate, so this
     * receiver exists when regClipboardBroadcastReceiver uses it even though it is declared later.
     */
    private val clipboardListener = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action == "action_sibo_clipboard") {
                // The id arrives as a string: "42" becomes getCouponByShared(42). A missing id is
                // ignored, and a non-numeric one throws NumberFormatException, which is caught and
                // printed.
                val id = intent.getStringExtra("id")
                if (id != null) {
                    try {
                        presenter.getCouponByShared(id.toInt())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every fragment gets every permission result, so each must check the request code itself.
        fragments.forEach {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * EventBus delivers on the main thread. The tab is matched case-insensitively against each
     * fragment's type, so "Mall" selects index 2. UserCenterFragment maps to an empty string and
     * can never be chosen this way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabSwitchEvent(pushDto: PushDto) {
        if (!TextUtils.isEmpty(pushDto.tab) && content_container != null) {
            val tab = pushDto.tab ?: ""
            fragments.forEachIndexed { index, fragment ->
                val cmp = when (fragment) {
                    is HomeFragment -> "bbs"
                    is MallFragment -> "mall"
                    is SchoolFragment -> "school"
                    is ExamPortalFragment -> "exam"
                    else -> ""
                }

                if (!TextUtils.isEmpty(cmp) && tab.equals(cmp, ignoreCase = true)) {
                    content_container.currentItem = index
                    // Setting isChecked does not run the navigation listener, so no stats are
                    // logged. The first match returns, and with no match the page stays as it is.
                    this.navigation.menu.getItem(index).isChecked = true
                    return
                }
            }
        }
    }
}
