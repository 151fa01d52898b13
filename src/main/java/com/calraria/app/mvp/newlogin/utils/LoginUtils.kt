/*
 * Wraps the login SDK singleton for the login screens. It builds agreement text with tappable
 * links, keeps the last account name in private preferences, and runs registration, SMS login,
 * password login, SMS-code requests and logout. Each network helper turns SDK callbacks into calls
 * to the caller's onSuccessed/onFailed lambdas, sometimes adding a toast. Logins with saveToken
 * true URL-encode the session id into SiboApp.token and persist it under PREF_TOKEN2. SMS-code
 * requests answer errCode 143 by showing a captcha dialog and then calling themselves again with
 * the captcha data and the same callbacks.
 */
package com.calraria.app.mvp.newlogin.utils

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import com.calraria.app.Config
import com.calraria.app.R
import com.calraria.app.SiboApp
import com.calraria.app.navigation.Navigator
import com.calraria.app.views.GtCaptchaView
import com.calraria.architecture.prefs.sharedPreferences
import com.telnoren.sdk.login.core.LoginSDKCore
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack
import com.telnoren.sdk.login.core.model.BaseResponse
import com.telnoren.sdk.login.core.model.GtCaptchaData
import com.telnoren.sdk.login.core.model.LogoutResponse
import com.telnoren.sdk.login.core.model.PsdLoginResponse
import com.telnoren.sdk.login.core.model.QuickLoginResponse
import com.telnoren.sdk.login.core.model.RegisterResponse
import java.net.URLEncoder

object LoginUtils {

    /**
     * Preference file and key used only by saveLoginName and getLoginName.
     */
    private const val SP_NAME_LOGIN_ACCOUNT = "SP_NAME_LOGIN_ACCOUNT"
    private const val SP_KEY_LOGIN_NAME = "SP_KEY_LOGIN_NAME"

    /**
     * Span offsets are fixed character positions in R.string.user_agreement_tips_new, so the
     * string must have at least 29 characters or setSpan throws; editing its wording means moving
     * these offsets. The result is never null despite the nullable return type.
     */
    fun getAgreementSpannable(context: Context): SpannableStringBuilder? {
        val tips = context.getString(R.string.user_agreement_tips_new)
        val ssb = SpannableStringBuilder(tips)
        // First link covers characters [7,17), the second [17,29) and the third [29,end); each
        // opens a web page chosen by its pid, the same three pids sent with registration and SMS
        // login.
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Navigator.toWeb(widget.context, null, "${Config.HOST_URL}mobile/ruleshow-0?pid=679", 0, false, false)
            }

