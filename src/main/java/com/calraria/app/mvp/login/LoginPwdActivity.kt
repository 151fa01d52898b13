/*
 * Runs a password login screen: the account and password fields copy their text into the
 * presenter, and the login button calls presenter.login, first passing through a captcha dialog
 * when Config.jiyanEnable is set. On success the presenter calls loadUserInfo, which saves the
 * typed account name and routes by the user's bindZbj flag. enableLogin and disableLogin let the
 * presenter switch the button. The shared gtCaptchaView is created in onCreate and is later used
 * by onDestroy and onConfigurationChanged.
 */
package com.calraria.app.mvp.login

import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import com.calraria.app.navigation.Navigator
import com.calraria.app.utils.DialogUtils
import com.calraria.app.views.GtCaptchaView
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.extensions.then
import com.calraria.domin.entity.account.Login

class LoginPwdActivity: MVPBaseActivity<Login, LoginContract.PasswordView, LoginPasswordPresenter>(), LoginContract.PasswordView {
    /**
     * Set in onCreate; onDestroy and onConfigurationChanged read it, so reaching them before
     * onCreate would throw UninitializedPropertyAccessException.
     */
    lateinit var gtCaptchaView: GtCaptchaView

    private final val SP_NAME_LOGIN_ACCOUNT = "SP_NAME_LOGIN_ACCOUNT"
    private final val SP_KEY_LOGIN_NAME = "SP_KEY_LOGIN_NAME"

    override fun toMain() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login_password
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gtCaptchaView = GtCaptchaView(this)

        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            close()
        }

        // The field and the presenter are both seeded from the saved name, because the watchers
        // below only push values after the user edits.
        findViewById<EditText>(R.id.input_account).setText(LoginUtils.getLoginName(this))
        presenter.account = LoginUtils.getLoginName(this)
        findViewById<EditText>(R.id.input_account).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.apply {
                    (s.length > 0).then {
                        presenter.account = s.toString()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        findViewById<EditText>(R.id.input_password).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.apply {
                    (s.length > 0).then {
                        presenter.password = s.toString()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        findViewById<TextView>(R.id.btn_login).setOnClickListener {
            if (Config.jiyanEnable) {
                // The login only starts from the captcha listener, which passes the challenge,
                // validate and seccode results from verification into presenter.login.
                gtCaptchaView.showLoginGtCaptchaDig(
                    this,
                    GtCaptchaView.GtVerifyListener {
                        presenter.login(
                            it.geetest_challenge,
                            it.geetest_validate,
                            it.geetest_seccode
                        )
                    }
                )
            } else {
                // Without the captcha, all three verification arguments are passed as empty
                // strings.
                presenter.login("", "", "")
            }
        }

        findViewById<TextView>(R.id.login_by_code).setOnClickListener {
            Navigator.toLoginSmsCode(this)
        }

        findViewById<TextView>(R.id.reset_passwd).setOnClickListener {
            Navigator.toResetPwd(this)
        }

        findViewById<TextView>(R.id.help_center).setOnClickListener {
            Navigator.toWeb(this, "帮助中心", Config.HELP)
        }
    }

    override fun loadUserInfo(user: UserDto) {
        ZBJStat.insert(
            ZBJStatConfig.EN_CLICK, "密码登录"
        )
        LoginUtils.saveLoginName(this, findViewById<EditText>(R.id.input_account).text.toString())

        SiboApp.isZBJLogin = false

            // When bindZbj is 1, a dialog shows the linked name and the encrypted phone, and its
            // callback opens the main screen. Any other value opens BindingZBJActivity, and this
            // screen finishes at once.
            if (user.bindZbj == 1) {
                DialogUtils.boundShow(
                    this,
                    user.zbjUserName,
                    user.getMyMobilePhoneEncrypt()
                ) {
                    Navigator.toMain(this)
                    finish()
                }
            } else {
                // The second argument is false only when forceBind equals 1, for example forceBind
                // 1 gives false and forceBind 0 gives true.
                BindingZBJActivity.open(this, !(user.forceBind == 1), false, false, phone = user.myMobilePhone)
                finish()
            }
    }

    override fun enableLogin() {
        findViewById<TextView>(R.id.btn_login).apply {
            isEnabled = true
        }
    }

    override fun disableLogin() {
        findViewById<TextView>(R.id.btn_login).apply {
            isEnabled = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the captcha view's pending work once the activity goes away.
        gtCaptchaView.cancelUtils()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebuilds the captcha dialog layout for the new configuration, for example after a
        // rotation.
        gtCaptchaView.changeDialogLayout()
    }

}
