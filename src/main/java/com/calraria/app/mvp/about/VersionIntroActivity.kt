/*
 * Version introduction screen: shows the installed version name, opens the service agreement as a
 * web page and sends both the support and rating images to the app market. It reuses the About
 * contract and VersionIntroPresenter, so its page state is an empty About.
 */
package com.calraria.app.mvp.about

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.calraria.app.Config
import com.calraria.app.R
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.navigation.Navigator
import com.calraria.architecture.extensions.toResString
import com.calraria.architecture.utils.AppInfo
import com.calraria.domin.entity.about.About

class VersionIntroActivity : MVPBaseActivity<About, AboutContract.View, VersionIntroPresenter>(), AboutContract.View {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = findViewById<androidx.appcompat.widget.Toolbar>(R.id.tool_bar)
        setupToolbar(toolbar)
        // 当前版本号
        findViewById<TextView>(R.id.tv_version).text ="当前版本号："+AppInfo.getAppVersionName(this)
        // 服务协议
        findViewById<TextView>(R.id.service_protocol).setOnClickListener { Navigator.toWeb(this@VersionIntroActivity, R.string.service_protocol.toResString(this@VersionIntroActivity), Config.SERVICE_PROTOCOL) }
        // 支持我们
        findViewById<ImageView>(R.id.support_us).setOnClickListener { Navigator.toMarket(this@VersionIntroActivity) }
        // 软件评价
        findViewById<ImageView>(R.id.soft_comment).setOnClickListener { Navigator.toMarket(this@VersionIntroActivity) }
    }

    /**
     * This layout reuses the tool_bar, tv_version and service_protocol ids, but service_protocol
     * is looked up as a TextView here.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_version_intro
    }
}
