/*
 * Keeps a queue of pending popup screens (guide, notice, coupons) and opens them one at a time.
 * Callers append entries with tobeShowAd, start the queue with showAd4Main, and call showNextAd to
 * drop the entry marked shown and open the new head. The isShow flag on the head entry is the only
 * record of what is on screen.
 */
package com.calraria.app.mvp.ad.utils

import android.content.Context

import com.calraria.app.dto.AttentionCouponDto
import com.calraria.app.dto.LoginPlatformCouponDto
import com.calraria.app.dto.ModalImgDto
import com.calraria.app.mvp.ad.ADActivity
import com.calraria.app.mvp.ad.AttentionCouponActivity
import com.calraria.app.mvp.ad.BBSGuideActivity
import com.calraria.app.mvp.ad.PlatformCouponActivity

object ADUtils {

    class AdEntityTemp {
        var obj: Any? = null
        var isShow = false
    }

    private val mutableAdList = mutableListOf<AdEntityTemp>()
    /**
     * Returns the backing list itself, so changes made through it affect the queue.
     */
    val adList: MutableList<AdEntityTemp> get() = mutableAdList

    fun tobeShowAd(any: Any) {
        val adEntityTemp =
            AdEntityTemp()
        adEntityTemp.isShow = false
        adEntityTemp.obj = any
        // Entries are appended, so they open in insertion order; duplicates are kept.
        mutableAdList.add(adEntityTemp)
    }

    fun showAd4Main(context: Context){
        synchronized(this){
            mutableAdList.forEach {
                if (it.isShow) {
                    // This non-local return leaves showAd4Main entirely, so nothing opens while
                    // any entry is marked shown.
                    return
                }
            }
            showNextAd(context)
        }
    }

    fun showNextAd(context: Context) {
        // Drop the entry that is currently shown, then show the next one
        var index = 0
        for (entry in mutableAdList) {
            if (entry.isShow) {
                mutableAdList.removeAt(index)
                // Breaking right after removeAt stops the iteration, so the loop never continues
                // over the changed list.
                break
            }
            index++
        }

        if (mutableAdList.isNotEmpty()){
            val adEntityTemp = mutableAdList[0]
            // An obj of any other type opens nothing and stays unshown at the head, so the next
            // call tries it again.
            when (val obj = adEntityTemp.obj) {
                is BBSGuideActivity.Guide -> {
                    //社区：新人引导页
                    if (!BBSGuideActivity.check(context)) {
                        BBSGuideActivity.open(context)
                    }
                    // Marked shown even when check blocks opening, so the next showNextAd removes
                    // it.
                    adEntityTemp.isShow = true
                }
                is ModalImgDto -> {
                    //全局：公告
                    ADActivity.open(
                        context,
                        obj
                    )
                    adEntityTemp.isShow = true
                }
                is LoginPlatformCouponDto -> {
                    //优惠券：登录后显示平台的优惠券
                    PlatformCouponActivity.open(
                        context,
                        obj
                    )
                    adEntityTemp.isShow = true
                }
                is AttentionCouponDto -> {
                    //优惠券：新人关注来信后，可以拿券
                    AttentionCouponActivity.open(
                        context,
                        obj
                    )
                    adEntityTemp.isShow = true
                }
            }
        }
    }
}
