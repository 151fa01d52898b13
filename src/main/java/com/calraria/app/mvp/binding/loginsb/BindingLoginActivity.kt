/*
 * A sign-in screen for an account name plus either a password or an SMS code, whose result either
 * binds that account (isBindOnly) or runs the recovery flow. onCreate reads the intent extras and
 * sets the mode labels, and then initView wires the tabs, the shared text watcher and the buttons.
 * Password sign-in and SMS code requests each pass a captcha dialog first and then go to the
 * presenter. The presenter reports back through onLogin4SB, which stores the user and asks for
 * user info. loadUserInfo then branches on the mode, and onBindingSuccess or error end the
 * progress state.
 */
package com.calraria.app.mvp.binding.loginsb

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.calraria.app.R
import com.calraria.app.SiboApp
import com.calraria.app.dto.UserDto
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.binding.BindingContract
import com.calraria.app.mvp.binding.BindingPresenter
import com.calraria.app.mvp.binding.BindingZBJActivity
import com.calraria.app.mvp.newlogin.utils.LoginUtils
import com.calraria.app.navigation.Navigator
import com.calraria.app.utils.CountDown
import com.calraria.app.utils.DialogUtils
import com.calraria.app.views.CommonTabView
import com.calraria.app.views.GtCaptchaView
import com.calraria.architecture.extensions.toast
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.account.User
import com.telnoren.sdk.login.core.model.GtCaptchaData

class BindingLoginActivity : MVPBaseActivity<StubInfo, BindingContract.BindingView, BindingPresenter>(), BindingContract.BindingView {

