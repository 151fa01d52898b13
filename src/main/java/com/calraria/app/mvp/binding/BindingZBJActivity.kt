/*
 * Links a ZBJ account to the current app session in two stages. First the typed phone number goes
 * to the presenter, and its existPhone callback switches the form to login or to register
 * (password plus agreement) and requests the matching SMS code. On submit, doLogin or doRegister
 * in LoginUtils returns a userId and sessionId, which go to presenter.bindingZBJ with
 * SiboApp.token. onBindingSuccess then either clears the token and closes, or saves the encoded
 * session as the new token and loads user info before leaving.
 */
package com.calraria.app.mvp.binding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.calraria.app.R
import com.calraria.app.SiboApp
import com.calraria.app.dto.UserDto
import com.calraria.app.helper.download.DownloadManager
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.newlogin.utils.LoginUtils
import com.calraria.app.navigation.Navigator
import com.calraria.app.utils.CountDown
import com.calraria.app.views.GtCaptchaView
import com.calraria.app.views.HTMLTextView
import com.calraria.architecture.extensions.toast
import com.calraria.architecture.prefs.sharedPreferences
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.account.User
import java.net.URLEncoder

/**
 *  绑定猪八戒账号
 */
class BindingZBJActivity : MVPBaseActivity<StubInfo, BindingContract.BindingView, BindingPresenter>(), BindingContract.BindingView {

