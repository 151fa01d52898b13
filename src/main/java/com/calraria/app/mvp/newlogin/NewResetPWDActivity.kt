/*
 * Runs a password-reset screen: the user enters an account, requests an SMS code and types a new
 * password twice, and the new password is then sent through LoginSDKCore. A single text watcher on
 * all four fields keeps the next button enabled only while every field is non-empty. Tapping next
 * runs validate, then checkPwd, then doResetPwd, in that order. Requesting a code goes through
 * obtainSMSCode, whose help callback may record in existPhone whether the number is registered, or
 * may open a captcha dialog that calls obtainSMSCode again with the captcha result. After a code
 * is sent, cd locks the obtain button for 60 seconds.
 */
package com.calraria.app.mvp.newlogin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.calraria.app.R
import com.calraria.app.dto.GetAccountNotice
import com.calraria.app.dto.UserDto
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.utils.CountDown
import com.calraria.app.views.GtCaptchaView
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.extensions.toast
import com.calraria.domin.entity.StubInfo
import com.telnoren.sdk.login.core.LoginSDKCore
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack
import com.telnoren.sdk.login.core.model.BaseResponse
import com.telnoren.sdk.login.core.model.FindBackResponse
import com.telnoren.sdk.login.core.model.GtCaptchaData

class NewResetPWDActivity: MVPBaseActivity<StubInfo,NewLoginContract.CommonView,NewLoginPresenter>(),NewLoginContract.CommonView {
    /**
     * Created in onCreate before any click listener is set, so the captcha branch in obtainSMSCode
     * never reads it uninitialized.
     */
    lateinit var gtCaptchaView: GtCaptchaView
    /**
     * Read from the launching intent and used only to prefill the account field.
     */
    var phone:String?=null
    /**
     * Decides which stat tag onCreate reports and which label a successful reset records.
     */
    var fromSetting = false

    override fun loadUserInfo(user: UserDto) {
    }

