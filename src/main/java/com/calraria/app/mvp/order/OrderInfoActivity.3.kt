package com.calraria.app.mvp.order

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calraria.app.R
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.ContractInfoDto
import com.calraria.app.dto.EmployerInfoEditDto
import com.calraria.app.dto.GetOrderCouponListDto
import com.calraria.app.dto.GetRecommendProviderDto
import com.calraria.app.dto.OrderDetailDto
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.service.dialog.DialogUtils
import com.calraria.app.mvp.service.model.AllCouponItem
import com.calraria.app.repo.mapper.order.OrderType
import com.calraria.app.utils.SystemUtils
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.architecture.extensions.toast
import com.calraria.domin.entity.order.OrderFrame
import com.tianpeng.client.tina.Tina
import java.math.BigDecimal

class OrderInfoActivity : MVPBaseActivity<OrderFrame, OrderContract.OrderInfoView, OrderInfoPresenter>(),
    OrderContract.OrderInfoView {

    private var orderId: Int = 0
    /**
     * Must be assigned before any method that reads baseOrderInfoDTO runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderInfo: OrderDetailDto
    lateinit var providerInfo: OrderDetailDto.OrderServiceDto
    lateinit var usedCouponData: GetOrderCouponListDto
    lateinit var allCouponData: GetOrderCouponListDto
    private var numCount = 1
    var selectedCouponList = mutableListOf<AllCouponItem>()
    private var discountPrice: BigDecimal = BigDecimal(0)

    companion object {

        @JvmStatic
        fun open4Package(context: Context, caseId: Int) {
            val intent = Intent(context, OrderInfoActivity::class.java)
            // caseId is stored as the order id extra. The flag marks this as the package entry
            // point.
            intent.putExtra("PARAM_ORDER_ID", caseId)
            intent.putExtra("isPackage", true)
            context.startActivity(intent)
        }
    }

    private fun getProviderList() {
        val tina = Tina.build()
        val request = GetRecommendProviderDto.Request(
            orderInfo.baseOrderInfoDTO?.goodsId ?: 0,
            orderInfo.baseOrderInfoDTO?.siteId
        )
        // Large page size so that all providers come back in one page
        request.pageSize = 99999
        tina.call(request)
            .callBack(object : SiboTinaCallBack<DataWrapperDto<ListWrapperDto<GetRecommendProviderDto>>>() {
                override fun onSuccessd(response: DataWrapperDto<ListWrapperDto<GetRecommendProviderDto>>) {
                    // The unchecked cast assumes content holds only GetRecommendProviderDto items.
                    setProviderList(response.data!!.content as List<GetRecommendProviderDto>)
                }
            })
            .request()
    }

    internal fun getContractInfo() {
        // Unpaid and cancelled orders have no contract to show, so no request is sent for them.
        if (!OrderType.NO_PAY.id.contains(orderInfo.baseOrderInfoDTO?.composeStatus)
            && !OrderType.CANCEL.id.contains(orderInfo.baseOrderInfoDTO?.composeStatus)) {
            Tina.build()
                .call(ContractInfoDto.Request(orderId))
                .callBack(object : SiboTinaCallBack<DataWrapperDto<ContractInfoDto>>() {
                    override fun onSuccessd(response: DataWrapperDto<ContractInfoDto>) {
                        fillContractInfo(response.data!!)
                    }
                })
                .request()
        }
    }

    private fun getDiscountInfo() {
        Tina.build()
            .call(GetOrderCouponListDto.RequestUsedConpun(orderId))
            .callBack(object : SiboTinaCallBack<DataWrapperDto<GetOrderCouponListDto>>() {
                override fun onSuccessd(response: DataWrapperDto<GetOrderCouponListDto>) {
                    fillDiscountInfo(response.data!!)
                }
            })
            .request()
    }

    /**
     * Contract info is requested only once this coupon request ends, so the two calls run one
     * after the other on first load rather than side by side.
     */
    private fun getDiscountInfo4Init() {
        Tina.build()
            .call(GetOrderCouponListDto.RequestUsedConpun(orderId))
            .endCallBack { getContractInfo() }
            .callBack(object : SiboTinaCallBack<DataWrapperDto<GetOrderCouponListDto>>() {
                override fun onSuccessd(response: DataWrapperDto<GetOrderCouponListDto>) {
                    fillDiscountInfo(response.data!!)
                }
            })
            .request()
    }

    private fun getAllCouponInfo() {
        Tina.build()
            .startCallBack { showProgress() }
            .endCallBack { dismissProgress() }
            .call(GetOrderCouponListDto.Request(orderId, orderInfo.baseOrderInfoDTO?.siteId))
            .callBack(object : SiboTinaCallBack<DataWrapperDto<GetOrderCouponListDto>>() {
                override fun onSuccessd(response: DataWrapperDto<GetOrderCouponListDto>) {
                    fillAllCouponInfo(response.data!!)
                }
            })
            .request()
    }

    private fun fillAllCouponInfo(data: GetOrderCouponListDto) {
        allCouponData = data
        val couponList = getAllCouponList()
        // An empty list shows a toast and opens no dialog, but allCouponData has already been
        // replaced above.
        if (couponList.isNullOrEmpty()) {
            toast("没有可用的优惠券")
            return
        }
        // The base for coupon pricing is unit price times quantity, e.g. 50 × 2 = 100. A missing
        // originalPrice gives 0.
        val originPrice = orderInfo.baseOrderInfoDTO?.originalPrice?.multiply(BigDecimal(numCount)) ?: BigDecimal(0)
        // The dialog returns the new selection and its discount, and the total is then recomputed
        // from the same originPrice.
        DialogUtils.showAllCoupons(context, originPrice, couponList, selectedCouponList) { price, list ->
            selectedCouponList = list
            findViewById<TextView>(R.id.view_order_info_price_discount).text = price.toString()
            recomputePrice(originPrice, selectedCouponList)
        }
    }

    private fun getAllCouponList(): List<AllCouponItem> {
        val resultList = ArrayList<AllCouponItem>()

        // Government coupons come first in the list. Other coupons follow, with the first
        // AllCouponItem argument left null.
        allCouponData.govCouponList?.forEach {
            resultList.add(AllCouponItem(it))
        }
        allCouponData.couponList?.forEach {
            resultList.add(AllCouponItem(null, it))
        }

        return resultList
    }

    private fun fillDiscountInfo(data: GetOrderCouponListDto) {
        this.usedCouponData = data
        var code: String? = ""
        if (!data.govCouponList.isNullOrEmpty()) {
            var totalPrice = BigDecimal(0)
            data.govCouponList?.forEach {
                totalPrice = totalPrice.add(it.useAmount)
                // With several government coupons, the shown and copied code is the last one's,
                // while the amount is the sum of all of them.
                code = it.couponCode
            }
            findViewById<LinearLayout>(R.id.view_order_info_price_gov_panel).visibility = View.VISIBLE
            findViewById<TextView>(R.id.view_order_info_price_gov_price).text = totalPrice.toString()
            findViewById<TextView>(R.id.view_order_info_price_gov_code).text = code
            findViewById<TextView>(R.id.view_order_info_price_gov_code).setOnClickListener {
                SystemUtils.addClip(this, code)
            }
        }
        if (!data.couponList.isNullOrEmpty()) {
            var shopPrice = BigDecimal(0)
            var platformPrice = BigDecimal(0)
            data.couponList?.forEach {
                // Type 1 adds to the shop total and type 2 to the platform total. Any other type
                // is left out of both.
                if (it.activityType == 1)
                    shopPrice = shopPrice.add(it.useAmount)
                if (it.activityType == 2)
                    platformPrice = platformPrice.add(it.useAmount)
            }
            // These panels are only ever made visible here, and a zero total leaves them as they
            // were.
            if (platformPrice > BigDecimal.ZERO) {
                findViewById<LinearLayout>(R.id.view_order_info_price_platform_panel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.view_order_info_price_platform_price).text = platformPrice.toString()
            }
            if (shopPrice > BigDecimal.ZERO) {
                findViewById<LinearLayout>(R.id.view_order_info_price_shop_panel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.view_order_info_price_shop_price).text = shopPrice.toString()
            }
        }
        // The editable discount row stays only for unpaid orders with no coupon applied yet. It
        // starts at 0 and drops any earlier selection.
        if (OrderType.NO_PAY.id.contains(orderInfo.baseOrderInfoDTO?.composeStatus)) {
            if (data.govCouponList.isNullOrEmpty() && data.couponList.isNullOrEmpty()) {
                findViewById<LinearLayout>(R.id.view_order_info_price_discount_panel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.view_order_info_price_discount).text = "0"
                selectedCouponList.clear()
            } else
                findViewById<LinearLayout>(R.id.view_order_info_price_discount_panel).visibility = View.GONE
        } else
            findViewById<LinearLayout>(R.id.view_order_info_price_discount_panel).visibility = View.GONE
    }

    internal fun getProviderInfos() {
        Tina.build()
            .call(EmployerInfoEditDto.Request(orderId))
            .callBack(object : SiboTinaCallBack<DataWrapperDto<OrderDetailDto.OrderServiceDto>>() {
                override fun onSuccessd(response: DataWrapperDto<OrderDetailDto.OrderServiceDto>) {
                    fillProviderInfo(response.data!!)
                }
            })
            .request()
    }

    private fun fillProviderInfo(provider: OrderDetailDto.OrderServiceDto) {
        // Kept so later code can read providerInfo after the views are filled.
        providerInfo = provider
        findViewById<TextView>(R.id.tv_user_body).text = provider.customerName
        findViewById<TextView>(R.id.tv_phone).text = provider.businessPhone
        findViewById<TextView>(R.id.tv_order_name).text = provider.composeName
        findViewById<TextView>(R.id.tv_link_man).text = provider.linkMan
        findViewById<TextView>(R.id.tv_remark).text = provider.composeRemark
    }
}
