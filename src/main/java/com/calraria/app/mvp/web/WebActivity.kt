package com.calraria.app.mvp.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.calraria.app.R
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.service.ServiceInfoActivity
import com.calraria.app.mvp.shop.ShopActivity
import com.calraria.domin.entity.web.Web
import com.tencent.smtt.sdk.ValueCallback
import com.telnoren.platform.web.WebJumpCallBack
import com.telnoren.platform.web.WebJumpProxy
import com.telnoren.platform.web.WebProxy
import com.telnoren.platform.web.bridge.FileChooseListener
import com.telnoren.platform.widget.ProgressWebView

/**
 * The in-app web page (Navigator.toWeb): loads PARAM_URL through the platform's WebProxy under the
 * given title (the page's own title when none is given). Links to a service or a shop open their
 * native screens; the page calls the app through the JavaScript bridge (window.Android.zbjCallNative
 * with a functionName of WebBridge). Back goes back in the page's history first. A page opened for
 * an order gives the order id back as its result.
 */
class WebActivity : MVPBaseActivity<Web, WebContract.View, WebPresenter>(), WebContract.View,
        WebJumpProxy, WebProxy.IZBJWebListener, FileChooseListener {

    private lateinit var webView: ProgressWebView
    private lateinit var titleView: TextView
    private lateinit var errorView: View
    private lateinit var webProxy: WebProxy
    private var uploadMsg: ValueCallback<Array<Uri>>? = null

    override fun getLayoutId(): Int = R.layout.activity_web

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = findViewById(R.id.web_view)
        titleView = findViewById(R.id.web_title)
        errorView = findViewById(R.id.web_error)
        titleView.text = presenter.getTitle()
        findViewById<View>(R.id.web_title_bar).visibility =
                if (presenter.getShowTitleBar()) View.VISIBLE else View.GONE
        findViewById<View>(R.id.web_back).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.web_close).setOnClickListener { finish() }
        errorView.setOnClickListener {
            errorView.visibility = View.GONE
            webProxy.loadUrl(webView.url ?: presenter.getUrl())
        }

        webProxy = WebProxy(this, this, WebBridge(), this)
        webProxy.setWebListener(this)
        webProxy.initWeb(webView)
        webProxy.setUrl(presenter.getUrl())
        webProxy.loadUrl(presenter.getUrl())
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
            findViewById<View>(R.id.web_close).visibility = View.VISIBLE
        } else {
            super.onBackPressed()
        }
    }

    override fun finish() {
        if (presenter.getOrderId() > 0) {
            setResult(Activity.RESULT_OK, Intent().putExtra("orderId", presenter.getOrderId()))
        }
        super.finish()
    }

    override fun onDestroy() {
        webProxy.destroty()
        super.onDestroy()
    }

    // The page's calls through the JavaScript bridge: each takes the call's params.
    inner class WebBridge {
        /** Opens the service whose id params is. */
        fun jumpService(params: String) = runOnUiThread { jumpSever(params) }

        /** Opens the shop whose id params is. */
        fun jumpShop(params: String) = runOnUiThread { this@WebActivity.jumpShop(params) }

        /** Closes the page. */
        fun closeWeb(params: String) = runOnUiThread { finish() }
    }

    // WebJumpProxy: service and shop links open their screens; an id that is not a number, and
    // the kinds of page the app has no screen for, stay in the web page.
    override fun jumpSever(url: String?, actionCode: WebJumpCallBack?) {
        val id = url?.toIntOrNull()
        if (id == null) actionCode?.failed() else ServiceInfoActivity.open(this, id, source = "网页")
    }

    override fun jumpSever(url: String?) = jumpSever(url, null)

    override fun jumpPersonalSever(url: String?, actionCode: WebJumpCallBack?) = jumpSever(url, actionCode)

    override fun jumpPersonalSever(url: String?) = jumpSever(url, null)

    override fun jumpShop(url: String?, actionCode: WebJumpCallBack?) {
        val id = url?.toIntOrNull()
        if (id == null) actionCode?.failed() else ShopActivity.open(this, id, "网页")
    }

    override fun jumpShop(url: String?) = jumpShop(url, null)

    override fun jumpTask(url: String?, actionCode: WebJumpCallBack?) {
        actionCode?.failed()
    }

    override fun jumpTask(url: String?) {
    }

    override fun jumpPersonalHome() {
    }

    override fun jumpPersonalHome(actionCode: WebJumpCallBack?) {
        actionCode?.failed()
    }

    // IZBJWebListener
    override fun getTitle(title: String?) {
        if (TextUtils.isEmpty(presenter.getTitle()) && !TextUtils.isEmpty(title)) {
            titleView.text = title
        }
    }

    override fun onTitleBarVisible(isVisible: Boolean) {
    }

    override fun handleWeb(data: String?) {
    }

    override fun onPageStarted(url: String?) {
        errorView.visibility = View.GONE
    }

    override fun onPageFinished() {
    }

    override fun onPageLoadError() {
        errorView.visibility = View.VISIBLE
    }

    override fun onLoadErorr501(url: String?, params: MutableMap<Any?, Any?>?) {
    }

    // FileChooseListener: a file input on the page picks a file from the device.
    override fun getFile(uploadMsg: ValueCallback<Array<Uri>>?) {
        this.uploadMsg?.onReceiveValue(null)
        this.uploadMsg = uploadMsg
        val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
        startActivityForResult(Intent.createChooser(intent, null), REQUEST_FILE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_FILE) {
            val uri = if (resultCode == Activity.RESULT_OK) data?.data else null
            uploadMsg?.onReceiveValue(if (uri == null) null else arrayOf(uri))
            uploadMsg = null
        }
    }

    companion object {
        private const val REQUEST_FILE = 7001
    }
}