    override fun loadNotice(notice: GetAccountNotice) {
       TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gtCaptchaView= GtCaptchaView(this)
        phone=intent.getStringExtra("phone")
        fromSetting = intent.getBooleanExtra("fromSetting", false)
        if (fromSetting) {
            ZBJStat.changePNPI(this, "setting_findpwd", "")
        } else {
            ZBJStat.changePNPI(this, "login_findpwd", "")
        }
        // A missing phone extra leaves the account field empty instead of showing the text null.
        findViewById<EditText>(R.id.activity_login_new_reset_pwd_name).setText(phone?:"")
        // The same watcher object is attached to all four fields, so editing any of them re-runs
        // isShowBtn.
        findViewById<EditText>(R.id.activity_login_new_reset_pwd_name).addTextChangedListener(watch)
        findViewById<EditText>(R.id.activity_login_new_reset_pwd_sms).addTextChangedListener(watch)
        findViewById<EditText>(R.id.activity_login_new_reset_pwd_new).addTextChangedListener(watch)
        findViewById<EditText>(R.id.activity_login_new_reset_pwd_check).addTextChangedListener(watch)
        findViewById<TextView>(R.id.activity_login_new_reset_pwd_sms_obtain).setOnClickListener {
            // Only emptiness is checked here; the account text is passed to the SDK as typed.
            if (findViewById<EditText>(R.id.activity_login_new_reset_pwd_name).text.isEmpty()) {
                toast("账号不能为空")
            } else {
                obtainSMSCode(findViewById<EditText>(R.id.activity_login_new_reset_pwd_name).text.toString(), null)
            }
        }
        findViewById<TextView>(R.id.activity_login_new_reset_pwd_next).setOnClickListener {
            // Because of the nested ifs, checkPwd runs only after validate passes, so at most one
            // toast appears per tap.
            if (validate()) {
                if (checkPwd()) {
                    doResetPwd()
                }
            }
        }
    }
    /**
     * Starts true, so a captcha request can be shown before any 555 reply arrives; it becomes
     * false only when a 555 help message is exactly "false".
     */
    var existPhone = true
    /**
     * Property initializers run during construction, before onCreate, so watch is already set when
     * onCreate attaches it even though it is declared lower in the class.
     */
    val watch: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            isShowBtn()
        }

        override fun afterTextChanged(s: Editable?) {
        }

    }
    /**
     * Drives the label and enabled state of the obtain button; finish reuses cancel so both paths
     * restore the button.
     */
    val cd: CountDown = CountDown(object :CountDown.CDCallback{
        override fun finish(any: Any?) {
           cancel()
        }

        override fun cancel() {
            findViewById<TextView>(R.id.activity_login_new_reset_pwd_sms_obtain).setText("获取验证码")
            findViewById<TextView>(R.id.activity_login_new_reset_pwd_sms_obtain).isEnabled=true
        }

        override fun update(millis: Long, any: Any?) {
            // Whole seconds come from integer division, so 45,300 ms left shows as 45 and the
            // button stays disabled.
            findViewById<TextView>(R.id.activity_login_new_reset_pwd_sms_obtain).setText("("+millis/1000+")重新获取")
            findViewById<TextView>(R.id.activity_login_new_reset_pwd_sms_obtain).isEnabled=false
        }

    })

    internal fun countdown() {
        // Sixty seconds, given in milliseconds, before the code can be requested again.
        cd.start(60*1000L)
    }
    internal fun obtainSMSCode(mobile: String?, gtCaptchaData: GtCaptchaData?) {
        val callBack =
            object : SimpleHelpCallBack<BaseResponse>() {
                // The countdown starts only after the server confirms the send, not when the
                // button is tapped.
                override fun onSuccess(response: BaseResponse?) {
                    Toast.makeText(context, "验证码发送成功", Toast.LENGTH_SHORT).show()
                    countdown()
                }

                override fun onHelp(errCode: Int, helpMessage: String, response: BaseResponse?) {
                    when(errCode){
                        // tells whether the phone number is registered
                        555->{
                            if (!TextUtils.isEmpty(helpMessage) && helpMessage == "false") {
                                existPhone = false
                                Toast
                                    .makeText(
                                        context,
                                        "手机号未注册!",
                                        Toast.LENGTH_SHORT
                                    )
                                    .show()
                            } else {
                                existPhone = true
                            }
                        }
                        // a captcha is required before the code is sent
                        (143)-> {
                            // If an earlier 555 reply marked the number unregistered, a captcha
                            // request is ignored and no dialog appears.
                            if (existPhone) {
                                gtCaptchaView.showLoginGtCaptchaDig(
                                    context,
                                    object :
                                        GtCaptchaView.GtVerifyListener {
                                        override fun success(data: GtCaptchaData) {
                                            // Calling again with non-null captcha data takes the
                                            // second SDK overload below.
                                            obtainSMSCode(mobile, data)
                                        }
                                    })
                            }
                        }
                        else-> Toast.makeText(context,response?.errMsg.toString(),Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                }
            }
        // A null gtCaptchaData selects the overload without captcha data, which is the first
        // attempt from the obtain button.
        if ( gtCaptchaData==null) {
            LoginSDKCore.getInstance().findBackPsdSms(mobile, callBack)
        } else {
            LoginSDKCore.getInstance().findBackPsdSms(mobile, gtCaptchaData, callBack)
        }

    }
    /**
     * Checks only the account and code fields; the password fields are checked afterwards by
     * checkPwd.
     */
    private fun validate():Boolean{
        if (findViewById<EditText>(R.id.activity_login_new_reset_pwd_name).text.isEmpty()){
            toast("账号不能为空")
            return false
        }
        if (findViewById<EditText>(R.id.activity_login_new_reset_pwd_sms).text.isEmpty()){
            toast("验证码不能为空")
            return false
        }
        return true
    }
    private fun checkPwd(): Boolean {
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.activity_login_new_reset_pwd_new).text)) {
            toast("请输入新密码")
            return false
        }
        // Compares string contents, so a non-empty new password with an empty confirm field fails
        // here.
        if ((findViewById<EditText>(R.id.activity_login_new_reset_pwd_new)).text.toString() !=
            (findViewById<EditText>(R.id.activity_login_new_reset_pwd_check)).text.toString()
        ) {
            toast("两次密码不一样")
            return false
        }
        return true
    }
    /**
     * Returns at the first empty field; the button is enabled only when all four fields hold text.
     */
    private fun isShowBtn(){
        if (findViewById<EditText>(R.id.activity_login_new_reset_pwd_name).text.isEmpty()){
            findViewById<TextView>(R.id.activity_login_new_reset_pwd_next).isEnabled=false
            return
        }
        if (findViewById<EditText>(R.id.activity_login_new_reset_pwd_sms).text.isEmpty()){
            findViewById<TextView>(R.id.activity_login_new_reset_pwd_next).isEnabled=false
            return
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.activity_login_new_reset_pwd_new).text)){
            findViewById<TextView>(R.id.activity_login_new_reset_pwd_next).isEnabled=false
            return
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.activity_login_new_reset_pwd_check).text)){
            findViewById<TextView>(R.id.activity_login_new_reset_pwd_next).isEnabled=false
            return
        }
        findViewById<TextView>(R.id.activity_login_new_reset_pwd_next).isEnabled=true
    }
    /**
     * Sends the account, code and new password; the confirm field is only compared in checkPwd and
     * never sent.
     */
    private fun doResetPwd() {
        LoginSDKCore
            .getInstance()
            .findBackPsd(
                findViewById<EditText>(R.id.activity_login_new_reset_pwd_name).text.toString(),
                findViewById<EditText>(R.id.activity_login_new_reset_pwd_sms).text.toString(),
                findViewById<EditText>(R.id.activity_login_new_reset_pwd_new).text.toString(),
                object:SimpleBaseCallBack<FindBackResponse>(){
                    override fun onSuccess(response: FindBackResponse?) {
                        toast("新密码设置成功")
                        // The recorded click label follows fromSetting, in the same way as the
                        // page tag set in onCreate.
                        if (fromSetting) {
                            ZBJStat.insert(ZBJStatConfig.EN_CLICK, "修改密码")
                        } else {
                            ZBJStat.insert(ZBJStatConfig.EN_CLICK, "找回密码")
                        }
                        // The screen closes only on success, so after a failure the typed values
                        // stay in place for another try.
                        finish()
                    }

                    override fun onFailure(errCode: Int, errMsg: String) {
                        // The server message is added to the fixed prefix so the user sees why the
                        // reset failed.
                        toast("新密码设置失败: " + errMsg)
                    }
                }
            )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login_new_reset_password
    }
    companion object{
        /**
         * Builds the intent for this screen; both extras are added only when phone is non-empty.
         */
        fun open(context:Context,phone:String?=null,fromSetting: Boolean=false){
            context.startActivity(Intent(context,NewResetPWDActivity::class.java).apply {
                if (!TextUtils.isEmpty(phone)) {
                    putExtra("phone", phone)
                    putExtra("fromSetting", fromSetting)
                }
            })
        }
    }
}
