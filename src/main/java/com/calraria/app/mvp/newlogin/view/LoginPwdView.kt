/*
 * Shows a password login form inside a FrameLayout and sends the login request after a captcha
 * check. A shared text watcher on the name and password fields enables the login button only while
 * both fields hold text, and a checkbox switches the password field between hidden and visible
 * input. Pressing the button validates the fields, then opens the captcha dialog, and passes its
 * data with the credentials to LoginUtils.doLogin4Pwd. On success the presenter, if one was given
 * through initData or attachTo, is asked for user info. The login name is saved before each
 * request and put back into the name field when the view is built.
 */
package com.calraria.app.mvp.newlogin.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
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
import com.calraria.app.views.GtCaptchaView

class LoginPwdView(var type: Int, context: Context) : FrameLayout(context), NewLoginContract.LoginView {
    lateinit var root: View
    var presenter: NewLoginPresenter? = null
    var callback: Callback? = null
    /**
     * One watcher instance serves both fields, so an edit in either one recomputes the button
     * state.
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

    lateinit var gtCaptchaView: GtCaptchaView
    override fun getLifecycle(): Lifecycle {
        TODO("Not yet implemented")
    }

    override fun showProgress() {
    }

    override fun dismissProgress() {
    }

    override fun showRefreshing() {
    }

    override fun hideRefreshing() {
    }

    override fun showToast(value: String) {
    }

    override fun showToast(resId: Int) {
    }

    override fun close() {
    }

    override fun error(msg: String) {
    }

    override fun loadUserInfo(user: UserDto) {
    }

    override fun loadNotice(notice: GetAccountNotice) {
        TODO("Not yet implemented")
    }

    override fun showLoadMore() {
    }

    override fun hideLoadMore() {
    }

    interface Callback {
        fun load(page: Int)
    }

    /**
     * The order matters: root is lateinit, so create must inflate it before initView reads it, or
     * initView throws.
     */
    init {
        gtCaptchaView = GtCaptchaView(context)
        create()
        initView()
    }

    private fun create() {
        // The layout is inflated without a parent, so the explicit MATCH_PARENT params on the next
        // line size it.
        root = LayoutInflater.from(context).inflate(R.layout.activity_login_new_pwd_view, null, false)
        addView(root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun initView() {
        root.findViewById<EditText>(R.id.activity_login_new_login_name).addTextChangedListener(watch)
        root.findViewById<EditText>(R.id.activity_login_new_login_pwd).addTextChangedListener(watch)
        // The listeners are attached before this setText, so a restored name runs the watcher and
        // updates the button state right away.
        root.findViewById<EditText>(R.id.activity_login_new_login_name).setText(LoginUtils.getLoginName(context))
        root.findViewById<CheckBox>(R.id.activity_login_new_login_pwd_show).run {
            setOnClickListener {
                // The click listener reads isChecked after the box has toggled, so checked means
                // the password is shown as plain text.
                if (isChecked) {
                    root.findViewById<EditText>(R.id.activity_login_new_login_pwd).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    root.findViewById<EditText>(R.id.activity_login_new_login_pwd).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
            }
        }
        root.findViewById<TextView>(R.id.activity_login_new_login_btn).setOnClickListener {
            // The button's enabled state is only updated when text changes, so fields are checked
            // again here before any request.
            if (validate()) {
                doLogin(root.findViewById<EditText>(R.id.activity_login_new_login_name).text.toString(),
                        root.findViewById<EditText>(R.id.activity_login_new_login_pwd).text.toString())
            }
        }
    }

    /**
     * Checks the name first and stops at the first empty field, so at most one toast appears per
     * press.
     */
    private fun validate(): Boolean {
        if (root.findViewById<EditText>(R.id.activity_login_new_login_name).text.isEmpty()) {
            toast("账号不能为空")
            return false
        }
        if (root.findViewById<EditText>(R.id.activity_login_new_login_pwd).text.isEmpty()) {
            toast("密码不能为空")
            return false
        }
        return true
    }

    // The captcha has to pass before the password login is sent
    private fun doLogin(name: String, pwd: String) {
        // The name is saved inside the captcha callback, before the login result is known, so it
        // is stored even when the login then fails.
        gtCaptchaView.showLoginGtCaptchaDig(context) { data ->
            LoginUtils.saveLoginName(context, name)
            LoginUtils.doLogin4Pwd(context,
                    name, pwd, data, true, {
                // The safe call skips the user info reload when no presenter has been set.
                presenter?.getUserInfo()
                toast("登录成功")
            }) {
                // The failure callback passes a message string, which is shown as is.
                toast(it)
            }
        }
    }

    /**
     * Uses the same emptiness checks as validate, but only enables or disables the button and
     * shows no message.
     */
    private fun isShowBtn() {
        if (root.findViewById<EditText>(R.id.activity_login_new_login_name).text.isEmpty()) {
            root.findViewById<TextView>(R.id.activity_login_new_login_btn).isEnabled = false
            return
        }
        if (root.findViewById<EditText>(R.id.activity_login_new_login_pwd).text.isEmpty()) {
            root.findViewById<TextView>(R.id.activity_login_new_login_btn).isEnabled = false
            return
        }
        root.findViewById<TextView>(R.id.activity_login_new_login_btn).isEnabled = true
    }

    fun toast(string: String) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show()
    }

    override fun initData(presenter: NewLoginPresenter) {
        this.presenter = presenter
    }

    override fun attachTo(group: ViewGroup, presenter: NewLoginPresenter) {
        this.presenter = presenter
        // Adds this view to the group with LinearLayout params, which fill the group in both
        // directions.
        group.addView(this, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
    }
}
