/*
 * Fills the top section of a service detail screen from a ServiceHead: the image banner, the trial
 * video player, prices, the area, provider and type rows, coloured tag rows, coupon panels and
 * activity countdowns. bindData drives everything. It resets the shared views, then branches on
 * marketType (1, 2 or 3), and for marketType 3 also on activity.actType, to pick which panels
 * show. The chosen type, area and provider are kept in fields that callers set through the
 * setSelect methods and read through the getSelect methods. One CountDown instance runs the group
 * and discount timers, and each tick is written back into serviceHead.activity.
 */
package com.calraria.app.mvp.service.view

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import cn.bingoogolapple.bgabanner.BGABanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.dto.GetRecommendProviderDto
import com.calraria.app.dto.GovCouponDto
import com.calraria.app.mvp.service.ServiceHead
import com.calraria.app.mvp.service.ServiceInfoActivity
import com.calraria.app.mvp.service.ServiceType
import com.calraria.app.mvp.service.dialog.DialogUtils
import com.calraria.app.mvp.service.model.Area
import com.calraria.app.mvp.video.entity.VideoItem
import com.calraria.app.mvp.video.view.PlayView
import com.calraria.app.utils.CountDown
import com.calraria.app.utils.same
import com.calraria.app.views.FlowLayout
import com.calraria.architecture.extensions.loadImage
import com.calraria.architecture.utils.SysInfo
import java.math.BigDecimal
import java.text.SimpleDateFormat

class ServiceTopView : ServiceBaseView {

    /**
     * Data currently bound. Because it is lateinit, any method that reads it throws
     * UninitializedPropertyAccessException until bindData has run once.
     */
    lateinit var serviceHead: ServiceHead

    /**
     * Current selections. bindData sets them only in some cases (single type, course, single or
     * missing area), and the setSelect methods set them afterwards. bindData never clears them
     * when new data arrives.
     */
    var serviceChooseType: ServiceType? = null
    var chooseArea: Area? = null
    var chooseProvider: GetRecommendProviderDto? = null

    var fl_type: FlowLayout? = null
    var tv_choose: TextView? = null

    lateinit var viewHolderCreator: CBViewHolderCreator
    var listener: DialogInterface.OnDismissListener
    /**
     * Callback into the hosting screen. It opens the selection sheet and the coupon list, and it
     * is told when an activity countdown finishes.
     */
    lateinit var activityListener: ServiceInfoActivity.ActivityListener
    /**
     * Running pixel widths of the type row and the tag row. Each added tag adds its width plus a
     * 5dp margin, and tags stop being added once the total reaches the screen width, so these must
     * be reset to 0 before a row is rebuilt.
     */
    var typeWidth: Float = 0f
    var protectWidth: Float = 0f
    /**
     * Tag background colours, chosen in turn by tag index modulo 4: the fifth tag reuses the first
     * colour.
     */
    var colos = listOf("#80B0FF", "#FB957E", "#05d5b0", "#fca76f")

    override fun getLayoutRid(): Int = R.layout.item_service_top

    constructor(context: Context, listener: DialogInterface.OnDismissListener, activityListener: ServiceInfoActivity.ActivityListener) : super(context) {
        this.listener = listener
        this.activityListener = activityListener
    }

    fun getSelectType(): ServiceType? {
        return serviceChooseType
    }

    fun getSelectArea(): Area? {
        return chooseArea
    }

    /**
     * Never returns null. When no provider has been chosen, callers get a new empty
     * GetRecommendProviderDto.
     */
    fun getSelectProvider(): GetRecommendProviderDto {
        return chooseProvider ?: GetRecommendProviderDto()
    }

    /**
     * Creates the holder factory for banner pages, which inflates item_service_info_banner and
     * wraps it in a LocalImageHolderView tied to this view.
     */
    override fun initOther() {
        viewHolderCreator = object : CBViewHolderCreator {
            override fun getLayoutId(): Int {
                return R.layout.item_service_info_banner
            }

            override fun createHolder(itemView: View): Holder<*> {
                return LocalImageHolderView(this@ServiceTopView, itemView)
            }
        }
    }

