package com.calraria.app.mvp.order

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.calraria.app.R
import com.calraria.app.dto.OrderDetailDto
import com.calraria.app.dto.VideoDto
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.utils.DateUtils
import com.calraria.architecture.extensions.limit
import com.calraria.architecture.extensions.loadImage
import com.calraria.domin.entity.order.OrderCourseItem
import com.calraria.domin.entity.order.OrderFrame
import kotlin.math.abs

class OrderInfoActivity : MVPBaseActivity<OrderFrame, OrderContract.OrderInfoView, OrderInfoPresenter>(),
    OrderContract.OrderInfoView {

    /**
     * This must be assigned before updateDetailAndInvoice runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderInfo: OrderDetailDto
    var countDown: CountDownTimer? = null
    private var orderId: Int = 0
    private var isPackage = false

    private fun fillLog(workInfos: MutableList<OrderDetailDto.LogListDTO>) {
        // The list is cleared first so that repeated calls replace the rows instead of appending
        // to them.
        findViewById<LinearLayout>(R.id.view_order_info_log_list).removeAllViews()
        for (i in workInfos.indices) {
            val root = LayoutInflater.from(this).inflate(R.layout.activity_order_info_log_item, null, false)
            root.findViewById<TextView>(R.id.activity_order_info_log_item_time).text =
                DateUtils.getYYYYMMddHHmmssString(workInfos[i].createTime)
            root.findViewById<TextView>(R.id.activity_order_info_log_item_tips1).text = workInfos[i].content

            //只有一条状态记录
            if (workInfos.size == 1) {
                root.findViewById<View>(R.id.activity_order_info_log_item_line_up).visibility = View.GONE
                root.findViewById<View>(R.id.activity_order_info_log_item_line_down).visibility = View.GONE
                root.findViewById<View>(R.id.activity_order_info_log_item_line).visibility = View.GONE
            } else {
                // 第一条
                if (i == 0) {
                    root.findViewById<View>(R.id.activity_order_info_log_item_line_down).visibility = View.VISIBLE
                    // 最后一条
                } else if (i == workInfos.size - 1) {
                    root.findViewById<View>(R.id.activity_order_info_log_item_line_up).visibility = View.VISIBLE
                    // 中间就显示上下线
                } else {
                    root.findViewById<View>(R.id.activity_order_info_log_item_line).visibility = View.VISIBLE
                }
            }

            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            findViewById<LinearLayout>(R.id.view_order_info_log_list).addView(root, layoutParams)
        }

    }

    private fun setScrollListener() {
        findViewById<AppBarLayout>(R.id.activity_order_info_appbarlayout).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // 商品栏高度小于内容高度，禁用滚动
                if (findViewById<AppBarLayout>(R.id.activity_order_info_appbarlayout).height <= findViewById<LinearLayout>(R.id.activity_order_info_course_panel).height) {
                    setTopAndBottomOffset(0, appBarLayout)
                } else {
                    // This caps collapsing at the height difference. With an app bar of 800 px and
                    // a panel of 300 px, an offset of -600 is reset to -500, so the panel stays
                    // fully visible.
                    if (abs(verticalOffset) > abs(findViewById<AppBarLayout>(R.id.activity_order_info_appbarlayout).height - findViewById<LinearLayout>(R.id.activity_order_info_course_panel).height)) {
                        setTopAndBottomOffset(
                            -(findViewById<AppBarLayout>(R.id.activity_order_info_appbarlayout).height - findViewById<LinearLayout>(R.id.activity_order_info_course_panel).height),
                            appBarLayout
                        )
                    }
                }
            }
        })
    }

    /**
     * 设置滚动偏移
     */
    private fun setTopAndBottomOffset(offset: Int, appBarLayout: AppBarLayout) {
        val params = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        // Only AppBarLayout.Behavior exposes setTopAndBottomOffset. With any other behavior, or
        // none, this call does nothing.
        if (behavior is AppBarLayout.Behavior) {
            (behavior as AppBarLayout.Behavior).setTopAndBottomOffset(offset)
        }
    }

    fun updateDetailAndInvoice(){
        findViewById<TextView>(R.id.tv_order_id).setText("订单号：" + orderId.toString())
        fillInvoice()
        if (isPackage) {
            findViewById<TextView>(R.id.tv_service_name).text = orderInfo.baseOrderInfoDTO?.name
            findViewById<TextView>(R.id.tv_price).text =
                orderInfo.baseOrderInfoDTO?.discountAmount
            orderInfo.baseOrderInfoDTO?.packageMainImg?.let {
                // Image loading is skipped once the activity is destroyed.
                if (!isDestroyed) {
                    loadImage(
                        it,
                        this,
                        this.findViewById<ImageView>(R.id.iv_service_icon),
                        R.mipmap.ic_service_default
                    )
                }
            }
        } else {
            findViewById<TextView>(R.id.tv_service_name).text = orderInfo.baseOrderInfoDTO?.goodsName
            findViewById<TextView>(R.id.tv_price).text =
                orderInfo.baseOrderInfoDTO?.originalPrice?.toString()
            orderInfo.baseOrderInfoDTO?.mainImgUrl?.let {
                if (!isDestroyed)
                loadImage(
                    it,
                    this,
                    this.findViewById<ImageView>(R.id.iv_service_icon),
                    R.mipmap.ic_service_default
                )
            }
        }


        findViewById<TextView>(R.id.tv_service_type).text =
            "服务类型：" + orderInfo.baseOrderInfoDTO?.skuName
        // The fold control is shown only when there is more than one log entry. With a null or
        // single-entry list it stays INVISIBLE and keeps its space.
        if (orderInfo.logList != null && orderInfo.logList!!.size > 1) {
            findViewById<TextView>(R.id.view_order_info_log_fold).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.view_order_info_log_fold).visibility = View.INVISIBLE
        }
        if (isPackage) {
            findViewById<TextView>(R.id.tv_service_type).visibility = View.GONE
            findViewById<LinearLayout>(R.id.view_order_info_log_list_panel).visibility =
                View.GONE
            findViewById<LinearLayout>(R.id.view_order_info_package_list_panel).visibility =
                View.VISIBLE
            // For packages this replaces the order number text set at the top of this method,
            // using a package label.
            findViewById<TextView>(R.id.tv_order_id).text = "套餐订单号：" + orderId.toString()
            fillSubOrder(orderInfo.orderList ?: listOf())
        } else {
            findViewById<TextView>(R.id.tv_service_type).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.view_order_info_log_list_panel).visibility =
                View.VISIBLE
            findViewById<LinearLayout>(R.id.view_order_info_package_list_panel).visibility =
                View.GONE
            // Non-package orders must carry a non-null logList here, because the !! throws on
            // null.
            if (orderInfo.logList!!.isNotEmpty()) {
                fillLog(orderInfo.logList?.let { limit(it, 1) }!!.toMutableList())
            }
        }

    }


    private fun startCountDown(startTime: Long) {
        // A remaining time of zero or less shows 00 in every field and starts no timer, so
        // countDownFinish is not reached from here.
        if (startTime <= 0) {
            refreshCountDown(0)
            return
        }
        // This ticks once per second. When it finishes, the order is loaded again through
        // countDownFinish.
        countDown = object : CountDownTimer(startTime, 1000) {
            override fun onFinish() {
                countDownFinish()
            }

            override fun onTick(millisUntilFinished: Long) {
                refreshCountDown(millisUntilFinished)
            }
        }
        countDown?.start()
    }

    private fun refreshCountDown(time: Long) {
        // Days are not wrapped, so they can exceed two digits. For example, 90061000 ms gives 01
        // day, 01 hour, 01 min and 01 s.
        val second = time / 1000
        val min = second / 60
        val hour = min / 60
        val day = hour / 24
        val hourDiff = hour % 24
        val minDiff = min % 60
        val secondDiff = second % 60
        findViewById<TextView>(R.id.layout_group_day).setText(String.format("%02d", day))
        findViewById<TextView>(R.id.layout_group_hour).setText(String.format("%02d", hourDiff))
        findViewById<TextView>(R.id.layout_group_min).setText(String.format("%02d", minDiff))
        findViewById<TextView>(R.id.layout_group_second).setText(String.format("%02d", secondDiff))
    }

    private fun countDownFinish() {
        loadOrder()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_info3
    }

    override fun loadOrderDetail(data: OrderDetail) {

    }

    override fun loadOrderCourse(data: List<OrderCourseItem>) {

    }

    override fun loadOrderCourse2(data: VideoDto) {

    }

    companion object {
        private const val PARAM_ORDER_ID = "PARAM_ORDER_ID"

        /**
         * The id is stored under PARAM_ORDER_ID, and the "isPackage" extra is set to true for
         * package orders.
         */
        fun open4Package(context: Context, caseId: Int) {
            val intent = Intent(context, OrderInfoActivity::class.java)
            intent.putExtra(PARAM_ORDER_ID, caseId)
            intent.putExtra("isPackage", true)
            context.startActivity(intent)
        }
    }
}