    /**
     * Assigned at the start of onCreate, before any click handler that opens the captcha can run.
     */
    lateinit var gtCaptchaView: GtCaptchaView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gtCaptchaView = GtCaptchaView(this)
        phone = intent.getStringExtra("phone")
        isBindOnly = intent.getBooleanExtra("isBindOnly", false)
        // This must run before initView, because setBindUI and setLoginUI fill tab1 and tab2,
        // which setTabNames reads.
        if (isBindOnly) {
            setBindUI()
        } else {
            setLoginUI()
        }
        initView()
        initData()
    }

    private fun initView() {
        // All three inputs share one watcher, so the button state is worked out again after any
        // edit in any field.
        findViewById<EditText>(R.id.activity_login_bind_login_name).addTextChangedListener(watch)
        findViewById<EditText>(R.id.activity_login_bind_login_pwd).addTextChangedListener(watch)
        findViewById<EditText>(R.id.activity_login_bind_login_sms).addTextChangedListener(watch)

        //初始化账号
        findViewById<EditText>(R.id.activity_login_bind_login_name).setText(LoginUtils.getLoginName(this))

        // Position 0 is the password mode and any other position is the SMS mode; the login button
        // and isShowBtn use the same test.
        findViewById<CommonTabView>(R.id.activity_login_bind_tab).setTabNames(listOf(tab1, tab2), object : CommonTabView.SelectedListener {
            override fun selected(position: Int, name: String) {
                if (position == 0) {
                    setPwdUI()
                } else {
                    setSMSUI()
                }
            }
        })
        // Starts on the password tab so the default matches the position-0 branch used elsewhere.
        findViewById<CommonTabView>(R.id.activity_login_bind_tab).getTabAt(0)?.select()
        findViewById<TextView>(R.id.activity_login_bind_login_sms_obtain).setOnClickListener {
            if (validatePhone()) {
                // A code request needs a passed captcha, and the countdown is not started here: it
                // starts only when the presenter calls obtainSMSCode4SB.
                gtCaptchaView.showLoginGtCaptchaDig(this, object : GtCaptchaView.GtVerifyListener {
                    override fun success(data: GtCaptchaData) {
                        presenter.sendCode(findViewById<EditText>(R.id.activity_login_bind_login_name).text.toString(),
                                data.geetest_challenge, data.geetest_validate, data.geetest_seccode)
                    }
                })
            }
        }
        findViewById<CheckBox>(R.id.activity_login_bind_login_pwd_show).setOnClickListener {
            if (findViewById<CheckBox>(R.id.activity_login_bind_login_pwd_show).isChecked) {
                // Swapping the input type between the visible and hidden password variations shows
                // or masks the text in place.
                findViewById<EditText>(R.id.activity_login_bind_login_pwd).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                findViewById<EditText>(R.id.activity_login_bind_login_pwd).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }
        findViewById<TextView>(R.id.activity_login_bind_reset_pwd).setOnClickListener {
        }
        findViewById<TextView>(R.id.activity_login_bind_login_btn).setOnClickListener {
            if (findViewById<CommonTabView>(R.id.activity_login_bind_tab).selectedTabPosition == 0) {
                //pwd click sign in
                if (validatePhone() && validatePwd()) {
                    gtCaptchaView.showLoginGtCaptchaDig(this, object : GtCaptchaView.GtVerifyListener {
                        override fun success(data: GtCaptchaData) {
                            // Progress shows only after the captcha passes; error, a failed bind,
                            // or the loadUserInfo branches dismiss it.
                            showProgress()
                            // The last argument is the inverse of the mode flag, so it is true in
                            // recovery mode.
                            presenter.login4SBByPWD(findViewById<EditText>(R.id.activity_login_bind_login_name).text.toString(), findViewById<EditText>(R.id.activity_login_bind_login_pwd).text.toString(),
                                    data.geetest_challenge, data.geetest_validate, data.geetest_seccode, !isBindOnly)
                        }
                    })
                }
            } else {
                //sms click sign in
                if (validatePhone() && validateCode()) {
                    // No captcha here; the SMS path already passed one when the code was
                    // requested.
                    showProgress()
                    presenter.login4SBBySMSCode(findViewById<EditText>(R.id.activity_login_bind_login_name).text.toString(),
                            findViewById<EditText>(R.id.activity_login_bind_login_sms).text.toString(), !isBindOnly
                    )
                }
            }
        }
    }

    private fun setBindUI() {
        findViewById<TextView>(R.id.activity_login_bind_title).text = "绑定云帆账号"
        findViewById<TextView>(R.id.activity_login_bind_login_btn).text = "绑定"
        tab1 = "账号密码绑定"
        tab2 = "验证码绑定"
    }

    private fun setLoginUI() {
        findViewById<TextView>(R.id.activity_login_bind_title).text = "找回云帆账号"
        findViewById<TextView>(R.id.activity_login_bind_login_btn).text = "找回"
        tab1 = "账号密码找回"
        tab2 = "验证码找回"
    }

    private fun setPwdUI() {
        findViewById<RelativeLayout>(R.id.activity_login_bind_login_pwd_panel).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.activity_login_bind_login_sms_panel).visibility = View.GONE
        findViewById<EditText>(R.id.activity_login_bind_login_name).hint = "请输入云帆账号"
    }

    private fun setSMSUI() {
        findViewById<RelativeLayout>(R.id.activity_login_bind_login_pwd_panel).visibility = View.GONE
        findViewById<LinearLayout>(R.id.activity_login_bind_login_sms_panel).visibility = View.VISIBLE
        findViewById<EditText>(R.id.activity_login_bind_login_name).hint = "请输入云帆手机号"
    }

    /**
     * Checks only that the account field is non-empty; there is no format check, despite the name.
     */
    fun validatePhone(): Boolean {
        if (findViewById<EditText>(R.id.activity_login_bind_login_name).text.isEmpty()) {
            toast("账号不能为空")
            return false
        }
        return true
    }

    fun validateCode(): Boolean {
        if (findViewById<EditText>(R.id.activity_login_bind_login_sms).text.isEmpty()) {
            toast("验证码不能为空")
            return false
        }
        return true
    }

    fun validatePwd(): Boolean {
        if (findViewById<EditText>(R.id.activity_login_bind_login_pwd).text.isEmpty()) {
            toast("密码不能为空")
            return false
        }
        return true
    }

    /**
     * Built when the activity is constructed, but its callbacks touch views, so it must only be
     * started after the layout is set.
     */
    val cd = CountDown(object : CountDown.CDCallback {
        override fun finish(obj: Any?) {
            // Running cancel restores the label and re-enables the button when the time runs out.
            cancel()
        }

        override fun update(time: Long, obj: Any?) {
            // time is in milliseconds and integer division truncates, so 59999 shows as 59
            // seconds.
            findViewById<TextView>(R.id.activity_login_bind_login_sms_obtain).text = "(${time / 1000})重新获取"
            findViewById<TextView>(R.id.activity_login_bind_login_sms_obtain).isEnabled = false
        }

        override fun cancel() {
            findViewById<TextView>(R.id.activity_login_bind_login_sms_obtain).text = "获取验证码"
            findViewById<TextView>(R.id.activity_login_bind_login_sms_obtain).isEnabled = true
        }
    })

    private fun countdown() {
        // 60000 ms gives a 60-second wait before another code can be requested.
        cd.start(60000L)
    }

    /**
     * Only onTextChanged acts; the other two callbacks do nothing.
     */
    val watch = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            isShowBtn()
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    var tab1: String = ""
    var tab2: String = ""

    /**
     * Example: with name "abc", the SMS tab selected and an empty code field, the button is
     * disabled; it is enabled only when the name and the active tab's field both have text.
     */
    private fun isShowBtn() {
        if (findViewById<EditText>(R.id.activity_login_bind_login_name).text.isEmpty()) {
            findViewById<TextView>(R.id.activity_login_bind_login_btn).isEnabled = false
            return
        }
        if (findViewById<CommonTabView>(R.id.activity_login_bind_tab).selectedTabPosition == 0) {
            if (findViewById<EditText>(R.id.activity_login_bind_login_pwd).text.isEmpty()) {
                findViewById<TextView>(R.id.activity_login_bind_login_btn).isEnabled = false
                return
            }
        } else {
            if (findViewById<EditText>(R.id.activity_login_bind_login_sms).text.isEmpty()) {
                findViewById<TextView>(R.id.activity_login_bind_login_btn).isEnabled = false
                return
            }
        }
        findViewById<TextView>(R.id.activity_login_bind_login_btn).isEnabled = true
    }

    override fun existPhone(exist: Boolean) {
        TODO("Not yet implemented")
    }

    /**
     * Presenter callback after a code was sent; this starts the 60-second lockout.
     */
    override fun obtainSMSCode4SB() {
        countdown()
    }

    override fun getLayoutId(): Int = R.layout.activity_login_bind

    var isBindOnly: Boolean = false

    private fun initData() {
    }

    /**
     * The user is kept because the bind branch of loadUserInfo reads its token, so this must come
     * before loadUserInfo or the lateinit access fails.
     */
    override fun onLogin4SB(siboUserInfo: User) {
        this.siboUserInfo = siboUserInfo
        presenter.getUserInfo()
    }

    /**
     * On success the activity finishes without dismissing progress; on failure progress is
     * dismissed so the user can retry.
     */
    override fun onBindingSuccess(success: Boolean, zbjToken: String, sbToken: String) {
        if (success) {
            finish()
            toast("绑定成功")
        } else {
            toast("绑定失败. code:10003")
            dismissProgress()
        }
    }

    var phone: String? = null

    companion object {
        /**
         * The phone extra is added only when non-empty, so getStringExtra in onCreate returns null
         * otherwise.
         */
        fun open(context: Context, isBindOnly: Boolean, phone: String? = null) {
            val intent = Intent(context, BindingLoginActivity::class.java)
            intent.putExtra("isBindOnly", isBindOnly)
            if (!TextUtils.isEmpty(phone)) {
                intent.putExtra("phone", phone)
            }
            context.startActivity(intent)
        }
    }

    lateinit var siboUserInfo: User

    /**
     * Any presenter error shows its message and clears progress, so the form becomes usable again.
     */
    override fun error(msg: String) {
        super.error(msg)
        toast(msg)
        dismissProgress()
    }

    override fun loadUserInfo(user: UserDto) {
        // In bind mode, registerType 1 stops with a message; any other value binds SiboApp.token
        // to the signed-in user's token.
        if(isBindOnly){
            if (user.registerType == 1) {
                toast("已绑定过云帆账号")
                dismissProgress()
            } else {
                presenter.bindingSB(SiboApp.token, siboUserInfo.token)
            }
        }else{
            // In recovery mode, bindZbj 1 shows the existing binding in a dialog that leads to the
            // main screen. Otherwise BindingZBJActivity opens with the entered account name, and
            // this screen closes.
            if (user.bindZbj == 1){
                DialogUtils.boundShow(this, user.zbjUserName, user.getMyMobilePhoneEncrypt()){
                    Navigator.toMain(this)
                    finish()
                }
                dismissProgress()
            }else{
                BindingZBJActivity.open(this, false, true, true, findViewById<EditText>(R.id.activity_login_bind_login_name).text.toString())
                finish()
            }
        }
    }
}
