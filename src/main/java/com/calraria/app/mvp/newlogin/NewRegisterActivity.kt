/*
 * Runs an account registration screen that takes an account name, an SMS verification code and a
 * password. A single text watcher turns the next button on only while all three fields are
 * non-empty. The SMS button asks LoginUtils for a code and, on success, starts a 60-second
 * countdown that keeps the button disabled. Tapping next runs the field, password and agreement
 * checks in order, then hands the three values to LoginUtils.doRegister. On success it shows a
 * toast, records a statistics event and closes the screen.
 */
package com.calraria.app.mvp.newlogin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.calraria.app.R
import com.calraria.app.dto.GetAccountNotice
import com.calraria.app.dto.UserDto
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.newlogin.utils.LoginUtils
import com.calraria.app.utils.CountDown
import com.calraria.app.views.GtCaptchaView
import com.calraria.app.views.HTMLTextView
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.extensions.toast
import com.calraria.architecture.utils.SysInfo
import com.calraria.domin.entity.StubInfo

class NewRegisterActivity : MVPBaseActivity<StubInfo, NewLoginContract.CommonView, NewLoginPresenter>(), NewLoginContract.CommonView {

    companion object {
        /**
         * Starts this screen with an explicit intent that carries no extras.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, NewRegisterActivity::class.java))
        }
    }

    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var gtCaptchaView: GtCaptchaView

    override fun getLayoutId(): Int = R.layout.activity_register_new

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gtCaptchaView = GtCaptchaView(this)
        initView()
        initAgreement()
    }

    private fun initView() {
        findViewById<TextView>(R.id.activity_register_new_version).text = SysInfo.getVersionName(this)
        // The same watcher is attached to all three fields, so an edit in any of them re-checks
        // the next button.
        findViewById<EditText>(R.id.activity_register_new_login_name).addTextChangedListener(watch)
        findViewById<EditText>(R.id.activity_register_new_sms).addTextChangedListener(watch)
        findViewById<EditText>(R.id.activity_register_new_pwd).addTextChangedListener(watch)


        // Only the account name is checked here, because the code request does not use the SMS or
        // password fields.
        findViewById<TextView>(R.id.activity_register_new_sms_obtain).setOnClickListener {
            val text = findViewById<EditText>(R.id.activity_register_new_login_name).text
            if (text.isEmpty()) {
                toast("账号不能为空")
            } else {
                obtainSMSCode()
            }

        }

        findViewById<TextView>(R.id.activity_register_new_next).setOnClickListener {
            // The checks short-circuit left to right, so only the first failure shows a toast;
            // with an empty account name and an empty password, only the account message appears.
            if (validate() && checkPwd() && checkAgree()) {
                doRegister()
            }
        }


        findViewById<HTMLTextView>(R.id.activity_register_new_agree_text).setOnClickListener {
            findViewById<CheckBox>(R.id.activity_register_new_agree_check).apply {
                // The inner lookup finds the same checkbox as the receiver, so this flips its
                // current state.
                isChecked = !this@NewRegisterActivity.findViewById<CheckBox>(R.id.activity_register_new_agree_check).isChecked
            }
        }
    }

    private fun initAgreement() {
        // LinkMovementMethod lets the clickable spans in the agreement text respond to taps.
        findViewById<HTMLTextView>(R.id.activity_register_new_agree_text).movementMethod =
            LinkMovementMethod.getInstance()
        findViewById<HTMLTextView>(R.id.activity_register_new_agree_text).text =
            LoginUtils.getAgreementSpannable(this)
    }

    private fun doLogin() {
    }

    private fun validate(): Boolean {
        if (findViewById<EditText>(R.id.activity_register_new_login_name).text.isEmpty()) {
            toast("账号不能为空")
            return false
        }

        if (findViewById<EditText>(R.id.activity_register_new_sms).text.isEmpty()) {
            toast("验证码不能为空")
            return false
        }

        return true
    }

    private fun checkPwd(): Boolean {
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.activity_register_new_pwd).text)) {
            toast("请输入密码")
            return false
        } else if (findViewById<EditText>(R.id.activity_register_new_pwd).text.length < 8 || findViewById<EditText>(R.id.activity_register_new_pwd).text.length > 16) {
            toast("密码长度 8~16位")
            return false
        }
        return true
    }

    private fun checkAgree(): Boolean {
        if (!findViewById<CheckBox>(R.id.activity_register_new_agree_check).isChecked) {
            toast("请勾选协议")
            return false
        }
        return true
    }

    /**
     * Only onTextChanged does work, re-checking the next button after each change to any watched
     * field.
     */
    val watch = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            isShowBtn()
        }
    }


    /**
     * The next button is enabled only when all three fields are non-empty. Password length is not
     * checked here, so a 3-character password still enables the button, and checkPwd rejects it on
     * tap.
     */
    private fun isShowBtn() {
        if (findViewById<EditText>(R.id.activity_register_new_login_name).text.isEmpty()) {
            findViewById<TextView>(R.id.activity_register_new_next).isEnabled = false
            return
        }

        if (findViewById<EditText>(R.id.activity_register_new_sms).text.isEmpty()) {
            findViewById<TextView>(R.id.activity_register_new_next).isEnabled = false
            return
        }

        if (TextUtils.isEmpty(findViewById<EditText>(R.id.activity_register_new_pwd).text)) {
            findViewById<TextView>(R.id.activity_register_new_next).isEnabled = false
            return
        }

        findViewById<TextView>(R.id.activity_register_new_next).isEnabled = true
    }

    ////////////////////////////////////
    /// 短信验证码
    ////////////////////////////////////

    val cd = CountDown(object : CountDown.CDCallback {
        // Integer division drops the remainder, so 59500 ms left shows as 59. The button stays
        // disabled on every tick.
        override fun update(millis: Long, any: Any?) {
            (findViewById(R.id.activity_register_new_sms_obtain) as TextView).text =
                "(${millis / 1000})重新获取"
            (findViewById(R.id.activity_register_new_sms_obtain) as TextView).isEnabled = false
        }

        // Puts back the default label and re-enables the button so a new code can be requested.
        override fun cancel() {
            (findViewById(R.id.activity_register_new_sms_obtain) as TextView).text = "获取验证码"
            (findViewById(R.id.activity_register_new_sms_obtain) as TextView).isEnabled = true
        }

        // The normal end of the countdown reuses cancel, so both paths leave the button in the
        // same state.
        override fun finish(any: Any?) {
            cancel()
        }

    })

    private fun countdown() {
        // 60000 ms gives a 60-second wait between code requests.
        cd.start(60000)
    }

    private fun obtainSMSCode() {

        // The countdown starts only in the success callback, so a failed request leaves the button
        // usable at once. The failure callback does nothing.
        LoginUtils.obtainSMSCode4Register(
            this,
            findViewById<EditText>(R.id.activity_register_new_login_name).text.toString(),
            null,
            { countdown() },
            { })
    }

    private fun doRegister() {

        LoginUtils.doRegister(
            this,
            findViewById<EditText>(R.id.activity_register_new_login_name).text.toString(),
            findViewById<EditText>(R.id.activity_register_new_sms).text.toString(),
            findViewById<EditText>(R.id.activity_register_new_pwd).text.toString(),
            {
                // Shows a toast, records a click statistic and then closes the screen.
                toast("注册成功")
                ZBJStat.insert(ZBJStatConfig.EN_CLICK, "注册")
                finish()
            },

            {
                // Appends the failure value to the toast. The screen stays open with the entered
                // values kept, so the user can try again.
                toast("注册失败: $it")
            }

        )
    }

    override fun loadUserInfo(user: UserDto) {
        TODO("Not yet implemented")
    }

    override fun loadNotice(notice: GetAccountNotice) {
        TODO("Not yet implemented")
    }


}