            override fun updateDrawState(ds: TextPaint) {
                // super applies the link styling, then the underline is switched off, so the link
                // looks like coloured text only.
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, 7, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Navigator.toWeb(widget.context, null, "${Config.HOST_URL}mobile/ruleshow-0?pid=680", 0, false, false)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, 17, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Navigator.toWeb(widget.context, null, "${Config.HOST_URL}mobile/ruleshow-0?pid=2", 0, false, false)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, 29, tips.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A single colour span runs from 7 to the end, covering all three links.
        ssb.setSpan(ForegroundColorSpan(Color.parseColor("#00cc9a")), 7, tips.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssb
    }

    /**
     * Same idea as getAgreementSpannable but for the launch text. The offsets need a string of at
     * least 84 characters, and character 72 is neither clickable nor coloured.
     */
    fun getAgreementSpannable4Launch(context: Context): SpannableStringBuilder? {
        val tips = context.getString(R.string.user_agreement_tips_new_4_launch)
        val ssb = SpannableStringBuilder(tips)
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Navigator.toWeb(widget.context, null, "${Config.HOST_URL}mobile/ruleshow-0?pid=679", 0, false, false)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, 50, 60, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Navigator.toWeb(widget.context, null, "${Config.HOST_URL}mobile/ruleshow-0?pid=680", 0, false, false)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, 60, 72, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Navigator.toWeb(widget.context, null, "${Config.HOST_URL}mobile/ruleshow-0?pid=2", 0, false, false)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, 73, 84, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Colour spans match the three link ranges exactly, so text before 50 keeps the default
        // colour.
        ssb.setSpan(ForegroundColorSpan(Color.parseColor("#00cc9a")), 50, 60, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(Color.parseColor("#00cc9a")), 60, 72, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(Color.parseColor("#00cc9a")), 73, 84, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssb
    }

    /**
     * commit() writes synchronously on the calling thread; its boolean result is ignored.
     */
    fun saveLoginName(context: Context, value: String) {
        context.getSharedPreferences(SP_NAME_LOGIN_ACCOUNT, Context.MODE_PRIVATE).edit().putString(SP_KEY_LOGIN_NAME, value).commit()
    }

    /**
     * Returns an empty string when no name was ever saved, so callers never see null.
     */
    fun getLoginName(context: Context): String {
        return context.getSharedPreferences(SP_NAME_LOGIN_ACCOUNT, Context.MODE_PRIVATE).getString(SP_KEY_LOGIN_NAME, "") ?: ""
    }

    fun doRegister(
        context: Context,
        name: String,
        sms: String,
        pwd: String,
        onSuccessed: (data: RegisterResponse) -> Unit = {},
        onFailed: (msg: String) -> Unit = {}
    ) {
        // The pid list matches the agreement links, so the account is registered and signed to
        // those same agreements.
        LoginSDKCore.getInstance()
            .registerAndSign(name,
                sms,
                pwd,
                listOf("2", "679", "680"),
                object : SimpleBaseCallBack<RegisterResponse>() {

                    override fun onSuccess(t: RegisterResponse?) {
                        // A successful call with a null body is reported through onFailed with a
                        // fixed message and no toast.
                        if (t != null) {
                            onSuccessed(t)
                        } else {
                            onFailed("注册系统错误")
                        }
                    }

                    // Transport or server failures both notify the caller and show a toast
                    // carrying the SDK message.
                    override fun onFailure(errCode: Int, errMsg: String) {
                        onFailed(errMsg)
                        Toast.makeText(context, "注册失败: $errMsg", Toast.LENGTH_SHORT).show()
                    }
                })
    }

    /**
     * @param saveToken 是否将sessionId保存为token
     */
    fun doLogin4SMS(
        context: Context,
        phone: String,
        smsCode: String,
        saveToken: Boolean = true,
        onSuccessed: (data: QuickLoginResponse) -> Unit = {},
        onFailed: (msg: String) -> Unit = {}
    ) {
        // Same pid list as doRegister, signed at login time.
        val productIds = listOf("2", "679", "680")
        // Unlike doLogin4Pwd, this login passes the Context to the SDK and needs no captcha.
        LoginSDKCore.getInstance().quickLoginAndSign(context, phone, smsCode, productIds, object : SimpleBaseCallBack<QuickLoginResponse>() {
            override fun onSuccess(t: QuickLoginResponse) {
                try {
                    // Success requires both errCode 0 and non-null data; any other combination
                    // goes to onFailed with the server's errMsg.
                    if (t.errCode == 0 && t.data != null) {
                        if (saveToken) {
                            // Encoding is explicit UTF-8. For example, a session id "a b+c"
                            // becomes "a+b%2Bc", and that encoded form is what is kept in memory
                            // and on disk.
                            SiboApp.token = URLEncoder.encode(t.data!!.sessionId, "UTF-8")
                            // save token as usual
                            SiboApp.instance!!.sharedPreferences().edit()?.putString("PREF_TOKEN2", SiboApp.token)?.commit()
                        }
                        // onSuccessed runs inside the try, so an exception thrown by the caller's
                        // own handler is also caught and reported through onFailed with code
                        // 10000.
                        onSuccessed(t)
                    } else {
                        onFailed("登录失败: " + t.errMsg)
                    }
                } catch (e: Exception) {
                    // Catches failures such as a null SiboApp.instance while saving the token, and
                    // passes them on as a message, not an exception.
                    onFailed("系统异常. code:10000 " + e.message)
                }
            }

            override fun onFailure(code: Int, message: String) {
                onFailed(message)
            }
        })
    }

    /**
     * @param saveToken 是否将sessionId保存为token
     */
    fun doLogin4Pwd(
        context: Context,
        phone: String,
        pwd: String,
        captcha: GtCaptchaData,
        saveToken: Boolean = true,
        onSuccessed: (data: PsdLoginResponse) -> Unit = {},
        onFailed: (msg: String) -> Unit = {}
    ) {
        // Password login needs GtCaptchaData up front, and its SDK callback adds an onHelp path
        // that the SMS login callback lacks.
        LoginSDKCore.getInstance().psdLogin(phone, pwd, captcha, object : SimpleHelpCallBack<PsdLoginResponse>() {
            override fun onSuccess(t: PsdLoginResponse?) {
                try {
                    // If t is null, the !! throws inside the try, so the caller receives the code
                    // 10001 message, not a crash.
                    if (t!!.errCode == 0 && t.data != null) {
                        if (saveToken) {
                            // This call gives no charset, so the encoding follows URLEncoder's
                            // default.
                            SiboApp.token = URLEncoder.encode(t.data!!.sessionId)
                            // save token as usual
                            SiboApp.instance!!.sharedPreferences().edit()?.putString("PREF_TOKEN2", SiboApp.token)?.commit()
                        }
                        onSuccessed(t)
                    } else {
                        onFailed("登录失败: " + t!!.errMsg)
                    }
                } catch (e: Exception) {
                    onFailed("系统异常. code:10001 " + e.message)
                }
            }

            // The onHelp path reports through onFailed only when resultData is non-null.
            override fun onHelp(errCode: Int, errMsg: String, resultData: PsdLoginResponse?) {
                if (resultData != null) {
                    onFailed("登陆异常. code:10000 " + resultData.errMsg)
                }
            }

            // SDK-level failures forward the SDK message unchanged, with no toast.
            override fun onFailure(code: Int, message: String) {
                onFailed(message)
            }
        })
    }

    /**
     * Called first with gtCaptchaData null. After a captcha challenge it calls itself with the
     * verified data, which selects the registerSms overload that carries it.
     */
    fun obtainSMSCode4Register(context: Context, mobile: String, gtCaptchaData: GtCaptchaData?, onSuccessed: () -> Unit = {}, onFailed: (msg: String) -> Unit = {}) {
        // The dialog view is built on every call, even when the request succeeds without a
        // challenge.
        val gtview = GtCaptchaView(context)
        val respListener = object : SimpleHelpCallBack<BaseResponse>() {
            override fun onSuccess(t: BaseResponse?) {
                Toast.makeText(context, "验证码发送成功", Toast.LENGTH_SHORT).show()
                onSuccessed()
            }

            override fun onHelp(errCode: Int, errMsg: String, resultData: BaseResponse?) {
                // errCode 143 means a captcha is required; neither callback fires here, and the
                // retry started from the dialog reports the final outcome.
                if (errCode == 143) {
                    // 情况3：gt过滤码
                    gtview.showLoginGtCaptchaDig(context, object : GtCaptchaView.GtVerifyListener {
                        override fun success(data: GtCaptchaData) {
                            // The retry passes the same onSuccessed and onFailed, so the caller
                            // sees the result of the new request.
                            obtainSMSCode4Register(context, mobile, data, onSuccessed, onFailed);
                        }
                    })
                } else {
                    // 情况: 提示用户的错误信息(msg)
                    if (resultData != null) {
                        // When the server sent a response body, its errMsg is both shown and
                        // passed to onFailed; otherwise the SDK's errMsg is used with a fixed
                        // prefix.
                        Toast.makeText(context, resultData.errMsg, Toast.LENGTH_SHORT).show()
                        onFailed(resultData.errMsg)
                    } else {
                        // 情况5: 未知错误
                        Toast.makeText(context, "获取验证码错误, $errMsg", Toast.LENGTH_SHORT).show()
                        onFailed("获取验证码错误, $errMsg")
                    }
                }
            }

            override fun onFailure(errCode: Int, errMsg: String) {
                // 情况6: 未知错误
                Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show()
                onFailed(errMsg)
            }
        }
        // gtCaptchaData picks the SDK overload: without it on the first attempt, with it after a
        // captcha.
        if (gtCaptchaData == null) {// 未带极验数据
            LoginSDKCore.getInstance().registerSms(mobile, respListener)
        } else {// 带极验数据重新请求
            LoginSDKCore.getInstance().registerSms(mobile, gtCaptchaData, respListener)
        }
    }

    /**
     * Works like obtainSMSCode4Register but uses quickLoginSms and adds handling for an
     * unregistered phone number (errCode 555).
     */
    fun obtainSMSCode4Login(context: Context, mobile: String, gtCaptchaData: GtCaptchaData?, onSuccessed: () -> Unit = {}, onFailed: (msg: String) -> Unit = {}) {
        val gtview = GtCaptchaView(context)
        // phoneExist lives per call inside the listener's closure. Each new request, including a
        // captcha retry, starts again at true.
        var phoneExist = true
        val respListener = object : SimpleHelpCallBack<BaseResponse>() {
            override fun onSuccess(t: BaseResponse?) {
                Toast.makeText(context, "验证码发送成功", Toast.LENGTH_SHORT).show()
                onSuccessed()
            }

            override fun onHelp(errCode: Int, errMsg: String, resultData: BaseResponse?) {
                when (errCode) {
                    143 -> {
                        // 情况3：gt过滤码
                        if (phoneExist) {
                            gtview.showLoginGtCaptchaDig(context, object : GtCaptchaView.GtVerifyListener {
                                override fun success(data: GtCaptchaData) {
                                    obtainSMSCode4Login(context, mobile, data, onSuccessed, onFailed);
                                }
                            })
                        }
                    }
                    555 -> {
                        // 情况4：手机号未注册
                        if (!TextUtils.isEmpty(errMsg) && errMsg == "false") {
                            // This branch only shows a toast; neither onSuccessed nor onFailed is
                            // called for 555.
                            phoneExist = false
                            Toast.makeText(context, "手机号未注册猪八戒账号!", Toast.LENGTH_SHORT).show()
                        } else {
                            phoneExist = true
                        }
                    }
                    else -> {
                        // 情况: 提示用户的错误信息(msg)
                        if (resultData != null) {
                            Toast.makeText(context, resultData.errMsg, Toast.LENGTH_SHORT).show()
                            onFailed(resultData.errMsg)
                        } else {
                            // 情况5: 未知错误
                            Toast.makeText(context, "获取验证码错误, $errMsg", Toast.LENGTH_SHORT).show()
                            onFailed("获取验证码错误, $errMsg")
                        }
                    }
                }
            }

            override fun onFailure(errCode: Int, errMsg: String) {
                // 情况6: 未知错误
                Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show()
                onFailed(errMsg)
            }
        }
        // As in the register flow, a non-null gtCaptchaData selects the quickLoginSms overload
        // that sends the captcha result.
        if (gtCaptchaData == null) {// 未带极验数据
            LoginSDKCore.getInstance().quickLoginSms(mobile, respListener)
        } else {// 带极验数据重新请求
            LoginSDKCore.getInstance().quickLoginSms(mobile, gtCaptchaData, respListener)
        }
    }

    /**
     * onSuccessed is called from both onSuccess and onFailure, and onFailed is never used.
     */
    fun logout(context: Context, onSuccessed: () -> Unit = {}, onFailed: (msg: String) -> Unit = {}) {
        LoginSDKCore.getInstance().logout(object : SimpleBaseCallBack<LogoutResponse>() {
            override fun onSuccess(p0: LogoutResponse?) {
                onSuccessed()
            }

            override fun onFailure(p0: Int, p1: String) {
                onSuccessed()
            }

        })
    }

}
