/*
 * About screen: shows the installed version name and has four rows. They open the version intro
 * screen, open the service agreement or privacy policy in a web page with a localized title, or
 * pop up a contact dialog. Each contact entry copies a fixed value to the clipboard through copy.
 * The page state is an empty About from VersionIntroPresenter.
 */
package com.calraria.app.mvp.about

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.calraria.app.Config
import com.calraria.app.R
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.navigation.Navigator
import com.calraria.app.utils.DialogUtils
import com.calraria.app.utils.SystemUtils
import com.calraria.architecture.extensions.toResString
import com.calraria.architecture.utils.AppInfo
import com.calraria.domin.entity.about.About

class AboutActivity : MVPBaseActivity<About, AboutContract.View, VersionIntroPresenter>(), AboutContract.View {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = findViewById<androidx.appcompat.widget.Toolbar>(R.id.tool_bar)
        setupToolbar(toolbar)
        // 当前版本号
        findViewById<TextView>(R.id.tv_version).text ="当前版本号："+ AppInfo.getAppVersionName(this)
        // 版本介绍
        findViewById<RelativeLayout>(R.id.version_intro).setOnClickListener { Navigator.toVersionIntro(this@AboutActivity) }
        // 服务协议
        findViewById<RelativeLayout>(R.id.service_protocol).setOnClickListener { Navigator.toWeb(this@AboutActivity, R.string.service_protocol.toResString(this@AboutActivity), Config.SERVICE_PROTOCOL) }
        // 隐私权限政策
        findViewById<RelativeLayout>(R.id.secret_protocol).setOnClickListener { Navigator.toWeb(this@AboutActivity, R.string.secret_protocol.toResString(this@AboutActivity), Config.SECRET_PROTOCOL) }
        // 联系我们
        findViewById<RelativeLayout>(R.id.contact_us).setOnClickListener {
            show()
        }
    }

    private fun show() {
        // Inflated with no parent, so the view stays detached until DialogUtils shows it.
        val view: View = layoutInflater.inflate(R.layout.activity_about_contact, null)
        val contact_qq: TextView = view.findViewById(R.id.activity_about_contact_qq) as TextView
        val contact_wx: TextView = view.findViewById(R.id.activity_about_contact_wx) as TextView
        val contact_mail: TextView = view.findViewById(R.id.activity_about_contact_mail) as TextView
        // Each of the three contact labels copies its own fixed value when tapped; nothing here
        // shows feedback after copying.
        contact_qq.setOnClickListener {
            copy("100000001")
        }
        contact_wx.setOnClickListener {
            copy("example_wx")
        }
        contact_mail.setOnClickListener {
            copy("service@contact.example")
        }
        // A new view is inflated and a new dialog shown on every tap of the contact row.
        DialogUtils.customDialogShow(this@AboutActivity, view)
    }

    private fun copy(msg: String) {
        // This activity is passed as the context for the clipboard write.
        SystemUtils.addClip(this@AboutActivity, msg)
    }

    /**
     * The layout must hold the ids onCreate looks up: tool_bar, tv_version, version_intro,
     * service_protocol, secret_protocol and contact_us.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_about
    }
}
