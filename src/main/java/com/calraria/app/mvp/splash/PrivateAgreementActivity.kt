/*
 * Gates app startup on a privacy-agreement flag stored in the "default_sp" preferences. On create
 * it reads the flag. If the flag is set, it opens SplashActivity, initializes the third-party SDKs
 * and finishes. Otherwise it shows a dialog that cannot be cancelled: accepting stores the flag
 * and takes that same path, and declining just closes the activity. No SDK is initialized before
 * consent, and SplashActivity reads the same preference key.
 */
package com.calraria.app.mvp.splash

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bokecc.livemodule.LiveSDKHelper
import com.meituan.android.walle.WalleChannelReader
import com.brinoria.xrichtext.IImageLoader
import com.brinoria.xrichtext.XRichText
import com.calraria.app.R
import com.calraria.app.SiboApp
import com.calraria.app.UdidManager
import com.calraria.app.mvp.newlogin.utils.LoginUtils
import com.calraria.app.push.UmengPushService
import com.calraria.app.utils.FaceUtils
import com.calraria.app.views.HTMLTextView
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.CrashHandler
import com.calraria.architecture.extensions.loadCenterCropImage
import com.calraria.architecture.extensions.loadScaleImage
import com.calraria.architecture.utils.SysInfo
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.socialize.PlatformConfig
import com.telnoren.sdk.login.core.HostType
import com.telnoren.sdk.login.core.LoginSDKCore
import com.telnoren.statistics.click.ZbjClickManager
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar

class PrivateAgreementActivity : Activity() {
    /**
     * Assigned only in tips() before show(), so the button listeners, which can fire only while
     * the dialog is shown, always see it initialized.
     */
    lateinit var dialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        check()

    }

    /**
     * SplashActivity is started first, then every SDK is set up on the main thread, then finish()
     * removes this screen so Back cannot return to it.
     */
    private fun jump() {
        SplashActivity.Companion.open(this)
        initSDK()
        finish()
    }

    private fun check() {

        // A missing key defaults to false, so a fresh install always gets the dialog.
        if (getSharedPreferences("default_sp", Context.MODE_PRIVATE).getBoolean("agree_private_agreement", false)) {
            jump()
        } else {
            tips()
        }

    }

    private fun agree() {
        // apply() writes to disk in the background, but the in-memory value changes at once, so
        // SplashActivity's own check sees true right away.
        getSharedPreferences("default_sp", Context.MODE_PRIVATE).edit().putBoolean("agree_private_agreement", true).apply()
    }

    private fun tips() {


        val enterView = layoutInflater.inflate(R.layout.activity_splash_private_agreement, null)
        val view = (enterView.findViewById<View>(R.id.activity_splash_private_agreement_content) as HTMLTextView)
        // Lets the clickable spans in the agreement text respond to taps.
        view.movementMethod = LinkMovementMethod.getInstance()
        val agreementTextView = enterView.findViewById<HTMLTextView>(R.id.activity_splash_private_agreement_content)

        agreementTextView.text= LoginUtils.getAgreementSpannable4Launch(this)

        // Declining leaves the flag false, so the dialog comes back on the next launch.
        enterView.findViewById<View>(R.id.activity_splash_private_agreement_no).setOnClickListener {
            dialog.dismiss()
            finish()
        }

        enterView.findViewById<View>(R.id.activity_splash_private_agreement_yes).setOnClickListener {


            dialog.dismiss()
            agree()
            jump()
        }

        // With cancel and outside-touch both off, only the two buttons can close the dialog.
        dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(enterView)

        val window = dialog.window
        // The layout was inflated without a parent, so its size comes from this full-width,
        // wrap-height window layout.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()

    }


    /**
     * Configures Umeng with the channel from getChannel(), automatic page collection and the share
     * platform keys. It then registers push, where a non-null device token is copied into
     * SiboApp.deviceId and failures are ignored. Last it registers the Huawei, Xiaomi, Oppo and
     * Vivo push channels.
     */
    fun initUmeng() {
        val isDebugMode = false
        UMConfigure.setLogEnabled(isDebugMode)
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET")
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET")
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://sns.whalecloud.com")
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")

        PushAgent.getInstance(this).let {
            it.setPushIntentServiceClass(UmengPushService::class.java!!)
            //注册推送服务
            it.register(object : IUmengRegisterCallback {
                override fun onSuccess(deviceToken: String?) {
                    deviceToken?.let {
                        SiboApp.deviceId = it
                        //注册成功会返回device token
                    }

                }

                override fun onFailure(s: String?, s1: String?) {

                }
            })
        }
        HuaWeiRegister.register((SiboApp.instance as Application)) //华为通道注册
        MiPushRegistar.register(this, "YOUR_MI_PUSH_APP_ID", "YOUR_MI_PUSH_APP_KEY") //小米通道
        OppoRegister.register(this, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET") //oppo通道,参数分别是appKey,appSerct
        VivoRegister.register(this) //vivo通道注册

    }

    fun initZBJStatistic() {
        // init must run before the page map, debug, start and log calls that follow on the same
        // instance.
        ZbjClickManager.getInstance().init(this, getChannel(), SysInfo.getVersionName(this), SysInfo.getIp(this), "m")
        ZbjClickManager.getInstance().initPageMap(ZBJStatConfig.MAP)
        ZbjClickManager.getInstance().setDebug(false)
        ZbjClickManager.getInstance().star()
        ZbjClickManager.getInstance().insertStarLog("icon")
    }


    /**
     * UdidManager.init runs first because initLoginSDk later passes UdidManager.imei as the client
     * id.
     */
    private fun initSDK() {
        UdidManager.init(this)

        // 初始化腾讯Bugly
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)
        CrashHandler.getInstance().init(this)


        initUmeng()

        initZBJStatistic()
        initLoginSDk()
        initFace()
        initLive()
        initXRich()
    }

    /**
     * When screenWidth is positive, the image gets a square frame, for example 1080 gives a
     * full-width 1080-pixel-tall view with a 10-pixel bottom margin, and is centre-cropped.
     * Otherwise it is loaded scaled, with the default avatar as placeholder.
     */
    private fun initXRich() {

        XRichText.getInstance().setImageLoader(object : IImageLoader {
            override fun loadImage(imagePath: String, imageView: ImageView, screenWidth: Int) {

                if (screenWidth>0){
                    val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenWidth)
                    layoutParams.bottomMargin=10
                    imageView.layoutParams = layoutParams
                    imagePath.loadCenterCropImage(applicationContext, imageView)
                }else{
                    imagePath.loadScaleImage(applicationContext, imageView, R.mipmap.ic_avatar_default)
                }

            }
        })

    }



    private fun initLive() {
        LiveSDKHelper.initSDK(SiboApp.instance as Application)
    }

    private fun initFace() {
        FaceUtils.init()
    }

    private fun initLoginSDk() {
        val hostType = HostType.Public
        // 3600 * 24 * 30 evaluates to 2,592,000, the number of seconds in 30 days.
        LoginSDKCore.getInstance().setDebug(false).initHost(SiboApp.instance as Application, hostType).setGtType("sdk").initAcountConfig(SiboApp.instance as Application
                , 1
                , 3600 * 24 * 30).initClientId(UdidManager.imei).advanceInit(null)
    }

    /**
     * Reads the channel from the installed APK and falls back to "official" when none is found.
     */
    private fun getChannel(): String {
        return WalleChannelReader.getChannel(this)
                ?: "official"
    }
}
