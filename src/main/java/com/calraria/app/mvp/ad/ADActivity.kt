/*
 * Shows a full-screen image ad popup and, when the image is tapped, sends a signed-in user to the
 * screen the ad points at. The companion open checks a ModalImgDto and passes its fields as intent
 * extras. onCreate copies those extras into the fields, and then initView loads the image and
 * wires the taps. jump picks a destination by type, records a click statistic and lets the tap
 * handler close the popup.
 */
package com.calraria.app.mvp.ad

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.calraria.app.R
import com.calraria.app.SiboApp
import com.calraria.app.dto.ModalImgDto
import com.calraria.app.mvp.home.BBSDetailActivity
import com.calraria.app.mvp.live.LiveDetailActivity
import com.calraria.app.mvp.service.ServiceInfoActivity
import com.calraria.app.mvp.shop.ShopActivity
import com.calraria.app.navigation.Navigator
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.extensions.loadImage
import kotlinx.android.synthetic.main.activity_ad.*

class ADActivity : ADBaseActivity() {
    lateinit var img: String
    var id: String = ""
    var type: Int = 0
    var url: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is added before super.onCreate and setContentView, so the layout is drawn under
        // a translucent status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(layoutId)
        // open always puts "id" as a String, using an empty string when the dto has none, so this
        // is non-null when the activity is started through open.
        id = intent.getStringExtra("id")!!
        // The default 0 matches no branch in jump, so tapping the image only closes the popup.
        type = intent.getIntExtra("type", 0)
        img = intent.getStringExtra("img")!!
        // the link url is only set for web ads
        url = intent.getStringExtra("url") ?: ""
        // Runs last because the image load and the click handlers read the fields set above.
        initView()
    }

    private fun initView() {
        if (img != null) {
            img.loadImage(this, ad_img, R.mipmap.ic_avatar_default)
        }
        // jump starts the destination screen before closeAct, so navigation starts from this
        // still-open activity.
        ad_img.setOnClickListener {
            jump()
            closeAct()
        }

        ad_close.setOnClickListener { closeAct() }
    }

    private fun jump() {
        // Without a login token, neither the navigation nor the statistic happens.
        if (TextUtils.isEmpty(SiboApp.token)) {
            closeAct()
            return
        }
        try {
            // Types 1 to 4 open a detail screen for id, and 5 opens url in a web page. Any other
            // value does nothing.
            when (type) {
                1 -> {
                    //跳转服务详情
                    ServiceInfoActivity.open(this, id.toInt(), from = "广告弹窗")
                    zbjStat(type, "id:" + id)
                }

                2 -> {
                    //跳转帖子详情
                    BBSDetailActivity.open(this, id.toString(), false, "", "广告")
                    zbjStat(type, "id:" + id)
                }
                3 -> {
                    LiveDetailActivity.open(this, id!!.toInt(), "弹窗广告")
                    zbjStat(type, "id:" + id)
                }
                4 -> {
                    //跳转店铺首页
                    ShopActivity.open(this, id!!.toInt(), "广告弹窗")
                    zbjStat(type, "id:" + id)
                }
                5 -> {
                    Navigator.toWeb(this, null, url)
                    zbjStat(type, "")
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Darkens each RGB channel by the factor 1 - alpha/255, rounds it and forces full opacity. For
    // example, 0xFF8040 with alpha 128 gives factor 0.498 and the channels 127, 64 and 32, which
    // is 0xFF7F4020. With alpha 0 the colour comes back unchanged, alpha byte included.
    private fun calculateStatusColor(color: Int, alpha: Int): Int {
        if (alpha == 0) {
            return color
        }
        val a = 1 - alpha / 255f
        var red = color shr 16 and 0xff
        var green = color shr 8 and 0xff
        var blue = color and 0xff
        red = (red * a + 0.5).toInt()
        green = (green * a + 0.5).toInt()
        blue = (blue * a + 0.5).toInt()
        return 0xff shl 24 or (red shl 16) or (green shl 8) or blue
    }


    // The page id is set before insert so the event is filed under the ad page. The value is the
    // type plus the given text, for example type 1 with id 42 ends in "1;id:42", and type 5 ends
    // in ";".
    private fun zbjStat(type: Int, value: String) {
        ZBJStat.setPI("广告")
        ZBJStat.insert(ZBJStatConfig.EN_CLICK_AD, "跳转类型:" + type + ";" + value)
    }

    companion object {
        fun open(
            context: Context,
            dto: ModalImgDto
        ) {
            // If any of the three is null, no activity starts.
            if (dto.id == null || dto.imgUrl == null||dto.type==null) return
            val intent = Intent(context, ADActivity::class.java)
            intent.putExtra("img", dto.imgUrl)
            intent.putExtra("id", dto.id ?: "")
            intent.putExtra("type", dto.type!!.toInt())
            // linkUrl may be null, and onCreate turns a missing url into "".
            intent.putExtra("url", dto.linkUrl)
            context.startActivity(intent)
        }
    }

    // onCreate passes this layout to setContentView.
    override fun getLayoutId(): Int = R.layout.activity_ad


}
