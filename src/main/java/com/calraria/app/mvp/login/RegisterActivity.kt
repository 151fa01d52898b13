/*
 * A two-step phone registration screen. The phone and SMS-code inputs come first, then nickname
 * and password inputs. Text watchers copy each non-empty field into the presenter, and the
 * validate methods check those presenter copies rather than the widgets. A captcha dialog returns
 * challenge, validate and seccode values, which are passed to the presenter's sendCode or
 * register. The presenter calls back through the view methods at the bottom, and replaceRegBtn is
 * the point where the next button changes from code verification to registration.
 */
package com.calraria.app.mvp.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.calraria.app.Config
import com.calraria.app.R
import com.calraria.app.dialogs.UserAgreementDialog
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.navigation.Navigator
import com.calraria.app.views.GtCaptchaView
import com.calraria.architecture.extensions.popToast
import com.calraria.architecture.extensions.then
import com.calraria.architecture.extensions.toast
import com.calraria.architecture.utils.Validator
import com.calraria.domin.entity.account.Register

@Deprecated("废弃")
class RegisterActivity : MVPBaseActivity<Register, LoginContract.RegisterView, RegisterPresenter>(), LoginContract.RegisterView {

    /**
     * Assigned in onCreate before any listener is attached, so both captcha click handlers can
     * rely on it being initialized.
     */
    lateinit var gtCaptchaView: GtCaptchaView

    override fun getLayoutId(): Int = R.layout.activity_register

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is closed: the screen shows a notice and finishes right away
        toast("注册已关闭")
        finish()
        // finish() only schedules the activity to close, so onCreate keeps going and every view
        // below is still bound.
        gtCaptchaView = GtCaptchaView(this)
        findViewById<ImageView>(R.id.btn_close).setOnClickListener { close() }
        // The captcha dialog opens only after the phone passes validation, and its three result
        // values are passed unchanged to sendCode.
        findViewById<TextView>(R.id.tv_sms_code).setOnClickListener {
            if (!validatePhone()) return@setOnClickListener
            gtCaptchaView.showLoginGtCaptchaDig(this) {
                presenter.sendCode(it.geetest_challenge, it.geetest_validate, it.geetest_seccode)
            }
        }
        findViewById<EditText>(R.id.input_phone).addTextChangedListener(object : TextWatcher {
            // Only a non-empty value is copied, so clearing the field keeps the last non-empty
            // text. For example, typing 1, 3 and then deleting both leaves presenter.phone as "1".
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    editable.isNotEmpty().then { presenter.phone = editable.toString() }
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }
        })
        findViewById<EditText>(R.id.input_code).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    editable.isNotEmpty().then { presenter.code = editable.toString() }
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }
        })
        findViewById<EditText>(R.id.input_nickname).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    editable.isNotEmpty().then { presenter.name = editable.toString() }
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }
        })
        findViewById<EditText>(R.id.input_password).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    editable.isNotEmpty().then { presenter.newPassword = editable.toString() }
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }
        })
        findViewById<EditText>(R.id.input_password_confirm).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    editable.isNotEmpty().then { presenter.confirmPassword = editable.toString() }
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }
        })
        // This first handler only asks the presenter to verify the code. replaceRegBtn later
        // replaces it, because a view holds one click listener at a time.
        findViewById<TextView>(R.id.btn_next).setOnClickListener {
            presenter.verifyCode()
        }
        findViewById<TextView>(R.id.login_by_passwd).setOnClickListener {
            Navigator.toLoginPwd(this)
        }
        findViewById<TextView>(R.id.login_by_code).setOnClickListener {
            Navigator.toLoginSmsCode(this)
        }
        findViewById<TextView>(R.id.help_center).setOnClickListener {
            Navigator.toWeb(this, "帮助中心", Config.HELP)
        }
        // The dialog appears only while the presenter flag is false, and the flag becomes true
        // only through the dialog's callback.
        if (!presenter.userAgreementShown) {
            UserAgreementDialog(this) {
                presenter.userAgreementShown = true
            }.show()
        }
    }

    /**
     * Checks emptiness before format, so an empty phone shows the empty-number toast and never
     * reaches Validator.isPhone. The result gates the SMS captcha.
     */
    fun validatePhone(): Boolean {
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

    /**
     * Like the two password checks below, this tests only for an empty presenter field. It shows a
     * toast and returns false so the caller can stop.
     */
    fun validateNickname(): Boolean {
        if (presenter.name.isEmpty()) {
            popToast("昵称不能为空")
            return false
        }
        return true
    }

    fun validatePassword(): Boolean {
        if (presenter.newPassword.isEmpty()) {
            popToast("登录密码不能为空")
            return false
        }
        return true
    }

    fun validateConfirmPassword(): Boolean {
        if (presenter.confirmPassword.isEmpty()) {
            popToast("确认密码不能为空")
            return false
        }
        return true
    }

    /**
     * For example, a count of 60 shows "(60)" plus the resend text and disables the button, which
     * stays disabled until showDefCount restores the default label.
     */
    override fun showCount(count: Int) {
        findViewById<TextView>(R.id.tv_sms_code).text = "(${count})后重新发送"
        findViewById<TextView>(R.id.tv_sms_code).isEnabled = false
    }

    override fun showDefCount() {
        findViewById<TextView>(R.id.tv_sms_code).text = getString(R.string.login_sms_code)
        findViewById<TextView>(R.id.tv_sms_code).isEnabled = true
    }

    /**
     * These two methods only toggle btn_next's enabled state, whichever click handler it currently
     * has.
     */
    override fun enableNext() {
        findViewById<TextView>(R.id.btn_next).isEnabled = true
    }

    override fun disableNext() {
        findViewById<TextView>(R.id.btn_next).isEnabled = false
    }

    /**
     * Switches to the second step: hides the phone and code rows, shows nickname and both password
     * rows, and retitles the screen and button.
     */
    override fun replaceRegBtn() {
        findViewById<RelativeLayout>(R.id.phone_container).visibility = View.GONE
        findViewById<LinearLayout>(R.id.code_container).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.nickname_container).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.password_container).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.confirm_container).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_title).setText(R.string.register_improve_info_title)
        findViewById<TextView>(R.id.tv_tips).visibility = View.VISIBLE
        findViewById<TextView>(R.id.btn_next).setText(R.string.register)
        // Checks run in the order nickname, password, confirmation, and the first failure stops
        // the click. No check here compares the two passwords before the captcha opens.
        findViewById<TextView>(R.id.btn_next).setOnClickListener {
            if (!validateNickname()) return@setOnClickListener
            if (!validatePassword()) return@setOnClickListener
            if (!validateConfirmPassword()) return@setOnClickListener
            gtCaptchaView.showLoginGtCaptchaDig(this) {
                presenter.register(it.geetest_challenge, it.geetest_validate, it.geetest_seccode)
            }
        }
    }

    /**
     * Sends the user to the SMS-code login screen without finishing this activity.
     */
    override fun toLogin() {
        Navigator.toLoginSmsCode(this)
    }
}
