/*
 * Builds the user's profile page: counters and avatar, a real-name status label, a banner of study
 * plans, order-state tabs, an evaluation-coupon promotion and a top bar that fades in on scroll.
 * onActivityCreated wires the views and hands the presenter to the order view. It then shows the
 * presenter's current plans and starts the plan and data reloads. Each resume and each
 * pull-to-refresh runs onRefresh, which fetches user info directly through Tina and asks the
 * presenter for order states and the coupon. Presenter results return through the
 * MineContract.View callbacks, and a SharedPreferences flag remembers whether the my-course guide
 * overlay was dismissed.
 */
package com.calraria.app.mvp.mine

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import cn.bingoogolapple.bgabanner.BGABanner
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.calraria.app.R
import com.calraria.app.SiboApp
import com.calraria.app.UdidManager
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.EvaluateCouponDto
import com.calraria.app.dto.UserDto
import com.calraria.app.mvp.MVPBaseFragment
import com.calraria.app.mvp.mallsearch.MallSearchActivity
import com.calraria.app.mvp.mine.course.MyCourseActivity
import com.calraria.app.mvp.mine.post.MyPostsActivity
import com.calraria.app.mvp.userpage.UserPageActivity
import com.calraria.app.navigation.Navigator
import com.calraria.app.utils.DialogUtils
import com.calraria.app.utils.UserUtils
import com.calraria.app.views.MessageCountView
import com.calraria.app.views.ScrollViewWithListener
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.extensions.clearDraw
import com.calraria.architecture.extensions.loadImage
import com.calraria.domin.entity.exam.ExamPortal
import com.calraria.domin.entity.mine.Mine
import com.calraria.domin.entity.order.OrderPersonListItem
import com.calraria.domin.entity.order.OrderStateItem
import com.tianpeng.client.tina.Tina
import java.math.BigDecimal

class UserCenterFragment : MVPBaseFragment<Mine, MineContract.View, MinePresenter>(), MineContract.View {

    override fun authLogin(success: Boolean) {

    }

