/*
 * An SMS-code login panel that inflates its own layout, keeps the login button enabled only while
 * both the account and code fields have text, and sends code requests and logins through
 * LoginUtils. Tapping the obtain label requests a code for the typed account; on success a
 * 60-second CountDown disables that label and shows the seconds left, then restores it. Tapping
 * login validates, saves the account name and logs in; on success it asks the presenter for user
 * info if one was set through initData or attachTo. Property initializers and the init block run
 * in declaration order, so cd and watch already exist when initView uses them.
 */
package com.calraria.app.mvp.newlogin.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import com.calraria.app.R
import com.calraria.app.dto.GetAccountNotice
import com.calraria.app.dto.UserDto
import com.calraria.app.mvp.newlogin.NewLoginContract
import com.calraria.app.mvp.newlogin.NewLoginPresenter
import com.calraria.app.mvp.newlogin.utils.LoginUtils
import com.calraria.app.utils.CountDown
import com.calraria.app.views.GtCaptchaView

class LoginSMSView(var type: Int, context: Context) : FrameLayout(context), NewLoginContract.LoginView {
    lateinit var root: View
    var presenter: NewLoginPresenter? = null
    var callback: Callback? = null

    interface Callback {
        fun load(page: Int)
    }

    /**
     * Drives the obtain label's countdown. update gets the remaining milliseconds and integer
     * division drops the fraction, so 59500 ms shows 59. finish delegates to cancel, so a finished
     * and a cancelled countdown both leave the label re-enabled with its default text.
     */
    val cd = CountDown(object : CountDown.CDCallback {
        override fun update(mills: Long, any: Any?) {
            findViewById<TextView>(R.id.activity_login_new_login_sms_obtain).text = "(${mills / 1000})重新获取"
            findViewById<TextView>(R.id.activity_login_new_login_sms_obtain).isEnabled = false
        }

        override fun finish(any: Any?) {
            cancel()
        }

        override fun cancel() {
            findViewById<TextView>(R.id.activity_login_new_login_sms_obtain).text = "获取验证码"
            findViewById<TextView>(R.id.activity_login_new_login_sms_obtain).isEnabled = true
        }
    })

    /**
     * One watcher is shared by both fields, so any edit to either field re-checks whether the
     * login button should be enabled.
     */
    val watch = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            isShowBtn()
        }
    }

    lateinit var gtCaptchaView: GtCaptchaView

    init {
        // The captcha view is built before the layout is inflated and is not added to this view's
        // hierarchy here.
        gtCaptchaView = GtCaptchaView(context)
        create()
        initView()
    }

    private fun create() {
        // Inflated without a parent and then added with MATCH_PARENT params. The findViewById
        // calls on this FrameLayout only find the layout's children after this addView.
        root = LayoutInflater.from(context).inflate(R.layout.activity_login_new_sms_view, null, false)
        addView(root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun initView() {
        findViewById<EditText>(R.id.activity_login_new_login_name).addTextChangedListener(watch)
        findViewById<EditText>(R.id.activity_login_new_login_sms).addTextChangedListener(watch)
        // The watcher is registered before the saved name is filled in, so this setText also runs
        // isShowBtn and updates the button for the prefilled name.
        findViewById<EditText>(R.id.activity_login_new_login_name).setText(LoginUtils.getLoginName(context))
        findViewById<TextView>(R.id.activity_login_new_login_sms_obtain).setOnClickListener {
            if (findViewById<EditText>(R.id.activity_login_new_login_name).text.isEmpty()) {
                toast("账号不能为空")
            } else {
                obtainSMSCode()
            }
        }
        findViewById<TextView>(R.id.activity_login_new_login_btn).setOnClickListener {
            if (validate()) {
                doLogin(findViewById<EditText>(R.id.activity_login_new_login_name).text.toString(),
                        findViewById<EditText>(R.id.activity_login_new_login_sms).text.toString())
            }
        }
    }

    /**
     * The account is checked before the code, so at most one toast appears per tap, even when both
     * fields are empty.
     */
    private fun validate(): Boolean {
        if (findViewById<EditText>(R.id.activity_login_new_login_name).text.isEmpty()) {
            toast("账号不能为空")
            return false
        }
        if (findViewById<EditText>(R.id.activity_login_new_login_sms).text.isEmpty()) {
            toast("验证码不能为空")
            return false
        }

        return true
    }

    private fun countdown() {
        // 60 * 1000L is 60000 ms, which is one minute.
        cd.start(60 * 1000L)
    }

    private fun obtainSMSCode() {
        // The success lambda starts the countdown. The failure lambda is empty, so the obtain
        // label stays enabled and no countdown runs.
        LoginUtils.obtainSMSCode4Login(context, findViewById<EditText>(R.id.activity_login_new_login_name).text.toString(), null, {
            countdown()
        }, {})
    }

    private fun doLogin(mobile: String, msgCode: String) {
        // The name is saved before the request, whatever the outcome, so a later LoginSMSView
        // prefills it in initView.
        LoginUtils.saveLoginName(context, mobile)
        LoginUtils.doLogin4SMS(context, mobile, msgCode, true, {
            // With no presenter set, a successful login only shows the toast.
            presenter?.run {
                getUserInfo()
            }
            toast("登录成功")
        }, {
            // The failure message from LoginUtils is shown unchanged.
            toast(it)
        })
    }


    /**
     * Applies the same two emptiness checks as validate, but without toasts, so it can run on
     * every keystroke.
     */
    private fun isShowBtn() {
        if (findViewById<EditText>(R.id.activity_login_new_login_name).text.isEmpty()) {
            findViewById<TextView>(R.id.activity_login_new_login_btn).isEnabled = false
            return
        }

        if (findViewById<EditText>(R.id.activity_login_new_login_sms).text.isEmpty()) {
            findViewById<TextView>(R.id.activity_login_new_login_btn).isEnabled = false
            return
        }

        findViewById<TextView>(R.id.activity_login_new_login_btn).isEnabled = true
    }

    private fun toast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun initData(presenter: NewLoginPresenter) {
        this.presenter = presenter
    }

    override fun showProgress() {
    }

    override fun dismissProgress() {
    }

    override fun error(msg: String) {
    }

    override fun showToast(value: String) {
    }

    override fun showToast(resId: Int) {
    }

    override fun close() {

    }

    override fun showLoadMore() {
    }

    override fun hideLoadMore() {
    }

    override fun showRefreshing() {
    }

    override fun hideRefreshing() {
    }

    /**
     * Stores the presenter as initData does, then adds itself to the group, filling it in both
     * directions.
     */
    override fun attachTo(group: ViewGroup, presenter: NewLoginPresenter) {
        this.presenter = presenter
        group.addView(this, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
    }

    override fun loadNotice(notice: GetAccountNotice) {
        TODO("Not yet implemented")
    }

    override fun loadUserInfo(user: UserDto) {
    }

    override fun getLifecycle(): Lifecycle {
        TODO("Not yet implemented")
    }
}
