/*
 * Holds event-name constants for click logging and a table from activity class canonical names to
 * page-name strings. The table is filled once, when the object is first touched, by an apply block
 * that puts one entry per activity. A caller finds a page name by looking up an activity's
 * canonical class name. Several activities share one page name, so a page name alone does not
 * always identify the screen.
 */
package com.calraria.app.zbjstat

import com.calraria.app.mvp.ad.ADActivity
import com.calraria.app.mvp.ad.AttentionCouponActivity
import com.calraria.app.mvp.ad.ClipboardCouponActivity
import com.calraria.app.mvp.ad.PlatformCouponActivity
import com.calraria.app.mvp.authentication.AuthenticationActivity
import com.calraria.app.mvp.home.BBSDetailActivity
import com.calraria.app.mvp.home.CommentAreaActivity
import com.calraria.app.mvp.home.publish.CreateDebateActivity
import com.calraria.app.mvp.home.publish.CreatePlainActivity
import com.calraria.app.mvp.home.publish.CreateVoteActivity
import com.calraria.app.mvp.live.LiveDetailActivity
import com.calraria.app.mvp.login.LoginPwdActivity
import com.calraria.app.mvp.login.LoginSmsCodeActivity
import com.calraria.app.mvp.main.MainActivity
import com.calraria.app.mvp.mallsearch.MallSearchActivity
import com.calraria.app.mvp.mine.collect.MyCollectActivity
import com.calraria.app.mvp.newlogin.NewLoginActivity
import com.calraria.app.mvp.newlogin.NewRegisterActivity
import com.calraria.app.mvp.newlogin.NewResetPWDActivity
import com.calraria.app.mvp.order.OrderEvaluteActivity
import com.calraria.app.mvp.order.OrderInfoActivity
import com.calraria.app.mvp.order.OrderListActivity
import com.calraria.app.mvp.service.ServiceInfoActivity
import com.calraria.app.mvp.shop.ShopActivity
import com.calraria.app.mvp.video.DownloadActivity
import com.calraria.app.mvp.video.DownloadVIdeoListActivity
import com.calraria.app.mvp.video.VideoActivity

/**
 * @description: 埋点需求注册
 */
object ZBJStatConfig {

    /**
     * tab栏
     */
     val EN_TAB : String = "tab"

    /**
     * 点击 ec随意 (统一)
     */
    val EN_CLICK : String = "点击"

    /**
     * 点击分享
     */
    val EN_CLICK_SHARE : String = "点击分享"

    /**
     * 点击Banner
     */
    val EN_CLICK_BANNER : String = "点击Banner"

    /**
     * 点击广告
     */
    val EN_CLICK_AD : String = "点击广告"

    /**
     * 点击搜索
     */
    val EN_CLICK_SEARCH : String = "点击搜索"

    /**
     * 点击帖子
     */
    val EN_CLICK_POST : String = "点击帖子"


    /**
     * 点击商品
     */
    val EN_CLICK_GOODS : String = "点击商品"

    /**
     * page (pid, pn) map
     */
    val MAP : HashMap<String, String> = hashMapOf<String, String>().apply {
        // Keys are fully qualified dotted names, e.g.
        // com.calraria.app.mvp.newlogin.NewLoginActivity maps to "login"; the !! would throw while
        // the object initializes if a class had no canonical name, as anonymous or local classes
        // do.
        put(NewLoginActivity::class.java.canonicalName!!, "login")
        put(NewRegisterActivity::class.java.canonicalName!!, "register")
        // The password login and SMS-code login screens both map to login_sb, so looking up either
        // one gives the same page name.
        put(LoginPwdActivity::class.java.canonicalName!!, "login_sb")
        put(LoginSmsCodeActivity::class.java.canonicalName!!, "login_sb")
        put(NewResetPWDActivity::class.java.canonicalName!!, "login_findpwd")

        //主页(bbs)
        put(MainActivity::class.java.canonicalName!!, "bbs")
        // The post detail and its reply list get separate names that share the bbs_detail prefix.
        put(BBSDetailActivity::class.java.canonicalName!!, "bbs_detail")
        put(CommentAreaActivity::class.java.canonicalName!!, "bbs_detail_reply_list")
        // The plain, vote and debate creation screens all report the same bbs_publish page.
        put(CreatePlainActivity::class.java.canonicalName!!, "bbs_publish")
        put(CreateVoteActivity::class.java.canonicalName!!, "bbs_publish")
        put(CreateDebateActivity::class.java.canonicalName!!, "bbs_publish")

        // The ad screen and the three coupon screens all resolve to "ad".
        put(ADActivity::class.java.canonicalName!!, "ad")
        put(AttentionCouponActivity::class.java.canonicalName!!, "ad")
        put(ClipboardCouponActivity::class.java.canonicalName!!, "ad")
        put(PlatformCouponActivity::class.java.canonicalName!!, "ad")

        put(MallSearchActivity::class.java.canonicalName!!, "search_result")
        put(ServiceInfoActivity::class.java.canonicalName!!, "goods_detail")

        put(LiveDetailActivity::class.java.canonicalName!!, "live_detail")

        put(ShopActivity::class.java.canonicalName!!, "shop")

        put(OrderListActivity::class.java.canonicalName!!, "order_list")
        put(OrderInfoActivity::class.java.canonicalName!!, "order_detail")
        put(VideoActivity::class.java.canonicalName!!, "video")

        put(OrderEvaluteActivity::class.java.canonicalName!!, "evaluate")

        // Both download screens share mine_download, and the collection screen below also uses the
        // mine_ prefix.
        put(DownloadActivity::class.java.canonicalName!!, "mine_download")
        put(DownloadVIdeoListActivity::class.java.canonicalName!!, "mine_download")

        put(MyCollectActivity::class.java.canonicalName!!, "mine_collection")
        // put replaces any earlier value for an equal key, so listing a class a second time would
        // quietly change its page name rather than fail.
        put(AuthenticationActivity::class.java.canonicalName!!, "real_name")

    }

}
