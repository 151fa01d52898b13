/*
 * Starts the ZBJFace identity SDK's personal verification and update flows with the current app
 * user's id, URL-decoded token and phone, and opens a web page for enterprise verification. init
 * configures the release host and business id on the SDK singleton that the other calls reach
 * through getInstance. verifyPersonal and update pass the same APPID and arguments; in their
 * callbacks only onSuccess, which runs the caller's lambda, and onFailed, which shows a toast with
 * the error code, take action. Cancel and session-invalid callbacks do nothing, and every onSubmit
 * hook returns false.
 */
package com.calraria.app.utils

import android.content.Context

import com.calraria.app.Config
import com.calraria.app.SiboApp
import com.calraria.app.navigation.Navigator
import com.calraria.architecture.extensions.toast
import com.telnoren.face.IFaceCallBack
import com.telnoren.face.ZBJFace
import com.telnoren.face.config.EnvType

import java.net.URLDecoder

object FaceUtils {

    private var APPID = "YOUR_APP_ID"

    /**
     * BUSINESSID is both set on the SDK and appended to the enterprise URL, so changing it affects
     * both.
     */
    private var BUSINESSID = 106


    fun init() {
        ZBJFace.getInstance().setEnvHost(EnvType.ENV_RELEASE)
        ZBJFace.getInstance().businessId = BUSINESSID
    }

    /**
     * 个人实名认证
     */
    fun verifyPersonal(context: Context, onSuccessed: () -> Unit = {}) {
        // A null user phone is passed as an empty string, and the token is URL-decoded as UTF-8
        // before the SDK sees it.
        ZBJFace.getInstance()
            .verifyStart(
                context,
                APPID,
                SiboApp.userId,
                URLDecoder.decode(SiboApp.token,"UTF-8"),
                SiboApp.userInfo?.myMobilePhone ?: "",
                "",
                true,
                object : IFaceCallBack {
                    override fun onSuccess() {
                        onSuccessed.invoke()
                    }

                    override fun onCancel() {
                    }

                    override fun onFailed(errCode: Int) {
                        context.toast("认证启动失败 code:$errCode")
                    }

                    override fun onSessionIDInvalid() {
                    }

                    override fun onSubmitBindPhone(): Boolean {
                        return false
                    }

                    override fun onSubmitIdCard(): Boolean {
                        return false
                    }

                    override fun onSubmitIdDetail(): Boolean {
                        return false
                    }

                    override fun onSubmitLive(): Boolean {
                        return false
                    }

                })
    }

    /**
     * 更新认证信息
     */
    fun update(context: Context, onSuccessed: () -> Unit = {}) {
        // Uses the same arguments and callback shape as verifyPersonal but starts the SDK's update
        // flow, and its failure toast names the update.
        ZBJFace.getInstance()
            .updateVerifyStart(
                context,
                APPID,
                SiboApp.userId,
                URLDecoder.decode(SiboApp.token,"UTF-8"),
                SiboApp.userInfo?.myMobilePhone ?: "",
                "",
                true,
                object : IFaceCallBack {
                    override fun onSuccess() {
                        onSuccessed.invoke()
                    }

                    override fun onCancel() {

                    }

                    override fun onFailed(errCode: Int) {
                        context.toast("更新认证启动失败 code:$errCode")
                    }

                    override fun onSessionIDInvalid() {

                    }

                    override fun onSubmitBindPhone(): Boolean {
                        return false
                    }

                    override fun onSubmitIdCard(): Boolean {
                        return false
                    }

                    override fun onSubmitIdDetail(): Boolean {
                        return false
                    }

                    override fun onSubmitLive(): Boolean {
                        return false
                    }
                })
    }

    /**
     * 企业实名认证 web h5
     */
    fun verifyEnterprise(context: Context) {
        // Opens an in-app web page whose URL is ENTERPRISE_REAL_NAME_URL with 106 appended
        // directly, with no separator added.
        Navigator.toWeb(
            context = context,
            title = "企业实名认证",
            url = "${Config.ENTERPRISE_REAL_NAME_URL}$BUSINESSID"
        )
    }
}
