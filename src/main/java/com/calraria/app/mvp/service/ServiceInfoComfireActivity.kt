/*
 * Order confirmation screen that loads one order by the caseId extra, shows its goods, price,
 * provider and buyer fields, and lets the user pick coupons, an invoice, a quantity and a provider
 * before paying. onCreate reads the extras, wires the views, then requests the order detail; fill
 * stores that response in data, which the coupon, quantity, provider and submit paths all read
 * afterwards. Coupon picks and discount live in selectedList and discountPrice, are redrawn
 * through recomputePrice and computePrice, and are turned into coupon ids by submit. submit sends
 * the edits, and toPay reads the displayed real price to choose between the cashier page and the
 * order detail page.
 */
package com.calraria.app.mvp.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.RadioButton

import androidx.recyclerview.widget.LinearLayoutManager

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.calraria.app.Config
import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.CouponDto
import com.calraria.app.dto.EditOrderInfoDto
import com.calraria.app.dto.EmployerInfoEditDto
import com.calraria.app.dto.GetOrderCouponListDto
import com.calraria.app.dto.GetRecommendProviderDto
import com.calraria.app.dto.InvoiceDto
import com.calraria.app.dto.OrderDetailDto
import com.calraria.app.dto.OrderEditDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.NullPresenter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.service.dialog.DialogUtils
import com.calraria.app.mvp.service.model.AllCouponItem
import com.calraria.app.mvp.service.view.ServiceCouponAllView
import com.calraria.app.navigation.Navigator
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.architecture.extensions.loadImage
import com.calraria.architecture.extensions.toast
import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.StubInfo
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaChainCallBack
import com.tianpeng.client.tina.callback.TinaEndCallBack
import com.tianpeng.client.tina.callback.TinaStartCallBack

import kotlinx.android.synthetic.main.activity_service_info_comfire.*

import java.math.BigDecimal

class ServiceInfoComfireActivity : MVPBaseActivity<StubInfo, BaseView, NullPresenter>(), BaseView {
    /**
     * Order id from the intent, 0 when absent; sent with the detail, coupon, edit and submit
     * requests.
     */
    var caseId = 0
    /**
     * Defaults to 3, the same fallback used by onCreate and open; 3 hides the input, invoice and
     * quantity panels and selects the short submit branch.
     */
    var marketType = 3
    var siteId = 0
    /**
     * Quantity shown in the count label; the buttons move it only within 1..99, while fill sets it
     * from the order's caseNum, or 1 when that is missing.
     */
    var numCount = 1
    /**
     * Last coupon discount, starting at 0; replaced both by the coupon dialog callback and by
     * computePrice.
     */
    var discountPrice: BigDecimal = BigDecimal(0)
    /**
     * Chosen coupons, handed back to the dialog as the preselection, reused by updateNum when the
     * quantity changes, and read by submit to build coupon ids.
     */
    var selectedList: MutableList<AllCouponItem> = mutableListOf()
    /**
     * Null means no invoice; set by a row tap, cleared when the first radio button is unchecked,
     * and submit sends needInvoice 1 only when it is non-null.
     */
    var selectedInvoice: InvoiceDto? = null
    /**
     * Set only after the server accepts a provider change; its id preselects the provider dialog
     * next time.
     */
    var selectedProvider: GetRecommendProviderDto? = null
    /**
     * These four are assigned only by their response handlers: fetchProviderList, fillCouponList,
     * fillInvoiceList and fill. Reading one before that throws
     * UninitializedPropertyAccessException, which is why the provider click checks isInitialized
     * first.
     */
    lateinit var providerList: List<GetRecommendProviderDto>
    lateinit var allCouponData: GetOrderCouponListDto
    lateinit var invoiceList: List<InvoiceDto>
    lateinit var data: OrderDetailDto

    override fun getLayoutId(): Int {
        return R.layout.activity_service_info_comfire
    }

