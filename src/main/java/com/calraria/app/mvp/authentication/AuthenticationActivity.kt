/*
 * Shows the signed-in user's real-name verification status and lets them start personal or
 * enterprise verification. onCreate wires the back, personal and enterprise buttons once through
 * initView, and every onResume fetches an AuthenticationDto through Tina, showing a progress
 * indicator until the request ends. On success, fillData stores the response in data and sets
 * panel visibility, background and texts from realType, realNameFailStatus and expire. The
 * personal button reads data to choose between re-verifying and first-time verification, so it has
 * to cope with data not being set before the first successful response.
 */
package com.calraria.app.mvp.authentication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.calraria.app.R
import com.calraria.app.SiboApp
import com.calraria.app.apis.RetrofitService
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.AuthenticationDto
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.NullPresenter
import com.calraria.app.repo.impl.NewAccountRepoImpl
import com.calraria.app.utils.FaceUtils
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.extensions.loadImage
import com.calraria.architecture.extensions.toast
import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.StubInfo
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.callback.TinaEndCallBack
import com.tianpeng.client.tina.callback.TinaStartCallBack

class AuthenticationActivity :
    MVPBaseActivity<StubInfo, BaseView, NullPresenter>(), BaseView {

    override fun getLayoutId(): Int {
        return R.layout.activity_authentication
    }

    /**
     * Click listeners are wired once here; the status data is loaded in onResume instead, so the
     * screen refreshes each time it returns to the foreground, for example after a verification
     * flow opened by FaceUtils finishes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }
    override fun onResume() {
        super.onResume()
        initData()
        upddateUserInfo()
    }

    /**
     * Only attaches listeners and turns off load-more on the refresh layout; it reads no server
     * data, so calling it again from the FaceUtils callbacks just re-attaches the same handlers.
     */
    private fun initView() {
        findViewById<ImageView>(R.id.activity_auth_back).setOnClickListener {
            finish()
        }
        findViewById<SmartRefreshLayout>(R.id.activity_authentication_info_refresh).finishLoadMoreWithNoMoreData()
        findViewById<SmartRefreshLayout>(R.id.activity_authentication_info_refresh).setEnableLoadMore(false)
        findViewById<ImageView>(R.id.activity_authentication_personal).setOnClickListener {
            ZBJStat.insert(ZBJStatConfig.EN_CLICK, "个人实名")
            // data stays unset until initData has succeeded once, so the isInitialized check makes
            // an early tap fall through to first-time personal verification; expire == 2 is the
            // same value fillData treats as lapsed.
            if (::data.isInitialized && data.expire == 2) {
                FaceUtils.update(this@AuthenticationActivity) {
                    initView()
                }
            } else {
                FaceUtils.verifyPersonal(this@AuthenticationActivity) {
                    initView()
                }
            }
        }
        findViewById<ImageView>(R.id.activity_authentication_enterprise).setOnClickListener {
            ZBJStat.insert(ZBJStatConfig.EN_CLICK, "企业实名")
            FaceUtils.verifyEnterprise(this@AuthenticationActivity)
        }
    }

    /**
     * Each call sends a new request; the start and end callbacks bracket it with showProgress and
     * dismissProgress, and only a successful response reaches fillData.
     */
    private fun initData() {
        Tina.build().call(AuthenticationDto.Request())
                .startCallBack(object : TinaStartCallBack{
                    override fun start() {
                        showProgress()
                    }

                })
                .endCallBack(object : TinaEndCallBack{
                    override fun end() {
                        dismissProgress()
                    }

                })
                .callBack(object :SiboTinaCallBack<DataWrapperDto<AuthenticationDto>>(){
                    override fun onSuccessd(response: DataWrapperDto<AuthenticationDto>) {
                        fillData(response.data!!)
                    }

                }).request()
    }

    /**
     * Assigned only in fillData and read by the personal button's click handler.
     */
    lateinit var data: AuthenticationDto

    /**
     * Runs on every successful load, so each branch must set every view it depends on rather than
     * trusting what an earlier pass left behind.
     */
    private fun fillData(data: AuthenticationDto) {
        this.data = data
        // Swaps in an empty handler first so a reset action attached by an earlier pass does
        // nothing unless this pass attaches a new one.
        findViewById<TextView>(R.id.activity_authentication_info_reset).setOnClickListener {

        }
        // Hidden by default; only the unverified case with realNameFailStatus 0 shows it again,
        // and a realType outside 0 to 2 leaves just this change.
        findViewById<TextView>(R.id.activity_authentication_title).visibility = View.GONE
        when(data.realType) { // （0：未实名认证 1：个人  2：企业）
            0 -> {
                // A realNameFailStatus with no branch here leaves the panel and both buttons as
                // the previous pass set them.
                when(data.realNameFailStatus) {
                    0 -> {
                        findViewById<RelativeLayout>(R.id.activity_authentication_info_panel).visibility = View.GONE
                        findViewById<TextView>(R.id.activity_authentication_title).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.activity_authentication_personal).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.activity_authentication_enterprise).visibility = View.VISIBLE
                    }
                    1 -> {
                        // fillPersonal hides the personal button and shows the enterprise one, and
                        // this branch keeps that.
                        fillPersonal(data)
                        findViewById<RelativeLayout>(R.id.activity_authentication_info_panel).setBackgroundResource(R.mipmap.ic_auth_info_checking_bg)

                    }
                    2 -> {
                        fillPersonal(data)
                        findViewById<RelativeLayout>(R.id.activity_authentication_info_panel).setBackgroundResource(R.mipmap.ic_auth_info_unpassed_bg)
                        // Must follow fillPersonal, which hides the personal button; this shows it
                        // again so the user can retry.
                        findViewById<ImageView>(R.id.activity_authentication_personal).visibility = View.VISIBLE
                    }
                    3 -> {
                        fillEnterprise(data)
                        findViewById<RelativeLayout>(R.id.activity_authentication_info_panel).setBackgroundResource(R.mipmap.ic_auth_info_checking_bg)

                    }
                    4 -> {
                        fillEnterprise(data)
                        findViewById<RelativeLayout>(R.id.activity_authentication_info_panel).setBackgroundResource(R.mipmap.ic_auth_info_unpassed_bg)
                        // fillEnterprise hides both buttons, so only the enterprise button comes
                        // back here.
                        findViewById<ImageView>(R.id.activity_authentication_enterprise).visibility = View.VISIBLE

                    }
                }
            }
            1 -> {
                fillPersonal(data)
                // An expired personal result keeps the reset text, whose click reruns face
                // verification through FaceUtils.update; otherwise the reset text is hidden.
                if (data.expire == 2) {
                    // 失效
                    findViewById<RelativeLayout>(R.id.activity_authentication_info_panel).setBackgroundResource(R.mipmap.ic_auth_info_expired_bg)
                    findViewById<TextView>(R.id.activity_authentication_info_reset).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.activity_authentication_info_reset).setOnClickListener {
                        FaceUtils.update(this@AuthenticationActivity) {
                            initView()
                        }
                    }
                } else {
                    findViewById<RelativeLayout>(R.id.activity_authentication_info_panel).setBackgroundResource(R.mipmap.ic_auth_info_real_named_bg)
                    findViewById<TextView>(R.id.activity_authentication_info_reset).visibility = View.GONE
                }
            }
            2 -> {
                fillEnterprise(data)
                if (data.expire == 2) {
                    // 失效
                    findViewById<RelativeLayout>(R.id.activity_authentication_info_panel).setBackgroundResource(R.mipmap.ic_auth_info_expired_bg)
                    findViewById<TextView>(R.id.activity_authentication_info_reset).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.activity_authentication_info_reset).setOnClickListener {
                        // An expired enterprise result gets a toast instead of an in-app flow.
                        toast(this@AuthenticationActivity, "请前往PC端重新认证")
                    }
                } else {
                    findViewById<RelativeLayout>(R.id.activity_authentication_info_panel).setBackgroundResource(R.mipmap.ic_auth_info_real_named_bg)
                    findViewById<TextView>(R.id.activity_authentication_info_reset).visibility = View.GONE
                }
            }
        }

    }

    /**
     * Fills the shared info panel with the personal name and licence number, then hides the
     * personal button and shows the enterprise one.
     */
    private fun fillPersonal(data: AuthenticationDto) {
        // The avatar loads only when both userInfo and headImg are non-null; otherwise the image
        // view keeps its current content.
        SiboApp.userInfo?.headImg?.let {
            loadImage(it, this@AuthenticationActivity, findViewById(R.id.activity_authentication_info_img), R.mipmap.ic_avatar_default)
        }
        findViewById<RelativeLayout>(R.id.activity_authentication_info_panel).visibility = View.VISIBLE
        findViewById<TextView>(R.id.activity_authentication_info_name).text = star(data.licenseUserName)
        findViewById<TextView>(R.id.activity_authentication_info_code).text = star(data.licenseNumber)
        findViewById<TextView>(R.id.activity_authentication_info_tips).text = "个人隐私信息安全保护中"
        findViewById<ImageView>(R.id.activity_authentication_personal).visibility = View.GONE
        findViewById<ImageView>(R.id.activity_authentication_enterprise).visibility = View.VISIBLE
    }

    /**
     * Same panel as fillPersonal but fed from name and licenseCode, and it hides both verification
     * buttons.
     */
    private fun fillEnterprise(data: AuthenticationDto) {
        SiboApp.userInfo?.headImg?.let {
            loadImage(it, this@AuthenticationActivity, findViewById(R.id.activity_authentication_info_img), R.mipmap.ic_avatar_default)
        }
        findViewById<RelativeLayout>(R.id.activity_authentication_info_panel).visibility = View.VISIBLE
        findViewById<TextView>(R.id.activity_authentication_info_name).text = star(data.name)
        findViewById<TextView>(R.id.activity_authentication_info_code).text = star(data.licenseCode)
        findViewById<TextView>(R.id.activity_authentication_info_tips).text = "企业隐私信息安全保护中"
        findViewById<ImageView>(R.id.activity_authentication_personal).visibility = View.GONE
        findViewById<ImageView>(R.id.activity_authentication_enterprise).visibility = View.GONE
    }

    /**
     * Builds a new repository each call and asks for the current user's info with null arguments;
     * both handlers passed here do nothing with the outcome.
     */
    private fun upddateUserInfo() {
        val newAccountRepo = NewAccountRepoImpl(RetrofitService())
        newAccountRepo.getMyUserInfo(null, null, null, {

        }, { })
    }

    /**
     * Returns its argument unchanged, so the panel shows the full value, and a null argument
     * leaves the TextView empty.
     */
    private fun star(name: String?): String? {
        return name
    }

    companion object {

        /**
         * Starts the screen with a plain Intent and no extras; it reads everything it shows from
         * the server in onResume.
         */
        fun open(context: Context) {

            context.startActivity(Intent(context, AuthenticationActivity::class.java))
        }

    }

}
