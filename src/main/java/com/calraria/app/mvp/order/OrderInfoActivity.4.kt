package com.calraria.app.mvp.order

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView
import com.calraria.app.R
import com.calraria.app.dto.ContractInfoDto
import com.calraria.app.dto.GetOrderCouponListDto
import com.calraria.app.dto.OrderDetailDto
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.order.utils.OrderStatusUtils
import com.calraria.app.mvp.order.view.ComposeDocListView
import com.calraria.app.mvp.service.model.AllCouponItem
import com.calraria.app.repo.mapper.order.OrderType
import com.calraria.app.utils.DateUtils
import com.calraria.architecture.extensions.loadImage
import com.calraria.domin.entity.order.OrderFrame
import java.math.BigDecimal

class OrderInfoActivity :
    MVPBaseActivity<OrderFrame, OrderContract.OrderInfoView, OrderInfoPresenter>(),
    OrderContract.OrderInfoView {

    lateinit var orderInfo: OrderDetailDto
    lateinit var contractInfo: ContractInfoDto
    private var isPackage = false

    /**
     * This can still be unset when contract info arrives, so readers must check isInitialized
     * first.
     */
    lateinit var usedCouponData: GetOrderCouponListDto
    /**
     * This is the quantity multiplied into originalPrice for non-package orders. It starts at 1,
     * so the total defaults to one unit.
     */
    private var numCount = 1
    private var selectedCouponList: MutableList<AllCouponItem> = mutableListOf()


    private fun fillProvider(provider: OrderDetailDto.ProviderBaseInfo?) {
        // With no provider, the name and image views keep whatever they already showed.
        provider ?: return
        findViewById<TextView>(R.id.view_order_info_provider_name).text =
            provider.providerName
        val img = findViewById<ImageView>(R.id.view_order_info_provider_img)
        loadImage(
            provider.picture,
            context,
            img,
            R.mipmap.ic_avatar_default
        )
    }

    private fun fillContractInfo(data: ContractInfoDto) {
        this.contractInfo = data
        // The panel and tips are shown for every status, including unknown ones. Status 5 hides
        // the tips again further down.
        findViewById<LinearLayout>(R.id.tv_service_info_contract_panel).visibility =
            View.VISIBLE
        findViewById<TextView>(R.id.tv_service_info_contract_tips).visibility = View.VISIBLE
        // Each status disables more of the four step labels: 1 or 6 disables one, 2 or 3 two, 4
        // three, and 5 all four. Any other value changes none of the labels, buttons or panels
        // below.
        when (data.contractApplyStatus) {
            1, 6 -> {
                findViewById<TableLayout>(R.id.tv_service_info_contract_info_panel).visibility =
                    View.GONE
                findViewById<TextView>(R.id.tv_service_info_contract_status_0).isEnabled = false
                findViewById<TextView>(R.id.tv_service_info_contract_status_1).isEnabled = true
                findViewById<TextView>(R.id.tv_service_info_contract_status_2).isEnabled = true
                findViewById<TextView>(R.id.tv_service_info_contract_status_3).isEnabled = true
                findViewById<TextView>(R.id.tv_sign_contract).visibility = View.GONE
                findViewById<TextView>(R.id.tv_confirm_contract).visibility = View.VISIBLE
                // orderInfo must be set before this method runs, or reading it throws. The
                // discount panel can only appear while the order's compose status is in the NO_PAY
                // set.
                if (OrderType.NO_PAY.id.contains(orderInfo?.baseOrderInfoDTO?.composeStatus)) {
                    // Show a zero discount only when coupon data is loaded and holds no coupons
                    if (
                        this::usedCouponData.isInitialized &&
                        usedCouponData.govCouponList.isNullOrEmpty() && usedCouponData.couponList.isNullOrEmpty()
                    ) {
                        findViewById<LinearLayout>(R.id.view_order_info_price_discount_panel).visibility =
                            View.VISIBLE
                        findViewById<TextView>(R.id.view_order_info_price_discount).text = "0"
                        // With no coupons available, any earlier selection is dropped so it cannot
                        // disagree with the "0" discount shown.
                        selectedCouponList.clear()
                    } else {
                        findViewById<LinearLayout>(R.id.view_order_info_price_discount_panel).visibility =
                            View.GONE
                    }
                } else {
                    findViewById<LinearLayout>(R.id.view_order_info_price_discount_panel).visibility =
                        View.GONE
                }
            }
            2, 3 -> {
                findViewById<TableLayout>(R.id.tv_service_info_contract_info_panel).visibility =
                    View.GONE
                findViewById<TextView>(R.id.tv_service_info_contract_status_0).isEnabled = false
                findViewById<TextView>(R.id.tv_service_info_contract_status_1).isEnabled = false
                findViewById<TextView>(R.id.tv_service_info_contract_status_2).isEnabled = true
                findViewById<TextView>(R.id.tv_service_info_contract_status_3).isEnabled = true
                findViewById<TextView>(R.id.tv_sign_contract).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_confirm_contract).visibility = View.GONE
                findViewById<LinearLayout>(R.id.view_order_info_price_discount_panel).visibility =
                    View.GONE
            }
            4 -> {
                findViewById<TableLayout>(R.id.tv_service_info_contract_info_panel).visibility =
                    View.GONE
                findViewById<TextView>(R.id.tv_service_info_contract_status_0).isEnabled = false
                findViewById<TextView>(R.id.tv_service_info_contract_status_1).isEnabled = false
                findViewById<TextView>(R.id.tv_service_info_contract_status_2).isEnabled = false
                findViewById<TextView>(R.id.tv_service_info_contract_status_3).isEnabled = true
                findViewById<TextView>(R.id.tv_sign_contract).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_confirm_contract).visibility = View.GONE
                findViewById<LinearLayout>(R.id.view_order_info_price_discount_panel).visibility =
                    View.GONE
            }
            // Only this status shows the contract details table and calls
            // changeContractDownloadBtn.
            5 -> {
                findViewById<TableLayout>(R.id.tv_service_info_contract_info_panel).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.tv_service_info_contract_tips).visibility = View.GONE
                findViewById<TextView>(R.id.tv_service_info_contract_status_0).isEnabled = false
                findViewById<TextView>(R.id.tv_service_info_contract_status_1).isEnabled = false
                findViewById<TextView>(R.id.tv_service_info_contract_status_2).isEnabled = false
                findViewById<TextView>(R.id.tv_service_info_contract_status_3).isEnabled = false
                findViewById<TextView>(R.id.tv_sign_contract).visibility = View.GONE
                findViewById<TextView>(R.id.tv_confirm_contract).visibility = View.GONE
                findViewById<TextView>(R.id.tv_service_info_contract_code).text =
                    data.contractNo
                findViewById<TextView>(R.id.tv_service_info_contract_linker).text =
                    data.signerName
                findViewById<TextView>(R.id.tv_service_info_contract_time).text =
                    DateUtils.getYYYYMMddHHmmssString(data.signTime)
                findViewById<TextView>(R.id.tv_service_info_contract_price).text =
                    data.amount?.toString()
                findViewById<LinearLayout>(R.id.view_order_info_price_discount_panel).visibility =
                    View.GONE
                changeContractDownloadBtn()
            }
            else -> {
                // no operation;
            }
        }
    }

    private fun fillPrice() {
        val priceLabel = findViewById<TextView>(R.id.view_order_info_price_label_name)
        priceLabel.text = OrderStatusUtils.getPayLabelNameByStatus(
            orderInfo?.baseOrderInfoDTO?.composeStatus ?: 700
        )
        var priceTotal: BigDecimal? = null
        // A package total comes straight from discountAmount and ignores numCount. Otherwise the
        // total is originalPrice times numCount, e.g. 50.00 × 3 = 150.00.
        if (isPackage) {
            priceTotal = BigDecimal(orderInfo?.baseOrderInfoDTO?.discountAmount)
        } else {
            priceTotal = orderInfo?.baseOrderInfoDTO?.originalPrice?.multiply(BigDecimal(numCount))
        }
        findViewById<TextView>(R.id.view_order_info_price_total).text =
            priceTotal.toString()
        // A missing discountAmount shows as "0". A non-numeric string makes the BigDecimal
        // constructor throw NumberFormatException.
        findViewById<TextView>(R.id.view_order_info_price_final).text =
            BigDecimal(
                orderInfo?.baseOrderInfoDTO?.discountAmount ?: "0"
            ).toString()
    }

    private fun fillComposeDocList() {
        val composeDocProducer =
            ComposeDocListView(
                this,
                orderInfo
            )
        composeDocProducer.attach(this.findViewById<FrameLayout>(R.id.layout_result_compose_container) as ViewGroup)
    }

    private fun fillInvoice() {
        val invoiceInfoDTO = this.orderInfo.invoiceInfoDTO
        // TextUtils.isEmpty is true for both null and "", so the section is hidden unless there is
        // a non-empty title.
        if (invoiceInfoDTO == null || TextUtils.isEmpty(invoiceInfoDTO.invoiceTitle)) {
            findViewById<LinearLayout>(R.id.layout_result_invoice_container).visibility =
                View.GONE
            return
        }

        findViewById<LinearLayout>(R.id.layout_result_invoice_container).visibility =
            View.VISIBLE
        findViewById<TextView>(R.id.tv_invoice_title).text = invoiceInfoDTO.invoiceTitle
        // The tax number row is shown or hidden on its own, after the title check has already
        // passed.
        if (!TextUtils.isEmpty(invoiceInfoDTO.taxNumber)) {
            findViewById<LinearLayout>(R.id.layout_invoice).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_invoice_number).text = invoiceInfoDTO.taxNumber
        } else {
            findViewById<LinearLayout>(R.id.layout_invoice).visibility = View.GONE
        }
    }


}
