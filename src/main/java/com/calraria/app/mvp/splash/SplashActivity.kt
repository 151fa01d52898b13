/*
 * Shows the splash screen with the version name and asks the presenter to check the version. It
 * then waits three seconds before routing. When the countdown finishes, it checks the same consent
 * flag as PrivateAgreementActivity. With consent it routes by stored token (auto-login through the
 * presenter), then first-launch state (guide), then login. The contract's navigation methods open
 * the target, dismiss the consent dialog if it exists and is showing, and finish.
 */
package com.calraria.app.mvp.splash

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import com.calraria.app.R
import com.calraria.app.RxErrHandler
import com.calraria.app.SiboApp
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.newlogin.NewLoginActivity
import com.calraria.app.mvp.newlogin.utils.LoginUtils
import com.calraria.app.navigation.Navigator
import com.calraria.app.views.HTMLTextView
import com.calraria.architecture.utils.SysInfo
import com.calraria.domin.entity.main.Main
import com.calraria.domin.entity.splash.Splash
import kotlinx.android.synthetic.main.activity_splash.*
import javax.inject.Inject

class SplashActivity : MVPBaseActivity<Splash, SplashContract.View, SplashPresenter>(), SplashContract.View {

    private var countDown: CountDownTimer? = null

    override fun toGuide() {
        Navigator.toGuide(this)
        // The isInitialized guard is needed because the dialog exists only if tips() ran.
        // takeUnless yields the dialog only while it is showing.
        if (this::dialog.isInitialized) dialog.takeUnless {!it.isShowing}?.dismiss()
        finish()
    }

    override fun toMain() {
        Navigator.toMain(this)
        if (this::dialog.isInitialized) dialog.takeUnless {!it.isShowing}?.dismiss()
        finish()
    }

    override fun toLogin() {
        NewLoginActivity.open(this)
        if (this::dialog.isInitialized) dialog.takeUnless {!it.isShowing}?.dismiss()
        finish()
    }

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, SplashActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun version(main: Main?) {
    }

    @Inject
    lateinit var rxErrHandler: RxErrHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        rxErrHandler.init()


        splash_version.text = SysInfo.getVersionName(this)

        // The version check and the countdown run side by side, and routing waits for the
        // countdown.
        presenter.checkVersion()
        countdown()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onFinish from routing after the screen is gone, and dismissing a
        // showing dialog keeps its window from outliving the activity.
        countDown?.cancel()
        if (this::dialog.isInitialized) dialog.takeUnless {!it.isShowing}?.dismiss()
    }

    private fun countdown() {
        // 3000 ms total with 1000 ms ticks, but onTick does nothing, so only onFinish acts, about
        // three seconds after start.
        countDown = object : CountDownTimer(3000, 1000) {


            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {

                check()


            }
        }
        countDown!!.start()

    }

    private fun jump() {
        // A non-empty token wins over the first-launch flag. For example, token "" with isFirst
        // true goes to the guide.
        if (SiboApp.token.length > 0) {
            toAutoLogin()
        } else if (SiboApp.isFirst) {
            toGuide()
        } else {
            toLogin()
        }

    }
    private fun check() {

        if (getSharedPreferences("default_sp", Context.MODE_PRIVATE).getBoolean("agree_private_agreement", false)) {
            jump()
        } else {
            tips()
        }

    }

    private fun agree() {
        getSharedPreferences("default_sp", Context.MODE_PRIVATE).edit().putBoolean("agree_private_agreement", true).apply()
    }
    lateinit var dialog: Dialog
    private fun tips() {


        val enterView = layoutInflater.inflate(R.layout.activity_splash_private_agreement, null)
        val view = (enterView.findViewById<View>(R.id.activity_splash_private_agreement_content) as HTMLTextView)
        view.movementMethod = LinkMovementMethod.getInstance()
        val agreementTextView = enterView.findViewById<HTMLTextView>(R.id.activity_splash_private_agreement_content)

        agreementTextView.text= LoginUtils.getAgreementSpannable4Launch(this)

        // Finishing triggers onDestroy, which dismisses the dialog.
        enterView.findViewById<View>(R.id.activity_splash_private_agreement_no).setOnClickListener {
            finish()
        }

        // The dialog stays up here. toGuide, toLogin and toMain dismiss it, and otherwise
        // onDestroy does.
        enterView.findViewById<View>(R.id.activity_splash_private_agreement_yes).setOnClickListener {


            agree()
            jump()
        }

        dialog = Dialog(getContext())
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(enterView)

        val window = dialog.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()



    }

    /**
     * Only asks the presenter for the user info; nothing in this class navigates on this path.
     */
    fun toAutoLogin() {
        presenter.getMyUserInfo()
    }


}
