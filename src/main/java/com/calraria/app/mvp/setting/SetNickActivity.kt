/*
 * Lets the user edit their nickname and send it to the presenter. open() starts the screen with
 * the current nickname as an extra. onCreate reads that extra, and initView fills and focuses the
 * input, shows the keyboard and wires the back, clear and submit buttons. A submit passes an empty
 * check, then check(), then shows progress and calls presenter.updateMyNickName. The outcome comes
 * back through updateNickSuccess or error.
 */
package com.calraria.app.mvp.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.calraria.app.R
import com.calraria.app.dto.UserDto
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.views.GtCaptchaView
import com.calraria.architecture.extensions.toast
import com.calraria.architecture.utils.Keyboard
import com.calraria.domin.entity.setting.Setting
import kotlinx.android.synthetic.main.activity_setting_nick.*

class SetNickActivity : MVPBaseActivity<Setting, SettingContract.SettingView, SettingPresenter>(), SettingContract.SettingView {

    companion object {
        /**
         * A null or empty nick adds no extra, so onCreate reads null and the input starts blank.
         */
        fun open(context: Context, nick: String? = null) {
            val i = Intent(context, SetNickActivity::class.java)
            if (!TextUtils.isEmpty(nick)) {
                i.putExtra("nick", nick)
            }
            context.startActivity(i)
        }
    }

    override fun toLogin() {

    }

    lateinit var gtCaptchaView: GtCaptchaView
    var nick: String? =null
    /**
     * 检查昵称合法性
     */
    private fun check(): Boolean {
        if (TextUtils.isEmpty(activity_setting_nick_input.text)) {
            toast("请输入昵称")
            return false
        }
        val realNameRegex = Regex("[A-Za-z0-9_\\-\\u4e00-\\u9fa5]+")
        val isReal = realNameRegex.matches(activity_setting_nick_input.text)
        if (!isReal)
            toast("包含非法字符")
        return isReal
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         nick = intent.getStringExtra("nick")
        initView()
    }
    override fun onDestroy() {
        // Closes the keyboard that initView opened on this input.
        Keyboard.hide(activity_setting_nick_input)
        super.onDestroy()
    }

    private fun initView() {
        activity_setting_nick_input.requestFocus()
        Keyboard.show(activity_setting_nick_input)
        // Falls back to an empty string when no nick extra was passed.
        activity_setting_nick_input.setText( nick?:"")
        activity_setting_nick_back.setOnClickListener { finish() }
        activity_setting_nick_clean.setOnClickListener {
            activity_setting_nick_input.setText("")
        }
        activity_setting_nick_submit.setOnClickListener {
            if(activity_setting_nick_input.text.isEmpty()){
                toast("请输入昵称")
                return@setOnClickListener
            }
            submit()
        }
    }


    /**
     * 提交修改昵称
     */
    private fun submit() {

        if(check()) {
            // On error the presenter's onDone dismisses this progress; on success the screen
            // finishes instead.
            showProgress()
            presenter.updateMyNickName(activity_setting_nick_input.text.toString())
        }
    }



    // Runs the base handling first, then also shows the message as a toast.
    override fun error(msg: String) {
        super.error(msg)
        toast(msg)
    }

    override fun getLayoutId(): Int = R.layout.activity_setting_nick

    // The success flag is not read, so any call shows the toast and closes the screen.
    override fun updateNickSuccess(success: Boolean) {
        toast("更新成功")
        finish()
    }

    override fun loadUserInfo(user: UserDto) {
        TODO("Not yet implemented")
    }
}
