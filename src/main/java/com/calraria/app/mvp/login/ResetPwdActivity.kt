/*
 * Runs a two-stage password reset screen: the first stage takes a phone number and SMS code, and
 * the second takes a new password and its confirmation. Text watchers copy each field into the
 * presenter, and the validators and requests read those presenter fields rather than the views.
 * Button taps hand off to the presenter's sendCode, verifyCode and reset calls. The overridden
 * view methods are the hooks for the resend countdown, for enabling and disabling the next button,
 * for switching stages and for leaving to login. A code is only requested after the phone passes
 * validation and the captcha dialog reports success.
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

import com.calraria.app.R
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.navigation.Navigator
import com.calraria.app.views.GtCaptchaView
import com.calraria.architecture.extensions.popToast
import com.calraria.architecture.extensions.then
import com.calraria.architecture.utils.Validator
import com.calraria.domin.entity.account.Reset
import com.telnoren.sdk.login.core.model.GtCaptchaData

class ResetPwdActivity : MVPBaseActivity<Reset, LoginContract.ResetView, ResetPresenter>(), LoginContract.ResetView {
    override fun getLayoutId(): Int = R.layout.activity_reset_password

    /**
     * Assigned at the start of onCreate, before any click listener can use it; reading it earlier
     * would throw because it is lateinit.
     */
    lateinit var gtCaptchaView: GtCaptchaView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        gtCaptchaView = GtCaptchaView(this)
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            close()
        }
        findViewById<TextView>(R.id.tv_sms_code).setOnClickListener {
            // Validation runs before the captcha dialog, so an empty or malformed number shows a
            // toast and never opens the dialog.
            if (!validatePhone()) return@setOnClickListener
            gtCaptchaView.showLoginGtCaptchaDig(this, object : GtCaptchaView.GtVerifyListener {
                override fun success(data: GtCaptchaData) {
                    // The three captcha values are passed in the order challenge, validate,
                    // seccode.
                    presenter.sendCode(data.geetest_challenge, data.geetest_validate, data.geetest_seccode)
                }
            })
        }
        // Every text change, including a cleared field, is copied into the presenter, so the
        // presenter's fields stay the source that the validators and requests read.
        findViewById<EditText>(R.id.input_phone).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // A null Editable is skipped, so the presenter keeps its previous value instead of
                // getting an empty string.
                editable?.let {
                    presenter.phone = it.toString()
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
        findViewById<EditText>(R.id.input_code).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    presenter.code = it.toString()
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
        findViewById<EditText>(R.id.input_password).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    presenter.newPassword = it.toString()
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
        findViewById<EditText>(R.id.input_password_confirm).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    presenter.confirmPassword = it.toString()
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        // In the first stage this listener calls verifyCode without any local check;
        // replaceResetBtn later swaps it out.
        findViewById<TextView>(R.id.btn_next).setOnClickListener {
            presenter.verifyCode()
        }
    }

    /**
     * The emptiness check comes first so an empty field gets its own toast, and Validator.isPhone
     * only sees non-empty input; returns true only when both checks pass.
     */
    fun validatePhone(): Boolean {
        if (presenter.phone.isEmpty()) {
            popToast(this, "手机号码不能为空")
            return false
        } else if (!Validator.isPhone(presenter.phone)) {
            popToast(this, "请输入合法手机号")
            return false
        }
        return true
    }

    private fun validatePassword(): Boolean {
        if (presenter.newPassword.isEmpty()) {
            popToast(this, "新密码不能为空")
            return false
        }
        return true
    }

    private fun validateConfirmPassword(): Boolean {
        if (presenter.confirmPassword.isEmpty()) {
            popToast(this, "确认密码不能为空")
            return false
        }
        return true
    }

    /**
     * For example, a count of 42 shows "(42)后重新发送" and disables the button, so taps cannot request
     * another code until showDefCount re-enables it.
     */
    override fun showCount(count: Int) {
        findViewById<TextView>(R.id.tv_sms_code).text = "(" + count + ")后重新发送"
        findViewById<TextView>(R.id.tv_sms_code).isEnabled = false
    }

    /**
     * Restores the default label from resources and re-enables the send-code button.
     */
    override fun showDefCount() {
        findViewById<TextView>(R.id.tv_sms_code).text = getString(R.string.login_sms_code)
        findViewById<TextView>(R.id.tv_sms_code).isEnabled = true
    }

    override fun enableNext() {
        findViewById<TextView>(R.id.btn_next).isEnabled = true
    }

    override fun disableNext() {
        findViewById<TextView>(R.id.btn_next).isEnabled = false
    }

    /**
     * Hides the phone and code rows, shows the two password rows and relabels the next button; the
     * new click listener replaces the verifyCode one, so every later tap goes toward reset.
     */
    override fun replaceResetBtn() {
        findViewById<RelativeLayout>(R.id.phone_container).visibility = View.GONE
        findViewById<LinearLayout>(R.id.code_container).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.password_container).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.confirm_container).visibility = View.VISIBLE
        findViewById<TextView>(R.id.btn_next).setText(R.string.confirm_amend)
        findViewById<TextView>(R.id.btn_next).setOnClickListener {
            // The checks run in a fixed order: new password empty, then confirmation empty, then
            // mismatch. Each failure shows one toast and stops, and reset runs only when all three
            // pass.
            if (!validatePassword()) return@setOnClickListener
            // The confirmation is checked for emptiness and then compared with the new password.
            if (!validateConfirmPassword()) return@setOnClickListener
            if (presenter.newPassword != presenter.confirmPassword) {
                popToast(this, "两次输入的密码不一致")
                return@setOnClickListener
            }
            presenter.reset()
        }
    }

    override fun toLogin() {
        Navigator.toLoginSmsCode(this)
    }
}