    lateinit var gtCaptchaView: GtCaptchaView
    var phone: String? = null
    /**
     * Drives the SMS button label: update shows the remaining whole seconds by integer division
     * and disables the button, for example 59500 ms gives "(59)重新获取"; finish delegates to cancel,
     * which restores the label and re-enables it.
     */
    val cd = CountDown(object : CountDown.CDCallback {
        override fun finish(any: Any?) {
            cancel()
        }

        override fun cancel() {
            findViewById<TextView>(R.id.activity_bingding_zbj_sms_obtain).text = "获取验证码"
            findViewById<TextView>(R.id.activity_bingding_zbj_sms_obtain).isEnabled = true
        }

        override fun update(millis: Long, `object`: Any?) {
            findViewById<TextView>(R.id.activity_bingding_zbj_sms_obtain).text = "(" + millis / 1000 + ")重新获取"
            findViewById<TextView>(R.id.activity_bingding_zbj_sms_obtain).isEnabled = false
        }
    })
    var allowShowPass: Boolean = true // 是否允许不进行猪八戒模式的账号也可以登录
    /**
     * Read in onBindingSuccess to decide whether the token is cleared or replaced.
     */
    var fromFind: Boolean = false
    /**
     * Gates both the back key and, in loadUserInfo, whether the main screen is opened after
     * binding.
     */
    var allowBack = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gtCaptchaView = GtCaptchaView(this)
        // open() only puts a phone extra when it is non-empty, so this is null otherwise and the
        // field starts blank.
        phone = intent.getStringExtra("phone")
        fromFind = intent.getBooleanExtra("fromFind", false)
        allowBack = intent.getBooleanExtra("allowBack", false)
        allowShowPass = intent.getBooleanExtra("allowShowPass", true)
        findViewById<EditText>(R.id.activity_bingding_zbj_name).setText(phone ?: "")
        // The pass button lets the user skip binding and go straight to the main screen.
        if (allowShowPass) {
            findViewById<TextView>(R.id.activity_bingding_zbj_pass).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.activity_bingding_zbj_pass).visibility = View.GONE
        }
        if (fromFind) {
            findViewById<TextView>(R.id.activity_bingding_zbj_title).text = "绑定猪八戒账号"
            findViewById<TextView>(R.id.activity_bingding_zbj_tips).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.activity_bingding_zbj_tips).visibility = View.VISIBLE
        }
        initView()
        initData()
        initAgreement()

    }

    /**
     * When allowBack is false the back key does nothing, so the screen is left only through the
     * pass button or after binding.
     */
    override fun onBackPressed() {
        if (allowBack) {
            super.onBackPressed()
        }
    }

    private fun initView() {
        findViewById<EditText>(R.id.activity_bingding_zbj_name).setText(phone ?: "")
        findViewById<TextView>(R.id.activity_bingding_zbj_pass).setOnClickListener {
            Navigator.toMain(this@BindingZBJActivity)
            finish()
        }
        // Only emptiness is checked here; the presenter's existence check decides which kind of
        // SMS code is sent, in existPhone.
        findViewById<TextView>(R.id.activity_bingding_zbj_sms_obtain).setOnClickListener {
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.activity_bingding_zbj_name).text)) {
                this@BindingZBJActivity.toast("请输入手机号")
            } else {
                existPhone4ZBJ(findViewById<EditText>(R.id.activity_bingding_zbj_name).text.toString())
            }
        }
        findViewById<HTMLTextView>(R.id.activity_bingding_zbj_agree_text).setOnClickListener {
            findViewById<CheckBox>(R.id.activity_bingding_zbj_agree_check).isChecked =
                !findViewById<CheckBox>(R.id.activity_bingding_zbj_agree_check).isChecked
        }
        findViewById<CheckBox>(R.id.activity_bingding_zbj_pwd_show).setOnClickListener {
            if (findViewById<CheckBox>(R.id.activity_bingding_zbj_pwd_show).isChecked) {
                // TYPE_CLASS_TEXT is combined with each variation so the field stays a text field
                // while switching between shown and masked password.
                findViewById<EditText>(R.id.activity_bingding_zbj_pwd).inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
            } else {
                findViewById<EditText>(R.id.activity_bingding_zbj_pwd).inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            }
        }
        findViewById<TextView>(R.id.activity_bingding_zbj_btn).setOnClickListener {
            doBinding()
        }
    }

    private fun initAgreement() {
        findViewById<HTMLTextView>(R.id.activity_bingding_zbj_agree_text).movementMethod = LinkMovementMethod.getInstance()
        findViewById<HTMLTextView>(R.id.activity_bingding_zbj_agree_text).text = LoginUtils.getAgreementSpannable(this)
    }

    /**
     * The register panel's visibility set here is what doBinding later reads to choose the
     * register path.
     */
    private fun setRegisterUI() { //显示注册条
        findViewById<LinearLayout>(R.id.activity_bingding_zbj_register_panel).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.activity_bingding_zbj_agree_panel).visibility = View.VISIBLE
        findViewById<TextView>(R.id.activity_bingding_zbj_btn).text = "注册并绑定"
    }

    private fun setLoginUI() {
        findViewById<LinearLayout>(R.id.activity_bingding_zbj_register_panel).visibility = View.GONE
        findViewById<LinearLayout>(R.id.activity_bingding_zbj_agree_panel).visibility = View.GONE
        findViewById<TextView>(R.id.activity_bingding_zbj_btn).text = "绑定"
    }

    //是否存在该手机号。 用于确定绑定页面为登录还是注册
    private fun existPhone4ZBJ(phone: String) {
        showProgress()
        presenter.existPhone4ZBJ(phone)
    }

    private fun countdown() {
        // 60000 ms gives a 60-second resend wait, ticked through the cd callbacks.
        cd.start(60000)
    }

    /**
     * Checks only that phone and SMS code are non-empty; the password is checked separately and
     * only on the register path.
     */
    private fun validate(): Boolean {
        if (findViewById<EditText>(R.id.activity_bingding_zbj_name).text.isEmpty()) {
            this@BindingZBJActivity.toast("手机号不能为空")
            return false
        }
        if (findViewById<EditText>(R.id.activity_bingding_zbj_sms).text.isEmpty()) {
            this@BindingZBJActivity.toast("验证码不能为空")
            return false
        }
        return true
    }

    private fun checkPwd(): Boolean {
        if (findViewById<EditText>(R.id.activity_bingding_zbj_pwd).text.isEmpty()) {
            this@BindingZBJActivity.toast("请输入密码")
            return false
        } else if (!(findViewById<EditText>(R.id.activity_bingding_zbj_pwd).text.length in 8..16)) {
            this@BindingZBJActivity.toast("密码长度 8~16位")
            return false
        }
        return true
    }

    private fun checkAgree(): Boolean {
        if (!findViewById<CheckBox>(R.id.activity_bingding_zbj_agree_check).isChecked) {
            this@BindingZBJActivity.toast("请勾选协议")
            return false
        }
        return true
    }

    private fun doBinding() {
        if (validate()) {
            // isShown is true only while the register panel and its ancestors are visible;
            // setRegisterUI shows it and setLoginUI hides it, so the last existPhone result picks
            // the branch.
            if (findViewById<LinearLayout>(R.id.activity_bingding_zbj_register_panel).isShown) { //执行注册逻辑
                if (checkPwd() && checkAgree()) {
                    doRegister()
                }
            } else { //执行登录逻辑
                // Login needs no password or agreement check, only the phone and SMS code from
                // validate.
                doLogin(SiboApp.token)
            }
        }
    }

    private fun doRegister() {
        showProgress()
        LoginUtils.doRegister(this,
            findViewById<EditText>(R.id.activity_bingding_zbj_name).text.toString(),
            findViewById<EditText>(R.id.activity_bingding_zbj_sms).text.toString(),
            findViewById<EditText>(R.id.activity_bingding_zbj_pwd).text.toString(), {
            // The sessionId from the register response is used as the ZBJ token; the progress
            // shown in doRegister stays up until onBindingSuccess or error dismisses it.
            val userId: String = it.data.userId
            val zbjTocken: String = it.data.sessionId
            presenter.bindingZBJ(userId, zbjTocken, SiboApp.token)
        }, {
            // Register failure only hides the progress and shows no message here.
            dismissProgress()
        })
    }

    //登录 绑定账号所需
    private fun doLogin(sbToken: String) {
        showProgress()
        LoginUtils.doLogin4SMS(context,
            findViewById<EditText>(R.id.activity_bingding_zbj_name).text.toString(),
            findViewById<EditText>(R.id.activity_bingding_zbj_sms).text.toString()
            , false,
            {
                // Same hand-off as in doRegister: userId and sessionId from the SMS login go to
                // bindingZBJ with the current SiboApp.token.
                val userId: String = it.data.userId
                val zbjTocken: String = it.data.sessionId
                presenter.bindingZBJ(userId, zbjTocken, SiboApp.token)
            }, {
                toast("绑定失败: $it")
                dismissProgress()
            })
    }


    /**
     * Presenter callback for existPhone4ZBJ; it hides that call's progress, and the SMS request's
     * success callback starts the countdown while its failure callback does nothing.
     */
    override fun existPhone(exist: Boolean) {
        dismissProgress()
        if (exist) { //账号存在 登录
            setLoginUI()
            LoginUtils.obtainSMSCode4Login(context, findViewById<EditText>(R.id.activity_bingding_zbj_name).text.toString(), null, { countdown() }, {})
        } else { //执行注册逻辑
            setRegisterUI()
            LoginUtils.obtainSMSCode4Register(this, findViewById<EditText>(R.id.activity_bingding_zbj_name).text.toString(), null, { countdown() }, {})
        }
    }

    override fun onBindingSuccess(success: Boolean, zbjToken: String, sbToken: String) {
        dismissProgress()
        if (success) {
            toast("绑定成功")
            // With fromFind the token is emptied and the screen just closes, without loading user
            // info.
            if (fromFind) { //重新绑定后 SiboApp.token 需要重置
                SiboApp.token = ""
                finish()
            } else {
                // The ZBJ token is URL-encoded as UTF-8 before becoming the app token, then
                // written synchronously with commit under PREF_TOKEN2; getUserInfo continues in
                // loadUserInfo.
                SiboApp.token = URLEncoder.encode(zbjToken, "UTF-8")
                SiboApp.instance!!.sharedPreferences().edit()?.putString("PREF_TOKEN2", SiboApp.token)?.commit()
                presenter.getUserInfo()
            }
        } else {
            // A false result keeps the form and the progress is already dismissed, so the user can
            // retry.
            toast("绑定失败. code:10001")
        }
    }

    /**
     * Any presenter error hides the progress and leaves the form as it was for another attempt.
     */
    override fun error(msg: String) {
        super.error(msg)
        toast("系统错误: $msg")
        dismissProgress()
    }

    override fun loadUserInfo(user: UserDto) {
        // userInfo is set before DownloadManager.replaceUid runs, and the screen finishes in both
        // cases; the main screen is opened only when allowBack is false.
        SiboApp.userInfo = user
        if (!allowBack) {
            Navigator.toMain(context)
        }
        DownloadManager.replaceUid()
        finish()
    }

    override fun obtainSMSCode4SB() {
    }

    override fun onLogin4SB(siboUserInfo: User) {

    }

    private fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bingding_zbj
    }

    companion object {
        /**
         * allowShowPass and phone must be passed while fromFind and allowBack default to false;
         * the phone extra is added only when non-empty.
         */
        fun open(context: Context, allowShowPass: Boolean, fromFind: Boolean = false, allowBack: Boolean = false, phone: String?) {
            val intent = Intent(context, BindingZBJActivity::class.java)
            intent.putExtra("allowShowPass", allowShowPass)
            intent.putExtra("fromFind", fromFind)
            intent.putExtra("allowBack", allowBack)
            if (!TextUtils.isEmpty(phone)) {
                intent.putExtra("phone", phone)
            }
            context.startActivity(intent)
        }
    }
}