    /**
     * Assigned only in fillUser after a successful user-info response, so every reader checks
     * isInitialized first.
     */
    lateinit var data: UserDto
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Pull-to-refresh reuses the same onRefresh as onResume; the spinner is stopped in
        // loadOrderStates, so it ends when order states arrive.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                this@UserCenterFragment.onRefresh()
            }
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh).setEnableLoadMore(false)
        requireView().findViewById<ImageView>(R.id.icon_avatar).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Before the first user-info response, tapping the avatar does nothing, because
                // nickName is not yet available.
                if (this@UserCenterFragment::data.isInitialized) {
                    // An empty or non-positive uid opens nothing; otherwise the parsed uid and the
                    // cached nickname open the user page.
                    if (TextUtils.isEmpty(SiboApp.siboUid) || Integer.parseInt(SiboApp.siboUid) <= 0) {

                    } else {
                        UserPageActivity.open(requireContext(), Integer.parseInt(SiboApp.siboUid), data.nickName, "我的")
                    }
                }
            }
        })
        requireView().findViewById<TextView>(R.id.tv_name).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (this@UserCenterFragment::data.isInitialized) {
                    if (TextUtils.isEmpty(SiboApp.siboUid) || Integer.parseInt(SiboApp.siboUid) <= 0) {

                    } else {
                        UserPageActivity.open(requireContext(), Integer.parseInt(SiboApp.siboUid), data.nickName, "我的")
                    }
                }
            }
        })
        requireView().findViewById<ImageView>(R.id.btn_setting).setOnClickListener(settingClickListener)
        requireView().findViewById<LinearLayout>(R.id.layout_post).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MyPostsActivity.open(requireContext())
                ZBJStat.insert(ZBJStatConfig.EN_CLICK, "帖子")
            }
        })
        requireView().findViewById<TextView>(R.id.layout_authentication).setOnClickListener(authenticationClickListener)
        requireView().findViewById<LinearLayout>(R.id.layout_attention).setOnClickListener(attentionClickListener)
        requireView().findViewById<LinearLayout>(R.id.layout_fans).setOnClickListener(fansClickListener)
        requireView().findViewById<LinearLayout>(R.id.layout_fav).setOnClickListener(favClickListener)
        requireView().findViewById<LinearLayout>(R.id.fragment_user_center_download).setOnClickListener(downloadClickListener)
        requireView().findViewById<LinearLayout>(R.id.fragment_user_coupon).setOnClickListener(couponClickListener)
        requireView().findViewById<LinearLayout>(R.id.fragment_user_live).setOnClickListener(liveClickListener)
        requireView().findViewById<LinearLayout>(R.id.fragment_my_course).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MyCourseActivity.open(v.context)
                ZBJStat.insert(ZBJStatConfig.EN_CLICK, "我的课程")
                UdidManager.stat(v.context, UdidManager.CLICK_MINE_MY_COURSE, null)
                // Opening my courses also counts as dismissing the guide, so checkGuide hides the
                // overlay on every later creation of this view.
                finishGuide(requireContext())
                requireView().findViewById<ImageView>(R.id.fragment_user_center_my_course_guide).setVisibility(View.GONE)
            }
        })
        // Tapping the overlay itself dismisses it and records that permanently in the same
        // preference.
        requireView().findViewById<ImageView>(R.id.fragment_user_center_my_course_guide).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finishGuide(requireContext())
                v.setVisibility(View.GONE)
            }
        })
        requireView().findViewById<LinearLayout>(R.id.fragment_correction_book).setOnClickListener(correctionBookClickListener)
        requireView().findViewById<LinearLayout>(R.id.fragment_user_feedback).setOnClickListener(feedbackClickListener)
        requireView().findViewById<MessageCountView>(R.id.btn_message).setImage(R.mipmap.ic_msg_white)
        requireView().findViewById<MessageCountView>(R.id.btn_message).setOnClickListener(messageClickListener)
        requireView().findViewById<LinearLayout>(R.id.fragment_user_help).setOnClickListener(helpClickListener)
        requireView().findViewById<RelativeLayout>(R.id.fragment_user_center_evaluate_coupon).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MallSearchActivity.openAndSearch(requireContext(), null, "3", true, null)
            }

        })
        // Each scroll offset is passed to updateColor, which recolors the top bar and icons.
        requireView().findViewById<ScrollViewWithListener>(R.id.fragment_user_center_scroll).setScrollViewListener(object : ScrollViewWithListener.ScrollViewListener {
            override fun onScroll(y: Int) {
                updateColor(y)
            }
        })
        // The order view needs the presenter before loadOrderStates binds tabs into it.
        requireView().findViewById<UserCenterOrderView>(R.id.view_order).presenter = presenter!!
        // Cached plans are shown at once, so the banner is not empty while the reload runs.
        setPlans(presenter!!.plans)
        presenter!!.reloadPlan(false)

        val userInfo = SiboApp.userInfo
        // An expiry value of 2 takes priority over every fail status; otherwise the label follows
        // realNameFailStatus, and a null or unmatched status leaves the layout's own text.
        if (userInfo != null && userInfo.expire == 2) {
            requireView().findViewById<TextView>(R.id.layout_authentication).setText("实名已过期")
        } else {
            val status = SiboApp.userInfo?.realNameFailStatus
            if (status != null && status == 0) {
                // Set before the type check, so a realType outside 0 to 2 still reads as needing
                // verification; e.g. status 0 with type 2 ends as verified with its drawable
                // cleared.
                requireView().findViewById<TextView>(R.id.layout_authentication).setText("实名认证")
                val type = SiboApp.userInfo?.realType
                if (type != null && type == 0) {
                    requireView().findViewById<TextView>(R.id.layout_authentication).setText("实名认证")
                } else if (type != null && type == 1 || type != null && type == 2) {
                    requireView().findViewById<TextView>(R.id.layout_authentication).setText("已实名")
                    requireView().findViewById<TextView>(R.id.layout_authentication).clearDraw()
                }
            } else if (status != null && status == 1 || status != null && status == 3) {
                requireView().findViewById<TextView>(R.id.layout_authentication).setText("实名审核中")
                requireView().findViewById<TextView>(R.id.layout_authentication).clearDraw()
            } else if (status != null && status == 2 || status != null && status == 4) {
                requireView().findViewById<TextView>(R.id.layout_authentication).setText("实名失败")
            }
        }

        initData()
        // The flag defaults to false, so the guide overlay shows until the user dismisses it once.
        if (checkGuide(requireContext())) {
            requireView().findViewById<ImageView>(R.id.fragment_user_center_my_course_guide).setVisibility(View.GONE)
        } else {
            requireView().findViewById<ImageView>(R.id.fragment_user_center_my_course_guide).setVisibility(View.VISIBLE)
        }
    }

    private fun initData() {
        presenter!!.reload()
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first display too, just after onActivityCreated, so user info, order states
        // and coupon are requested together with presenter.reload.
        onRefresh()
        requireView().findViewById<MessageCountView>(R.id.btn_message).refresh()
        // A plan reload happens here only when the presenter's initial flag is false.
        if (presenter!!.initial == false) {
            presenter!!.reloadPlan()
        }
    }

    /**
     * Three independent requests; only the order-state response stops the refresh spinner.
     */
    override fun onRefresh() {
        getUserInfo()
        presenter!!.orderStates()
        presenter!!.getEvaluateCoupon()
    }

    private fun fill(response: EvaluateCouponDto) {
        // Only a value of 1 shows the promotion; any other value hides it, including on a later
        // refresh.
        if (response.hasPlatformActivity == 1) {
            requireView().findViewById<RelativeLayout>(R.id.fragment_user_center_evaluate_coupon).setVisibility(View.VISIBLE)
            requireView().findViewById<TextView>(R.id.fragment_user_center_evaluate_coupon_name).setText(response.activityName)
            // Discount type 1 shows a fixed amount, e.g. 20 gives "20元"; any other type divides by
            // ten as a discount rate, e.g. 85 gives "8.5折". Division by ten always terminates, so
            // BigDecimal.divide needs no rounding mode here.
            val desc: String = if (response.discountType == 1) response.couponAmount.toString() + '元' else response.couponAmount.divide(BigDecimal(10)).toString() + '折'
            // The remaining count is the required orders minus those already placed, e.g. 5 - 3
            // shows "还差2单".
            requireView().findViewById<TextView>(R.id.fragment_user_center_evaluate_coupon_desc).setText("还差" + (response.singleParticipateTimes - response.alParticipateTimes) + "单可领取" + desc + "优惠券")
        } else {
            requireView().findViewById<RelativeLayout>(R.id.fragment_user_center_evaluate_coupon).setVisibility(View.GONE)
        }
    }

    override fun toLogin() {
        Navigator.toLoginPwd(requireActivity())
    }

    override fun loadOrderItems(data: List<OrderPersonListItem>) {

    }


    override fun loadOrderStates(data: List<OrderStateItem>) {
        // The spinner is stopped even on an empty list, and the previously bound tabs are then
        // kept unchanged.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh).finishRefresh()
        if (data.isNotEmpty()) {
            requireView().findViewById<UserCenterOrderView>(R.id.view_order).bindOrderTabView(data)
        }
    }

    override fun loadEvaluateData(data: EvaluateCouponDto) {
        fill(data)
    }

    /**
     * Builds one banner page per plan and then one trailing append page, so an empty plan list
     * still shows a single page.
     */
    override fun setPlans(plans: List<ExamPortal.Plan>) {
        val planView: (plan: ExamPortal.Plan) -> View = genView(this)
        val appendView: () -> View = genAppendView(this)
        // The views come from factories returned by genView and genAppendView, each created with
        // this fragment.
        val list = ArrayList(plans)
        val views = list.map { planView(it) }.toMutableList()
        views.add(appendView())
        requireView().findViewById<BGABanner>(R.id.banner_plan).setData(views)
    }

    fun showDialog(puId: Int) {
        // Confirming shows a progress indicator and deletes the plan by its id; hideRefreshing is
        // what dismisses that progress.
        DialogUtils.confirmDialogShow(requireContext(), "确定要删除计划吗?", object : DialogUtils.OnDialogLisenter {
            override fun onOKListener() {
                showProgress()
                presenter!!.delPlan(puId)
            }

            override fun onCancelListener() {

            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_center
    }

    override fun hideRefreshing() {
        dismissProgress()
    }

    /**
     * Shrinks exactly one character, at startPos, to 80% size; e.g. "12日" with startPos 2 shrinks
     * "日". startPos must be below the string length, or setSpan rejects the range.
     */
    fun getTodaySpanString(oriStr: String, startPos: Int): SpannableString {
        val word = SpannableString(oriStr)
        word.setSpan(RelativeSizeSpan(.8f), startPos, startPos + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return word
    }

    // Fades the top bar in and darkens its icons as the content scrolls up
    private fun updateColor(y: Int) {
        if (y > 0) {
            try {
                // The maximum scroll is the content height minus the viewport height, capped at
                // 150 px so the fade always completes within that distance.
                var totalHeight: Int = requireView().findViewById<ScrollViewWithListener>(R.id.fragment_user_center_scroll).getChildAt(0).getHeight() - requireView().findViewById<ScrollViewWithListener>(R.id.fragment_user_center_scroll).getHeight()
                if (totalHeight > 150) {
                    totalHeight = 150
                }
                // For example, y = 75 with a height of 150 gives alpha 0.5, then 127, which is
                // "7f", giving "#7feeeeee". If the content is no taller than the viewport, the
                // height is at most 0 and y > 0 exceeds it, so alpha is 1 and no division by zero
                // occurs.
                var alpha: Float = if (y > totalHeight) 1f else y.toFloat() / totalHeight
                var alphaValue: String = Integer.toHexString((255 * alpha).toInt())
                // Color.parseColor needs exactly two alpha digits, so a single hex digit is
                // zero-padded and anything longer is clamped to "ff".
                if (alphaValue.length == 1) {
                    alphaValue = "0" + alphaValue
                }
                if (alphaValue.length > 2) {
                    alphaValue = "ff"
                }
                val topRGB = "#$alphaValue" + "eeeeee"
                val titleRGB = "#$alphaValue" + "555555"
                requireView().findViewById<RelativeLayout>(R.id.fragment_user_center_top_panel).setBackgroundColor(Color.parseColor(topRGB))
                requireView().findViewById<TextView>(R.id.fragment_user_center_top_title).setTextColor(Color.parseColor(titleRGB))

                // The icon grey is 1 minus alpha, with alpha capped at 0.6, so icons darken from
                // white but stop at a mid grey; e.g. alpha 0.5 gives 127, which is "7f", giving
                // "#7f7f7f".
                var twoAleph = Integer.toHexString(((1 - if (alpha > .6) .6f else alpha) * 255).toInt())
                if (twoAleph.length == 1) {
                    twoAleph = "0" + twoAleph
                }
                if (twoAleph.length > 2) {
                    twoAleph = "ff"
                }
                val twoColor = "#$twoAleph$twoAleph$twoAleph"
                // A fresh drawable is wrapped on each call, so tinting it does not change the
                // shared resource.
                var msgIcon = ContextCompat.getDrawable(requireContext(), R.mipmap.icon_message)
                if (msgIcon != null) {
                    msgIcon = DrawableCompat.wrap(msgIcon)
                    DrawableCompat.setTint(msgIcon, Color.parseColor(twoColor))
                    requireView().findViewById<MessageCountView>(R.id.btn_message).setImageDrawable(msgIcon)
                }

                // Repeats the same grey formula for the settings icon, so both icons always share
                // one shade.
                var twoReverseAleph = Integer.toHexString((255 * (1 - if (alpha > .6) .6f else alpha)).toInt())
                if (twoReverseAleph.length == 1) {
                    twoReverseAleph = "0" + twoReverseAleph
                }
                if (twoReverseAleph.length > 2) {
                    twoReverseAleph = "ff"
                }
                var settingIcon = ContextCompat.getDrawable(requireContext(), R.mipmap.ic_setting)
                if (settingIcon != null) {
                    settingIcon = DrawableCompat.wrap(settingIcon)
                    DrawableCompat.setTint(settingIcon, Color.parseColor("#$twoReverseAleph$twoReverseAleph$twoReverseAleph"))
                    requireView().findViewById<ImageView>(R.id.btn_setting).setImageDrawable(settingIcon)
                }
            } catch (ex: Exception) {
            }
        } else {
            // At the top or above it, the bar and title become fully transparent and both icons
            // turn white, matching the alpha 0 case.
            requireView().findViewById<RelativeLayout>(R.id.fragment_user_center_top_panel).setBackgroundColor(Color.TRANSPARENT)
            requireView().findViewById<TextView>(R.id.fragment_user_center_top_title).setTextColor(Color.TRANSPARENT)
            var settingIcon = ContextCompat.getDrawable(requireContext(), R.mipmap.ic_setting)
            if (settingIcon != null) {
                settingIcon = DrawableCompat.wrap(settingIcon)
                DrawableCompat.setTint(settingIcon, Color.WHITE)
                requireView().findViewById<ImageView>(R.id.btn_setting).setImageDrawable(settingIcon)
            }

            var msgIcon = ContextCompat.getDrawable(requireContext(), R.mipmap.icon_message)
            if (msgIcon != null) {
                msgIcon = DrawableCompat.wrap(msgIcon)
                DrawableCompat.setTint(msgIcon, Color.WHITE)
                requireView().findViewById<MessageCountView>(R.id.btn_message).setImageDrawable(msgIcon)
            }

        }
    }

    private fun getUserInfo() {
        Tina.build().call(UserDto.RequestInfo()).callBack(object : SiboTinaCallBack<DataWrapperDto<UserDto>>() {
            override fun onSuccessd(response: DataWrapperDto<UserDto>) {
                // On success the payload is asserted non-null and passed to fillUser; no UI change
                // is made on failure.
                fillUser(response.data!!)
            }
        }).request()
    }

    private fun fillUser(data: UserDto) {
        // The field is stored before any view update, so the click handlers work even if a later
        // view update throws.
        this.data = data
        try {
            // The post counter shows the sum of threads and replies, e.g. 4 + 6 shows 10.
            requireView().findViewById<TextView>(R.id.usercenter_my_post).setText((data.myThreadNum + data.myReplyNum).toString())
            requireView().findViewById<TextView>(R.id.usercenter_my_fav).setText(data.myCollectTotalNum.toString())
            requireView().findViewById<TextView>(R.id.usercenter_my_attention).setText(data.myCareNum.toString())
            requireView().findViewById<TextView>(R.id.usercenter_my_fans).setText(data.careMeNum.toString())
            data.headImg.loadImage(requireContext(), requireView().findViewById<ImageView>(R.id.icon_avatar), R.mipmap.ic_avatar_default)
            requireView().findViewById<TextView>(R.id.tv_name).setText(data.nickName)
            // The level badge is only ever made visible here and never hidden, so it stays shown
            // across refreshes once set.
            if (!TextUtils.isEmpty(UserUtils.getLevelText(data))) {
                requireView().findViewById<TextView>(R.id.activity_userpage_level).setText(UserUtils.getLevelText(data))
                requireView().findViewById<TextView>(R.id.activity_userpage_level).setBackgroundResource(UserUtils.getBigLevelResId(data))
                requireView().findViewById<TextView>(R.id.activity_userpage_level).setVisibility(View.VISIBLE)
            }
        } catch (ex: Exception) {
        }
    }

    private fun checkGuide(context: Context): Boolean {
        var sp = context.getSharedPreferences("SP_NAME_GUIDE_MY_COURSE", Context.MODE_PRIVATE)
        return sp.getBoolean("SP_NAME_GUIDE_MY_COURSE_KEY", false)
    }

    private fun finishGuide(context: Context) {
        var sp = context.getSharedPreferences("SP_NAME_GUIDE_MY_COURSE", Context.MODE_PRIVATE)
        // commit writes synchronously, so the flag is stored before the overlay is hidden.
        sp.edit().putBoolean("SP_NAME_GUIDE_MY_COURSE_KEY", true).commit()
    }

}
