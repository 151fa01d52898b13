package com.calraria.app.mvp.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.calraria.app.R
import com.calraria.app.dto.ContractInfoDto
import com.calraria.app.dto.GetOrderCouponListDto
import com.calraria.app.dto.GetRecommendProviderDto
import com.calraria.app.dto.OrderDetailDto
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.service.model.AllCouponItem
import com.calraria.app.repo.mapper.order.OrderType
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.domin.entity.order.OrderFrame
import java.math.BigDecimal

class OrderInfoActivity :
    MVPBaseActivity<OrderFrame, OrderContract.OrderInfoView, OrderInfoPresenter>(),
    OrderContract.OrderInfoView {

    lateinit var orderInfo: OrderDetailDto
    lateinit var providerList: List<GetRecommendProviderDto>
    lateinit var allCouponData: GetOrderCouponListDto
    lateinit var usedCouponData: GetOrderCouponListDto
    lateinit var contractInfo: ContractInfoDto
    lateinit var providerInfo: OrderDetailDto.OrderServiceDto
    private var countDown: CountDownTimer? = null
    var init: Boolean = false
    var orderId: Int = 0
    var isPackage: Boolean = false
    var numCount: Int = 1
    var selectedProvider: GetRecommendProviderDto? = null
    var selectedCouponList: MutableList<AllCouponItem> = ArrayList()
    var discountPrice: BigDecimal = BigDecimal(0)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        intent.extras?.let {
            // A missing extra leaves orderId at 0 and isPackage false, and 0 is then passed to
            // ZBJStat.setPI as "0".
            orderId = it.getInt("PARAM_ORDER_ID", 0)
            isPackage = it.getBoolean("isPackage", false)
        }
        // This must follow the extras read, or the default 0 would be reported.
        ZBJStat.setPI(orderId.toString())
        initView()
        initData()
    }

    private fun initData() {
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).autoRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Reload once the order is known, unless it is still awaiting payment
        if (::orderInfo.isInitialized) {
            // A null composeStatus is not among the unpaid ids, so it still triggers a reload.
            if (!OrderType.NO_PAY.id.contains(orderInfo.baseOrderInfoDTO?.composeStatus)) {
                findViewById<SmartRefreshLayout>(R.id.smart_refresh).autoRefresh()
            }
        }
    }

    companion object {
        /**
         * caseId is stored under the same key that onCreate reads as orderId.
         */
        fun open4Package(context: Context, caseId: Int) {
            context.startActivity(Intent(context, OrderInfoActivity::class.java).apply {
                putExtra("PARAM_ORDER_ID", caseId)
                putExtra("isPackage", true)
            })
        }
    }


}