    /**
     * The extras are read before initView because initView branches on marketType, and initView
     * runs before initData so the listeners and panel visibility exist before any response fills
     * the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        QMUIStatusBarHelper.setStatusBarLightMode(this)
        caseId = intent.getIntExtra("caseId", 0)
        marketType = intent.getIntExtra("marketType", 3)
        siteId = intent.getIntExtra("siteId", 0)
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The invoice list is loaded only when marketType is not 3, matching the invoice panel, which
     * initView shows only in that case.
     */
    private fun initData() {
        getOrderDetail()
        if (marketType != 3) {
            fetchInvoiceList()
        }
    }

    /**
     * Both handlers use response.data!!, so a response without data throws a NullPointerException.
     * fill runs first and stores data, which fillInput and the later handlers depend on.
     */
    private fun getOrderDetail() {
        Tina.build()
            .call(OrderDetailDto.RequestOrderDetail(caseId))
            .callBack(object : SiboTinaCallBack<DataWrapperDto<OrderDetailDto>>() {
                override fun onSuccessd(response: DataWrapperDto<OrderDetailDto>) {
                    fill(response.data!!)
                    fillInput(response.data!!)
                }
            })
            .request()
    }

    /**
     * This reads data, which fill sets only after the order detail arrives. Before that, the
     * request is skipped.
     */
    private fun getCouponList() {
        // The site id sent comes from the loaded order, not from the siteId extra.
        if (!::data.isInitialized) return
        Tina.build()
            .call(GetOrderCouponListDto.Request(caseId, data.baseOrderInfoDTO?.siteId))
            .startCallBack(object : TinaStartCallBack {
                override fun start() {
                    showProgress()
                }
            })
            .endCallBack(object : TinaEndCallBack {
                override fun end() {
                    dismissProgress()
                }
            })
            .callBack(object : SiboTinaCallBack<DataWrapperDto<GetOrderCouponListDto>> () {
                override fun onSuccessd(response: DataWrapperDto<GetOrderCouponListDto>) {
                    fillCouponList(response.data!!)
                }
            })
            .request()
    }

    /**
     * A null list is treated as empty, so the adapter is still installed and the recycler shows no
     * rows.
     */
    private fun fetchInvoiceList() {
        Tina.build()
            .call(InvoiceDto.Request())
            .callBack(object : SiboTinaCallBack<DataWrapperDto<List<InvoiceDto>>>() {
                override fun onSuccessd(response: DataWrapperDto<List<InvoiceDto>>) {
                    fillInvoiceList(response.data ?: emptyList())
                }
            })
            .request()
    }

    /**
     * Called only from fill, when the order's marketType is 2 and confirmStatus is 2. A page size
     * of 99999 asks for one page large enough to hold the whole list for the dialog.
     */
    private fun fetchProviderList() {
        Tina.build()
            .call(GetRecommendProviderDto.Request(data.baseOrderInfoDTO?.goodsId ?: 0, data.baseOrderInfoDTO?.siteId).apply { pageSize = 99999 })
            .callBack(object : SiboTinaCallBack<DataWrapperDto<ListWrapperDto<GetRecommendProviderDto>>>() {
                override fun onSuccessd(response: DataWrapperDto<ListWrapperDto<GetRecommendProviderDto>>) {
                    // response.data!! throws when the response carries no data, and content is
                    // cast straight to a list.
                    providerList = response.data!!.content as List<GetRecommendProviderDto>
                    // The choose button is shown only when there are at least two providers, so 0
                    // or 1 entries hide it; for example, a single provider leaves nothing to
                    // switch to and the button is gone.
                    if (providerList.isNotEmpty()) {
                        if (providerList.size == 1) {
                            activity_service_info_provider_choose.visibility = View.GONE
                        } else {
                            activity_service_info_provider_choose.visibility = View.VISIBLE
                        }
                    } else {
                        activity_service_info_provider_choose.visibility = View.GONE
                    }
                }
            })
            .request()
    }