    /**
     * Binds a ServiceHead and returns this view for chaining. Shared views are reset first,
     * because an earlier call may have hidden them. Then the marketType branch runs, and finally
     * the type row, the tags and the type tags are rebuilt. data.imgs, data.types and data.tags
     * must be non-null, and for marketType 3 data.activity must be too, or the !! operators throw.
     */
    fun bindData(data: ServiceHead): ServiceBaseView {
        // skip rebinding when the same data is already shown
        if (this::serviceHead.isInitialized && data.same(serviceHead)) {
            return this
        }
        // The countdown must stop before serviceHead is replaced. Otherwise ticks from the old
        // activity would keep overwriting the timer views and would write their remaining time
        // into the new data through refreshTime.
        cd.stop()
        serviceHead = data

        initBanner(data.imgs!!)
        // The first banner image becomes the video cover, or an empty string when there are no
        // images.
        initPlay(if (data.imgs!!.size > 0) data.imgs!![0]!! else "")
        // Restores the default price layout (the plain price label and the struck-through old
        // price) that the course and activity branches below may have changed during an earlier
        // bind.
        findViewById<TextView>(R.id.tv_discount_original_price).visibility = View.GONE
        findViewById<TextView>(R.id.tv_price_label).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_old_price_label).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_old_price).visibility = View.VISIBLE


        findViewById<TextView>(R.id.tv_price).text = data.price
        findViewById<TextView>(R.id.tv_unit).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_name).text = data.title
        findViewById<TextView>(R.id.tv_content).text = data.content
        findViewById<TextView>(R.id.tv_unit).text = data.unit
        findViewById<TextView>(R.id.tv_old_price).text = data.oldPrice
        // Assigning flags replaces the whole set, so the old price ends up with exactly
        // strike-through plus anti-aliasing.
        findViewById<TextView>(R.id.tv_old_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // The sales count goes into a string resource, and the result is parsed as HTML so any
        // markup in that resource is rendered.
        findViewById<TextView>(R.id.tv_sales).text = Html.fromHtml(context.getString(R.string.service_info_sell_num, data.sales))

        when (data.marketType) {
            1 -> {
                findViewById<LinearLayout>(R.id.layout_root_provider).visibility = View.GONE
                // With at least one area, tapping the row opens the host's selection sheet. An
                // area is chosen automatically only when exactly one exists; with two or more,
                // chooseArea keeps its previous value until setSelectArea is called.
                if (data.area != null && !data.area!!.isEmpty()) {
                    findViewById<LinearLayout>(R.id.layout_root_area).setOnClickListener { v -> showArea(data.area!!) }
                    if (data.area!!.size == 1) {
                        chooseArea = data.area!![0]

                        findViewById<TextView>(R.id.tv_area).text = chooseArea?.name
                    }
                } else {//全国 特殊处理
                    findViewById<TextView>(R.id.tv_area).text = "全国"
                    // An Area with id 0 named with the same label is selected, so getSelectArea
                    // returns an object even when the service lists no areas.
                    val area = Area()
                    area.id = 0
                    area.name = "全国"
                    chooseArea = area
                }
                findViewById<LinearLayout>(R.id.service_detail_course_plan).visibility = View.GONE
                showCouponPanel()
            }
            2 -> {
                findViewById<LinearLayout>(R.id.layout_root_area).visibility = View.GONE
                findViewById<LinearLayout>(R.id.layout_root_protect).visibility = View.GONE
                findViewById<LinearLayout>(R.id.service_detail_course_plan).visibility = View.GONE
                findViewById<LinearLayout>(R.id.layout_root_provider).visibility = View.VISIBLE
                showCouponPanel()
                // Provider services hide the area, tag and course rows and let the selection sheet
                // choose the provider, which then arrives through setSelectProvider.
                findViewById<LinearLayout>(R.id.layout_root_provider).setOnClickListener { activityListener!!.showSelectAll() }
            }
            3 -> {//课程
                findViewById<LinearLayout>(R.id.layout_root_provider).visibility = View.GONE
                // A price that does not parse, or parses to zero, is shown as the free label
                // without the price label. For example, "0.00" gives 0f and counts as free, while
                // "99" keeps its text.
                val float = data.price.toFloatOrNull()

                if (float == null || float == 0f) {
                    findViewById<TextView>(R.id.tv_price).setText("免费")
                    findViewById<TextView>(R.id.tv_price_label).visibility = View.GONE
                }

                findViewById<TextView>(R.id.tv_unit).visibility = View.GONE
                findViewById<LinearLayout>(R.id.layout_root_area).visibility = View.GONE

                findViewById<LinearLayout>(R.id.layout_type).visibility = View.GONE
                findViewById<LinearLayout>(R.id.layout_type_value).visibility = View.GONE
                // Courses hide the type rows, but the first type is still selected so
                // getSelectType returns it.
                if (data.types != null && !data.types!!.isEmpty()) {
                    serviceChooseType = data.types!![0]
                }

                if (data.isPackage) {//套餐
                    findViewById<LinearLayout>(R.id.service_detail_course_plan).visibility = View.GONE

                    findViewById<TextView>(R.id.tv_old_price_label).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_old_price).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_discount_original_price).visibility = View.VISIBLE
                    // Saving equals oldPrice minus price, computed with BigDecimal so decimals
                    // stay exact. For example, "199.00" minus "149.00" gives "50.00". Both strings
                    // must be numeric, because BigDecimal(String) throws NumberFormatException
                    // otherwise.
                    findViewById<TextView>(R.id.tv_discount_original_price).text = "套餐立省￥" + (BigDecimal(this.serviceHead.oldPrice).subtract(BigDecimal(this.serviceHead.price)).toString())
                } else {
                    findViewById<LinearLayout>(R.id.service_detail_course_plan).visibility = View.VISIBLE
                    // Update status 1 shows the server-provided text, 2 shows the finished label,
                    // and any other value shows "--".
                    findViewById<TextView>(R.id.service_detail_course_pattern).text = when (data.updateStatus) {
                        1 -> data.updataStr
                        2 -> "已完结"
                        else -> "--"
                    }
                    // Sale period: limit type 1 formats both timestamps as epoch milliseconds in
                    // yyyy-MM-dd when either one is positive, and falls back to the unlimited
                    // label otherwise. Type 2 is always unlimited, and any other value leaves the
                    // text empty. The usage period below follows the same rules.
                    findViewById<TextView>(R.id.service_detail_course_duration).text = when (data.saleTimeLimit) {
                        1 -> if (data.startCourseTime > 0 || data.endCourseTime > 0) {
                            val sdf_format = SimpleDateFormat("yyyy-MM-dd")
                            sdf_format.format(data.startCourseTime) + " - " + sdf_format.format(data.endCourseTime)
                        } else {
                            "无限制"
                        }
                        2 -> "无限制"
                        else -> ""
                    }
                    findViewById<TextView>(R.id.service_detail_course_expiration).text = when (data.useTimeLimit) {
                        1 -> if (data.startUseCourseTime > 0 || data.endUseCourseTime > 0) {
                            val sdf_format = SimpleDateFormat("yyyy-MM-dd")
                            sdf_format.format(data.startUseCourseTime) + " - " + sdf_format.format(data.endUseCourseTime)
                        } else {
                            "无限制"
                        }
                        2 -> "无限制"
                        else -> ""
                    }
                }

                // All three activity panels are hidden first, so only the branch that matches
                // actType shows one again.
                findViewById<LinearLayout>(R.id.item_service_top_cut_panel).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.item_service_top_group_panel).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.item_service_top_discount_panel).visibility = View.GONE
                showCouponPanel()
                when (this.serviceHead.activity!!.actType) {
                    3 -> {//砍价
                        findViewById<TextView>(R.id.tv_price_label).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.item_service_top_cut_panel).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_price_cut_label).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_old_price).text = "${data.price}"
                        // The base price moves into the old-price slot, and the main price becomes
                        // the value activity.minCutPrice returns for the base price.
                        findViewById<TextView>(R.id.tv_price).text = data.activity!!.minCutPrice(BigDecimal(data.price)).toString()
                        // With bargainStatus 1 only the maximum cut is shown. Any other status
                        // shows the amount already cut and reveals a second line with the maximum.
                        if (data.activity!!.bargainStatus == 1) {
                            findViewById<TextView>(R.id.item_service_top_cut_price).text = "最多可砍" + data.activity!!.maxPriceDiff(BigDecimal(data.price)).toString() + "元"
                        } else {
                            findViewById<TextView>(R.id.item_service_top_cut_price).text = "已砍" + data.activity!!.reducedPrice(BigDecimal(data.price)).toString() + "元"
                            findViewById<TextView>(R.id.item_service_top_cut_remain).text = "最多可砍" + data.activity!!.maxPriceDiff(BigDecimal(data.price)).toString() + "元"
                            findViewById<TextView>(R.id.item_service_top_cut_remain).visibility = View.VISIBLE
                        }
                        findViewById<LinearLayout>(R.id.item_service_top_cut_panel).setOnClickListener(CutPanelClickListener(data))
                    }
                    1 -> {//团购
                        // The group panel and countdown are shown only for status 1 or 2 and only
                        // with a positive deadline. Otherwise the panel stays hidden from the
                        // reset above.
                        if (this.serviceHead.activity!!.status == 1 || this.serviceHead.activity!!.status == 2) {
                            if (this.serviceHead.activity!!.deadlineTimestamp > 0) {
                                cd.stop()
                                // actType is passed as the tag, so update and finish in cd know
                                // which panel to drive. The value 1000 is the tick interval in
                                // milliseconds.
                                cd.start(this.serviceHead.activity!!.deadlineTimestamp, 1000, this.serviceHead.activity!!.actType)
                                findViewById<TextView>(R.id.tv_price_label).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tv_old_price).text = "" + this.serviceHead.activity!!.originalPrice//原价
                                findViewById<TextView>(R.id.tv_price).text = "" + this.serviceHead.activity!!.activityPrice//活动价
                                findViewById<TextView>(R.id.tv_old_price).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tv_old_price_label).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tv_discount_original_price).visibility = View.GONE
                                findViewById<RelativeLayout>(R.id.item_service_top_group_panel).visibility = View.VISIBLE
                                findViewById<RelativeLayout>(R.id.item_service_top_discount_panel).visibility = View.GONE
                                // Status 1 labels the timer as time until the activity starts, and
                                // status 2 as time until it ends.
                                findViewById<TextView>(R.id.item_service_top_group_downcount_tips).text = if (this.serviceHead.activity!!.status == 1) "离活动开始还有:" else "离活动结束还有:"
                                findViewById<TextView>(R.id.item_service_top_group_count).text = "${this.serviceHead.activity!!.assembleNum}"
                                findViewById<TextView>(R.id.item_service_top_group_remain_count).text = "${this.serviceHead.activity!!.buyPeopleNum}"
                            }
                        }
                    }
                    2 -> {//折扣
                        // The discount panel is shown only while status is 2, with a positive
                        // deadline.
                        if (this.serviceHead.activity!!.status == 2) {
                            if (this.serviceHead.activity!!.deadlineTimestamp > 0) {
                                cd.stop()
                                cd.start(this.serviceHead.activity!!.deadlineTimestamp, 1000, this.serviceHead.activity!!.actType)
                                findViewById<TextView>(R.id.tv_price_label).visibility = View.VISIBLE
                                // For discounts the main price shows the original price, and the
                                // discounted activityPrice moves to the secondary line set below.
                                findViewById<TextView>(R.id.tv_price).text = "" + this.serviceHead.activity!!.originalPrice
                                findViewById<TextView>(R.id.tv_old_price_label).visibility = View.GONE
                                findViewById<TextView>(R.id.tv_old_price).visibility = View.GONE
                                findViewById<RelativeLayout>(R.id.item_service_top_group_panel).visibility = View.GONE
                                findViewById<RelativeLayout>(R.id.item_service_top_discount_panel).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.item_service_top_discount_buy_count).text = "" + this.serviceHead.activity!!.buyPeopleNum
                                findViewById<TextView>(R.id.item_service_top_discount_buy_remain_count).text = "剩余" + this.serviceHead.activity!!.canBuy + "人购买"
                                // A non-positive assembleNum replaces the remaining-buyers text
                                // with the unlimited-quantity label.
                                if (this.serviceHead.activity!!.assembleNum <= 0) {
                                    findViewById<TextView>(R.id.item_service_top_discount_buy_remain_count).text = "数量无限制"
                                }
                                findViewById<TextView>(R.id.tv_discount_original_price).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tv_discount_original_price).text = "折后价 ￥ " + this.serviceHead.activity!!.activityPrice
                            }
                        }
                    }
                    else -> {
                        findViewById<LinearLayout>(R.id.item_service_top_cut_panel).visibility = View.GONE
                        findViewById<RelativeLayout>(R.id.item_service_top_group_panel).visibility = View.GONE
                        findViewById<RelativeLayout>(R.id.item_service_top_discount_panel).visibility = View.GONE
                    }
                }
            }
        }
        // This runs for every marketType, even where the type rows were hidden above.
        findViewById<LinearLayout>(R.id.layout_type).setOnClickListener { v -> activityListener!!.showSelectAll() }
        // A single type is selected and its name is written to the row label. With several types,
        // the previous selection is kept.
        if (!data.types!!.isEmpty()) {
            if (data.types!!.size == 1) {
                changeType2(data.types!![0]!!)
            }
        }
        // The width must be reset before the tags are re-added, because addProtectTag adds to it
        // and stops once it reaches the screen width.
        protectWidth = 0f

        findViewById<LinearLayout>(R.id.layout_protect).removeAllViews()
        for (i in data.tags!!.indices) {
            addProtectTag(findViewById(R.id.layout_protect), data.tags!![i], i)
        }

        loadType()
        return this
    }

    /**
     * Each banner page loads its URL into the item image, with a default avatar as placeholder.
     * With exactly one image autoplay is switched off; with none, the autoplay setting is left
     * unchanged.
     */
    private fun initBanner(imgs: List<String>) {
        findViewById<BGABanner>(R.id.cb_baner).setAdapter(BGABanner.Adapter<View, String> { banner, itemView, item, position ->
            item?.let {
                val mImageView = itemView!!.findViewById<ImageView>(R.id.item_service_top_banner_item_img)
                it.loadImage(context!!, mImageView, R.mipmap.ic_avatar_default)
            }
        })
        findViewById<BGABanner>(R.id.cb_baner).setData(R.layout.item_service_top_banner_item, imgs, null)
        if (!imgs.isEmpty()) {
            if (imgs.size == 1) {
                findViewById<BGABanner>(R.id.cb_baner).setAutoPlayAble(false)
            }
        }
    }

    /**
     * Trial videos for the player, filled by fillPlayPanel. Its order decides what plays next in
     * onEndPlay.
     */
    var playList: MutableList<VideoItem> = ArrayList()

    /**
     * Sets the cover image and wires the player. Tapping the cover plays the first video and
     * records a statistics event, and does nothing while playList is empty.
     */
    private fun initPlay(imgUrl: String) {
        imgUrl.loadImage(context, findViewById(R.id.item_service_top_play_img), R.mipmap.ic_avatar_default)
        findViewById<RelativeLayout>(R.id.item_service_top_play_img_panel).setOnClickListener {
            if (!playList!!.isEmpty()) {
                play(playList!![0])
                UdidManager.stat(getContext()!!, UdidManager.CLICK_GOODS_TRIAL_VIDEO, null)
            }
        }
        // The player stays in the inline layout: orientation changes and the fullscreen control
        // are turned off.
        findViewById<PlayView>(R.id.item_service_top_play).disableOrientation()
        findViewById<PlayView>(R.id.item_service_top_play).hideFullscreen()
        findViewById<PlayView>(R.id.item_service_top_play).setPlayCallback(object : PlayView.PlayCallback() {
            override fun onStartPlay() {
                findViewById<RelativeLayout>(R.id.item_service_top_play_img_panel).visibility = View.GONE
            }

            // Continues with the next video in playList. After the last one, the cover comes back
            // and the player is hidden. A toast asking the user to buy the course then appears,
            // unless serviceHead.caseId is positive.
            override fun onEndPlay() {
                val currentVideo = findViewById<PlayView>(R.id.item_service_top_play).getCurrentVideo()
                currentVideo?.let {
                    val nextVideo = getNextVideo(currentVideo!!)
                    if (nextVideo != null) {
                        play(nextVideo!!)
                    } else {
                        findViewById<RelativeLayout>(R.id.item_service_top_play_img_panel).visibility = View.VISIBLE
                        findViewById<PlayView>(R.id.item_service_top_play).visibility = View.GONE

                        if(serviceHead.caseId != null && serviceHead.caseId!! > 0)
                            return


                        Toast.makeText(getContext(), "试听课已结束, 请购买课程", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onPausePlay() {

            }

            override fun onStartFullScreenPlay() {

            }

            override fun onStopFullScreenPlay() {

            }

            override fun onStartFloatWindowPlay() {

            }

            override fun onClickFloatCloseBtn() {

            }

            override fun onClickSmallReturnBtn() {

            }
        })
    }

    /**
     * Shows the provider coupon panel when the flag is set, and the platform activity label when
     * an image URL exists. A tap on the panel opens the coupon list, and a tap on the label opens
     * the activity tips dialog. Neither panel is hidden here when its condition is false.
     */
    private fun showCouponPanel() {
        if (serviceHead.couponData != null) {
            val couponData = serviceHead.couponData
            if (couponData!!.hasProviderCouponBoolean) {//服务商卡券
                findViewById<LinearLayout>(R.id.item_service_top_activity_coupon_panel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.item_service_top_activity_coupon_title).text = couponData!!.couponName ?: ""
                findViewById<LinearLayout>(R.id.item_service_top_activity_coupon_panel).setOnClickListener { activityListener!!.onOpenCouponList() }
            }

            if (!TextUtils.isEmpty(couponData!!.platformCouponImg)) {
                findViewById<LinearLayout>(R.id.item_service_top_activity_label_panel).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.item_service_top_activity_label_panel).removeAllViews()
                // Fixed 87x26 dp size, converted to pixels with SysInfo.density. The panel is
                // cleared first so repeated binds do not stack labels.
                val layoutParamsotForm = LinearLayout.LayoutParams((87 * SysInfo.density).toInt(), (26 * SysInfo.density).toInt())
                val item = ImageView(getContext())
                item!!.cropToPadding = true
                item!!.scaleType = ImageView.ScaleType.FIT_CENTER
                item!!.setOnClickListener {
                    // Reads serviceHead.couponData when tapped, so it uses the data bound at that
                    // time.
                    DialogUtils.openActivityTips(getContext(), serviceHead.couponData!!.platformActivity)
                }
                findViewById<LinearLayout>(R.id.item_service_top_activity_label_panel).addView(item, layoutParamsotForm)
                couponData!!.platformCouponImg!!.loadImage(context, item, R.mipmap.ic_avatar_default)
            }
        }
    }

    /**
     * Shared timer for group (type 1) and discount (type 2) activities. update chooses the panel
     * by type and switches the digits to show seconds once 60000 ms or less remain. finish hides
     * both panels and notifies the host. Any tag that is not an Int makes the cast throw.
     */
    val cd = CountDown(object : CountDown.CDCallback {
        override fun update(millis: Long, type: Any?) {
            when (type as Int) {
                1 -> {
                    findViewById<RelativeLayout>(R.id.item_service_top_discount_panel).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.item_service_top_group_panel).visibility = View.VISIBLE
                    // At 60000 ms or less, the day fields are hidden and the second fields are
                    // shown.
                    if (millis <= 60000) {//开始显示分、秒
                        findViewById<TextView>(R.id.item_service_top_group_downcount_day).visibility = View.GONE
                        findViewById<TextView>(R.id.item_service_top_group_downcount_day_label).visibility = View.GONE
                        findViewById<TextView>(R.id.item_service_top_group_downcount_second).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.item_service_top_group_downcount_second_label).visibility = View.VISIBLE
                    }
                }
                2 -> {
                    findViewById<RelativeLayout>(R.id.item_service_top_discount_panel).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.item_service_top_group_panel).visibility = View.GONE
                    if (millis <= 60000) {//开始显示分、秒
                        findViewById<TextView>(R.id.item_service_top_discount_downcount_day).visibility = View.GONE
                        findViewById<TextView>(R.id.item_service_top_discount_downcount_day_label).visibility = View.GONE
                        findViewById<TextView>(R.id.item_service_top_discount_downcount_second).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.item_service_top_discount_downcount_second_label).visibility = View.VISIBLE
                    }
                }
            }
            refreshTime(millis)
        }

        // When the timer ends, both activity panels are hidden and the host is told through
        // onDismissListener.
        override fun finish(type: Any?) {
            when (type as Int) {
                1, 2 -> {
                    findViewById<RelativeLayout>(R.id.item_service_top_discount_panel).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.item_service_top_group_panel).visibility = View.GONE
                    activityListener.onDismissListener()
                }
            }
        }

        override fun cancel() {
        }
    })

    /**
     * Treats millis as the remaining duration and stores it back in activity.deadlineTimestamp, so
     * a later start from the same activity resumes from the latest value. Both panels' digits are
     * updated. For example, 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second, shown as 01
     * 01:01:01.
     */
    private fun refreshTime(millis: Long) {
        serviceHead.activity!!.deadlineTimestamp = millis
        val seconds = serviceHead.activity!!.deadlineTimestamp / 1000 % 60
        val minutes = serviceHead.activity!!.deadlineTimestamp / 1000 / 60 % 60
        val hours = serviceHead.activity!!.deadlineTimestamp / 1000 / 60 / 60 % 24
        val days = serviceHead.activity!!.deadlineTimestamp / 1000 / 60 / 60 / 24


        findViewById<TextView>(R.id.item_service_top_discount_downcount_day).text = String.format("%02d", days)
        findViewById<TextView>(R.id.item_service_top_discount_downcount_hour).text = String.format("%02d", hours)
        findViewById<TextView>(R.id.item_service_top_discount_downcount_minute).text = String.format("%02d", minutes)
        findViewById<TextView>(R.id.item_service_top_discount_downcount_second).text = String.format("%02d", seconds)
        findViewById<TextView>(R.id.item_service_top_group_downcount_day).text = String.format("%02d", days)
        findViewById<TextView>(R.id.item_service_top_group_downcount_hour).text = String.format("%02d", hours)
        findViewById<TextView>(R.id.item_service_top_group_downcount_minute).text = String.format("%02d", minutes)
        findViewById<TextView>(R.id.item_service_top_group_downcount_second).text = String.format("%02d", seconds)
    }

    /**
     * 选择地区
     * @param area
     */
    private fun showArea(area: List<Area>) {
        activityListener!!.showSelectAll()
    }

    /**
     * 加载服务方式
     */
    private fun loadType() {
        // With no chosen type, a checked summary tag holding the type count is shown first,
        // followed by each type unchecked. Otherwise only the chosen type is shown, checked. The
        // width budget is reset before rebuilding.
        typeWidth = 0f
        findViewById<LinearLayout>(R.id.layout_type_value).removeAllViews()
        if (serviceChooseType == null) {
            var data = ServiceType()
            data!!.typeId = 0
            data!!.title = "共" + serviceHead.types?.size + "种类型"
            addTypeTag(findViewById<LinearLayout>(R.id.layout_type_value), data, true)
            for (item in serviceHead.types!!) {
                addTypeTag(findViewById<LinearLayout>(R.id.layout_type_value), item, false)
            }
        } else {
            addTypeTag(findViewById<LinearLayout>(R.id.layout_type_value), serviceChooseType!!, true)
        }
    }

    /**
     * Adds one coloured tag sized to its text: text width plus 14dp padding, 20dp high, with a 5dp
     * right margin. A tag that would push the running width to the screen width is not added, but
     * its width still counts, so every later tag is skipped as well. For example, at density 3 a
     * 60px text takes 117px, so a 1080px screen fits 9 such tags.
     */
    fun addProtectTag(layout: LinearLayout, txt: String, idx: Int) {
        if (protectWidth >= QMUIDisplayHelper.getScreenWidth(getContext())) return
        val btn = QMUIRoundButton(getContext())
        val builder = QMUIRoundButtonDrawable()
        builder!!.setStroke(0, 0)
        builder!!.setBgData(ColorStateList.valueOf(Color.parseColor(colos!![idx % 4])))

        val radius = QMUIDisplayHelper.dp2px(getContext(), 2).toFloat()
        builder!!.setCornerRadii(floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius))
        builder!!.setIsRadiusAdjustBounds(false)
        btn!!.setBackground(builder)
        btn!!.setTextColor(Color.WHITE)
        btn!!.setText(txt)
        btn!!.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
        btn!!.gravity = Gravity.CENTER
        btn!!.setPadding(QMUIDisplayHelper.dp2px(getContext(), 7), 0, QMUIDisplayHelper.dp2px(getContext(), 7), 0)
        val p = btn!!.paint
        val l1 = (p.measureText(txt) + QMUIDisplayHelper.dp2px(getContext(), 14)).toInt()
        val params = LinearLayout.LayoutParams(l1, QMUIDisplayHelper.dp2px(getContext(), 20))
        params.rightMargin = QMUIDisplayHelper.dp2px(getContext(), 5)
        btn!!.layoutParams = params

        protectWidth += (l1 + QMUIDisplayHelper.dp2px(getContext(), 5)).toFloat()
        if (protectWidth < QMUIDisplayHelper.getScreenWidth(getContext())) {
            layout!!.addView(btn)
        }
    }

    /**
     * Same width budget as addProtectTag, using typeWidth, 18dp of padding and a 23dp height.
     * isCheck chooses between the highlighted stroke, background and text colours and the grey
     * outline style.
     */
    fun addTypeTag(layout: LinearLayout, serviceType: ServiceType, isCheck: Boolean) {
        if (typeWidth >= QMUIDisplayHelper.getScreenWidth(getContext())) return
        val btn = QMUIRoundButton(getContext())
        val builder = QMUIRoundButtonDrawable()
        if (!isCheck) {
            builder!!.setStroke(1, Color.parseColor("#BFBFBF"))
            builder!!.setBgData(ColorStateList.valueOf(Color.WHITE))
            btn!!.setTextColor(getContext().getResources().getColor(R.color.color_666666))
        } else {
            builder!!.setStroke(1, Color.parseColor("#00CC9A"))
            builder!!.setBgData(ColorStateList.valueOf(Color.parseColor("#F3FBFB")))
            btn!!.setTextColor(Color.parseColor("#00CC9A"))
        }

        val radius = QMUIDisplayHelper.dp2px(getContext(), 2).toFloat()
        builder!!.setCornerRadii(floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius))
        builder!!.setIsRadiusAdjustBounds(false)
        btn!!.setBackground(builder)
        btn!!.setText(serviceType!!.title)
        btn!!.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        btn!!.gravity = Gravity.CENTER
        btn!!.setPadding(QMUIDisplayHelper.dp2px(getContext(), 9), 0, QMUIDisplayHelper.dp2px(getContext(), 9), 0)
        val p = btn!!.paint
        val l1 = (p.measureText(serviceType!!.title) + QMUIDisplayHelper.dp2px(getContext(), 18)).toInt()
        val params = LinearLayout.LayoutParams(l1, QMUIDisplayHelper.dp2px(getContext(), 23))
        params.rightMargin = QMUIDisplayHelper.dp2px(getContext(), 5)
        btn!!.layoutParams = params
        typeWidth += (l1 + QMUIDisplayHelper.dp2px(getContext(), 5)).toFloat()
        if (typeWidth < QMUIDisplayHelper.getScreenWidth(getContext())) {
            layout!!.addView(btn)
        }
    }

    /**
     * Records the chosen type and writes its title to the type row label. setSelectType exposes
     * the same behaviour.
     */
    private fun changeType2(serviceType: ServiceType) {
        serviceChooseType = serviceType
        findViewById<TextView>(R.id.layout_type_name).text = serviceChooseType?.title
    }

    fun setSelectType(serviceType: ServiceType) {
        changeType2(serviceType)
    }

    /**
     * Chooses the first bound area whose id matches. Without a match, or without an area list,
     * chooseArea and the label keep their current values.
     */
    fun setSelectArea(id: Int) {
        if (serviceHead.area != null) {
            for (item in serviceHead.area!!) {
                if (item!!.id == id) {
                    chooseArea = item
                    findViewById<TextView>(R.id.tv_area).text = item.name
                    break
                }
            }
        }
    }

    /**
     * Takes the provider as given, without checking it against serviceHead.providers, and shows
     * its nickname, or empty text when that is null.
     */
    fun setSelectProvider(ser: GetRecommendProviderDto) {
        chooseProvider = ser
        updateServicer(ser.nickName ?: "")
    }

    /**
     * Looks the id up in serviceHead.providers and applies the first match. Without a match,
     * nothing changes.
     */
    fun setSelectProvider(providerId: Int) {
        if (serviceHead.providers != null) {
            for (item in serviceHead.providers!!) {
                if (item!!.id == providerId) {
                    chooseProvider = item
                    updateServicer(item.nickName ?: "")
                    break
                }
            }
        }
    }

    fun updateServicer(name: String) {
        findViewById<TextView>(R.id.tv_provider).text = name
    }

    fun stopCountdown() {
        cd!!.stop()
    }

    /**
     * Returns the provider coupon title only while its panel is shown. isShown needs the panel and
     * all its ancestors to be visible, and otherwise the result is null.
     */
    fun getCounponTips(): String? {
        var counponTips: String? = null
        if (findViewById<LinearLayout>(R.id.item_service_top_activity_coupon_panel).isShown()) {
            counponTips = findViewById<TextView>(R.id.item_service_top_activity_coupon_title).getText().toString()
        }
        return counponTips
    }


    /**
     * The row is visible only for a non-empty list, but the click listener is attached in either
     * case. Both callbacks default to empty lambdas.
     */
    fun showGovCouponPanel(datas: List<GovCouponDto>, onSelected: (dto: GovCouponDto) -> Unit = {}, onClosed: () -> Unit = {}) {
        if (!datas.isEmpty()) {
            findViewById<LinearLayout>(R.id.layout_root_gov_coupon).visibility = View.VISIBLE;
        } else {
            findViewById<LinearLayout>(R.id.layout_root_gov_coupon).visibility = View.GONE;
        }
        findViewById<LinearLayout>(R.id.layout_root_gov_coupon).setOnClickListener(GovCouponClickListener(datas, onSelected, onClosed));
    }


    fun fillPlayPanel(playList: List<VideoItem>) {
        // Copies the items into this view's own list, so later changes to the caller's list do not
        // affect playback. It then shows the cover and hides both the player and the banner.
        this.playList.clear()
        this.playList.addAll(playList)
        findViewById<RelativeLayout>(R.id.item_service_top_play_img_panel).visibility = View.VISIBLE
        findViewById<PlayView>(R.id.item_service_top_play).visibility = View.GONE
        findViewById<BGABanner>(R.id.cb_baner).visibility = View.GONE
    }

    fun play(videoItem: VideoItem) {
        findViewById<PlayView>(R.id.item_service_top_play).visibility = View.VISIBLE
        // The player is reset before each video, so a new video replaces the current one rather
        // than stacking on it.
        findViewById<PlayView>(R.id.item_service_top_play).resetPlayer()
        findViewById<PlayView>(R.id.item_service_top_play).play(videoItem)
    }

    fun stopPlay() {
        findViewById<PlayView>(R.id.item_service_top_play).onDestroy()
    }

    fun pausePlay() {
        findViewById<PlayView>(R.id.item_service_top_play).onForcePause()
    }

    /**
     * Linear search by videoId. It returns the next item, or null when the current video is last
     * or is not in the list. For example, with list [a, b, c], b gives c and c gives null.
     */
    private fun getNextVideo(videoItem: VideoItem): VideoItem? {
        var index = 0
        for (item in playList) {
            if (item!!.videoId == videoItem.videoId) {
                return if (index + 1 < playList.size) {
                    playList[index + 1]
                } else {
                    null
                }
            } else {
                index += 1
            }
        }
        return null
    }
}
