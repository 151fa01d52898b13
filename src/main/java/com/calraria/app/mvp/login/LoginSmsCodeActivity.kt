/*
 * Runs the SMS-code login screen. It copies typed phone and code into the presenter and lets a
 * code be requested only after the phone passes validation and a GtCaptchaView captcha succeeds.
 * It then reacts to presenter callbacks for the resend countdown, login-button state and the
 * logged-in user. The upgrade listener is added in onCreate and removed in onDestroy, and a
 * version check runs on every resume.
 */
package com.calraria.app.mvp.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.calraria.app.Config
import com.calraria.app.R
import com.calraria.app.SiboApp
import com.calraria.app.dto.UserDto
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.binding.BindingZBJActivity
import com.calraria.app.mvp.newlogin.utils.LoginUtils
import com.calraria.app.mvp.version.VersionActivity
import com.calraria.app.navigation.Navigator
import com.calraria.app.utils.DialogUtils
import com.calraria.app.views.GtCaptchaView
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.extensions.popToast
import com.calraria.architecture.extensions.then
import com.calraria.architecture.utils.Validator
import com.calraria.domin.entity.account.LoginSmsCode
import com.telnoren.sdk.login.core.model.GtCaptchaData
import kotlinx.android.synthetic.main.activity_login_sms.*

@SuppressLint("SetTextI18n")
class LoginSmsCodeActivity : MVPBaseActivity<LoginSmsCode, LoginContract.CodeView, LoginSmsCodePresenter>(), LoginContract.CodeView {

    lateinit var gtCaptchaView: GtCaptchaView

    override fun getLayoutId(): Int = R.layout.activity_login_sms

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate before any listener can fire, so the lateinit field is always set
        // when the send button is tapped.
        gtCaptchaView = GtCaptchaView(this)

        tv_sms_code.setOnClickListener {
            // Validation reads presenter.phone, not the field text, so it depends on the prefill
            // and the watcher below keeping it in sync.
            if (!validatePhone()) {
                return@setOnClickListener
            }
            gtCaptchaView.showLoginGtCaptchaDig(this, object : GtCaptchaView.GtVerifyListener {
                override fun success(data: GtCaptchaData) {
                    // The three captcha values go to the presenter unchanged; sending happens only
                    // on captcha success.
                    presenter.sendCode(data.geetest_challenge, data.geetest_validate, data.geetest_seccode)
                }
            })
        }
        input_phone.setText(LoginUtils.getLoginName(this))
        // Needed because the prefill above runs before the watcher is attached, so the watcher
        // never sees the prefilled number.
        presenter.phone = LoginUtils.getLoginName(this)
        input_phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Empty text is skipped, so clearing the field keeps the last non-empty number in
                // presenter.phone rather than an empty string.
                s?.let {
                    (s.isNotEmpty()).then { presenter.phone = s.toString() }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        input_code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Same rule as the phone field: deleting the whole code leaves the previous code
                // in the presenter.
                s?.let {
                    ((s.isNotEmpty())).then { presenter.code = s.toString() }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        btn_login.setOnClickListener { presenter.login() }
        btn_close.setOnClickListener { close() }
        login_by_passwd.setOnClickListener { Navigator.toLoginPwd(this) }
        reset_passwd.setOnClickListener { Navigator.toResetPwd(this) }
        help_center.setOnClickListener {
            Navigator.toWeb(this, "帮助中心", Config.HELP)
        }

        // Paired with removeUpgradeListener in onDestroy so the listener does not outlive this
        // activity.
        VersionActivity.upgradeListener(this)
    }

    override fun onResume() {
        super.onResume()

        SiboApp.checkVersion()

    }

    override fun onDestroy() {
        super.onDestroy()

        VersionActivity.removeUpgradeListener(this)
    }

    // Checks run in order, empty first and then format; the first failure shows its toast and
    // stops the captcha.
    private fun validatePhone(): Boolean {
        if (presenter.phone.isEmpty()) {
            popToast("手机号码不能为空")
            return false
        }
        if (!Validator.isPhone(presenter.phone)) {
            popToast("请输入合法手机号")
            return false
        }

        return true
    }

    @SuppressLint("SetTextI18n")
    override fun showCount(count: Int) {
        // For count 42 this shows "(42)后重新发送" and keeps the button disabled until showDefCount
        // re-enables it.
        tv_sms_code.text = "($count)后重新发送"
        tv_sms_code.isEnabled = false
    }

    override fun showDefCount() {
        tv_sms_code.text = getString(R.string.login_sms_code)
        tv_sms_code.isEnabled = true
    }

    override fun enableLogin() {
        btn_login.isEnabled = true
    }

    override fun disableLogin() {
        btn_login.isEnabled = false
    }

    override fun toMain() {
        Navigator.toMain(this)
    }

    override fun loadUserInfo(user: UserDto) {
        ZBJStat.insert(ZBJStatConfig.EN_CLICK, "验证码登录")
        // Stores the field's current text, so the next launch prefills this number.
        LoginUtils.saveLoginName(this, input_phone.text.toString())
        SiboApp.isZBJLogin = false
        //bindZbj=1 已绑定
        if (user.bindZbj == 1) {
            DialogUtils.boundShow(this, user.zbjUserName, user.getMyMobilePhoneEncrypt(), {
                Navigator.toMain(this)
                finish()
            })
        } else {
            // The second argument is false only when forceBind is 1; for example, forceBind 0
            // passes true.
            BindingZBJActivity.open(this, user.forceBind != 1, false, false, user.myMobilePhone)
            finish()
        }
    }
}