    private fun initView() {
        tv_back.setOnClickListener { finish() }
        activity_service_info_comfire_submit.setOnClickListener { submit() }
        activity_service_info_comfire_rule.setOnClickListener {
            com.calraria.app.utils.DialogUtils.tipsShow(it.context, "优惠券规则",
                """
1.政府券不可与其他类型优惠券同时使用；<br/>
2.平台券和店铺券在满足条件的情况下，可同时使用；<br/>
3.同时使用平台券和店铺券组合优惠时，优先使用平台券，再使用店铺券（需使用平台券后仍满足店铺券使用门槛，才可同时使用）；<br/>
4.同种类型的优惠券在同一订单中只能使用1张。
                """
            ) {}
        }
        // Child 0 is the "want an invoice" option. Unchecking it hides the list, clears the
        // selection and refreshes the rows so each checkbox is redrawn from selectedInvoice as
        // unchecked.
        activity_service_info_comfire_invoice_radio_group.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = group.getChildAt(0) as RadioButton
            if (radioButton.isChecked) {
                activity_service_info_comfire_invoice_recycler.visibility = View.VISIBLE
            } else {
                activity_service_info_comfire_invoice_recycler.visibility = View.GONE
                selectedInvoice = null
                activity_service_info_comfire_invoice_recycler.adapter?.notifyDataSetChanged()
            }
        }
        // The listener above is already registered, so checking child 1 here fires it: at startup
        // the list is hidden and selectedInvoice is null.
        val radioButton = activity_service_info_comfire_invoice_radio_group.getChildAt(1) as RadioButton
        radioButton.isChecked = true
        activity_service_info_comfire_invoice_new.setOnClickListener {
            Navigator.toWeb(context, "发票", "${Config.INVOICE_SITE}sipo-app/invoice/")
        }
        // At 1 the tap does nothing; each accepted change updates the label first and then sends
        // the new count to the server.
        activity_service_info_comfire_num_sub.setOnClickListener {
            if (numCount > 1) {
                numCount --
                activity_service_info_comfire_num_count.text = "$numCount"
                updateNum(numCount)
            }
        }
        // Upper bound mirrors the decrement: at 99 the tap is ignored.
        activity_service_info_comfire_num_add.setOnClickListener {
            if (numCount < 99) {
                numCount ++
                activity_service_info_comfire_num_count.text = "$numCount"
                updateNum(numCount)
            }
        }
        // The coupon list is fetched again on every tap, so the dialog always uses the current
        // quantity and selection.
        activity_service_info_comfire_coupon_panel.setOnClickListener {
            getCouponList()
        }
        activity_service_info_provider_choose.setOnClickListener {
            // The dialog opens only when the order's confirmStatus is 2 and a non-empty provider
            // list has arrived; otherwise the tap is ignored.
            if (data.baseOrderInfoDTO?.confirmStatus == 2) {
                if (::providerList.isInitialized && !providerList.isEmpty()) {
                    // fall back to the order's provider when nothing valid was picked yet
                    var selectedId = selectedProvider?.id ?: -1
                    if (selectedId <= 0) {
                        selectedId = data.providerBaseInfo?.providerId ?: -1
                    }
                    DialogUtils.showSelectProvider(this,
                        providerList,
                        selectedId) {
                        updateProvider(it)
                    }
                }
            }
        }

