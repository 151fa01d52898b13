/*
 * Each extension property wraps one screen opener in entry, which builds a click listener that
 * runs the opener with the clicked view and then records a click stat under ZBJStatConfig.EN_CLICK
 * with the given label. The getters build a new listener on every read. The openers use only the
 * clicked view's context, never the fragment, so the fragment serves only as the receiver that
 * scopes these names.
 */
package com.calraria.app.mvp.mine

import android.view.View
import com.calraria.app.mvp.authentication.AuthenticationActivity
import com.calraria.app.mvp.exam.CorrectBookNewActivity
import com.calraria.app.mvp.mine.collect.MyCollectActivity
import com.calraria.app.mvp.mine.coupon.MyCouponActivity
import com.calraria.app.mvp.mine.fans.MyAttentionActivity
import com.calraria.app.mvp.mine.fans.MyFansActivity
import com.calraria.app.mvp.mine.feedback.FeedbackActivity
import com.calraria.app.mvp.mine.message.MyMessageActivity
import com.calraria.app.mvp.setting.SettingActivity
import com.calraria.app.mvp.video.DownloadActivity
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig

/*
 * The entries of the mine tab that UserCenterFragment wires by name: each opens the screen its
 * name says and records the tap under the entry's label, as the fragment's own post entry does.
 */

private fun entry(label: String, open: (View) -> Unit) = View.OnClickListener {
    // The screen opens before the stat is written, so if the opener throws, the click is not
    // recorded.
    open(it)
    ZBJStat.insert(ZBJStatConfig.EN_CLICK, label)
}

/**
 * Reading this property twice yields two distinct listeners that behave the same.
 */
val UserCenterFragment.settingClickListener: View.OnClickListener
    get() = entry("设置") { SettingActivity.open(it.context) }

val UserCenterFragment.authenticationClickListener: View.OnClickListener
    get() = entry("实名认证") { AuthenticationActivity.open(it.context) }

val UserCenterFragment.attentionClickListener: View.OnClickListener
    get() = entry("关注") { MyAttentionActivity.open(it.context) }

val UserCenterFragment.fansClickListener: View.OnClickListener
    get() = entry("粉丝") { MyFansActivity.open(it.context) }

val UserCenterFragment.favClickListener: View.OnClickListener
    get() = entry("收藏") { MyCollectActivity.open(it.context) }

val UserCenterFragment.downloadClickListener: View.OnClickListener
    get() = entry("下载") { DownloadActivity.open(it.context) }

val UserCenterFragment.couponClickListener: View.OnClickListener
    get() = entry("优惠券") { MyCouponActivity.open(it.context) }

val UserCenterFragment.liveClickListener: View.OnClickListener
    get() = entry("我的直播") { MyLiveActivity.open(it.context) }

val UserCenterFragment.correctionBookClickListener: View.OnClickListener
    get() = entry("错题本") { CorrectBookNewActivity.open(it.context) }

val UserCenterFragment.feedbackClickListener: View.OnClickListener
    get() = entry("意见反馈") { FeedbackActivity.open(it.context) }

/**
 * Unlike the other entries shown, the message centre also takes a refer argument, which
 * MyMessageActivity.open puts on its intent under "refer".
 */
val UserCenterFragment.messageClickListener: View.OnClickListener
    get() = entry("消息") { MyMessageActivity.open(it.context, "我的") }

val UserCenterFragment.helpClickListener: View.OnClickListener
    get() = entry("帮助中心") { HelpActivity.open(it.context) }
