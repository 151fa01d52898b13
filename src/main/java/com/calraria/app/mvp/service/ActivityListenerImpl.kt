/*
 * Forwards ServiceInfoActivity.ActivityListener callbacks to the wrapped activity, its presenter,
 * serviceTopView and shared helpers. Buying reads the selected type and serviceInfo from the
 * activity, then either runs two confirmation dialogs around an existing group order or orders
 * directly. Sharing, coupons and trial playback use activity state such as serviceId, serviceInfo
 * and marketType, and some paths add UdidManager or ZBJStat records.
 */
package com.calraria.app.mvp.service

import com.calraria.app.R
import com.calraria.app.SiboApp
import com.calraria.app.UdidManager
import com.calraria.app.dto.ServiceDetailDto
import com.calraria.app.helper.ShareHelper
import com.calraria.app.mvp.video.entity.VideoItem
import com.calraria.app.navigation.Navigator
import com.calraria.app.utils.DialogUtils
import com.calraria.app.views.ScrollViewWithListener
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig

internal class ActivityListenerImpl(private val activity: ServiceInfoActivity) :
        ServiceInfoActivity.ActivityListener {
    override fun showSelectAll() {
        activity.showSelectAll()
    }

    override fun onDismissListener() {
        activity.showProgress(false)
        activity.getGoodsDetail()
    }

    override fun onBuy(isJoin: Boolean, groupId: Int) {
        // Without a selected type the method does nothing: no dialog, order or stat.
        val selectType = activity.serviceTopView.getSelectType()
                ?: return

        // A positive caseId marks an existing group order, so the OK path passes the buy
        // parameters to orderCancel and never calls orderBuy4Activity.
        if (activity.serviceInfo?.activity!!.caseId > 0) {
            val caseId = activity.serviceInfo?.activity!!.caseId

            // show comes from the dialog package's DialogUtils, while the listener type is the
            // imported utils DialogUtils.OnDialogLisenter.
            com.calraria.app.mvp.service.dialog.DialogUtils.show(activity.context, "您已经参加了一个本商品的拼团，订单ID为" + caseId + "，"
                    + "未支付。您可以完成支付或取消该订单发起/参与一个新团！", object : DialogUtils.OnDialogLisenter {
                override fun onOKListener() {

                    com.calraria.app.mvp.service.dialog.DialogUtils.show2(activity.context, "您确定取消订单ID为" + caseId + "的拼团订单，并新发起/参加团吗？", {

                        activity.showProgress(false)

                        // A groupId of 0 or less is sent as null, so only positive ids reach the
                        // presenter.
                        if (groupId > 0) {
                            activity.presenter.orderCancel(activity.context, caseId, selectType.typeId, activity.serviceId, activity.serviceInfo?.activity!!.actGoodsId, groupId, false, isJoin)

                        } else {

                            activity.presenter.orderCancel(activity.context, caseId, selectType.typeId, activity.serviceId, activity.serviceInfo?.activity!!.actGoodsId, null, false, isJoin)
                        }

                    })
                }

                // Declining the first dialog opens the existing order's detail instead.
                override fun onCancelListener() {

                    Navigator.toOrderDetail(activity.context, caseId)
                }
            })

        } else {

            activity.showProgress(false)

            if (groupId > 0) {
                activity.presenter.orderBuy4Activity(selectType.typeId, activity.serviceId, activity.serviceInfo?.activity!!.actGoodsId, groupId, false, isJoin)

            } else {

                activity.presenter.orderBuy4Activity(selectType.typeId, activity.serviceId, activity.serviceInfo?.activity!!.actGoodsId, null, false, isJoin)
            }

            // The click stat is recorded only on this direct-buy branch.
            ZBJStat.insert(ZBJStatConfig.EN_CLICK, "团购价购买")

        }
    }

    override fun onShare() {
        // With yuPeople 2 the text becomes 【还差2人】帮我拼团…. A missing nickname becomes an empty
        // string, and a missing title becomes the default text.
        ShareHelper.requestShareActivityGoods(
                activity,
                activity.serviceId,
                activity.serviceInfo?.activity!!.currentGroupId,
                SiboApp.userInfo?.nickName ?: "",
                activity.serviceInfo?.baseInfo?.title
                ?: "思博为你推荐精彩服务",
                "【还差X人】帮我拼团。优质好课，千万别错过！".replace("X", activity.serviceInfo?.activity!!.yuPeople.toString()),
                activity.serviceInfo?.baseInfo?.imgs?.firstOrNull()
        ) {
            // The trailing lambda gets the chosen share item and records it only when marketType
            // is 3.
            if (activity.marketType == 3)
                UdidManager.stat(activity, UdidManager.CLICK_SHARE_SCHOOL_GOODS) {
                    val params = mutableMapOf<String, String>()
                    params[UdidManager.ATTRIBUTE_ITEM] = it
                    params
                }

        }
    }

    override fun onOpenCouponList() {
        activity.apply {
            showProgress()
            presenter.getCouponListOfGoods(serviceId)
        }
    }

    override fun onPlayTrial(video: ServiceDetailDto.CatalogFile) {
        try {
            // The container is scrolled to 0,0 before the catalog file, copied into a VideoItem,
            // is played in serviceTopView.
            activity.findViewById<ScrollViewWithListener>(R.id.sv_container).scrollTo(0, 0)
            activity.serviceTopView.play(VideoItem().also {
                it.videoId = video.courseId
                it.videoName = video.fileName
                it.videoUrl = video.courseUrl
                it.courseType = video.courseType
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