        // marketType 3 hides the buyer inputs, invoice choice and quantity stepper, and submit's
        // branch 3 does not read them.
        if (marketType != 3) {
            activity_service_info_comfire_input_panel.visibility = View.VISIBLE
            activity_service_info_comfire_invoice_panel.visibility = View.VISIBLE
            activity_service_info_comfire_num_panel.visibility = View.VISIBLE
        } else {
            activity_service_info_comfire_num_panel.visibility = View.GONE
            activity_service_info_comfire_input_panel.visibility = View.GONE
            activity_service_info_comfire_invoice_panel.visibility = View.GONE
        }
    }

    /**
     * data is stored before any view update so later handlers see the loaded order. The real price
     * label starts as discountAmount, or "0.00", and keeps that text until a coupon or quantity
     * change recomputes it. The provider panel depends on the order's own marketType, not on the
     * marketType extra.
     */
    private fun fill(data: OrderDetailDto) {
        this.data = data
        numCount = data.baseOrderInfoDTO?.caseNum ?: 1
        data.baseOrderInfoDTO?.mainImgUrl?.let {
            loadImage(it, this, activity_service_info_comfire_img, R.mipmap.ic_avatar_default)
        }
        activity_service_info_comfire_title.text = data.baseOrderInfoDTO?.goodsName
        activity_service_info_comfire_price.text = "${data.baseOrderInfoDTO?.originalPrice}"
        activity_service_info_comfire_real_price.text = data.baseOrderInfoDTO?.discountAmount ?: "0.00"
        activity_service_info_comfire_num_count.text = "$numCount"
        activity_service_info_comfire_type.text = "服务类型: ${data.baseOrderInfoDTO?.skuName}"
        activity_service_info_comfire_type.visibility = View.VISIBLE
        if (data.baseOrderInfoDTO?.marketType != 2) {
            activity_service_info_provider_panel.visibility = View.GONE
        } else {
            activity_service_info_provider_panel.visibility = View.VISIBLE
            fillProvider(data.providerBaseInfo)
            if (data.baseOrderInfoDTO?.confirmStatus == 2) {
                fetchProviderList()
            }
        }
    }

    /**
     * Customer name and contact are both prefilled with the enterprise name, falling back to the
     * personal real name; the user can still edit all four fields before submit validates them.
     */
    private fun fillInput(data: OrderDetailDto) {
        activity_service_info_comfire_input_order_name.setText(data.baseOrderInfoDTO?.goodsName)
        activity_service_info_comfire_input_customer_name.setText(data.realInfo?.eEnterpriseName ?: data.realInfo?.pRealName)
        activity_service_info_comfire_input_contact.setText(data.realInfo?.eEnterpriseName ?: data.realInfo?.pRealName)
        activity_service_info_comfire_input_phone.setText(data.realInfo?.pMobile)
    }

    /**
     * With no government or regular coupons, the user gets a toast and no dialog. The dialog's
     * base is originalPrice times numCount; for example, 50.00 × 3 gives 150.00, and it is 0 when
     * the price is missing.
     */
    private fun fillCouponList(couponList: GetOrderCouponListDto) {
        allCouponData = couponList
        val allList = getAllCouponList()
        if (allList.isEmpty()) {
            toast(this, "没有可用的优惠券")
            return
        }
        val tempPrice = data.baseOrderInfoDTO?.originalPrice?.multiply(BigDecimal(numCount))
            ?: BigDecimal(0)
        DialogUtils.showAllCoupons(this,
                tempPrice,
                allList,
                selectedList) { itDiscountPrice, itSelectedList ->
            discountPrice = itDiscountPrice
            selectedList = itSelectedList.toMutableList()
            // ROUND_CEILING at scale 2 rounds a positive discount up, so 12.341 is shown as 12.35.
            activity_service_info_comfire_coupon_price.text = "-¥${itDiscountPrice.setScale(2, BigDecimal.ROUND_CEILING)}"

            // The discount is derived again through ServiceCouponAllView from the same base and
            // selection, and computePrice then rewrites the real price, difference and coupon
            // labels.
            recomputePrice(tempPrice, selectedList)
        }
    }

    /**
     * Vertical scrolling inside the invoice list is turned off. Each row's checkbox is derived
     * only from whether its id matches selectedInvoice.
     */
    private fun fillInvoiceList(list: List<InvoiceDto>) {
        invoiceList = list
        val layoutManager = object : LinearLayoutManager(this@ServiceInfoComfireActivity) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val adapter = object : BaseRecyclerAdapter<InvoiceDto>(this@ServiceInfoComfireActivity, invoiceList) {
            override fun bindData(holder: RecyclerViewHolder, position: Int, item: InvoiceDto) {
                holder.getTextView(R.id.tv_invoice_title).text = item.invoiceTitle
                holder.getTextView(R.id.tv_invoice_type).text = if (item.type == 2) "企业" else "个人"
                holder.getTextView(R.id.tv_invoice_number).text = item.taxNumber ?: ""
                val cb = holder.getCheckBox(R.id.tv_invoice_select)

                cb.isChecked = selectedInvoice != null && selectedInvoice?.id == item.id

                // The posted notifyDataSetChanged runs after this handler returns and rebinds
                // every row, so only the tapped invoice ends up checked. Tapping the selected row
                // again leaves it checked, because the rebind reads selectedInvoice, which still
                // holds that item.
                holder.itemView.setOnClickListener {
                    cb.isChecked = !cb.isChecked
                    selectedInvoice = item

                    Handler(Looper.getMainLooper()).post {
                        activity_service_info_comfire_invoice_recycler.adapter?.notifyDataSetChanged()
                    }
                }
            }

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.item_invoice
            }

        }
        activity_service_info_comfire_invoice_recycler.layoutManager = layoutManager
        activity_service_info_comfire_invoice_recycler.adapter = adapter
    }

    /**
     * A null provider leaves the image and name views as they are.
     */
    private fun fillProvider(provider: OrderDetailDto.ProviderBaseInfo?) {
        if (provider != null) {
            loadImage(provider.picture, context, activity_service_info_provider_img, R.mipmap.ic_avatar_default)
            activity_service_info_provider_name.text = provider.providerName
        }
    }

    /**
     * The discount comes from ServiceCouponAllView.computeCouponDiscountPrice for this total and
     * selection, with a new AllCouponItem() as its last argument; computePrice then stores the
     * result and redraws the prices.
     */
    private fun recomputePrice(total: BigDecimal, selectedList: MutableList<AllCouponItem>) {
        computePrice(total, ServiceCouponAllView.computeCouponDiscountPrice(
            context,
            total,
            selectedList,
            AllCouponItem()), selectedList)
    }

    /**
     * Sends the quantity with a null provider. On success the price base becomes originalPrice
     * times num and the current coupon selection is applied to it again; originalPrice!! throws if
     * the order has no price.
     */
    private fun updateNum(num: Int) {
        Tina.build()
            .startCallBack(object : TinaStartCallBack {
                override fun start() {
                    showProgress(false)
                }
            })
            .endCallBack(object : TinaEndCallBack {
                override fun end() {
                    dismissProgress()
                }
            })
            .call(EditOrderInfoDto.Request(caseId, null, numCount))
            .callBack(object : SiboTinaCallBack<DataWrapperDto<Boolean>>() {
                override fun onSuccessd(response: DataWrapperDto<Boolean>) {
                    val tempPrice = data.baseOrderInfoDTO?.originalPrice!!.multiply(BigDecimal(num))
                    recomputePrice(tempPrice, selectedList)
                }
            })
            .request()
    }

    /**
     * Sends the provider id with a null quantity. The local state and views change only in the
     * success handler, so a failed request leaves the previous provider displayed.
     */
    fun updateProvider(selected: GetRecommendProviderDto) {
        Tina.build()
            .startCallBack(object : TinaStartCallBack {
                override fun start() {
                    showProgress(false)
                }
            })
            .endCallBack(object : TinaEndCallBack {
                override fun end() {
                    dismissProgress()
                }
            })
            .call(EditOrderInfoDto.Request(caseId, selected.id, null))
            .callBack(object : SiboTinaCallBack<DataWrapperDto<Boolean>>() {
                override fun onSuccessd(response: DataWrapperDto<Boolean>) {

                    selectedProvider = selected
                    loadImage(selected.imgUrl, context, activity_service_info_provider_img, R.mipmap.ic_avatar_default)
                    activity_service_info_provider_name.text = selected.nickName
                }
            })
            .request()
    }

    /**
     * Real price is the total minus the discount, both rounded up to 2 places. For example, a
     * total of 150.00 and a discount of 20.005 give 129.995, shown as "130.00", with the discount
     * shown as "20.01". The real price label is what toPay later parses, and a result at or below
     * 0 makes it skip the cashier.
     */
    private fun computePrice(total: BigDecimal, discountPrice: BigDecimal, selectedList: List<AllCouponItem>) {
        this.discountPrice = discountPrice
        this.selectedList = selectedList.toMutableList()
        val totalPrice = total.subtract(discountPrice)
        activity_service_info_comfire_real_price.text = "${totalPrice.setScale(2, BigDecimal.ROUND_CEILING)}"
        activity_service_info_comfire_diff_price.text = "${discountPrice.setScale(2, BigDecimal.ROUND_CEILING)}"
        activity_service_info_comfire_coupon_price.text = "-¥${discountPrice.setScale(2, BigDecimal.ROUND_CEILING)}"
    }

    /**
     * Government coupons come first, wrapped through the positional constructor argument, then
     * regular coupons through the named coupon argument. A null list adds nothing, and each call
     * builds a new list from allCouponData.
     */
    private fun getAllCouponList(): List<AllCouponItem> {
        val list : MutableList<AllCouponItem> = mutableListOf()
        allCouponData.govCouponList?.let { list.addAll(it.map { coupon -> AllCouponItem(
            coupon
        ) }) }
        allCouponData.couponList?.let { list.addAll(it.map { coupon -> AllCouponItem(
            coupon = coupon
        ) }) }
        return list
    }

    /**
     * marketType values other than 1, 2 and 3 do nothing.
     */
    private fun submit() {
        when (marketType) {
            1, 2 -> {
                // The checks run in this order, and the first empty field shows its toast and
                // stops the submit.
                if (activity_service_info_comfire_input_order_name.text.isEmpty()) {
                    toast(this, "请输入订单名称")
                    return
                }
                if (activity_service_info_comfire_input_customer_name.text.isEmpty()) {
                    toast(this, "请输入客户名称")
                    return
                }
                if (activity_service_info_comfire_input_phone.text.isEmpty()) {
                    toast(this, "请输入联系电话")
                    return
                }
                if (activity_service_info_comfire_input_contact.text.isEmpty()) {
                    toast(this, "请输入联系人")
                    return
                }
                val isInvoiceChecked = (activity_service_info_comfire_invoice_radio_group.getChildAt(0) as RadioButton).isChecked
                // An invoice is required only when the first radio button is checked.
                if (isInvoiceChecked) {
                    if (selectedInvoice == null) {
                        toast(this, "请选择发票")
                        return
                    }
                }
                var govCouponId: Int? = null
                var platCouponId : Int? = null
                var shopCouponId: Int? = null
                // When several coupons of one kind are selected, the last one wins. Government
                // coupons set govCouponId, an activityType of 1 sets platCouponId, and any other
                // coupon sets shopCouponId.
                for (item in selectedList) {
                    if (item.govCoupon != null) {
                        govCouponId = item.govCoupon?.id
                    }
                    if (item.coupon != null) {
                        if (item.coupon?.activityType == 1) {
                            platCouponId = item.coupon?.couponId
                        } else {
                            shopCouponId = item.coupon?.couponId
                        }
                    }
                }
                // Two calls are chained: the buyer info edit, then the order edit with coupons and
                // invoice. The two chain callbacks are registered in the same order; the first
                // ignores its response, and the second hands the returned string to toPay. Toast
                // codes 02 and 03 tell which step failed.
                Tina.build(10010)
                    .startCallBack(object : TinaStartCallBack {
                        override fun start() {
                            showProgress()
                        }
                    })
                    .endCallBack(object : TinaEndCallBack {
                        override fun end() {
                            dismissProgress()
                        }
                    })
                    // 更新雇主信息
                    .call(
                        EmployerInfoEditDto.RequestEdit(
                            caseId = caseId,
                            businessPhone = activity_service_info_comfire_input_phone.text.toString(),
                            composeName = activity_service_info_comfire_input_order_name.text.toString(),
                            linkMan = activity_service_info_comfire_input_contact.text.toString(),
                            customerName = activity_service_info_comfire_input_customer_name.text.toString(),
                            composeRemark = activity_service_info_comfire_input_remark.text.toString()
                        )
                    )
                    // 使用优惠券
                    .call(
                        OrderEditDto.Request(
                            id = caseId,
                            platCouponId = platCouponId,
                            couponId = shopCouponId,
                            govId = govCouponId,
                            needInvoice = if (selectedInvoice == null) null else 1,
                            invoiceTitleId = selectedInvoice?.id
                        )
                    )
                    .startCallBack(object : TinaStartCallBack {
                        override fun start() {
                            showProgress()
                        }
                    })
                    .endCallBack(object : TinaEndCallBack {
                        override fun end() {
                            dismissProgress()
                        }
                    })
                    // 更新雇主信息
                    .callBack(object : TinaChainCallBack<DataWrapperDto<Boolean>> {
                        override fun onSuccess(
                            feedbackResult: Any?,
                            response: DataWrapperDto<Boolean>
                        ): Any {
                            return Any()
                        }

                        override fun onFail(ex: TinaException) {
                            toast(this@ServiceInfoComfireActivity, "支付失败, code=02, ${ex.errorMsg}")
                        }
                    })
                    // 使用优惠券
                    .callBack(object : TinaChainCallBack<DataWrapperDto<String>> {
                        override fun onSuccess(
                            feedbackResult: Any?,
                            response: DataWrapperDto<String>
                        ): Any {
                            toPay(response.data)
                            return response.data ?: ""
                        }

                        override fun onFail(ex: TinaException) {
                            toast(this@ServiceInfoComfireActivity, "支付失败, code=03, ${ex.errorMsg}")
                        }
                    })
                    .request()
                // The statistics event is sent unconditionally after request() is issued, carrying
                // the goods id and name joined by a comma.
                UdidManager.stat(this@ServiceInfoComfireActivity, UdidManager.CLICK_MALL_GOODS_BUY) {
                    mutableMapOf(
                        UdidManager.ATTRIBUTE_REFERER to "确认订单",
                        UdidManager.ATTRIBUTE_ITEM to "${data.baseOrderInfoDTO?.goodsId},${data.baseOrderInfoDTO?.goodsName}"
                    )
                }
            }
            // Only platform and shop coupon ids are sent here: government coupons, invoice and
            // buyer fields are not read, and no field is validated.
            3 -> {
                var platCouponId : Int? = null
                var shopCouponId: Int? = null
                for (item in selectedList) {
                    if (item.coupon != null) {
                        if (item.coupon?.activityType == 1) {
                            platCouponId = item.coupon?.couponId
                        } else {
                            shopCouponId = item.coupon?.couponId
                        }
                    }
                }
                Tina.build()
                    .call(
                        OrderEditDto.Request(
                            id = caseId,
                            platCouponId = platCouponId,
                            couponId = shopCouponId
                        )
                    )
                    .startCallBack(object : TinaStartCallBack {
                        override fun start() {
                            showProgress()
                        }
                    })
                    .endCallBack(object : TinaEndCallBack {
                        override fun end() {
                            dismissProgress()
                        }
                    })
                    .callBack(object : SiboTinaCallBack<DataWrapperDto<String>>() {
                        override fun onSuccessd(response: DataWrapperDto<String>) {
                            toPay(response.data)
                        }
                    })
                    .request()
            }
        }
    }

    /**
     * The price is parsed from the real price label, so that label must hold a plain number or
     * BigDecimal throws NumberFormatException. For example, "0.00" goes to the order detail even
     * when payString is null, while "12.00" with an empty payString shows toast code 04 and stays
     * on the screen. Both navigation paths finish this screen.
     */
    private fun toPay(payString: String?) {
        val totalPrice = activity_service_info_comfire_real_price.text.toString()
        if (TextUtils.isEmpty(payString) && BigDecimal(totalPrice).compareTo(BigDecimal(0)) > 0) {
            toast(this, "支付失败, code=04")
            return
        }
        if (BigDecimal(totalPrice).compareTo(BigDecimal(0)) > 0) {
            Navigator.toWeb(context, "收银台", payString!!, orderId = caseId)
        } else {
            Navigator.toOrderDetail(context, id=caseId)
        }
        finish()
    }

    companion object {
        /**
         * The defaults, marketType 3 and siteId 0, match the getIntExtra fallbacks in onCreate.
         */
        fun open(context: Context, caseId: Int, marketType: Int = 3, siteId: Int = 0) {
            context.startActivity(Intent(context, ServiceInfoComfireActivity::class.java).apply {
                putExtra("caseId", caseId)
                putExtra("siteId", siteId)
                putExtra("marketType", marketType)
            })
        }
    }

    /**
     * Single-method callback that hands back a chosen CouponDto.
     */
    interface ChooseCouponListener {
        fun onChosen(couponDto: CouponDto)
    }
}
