/*
 * Shows a three-step forum guide once and remembers in shared preferences that it was completed.
 * Tapping guide_0 shows guide_1, and tapping guide_1 shows guide_2. Tapping guide_2 or the finish
 * button stores the flag and closes the activity. check reads that flag, so a false result means
 * the guide has not been finished yet.
 */
package com.calraria.app.mvp.ad

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.calraria.app.R
import kotlinx.android.synthetic.main.activity_bbs_guide.*

class BBSGuideActivity : ADBaseActivity() {
    lateinit var img: String
    var id: String = ""
    var type: Int = 0
    var url: String = ""

    class Guide() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(layoutId)
        initView()
    }

    private fun initView() {
        // Each step sets all three views, so exactly one guide image is visible after the tap.
        guide_0.setOnClickListener {
            guide_0.visibility = View.GONE
            guide_1.visibility = View.VISIBLE
            guide_2.visibility = View.GONE
        }
        guide_1.setOnClickListener {
            guide_0.visibility = View.GONE
            guide_1.visibility = View.GONE
            guide_2.visibility = View.VISIBLE
        }
        guide_2.setOnClickListener {
            // The flag is written before closeAct, so the completion is saved as the activity
            // closes.
            finishGuide(context = this)
            closeAct()
        }

        // The finish button ends the guide from any step and skips the remaining images.
        guide_finish.setOnClickListener {
            finishGuide(context = this)
            closeAct()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_bbs_guide

    companion object {

        val SP_NAME_BBS_GUIDE = "SP_NAME_BBS_GUIDE"
        val SP_NAME_BBS_GUIDE_KEY = "SP_NAME_BBS_GUIDE_KEY"
        fun open(context: Context) {
            context.startActivity(Intent(context, BBSGuideActivity::class.java))
        }

        //用于判断指南页面是否显示过
        //如果 false 则说明没有显示过，需要展示
        fun check(context: Context): Boolean {
            with(context.getSharedPreferences(SP_NAME_BBS_GUIDE, Context.MODE_PRIVATE)) {
                // A key that was never written reads as false, so on a fresh install the guide
                // counts as not yet shown.
                return getBoolean(SP_NAME_BBS_GUIDE_KEY, false)
            }
        }

        fun finishGuide(context: Context) {
            // commit writes synchronously, so a check call right after this returns true. Its
            // boolean result is ignored.
            context.getSharedPreferences(SP_NAME_BBS_GUIDE, Context.MODE_PRIVATE).edit()
                .putBoolean(SP_NAME_BBS_GUIDE_KEY, true).commit()
        }
    }
}
