package com.calraria.app.mvp.order

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.calraria.app.R
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.CourseVideoDto
import com.calraria.app.dto.EditOrderInfoDto
import com.calraria.app.dto.GetRecommendProviderDto
import com.calraria.app.dto.OrderDetailDto
import com.calraria.app.dto.OrderEditDto
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.service.model.AllCouponItem
import com.calraria.app.mvp.service.view.ServiceCouponAllView
import com.calraria.app.navigation.Navigator
import com.calraria.app.utils.DialogUtils
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.extensions.limit
import com.calraria.architecture.extensions.loadImage
import com.calraria.architecture.extensions.setDrawRight
import com.calraria.architecture.extensions.toast
import com.calraria.domin.entity.account.LoginBind
import com.calraria.domin.entity.order.OrderBuy
import com.calraria.domin.entity.order.OrderFrame
import com.tianpeng.client.tina.Tina
import kotlinx.android.synthetic.main.activity_order_info.*
import java.math.BigDecimal

class OrderInfoActivity : MVPBaseActivity<OrderFrame, OrderContract.OrderInfoView, OrderInfoPresenter>(),
    OrderContract.OrderInfoView {

    var orderId = 0
    private var isPackage = false
    lateinit var orderInfo: OrderDetailDto
    private var numCount = 1

    var selectedCouponList = mutableListOf<AllCouponItem>()

    private fun priceSwitch(fold: Boolean) {
        if (fold) {
            view_order_info_price_panel.visibility = View.GONE
            view_order_info_price_final.setDrawRight(R.mipmap.ic_arrow_down)
            view_order_info_price_switch_line.visibility = View.GONE
        } else {
            view_order_info_price_panel.visibility = View.VISIBLE
            view_order_info_price_final.setDrawRight(R.mipmap.ic_arrow_up)
            view_order_info_price_switch_line.visibility = View.VISIBLE
        }
    }

    // The final price is the total minus the coupon discount and minus the shop, platform and government amounts shown.
    private fun recomputePrice(total: BigDecimal, selectedList: List<AllCouponItem>) {
        // The total argument only feeds the coupon discount. The displayed total is rebuilt below
        // from originalPrice times numCount, falling back to zero when there is no base order
        // info.
        val disCountPrice = ServiceCouponAllView.computeCouponDiscountPrice(this, total, selectedList, AllCouponItem())
        val totalPrice = orderInfo.baseOrderInfoDTO?.originalPrice?.multiply(numCount.toBigDecimal()) ?: 0.toBigDecimal()
        var totalExtra = 0.toBigDecimal()
        val shopPayStr = view_order_info_price_shop_price.text.toString()
        val platPayStr = view_order_info_price_platform_price.text.toString()
        val govPayStr = view_order_info_price_gov_price.text.toString()
        // The shop, platform and government amounts are read back from the displayed text. If one
        // fails to parse, the amounts already added are kept and the rest are dropped. For
        // example, with total 200, discount 30 and shop 10, the final price is 160.
        try {
            if (!TextUtils.isEmpty(shopPayStr)) {
                val shopPay = BigDecimal(shopPayStr)
                totalExtra = totalExtra.plus(shopPay)
            }
            if (!TextUtils.isEmpty(platPayStr)) {
                val platPay = BigDecimal(platPayStr)
                totalExtra = totalExtra.plus(platPay)
            }
            if (!TextUtils.isEmpty(govPayStr)) {
                val govPay = BigDecimal(govPayStr)
                totalExtra = totalExtra.plus(govPay)
            }
        }catch (e: Exception) {

        }
        view_order_info_price_total.text = totalPrice.toString()
        view_order_info_price_discount.text = disCountPrice.toString()
        view_order_info_price_final.text = totalPrice.subtract(disCountPrice).subtract(totalExtra).toString()
    }

    internal fun getPayUrl(noDiscount: Boolean) {
        var govId: Int? = null
        var platId: Int? = null
        var shopId: Int? = null
        // With noDiscount set, all three ids stay null, so the order is sent with no coupons
        // applied.
        if (!noDiscount) {
            // Later items overwrite earlier ones. At most one id of each kind is sent: the last
            // government coupon, the last coupon with activityType 1 as platform, and the last
            // other coupon as shop.
            selectedCouponList.forEach {
                if (it.govCoupon != null) {
                    govId = it.govCoupon?.id
                }
                it.coupon?.let { coupon ->
                    if (coupon.activityType == 1) {
                        platId = coupon.couponId
                    } else {
                        shopId = coupon.couponId
                    }
                }
            }
        }
        Tina.build()
            .call(OrderEditDto.Request(orderId, platId, shopId, govId))
            .startCallBack {
                showProgress(false)
            }
            .endCallBack {
                dismissProgress()
            }
            .callBack(object : SiboTinaCallBack<DataWrapperDto<String?>>() {
                override fun onSuccessd(response: DataWrapperDto<String?>) {
                    toPay(response.data)
                }
            })
            .request()
    }

    private fun toPay(payString: String?) {
        // An empty pay string stops here without leaving the page.
        if (TextUtils.isEmpty(payString)) {
            toast("支付失败, code=04")
            return
        }
        // The amount due is taken from the displayed final price, so recomputePrice must have run
        // first.
        val finalPay = view_order_info_price_final.text.toString()
        // Only a positive amount opens the cashier page and closes this screen. A zero or negative
        // amount just reloads the order.
        if (BigDecimal(finalPay) > 0.toBigDecimal()) {
            Navigator.toWeb(getContext(), "收银台", payString!!, orderId)
            finish()
        } else {
            loadOrder()
        }
    }

    private fun updateNum(num: Int) {
        Tina.build().startCallBack {
            showProgress(false)
        }
            .endCallBack {
                dismissProgress()
            }
            .call(EditOrderInfoDto.Request(orderId, null, numCount))
            .callBack(object : SiboTinaCallBack<DataWrapperDto<Boolean>>() {
                override fun onSuccessd(response: DataWrapperDto<Boolean>) {
                    // This throws if the order has no originalPrice.
                    val total = orderInfo.baseOrderInfoDTO?.originalPrice!! * num.toBigDecimal()
                    recomputePrice(total, selectedCouponList)
                }
            })
            .request()
    }

    internal fun updateProvider(selected: GetRecommendProviderDto?) {
        Tina.build().startCallBack {
            showProgress(false)
        }
            .endCallBack {
                dismissProgress()
            }
            .call(EditOrderInfoDto.Request(orderId, selected?.id, null))
            .callBack(object : SiboTinaCallBack<DataWrapperDto<Boolean>>() {
                override fun onSuccessd(response: DataWrapperDto<Boolean>) {
                    setSelectedProvider(selected)
                    selected!!.imgUrl.loadImage(getContext(), view_order_info_provider_img, R.mipmap.ic_avatar_default)
                    view_order_info_provider_name.text = selected.nickName
                }
            })
            .request()
    }

    private fun foldLog() {
        // Folding keeps only the limited log list. It requires logList to be non-null.
        val logList = orderInfo.logList?.limit(1)
        fillLog(logList!!.toMutableList())
        view_order_info_log_fold.text = "展开全部日志"
        view_order_info_log_fold.setDrawRight(R.mipmap.ic_arrow_down_green)
    }

    private fun unFoldLog() {
        fillLog(orderInfo.logList!!.toMutableList())
        view_order_info_log_fold.text = "收起全部日志"
        view_order_info_log_fold.setDrawRight(R.mipmap.ic_arrow_up_green)
    }

    private fun orderCancel() {
        DialogUtils.confirmDialogShow(this, "确定取消订单吗？取消后可删除订单", null) {
            // The progress shown here is left for the presenter's result path, orderCancelDone,
            // which reloads on success.
            showProgress()
            presenter.orderCancel(orderId)
            ZBJStat.insert(ZBJStatConfig.EN_CLICK, "去掉订单")
        }
    }

    private fun orderDelete() {
        DialogUtils.confirmDialogWithTitleShow(this, "提示", "确定删除订单吗？删除后订单将不再可见", null) {
            showProgress()
            presenter.orderDelete(orderId.toString())
            ZBJStat.insert(ZBJStatConfig.EN_CLICK, "删除订单")
        }
    }

    fun checkConfirm() {
        DialogUtils.confirmDialogWithTitleShow(this, "验收通过", "您确定验收通过吗?", null) {
            presenter.orderCheck(orderId)
        }
    }

    override fun loadCheck() {
        loadOrder()
    }

    override fun loadOrderCourse3(data: CourseVideoDto) {
        activity_order_info_course_video.initData(orderId, data)
    }

    private fun initCourseView() {
        layout_result.visibility = View.GONE
        activity_order_info_course_panel.visibility = View.VISIBLE
    }

    override fun payOrder(data: OrderBuy) {
        Navigator.toWeb(this, "订单托管", data.url)
    }

    override fun orderCancelDone(success: Boolean) {
        if (success) {
            loadOrder()
        } else {
            showToast("取消订单失败")
        }
    }

    override fun orderDeleteDone(success: Boolean) {
        if (success) {
            // The caller receives result code 50000 with the deleted orderId so it can act on that
            // order.
            setResult(50000, Intent().putExtra("orderId", orderId))
            finish()
        } else {
            showToast("删除订单失败")
        }
    }

    override fun refundOrder(data: LoginBind) {
        loadOrder()
    }

    private fun loadOrder() {
        // Package orders use a separate detail request. Both branches feed the same
        // loadOrderDetail and refresh animation.
        if (isPackage) {
            Tina.build()
                .call(OrderDetailDto.RequestPackingOrderDetail(orderId))
                .startCallBack {
                    smart_refresh.autoRefreshAnimationOnly()
                }
                .endCallBack {
                    smart_refresh.finishRefresh()
                }
                .callBack(object : SiboTinaCallBack<DataWrapperDto<OrderDetailDto>>() {
                    override fun onSuccessd(response: DataWrapperDto<OrderDetailDto>) {
                        loadOrderDetail(response.data)
                    }
                })
                .request()
        } else {
            Tina.build()
                .call(OrderDetailDto.RequestOrderDetail(orderId))
                .startCallBack {
                    smart_refresh.autoRefreshAnimationOnly()
                }
                .endCallBack {
                    smart_refresh.finishRefresh()
                }
                .callBack(object : SiboTinaCallBack<DataWrapperDto<OrderDetailDto>>() {
                    override fun onSuccessd(response: DataWrapperDto<OrderDetailDto>) {
                        loadOrderDetail(response.data)
                    }
                })
                .request()
        }
    }
}
