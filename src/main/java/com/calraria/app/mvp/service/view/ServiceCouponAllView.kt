/*
 * Shows a dialog body that lists government coupons and ordinary merchant or platform coupons
 * against one order price, lets the user pick a combination, and reports the pick with its
 * computed discount. The view keeps the current pick in govCouponList and couponList. Each
 * checkbox click rewrites those lists through the companion's rules, recomputes discountPrice and
 * redraws every row so the checkboxes match the lists. The companion holds the pricing rules: a
 * government coupon excludes all others and alone sets the discount. Otherwise the first platform
 * coupon (activityType 2) applies to the full price, the first merchant coupon (activityType 1)
 * applies to what remains, and the sum is clamped to the price. The OK button passes the merged
 * lists and the discount to selectedListener and dismisses the dialog.
 */
package com.calraria.app.mvp.service.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calraria.app.R
import com.calraria.app.dto.CouponDto
import com.calraria.app.dto.GovCouponDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.mine.coupon.adapter.GovCouponAdapter
import com.calraria.app.mvp.service.model.AllCouponItem
import com.calraria.app.utils.DateUtils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The dialog passed in is dismissed on confirmation. price is the amount every discount is
 * computed against, datas are the rows shown, selectedCoupon is an earlier pick to restore, and
 * selectedListener receives the final discount and coupons.
 */
class ServiceCouponAllView(
    context: Context,
    var dialog: Dialog,
    var price: BigDecimal = BigDecimal(0),
    var datas: List<AllCouponItem>,
    var selectedCoupon: MutableList<AllCouponItem>? = null,
    var selectedListener: (price: BigDecimal, coupons: MutableList<AllCouponItem>) -> Unit = { _, _ -> }
) : FrameLayout(context) {

    // Assigned in createView, which init runs before initView looks up any child view.
    lateinit var root: View
    // Selected government coupon rows; the click handler clears this list before adding, so clicks
    // leave at most one entry in it.
    var govCouponList = mutableListOf<AllCouponItem>()
    // Selected merchant and platform rows; computeCouponDiscountPrice edits this list in place
    // when it is passed in.
    var couponList = mutableListOf<AllCouponItem>()
    // Discount for the current selection, recomputed on every checkbox click and handed to
    // selectedListener on OK.
    var discountPrice = BigDecimal(0)

    // createView must run first, because initView finds children by id and they exist only after
    // the layout has been added.
    init {
        createView()
        initView()
    }

    private fun createView() {
        // The layout is inflated without a parent, so it gets no layout params from XML; the
        // MATCH_PARENT params added next make it fill this FrameLayout.
        root = LayoutInflater.from(context).inflate(R.layout.dialog_service_coupon_all_list, null)
        addView(root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun initView() {
        // An empty listener makes the container clickable, so taps on it are consumed here instead
        // of reaching views behind it.
        setOnClickListener {  }
        /**
         * 确定按钮
         */
        findViewById<TextView>(R.id.dialog_service_coupon_all_list_ok)
            .setOnClickListener {
                // A new list is built so the listener does not get either of the lists this view
                // keeps editing; government rows come first.
                val coupons: MutableList<AllCouponItem> = mutableListOf()
                coupons.addAll(govCouponList)
                coupons.addAll(couponList)
                selectedListener.invoke(discountPrice, coupons)
                dialog.dismiss()
            }
        findViewById<RecyclerView>(R.id.dialog_service_coupon_all_list_recycler).layoutManager =
            LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.dialog_service_coupon_all_list_recycler).adapter =
            object : BaseRecyclerAdapter<AllCouponItem>(context, datas) {
                // Rows with a govCoupon get type 0 and the government layout; every other row gets
                // type 1, even one whose coupon is also null.
                override fun getItemViewType(position: Int): Int {
                    getItem(position).apply {
                        return if (this.govCoupon != null) {
                            0
                        } else {
                            1
                        }
                    }
                }

                override fun getItemLayoutId(viewType: Int): Int {
                    return if (viewType == 0) {
                        R.layout.activity_my_coupon_gov_record_item
                    } else {
                        R.layout.activity_my_coupon_item
                    }
                }

                @SuppressLint("SetTextI18n")
                override fun bindData(holder: RecyclerViewHolder, position: Int, item: AllCouponItem) {
                    if (holder.itemViewType == 0) {
                        val ck_box = holder.getCheckBox(R.id.delete_ck)
                        val delete_blank = holder.getView(R.id.delete_blank)
                        // The item layouts are shared with other screens, so this binding shows
                        // the selection checkbox and spacer and hides the market type, action
                        // button and price views.
                        delete_blank.visibility = View.VISIBLE
                        ck_box.visibility = View.VISIBLE
                        item.govCoupon?.apply {
                            GovCouponAdapter.fillGovCouponInfo(mContext, holder, position, this@apply)
                            holder.getTextView(R.id.activity_my_coupon_gov_record_item_markettype).visibility = (View.GONE)
                        }
                        val okBtn = holder.getView(R.id.activity_my_coupon_gov_record_item_btn)
                        okBtn.visibility = View.GONE
                        val priceView = holder.getView(R.id.activity_my_coupon_gov_record_item_info_price)
                        priceView.visibility = View.GONE

                        // The box is reset first because holders are recycled. The loop then
                        // checks it only when a selected government coupon has this row's id, and
                        // the break stops a later non-matching entry from unchecking it.
                        ck_box.isChecked = false
                        for (selected in govCouponList) {
                            ck_box.isChecked = selected.govCoupon != null && (selected.govCoupon?.id == item.govCoupon?.id)
                            if (ck_box.isChecked) break
                        }
                        // The CheckBox toggles itself before this listener runs, so isChecked is
                        // already the new state: checking selects this row alone, and unchecking
                        // leaves nothing selected.
                        ck_box.setOnClickListener {
                            if (item.govCoupon == null) {
                                return@setOnClickListener
                            }
                            // Both lists are cleared because a government coupon is never combined
                            // with a second government coupon or with any other coupon.
                            couponList.clear()//清空优惠券
                            govCouponList.clear()//清空政府券
                            if (ck_box.isChecked) {
                                govCouponList.add(item)
                            }
                            //获取政府卷自定义的规则对应的优惠价格
                            discountPrice =
                                computeGovCouponDiscountPrice(price, govCouponList.toMutableList())
                            //优惠总价更新
                            val priceView =
                                findViewById<TextView>(R.id.dialog_service_coupon_all_list_price)
                            // Rounded up to two decimals for display only, e.g. 12.341 shows as
                            // 12.35; discountPrice keeps full precision.
                            priceView.text = discountPrice.setScale(2, RoundingMode.CEILING)
                                .toString()
                            //刷新列表显示
                            Handler(Looper.getMainLooper()).post {
                                // Posted to the main looper so the full refresh runs after this
                                // click returns; every row is rebound, so other rows' checkboxes
                                // drop their old state.
                                findViewById<RecyclerView>(R.id.dialog_service_coupon_all_list_recycler).adapter?.notifyDataSetChanged()
                            }
                        }
                    } else {
                        val typeBtn = holder.getView(R.id.activity_my_coupon_item_type_btn)
                        typeBtn.visibility = View.GONE

                        holder.getCheckBox(R.id.delete_ck).let { ck_box ->
                            val delete_blank = holder.getView(R.id.delete_blank)
                            delete_blank.visibility = View.VISIBLE
                            ck_box.visibility = View.VISIBLE
                            item.coupon?.let {
                                // discountType 1 shows couponAmount as a flat amount. Any other
                                // type shows couponAmount divided by ten and rounded up to one
                                // decimal, e.g. 85 shows as 8.5 and 88.5 as 8.9.
                                if (it.discountType == 1) {
                                    holder.getView(R.id.activity_my_coupon_item_price_discout_panel).visibility = (View.GONE)
                                    holder.getView(R.id.activity_my_coupon_item_price_deduction_panel).visibility = (View.VISIBLE)
                                    holder.getTextView(R.id.activity_my_coupon_item_price_deduction).text = "${it.couponAmount}"
                                } else {
                                    holder.getView(R.id.activity_my_coupon_item_price_discout_panel).visibility = (View.VISIBLE)
                                    holder.getView(R.id.activity_my_coupon_item_price_deduction_panel).visibility = (View.GONE)
                                    holder.getTextView(R.id.activity_my_coupon_item_price_discount).text = it.couponAmount
                                        .divide( BigDecimal(10), 1, RoundingMode.CEILING).toString()
                                }
                                holder.getTextView(R.id.activity_my_coupon_item_type_name).text = it.couponName
                                if (it.hasThreshold == 1) {
                                    // toInt drops the fraction, so a threshold of 99.9 displays as
                                    // 99.
                                    holder.getTextView(R.id.activity_my_coupon_item_type_desc).text = "订单满${it.threshold.toInt()}元使用"
                                } else {
                                    holder.getTextView(R.id.activity_my_coupon_item_type_desc).text = "不限制"
                                }
                                if (it.hasUseDay == 1) {
                                    holder.getTextView(R.id.activity_my_coupon_item_time).text =
                                        "${DateUtils.getYYYYMMddString(it.useStartTime)} - ${DateUtils.getYYYYMMddString(it.useEndTime)}"
                                } else {
                                    holder.getTextView(R.id.activity_my_coupon_item_time).text = "不限制"
                                }
                                // Only activityType 1 and 2 set tag and card images; rows with any
                                // other value get no image set in this binding.
                                if (it.activityType == 1) {
                                    holder.getImageView(R.id.activity_my_coupon_item_type_tag)
                                        .setImageResource(R.mipmap.ic_coupon_shop_tag)
                                    holder.getImageView(R.id.activity_my_coupon_item_img)
                                        .setImageResource(R.mipmap.ic_coupon_shop_selection)
                                } else if (it.activityType == 2) {
                                    holder.getImageView(R.id.activity_my_coupon_item_type_tag)
                                        .setImageResource(R.mipmap.ic_coupon_platform_tag)
                                    holder.getImageView(R.id.activity_my_coupon_item_img)
                                        .setImageResource(R.mipmap.ic_coupon_platform_selection)
                                }
                            }
                            // Same recycled-holder reset as the government rows, with coupons
                            // matched by couponId.
                            ck_box.isChecked = false
                            for (selected in couponList) {
                                ck_box.isChecked =
                                    selected.coupon != null && (selected.coupon?.couponId == item.coupon?.couponId)
                                if (ck_box.isChecked) break
                            }
                            ck_box.setOnClickListener {
                                // Rows without a coupon ignore clicks. Any government pick is
                                // dropped first, because it cannot be combined with this coupon.
                                item.coupon?.let {
                                    govCouponList.clear()
                                    // A row already in couponList is being deselected. It is
                                    // removed, and the rest of the list is re-validated, with a
                                    // default-constructed AllCouponItem passed in place of a new
                                    // pick. Otherwise the row goes to computeCouponDiscountPrice,
                                    // which adds it, swaps it for the coupon of the same
                                    // activityType, or rejects it inside couponList.
                                    if (existCoupon(couponList, it)) {
                                        couponList.remove(item)
                                        discountPrice = computeCouponDiscountPrice(context, price, couponList, AllCouponItem())
                                    } else {
                                        discountPrice = computeCouponDiscountPrice(context, price, couponList, item) // 获取优惠卷（包括商家卷, 平台卷, 政府卷）对应的优惠价格
                                    }
                                    //优惠总价更新
                                    val priceView =
                                        findViewById<TextView>(R.id.dialog_service_coupon_all_list_price)
                                    priceView.text = "${discountPrice.setScale(2, RoundingMode.CEILING)}"
                                    //刷新列表显示
                                    Handler(Looper.getMainLooper()).post {
                                        findViewById<RecyclerView>(R.id.dialog_service_coupon_all_list_recycler).adapter?.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        // Restores an earlier pick. An item that carries both a govCoupon and a coupon goes into
        // both lists. The first total is computed over the whole earlier selection and shown
        // without the two-decimal rounding used after clicks.
        selectedCoupon?.let { selected ->
            selected.forEach {
                if (it.govCoupon != null) { // 政府卷
                    govCouponList.add(it)
                }
                if (it.coupon != null) { // 商家卷,平台卷
                    couponList.add(it)
                }
            }
            discountPrice = computeDiscountPrice(price, selected)
            findViewById<TextView>(R.id.dialog_service_coupon_all_list_price)
                .text =
                "$discountPrice"
        }
    }

    // Government rules need no per-coupon validation, so the total comes straight from
    // computeDiscountPrice.
    private fun computeGovCouponDiscountPrice(price: BigDecimal, selectedGovCoupon:MutableList<AllCouponItem>):BigDecimal {
        return computeDiscountPrice(price, selectedGovCoupon)
    }

    // Checks only the threshold of an item's coupon against remainderPrice; items without a coupon
    // are never allowed.
    @Deprecated("废弃")
    private fun allowSelection(remainderPrice: BigDecimal, current: AllCouponItem): Boolean {
        return if (current.coupon != null) {
            if (current.coupon!!.hasThreshold == 1) {
                (current.coupon!!.threshold <= remainderPrice)
            } else {
                true
            }
        } else {
            false
        }
    }

    companion object {

        /**
         * Splits the selection into government and ordinary coupon DTOs; the LinkedHashSets drop
         * duplicates and keep the order of the selection. Example: total 100, a platform flat
         * coupon of 20 with no threshold, and a merchant coupon needing 90 give 20 + 0 = 20,
         * because the merchant threshold is checked against 100 - 20 = 80.
         */
        fun computeDiscountPrice(
            totalPrice: BigDecimal,
            selectedList: MutableList<AllCouponItem>
        ): BigDecimal {
            val govCouponDtoList = LinkedHashSet<GovCouponDto>()
            val couponDtoList = LinkedHashSet<CouponDto>()
            selectedList.forEach {
                if (it.govCoupon != null) { //政府卷
                    govCouponDtoList.add(it.govCoupon!!)
                }
                if (it.coupon != null) {  // 商家卷或平台卷
                    couponDtoList.add(it.coupon!!)
                }
            }
            // Any government coupon wins outright, and ordinary coupons in the same selection are
            // ignored.
            if (govCouponDtoList.isNotEmpty()) {
                val discountPrice = getGovDiscountPrice(totalPrice, govCouponDtoList)
                return min(totalPrice, discountPrice)
            }
            return if (couponDtoList.isNotEmpty()) {
                var discountPrice = BigDecimal(0)

                //1.计算平台卷的优惠价格
                discountPrice += couponDtoList.find { it.activityType == 2 }?.run {
                    // A platform coupon whose threshold is not met yields null, which counts as
                    // zero.
                    getDiscountPrice(totalPrice, this)
                } ?: BigDecimal(0)

                //2.计算商家卷的优惠价格
                couponDtoList.find { it.activityType == 1 }?.run {
                    // The merchant coupon is priced on what the platform discount left, so its
                    // threshold and its percentage both apply to the reduced amount.
                    discountPrice += getDiscountPrice(totalPrice.subtract(discountPrice), this) ?: BigDecimal(0)
                }
                // Only the first coupon of each activityType counts; coupons with other
                // activityType values add nothing.
                min(totalPrice, discountPrice)
            } else {
                BigDecimal(0)
            }
        }

        /**
         * Validates newCoupon against selectedList and edits selectedList in place to the accepted
         * selection, then returns computeDiscountPrice over a copy of it. A toast is shown when a
         * coupon is rejected.
         */
        fun computeCouponDiscountPrice(
            context: Context,
            totalPrice: BigDecimal,
            selectedList: MutableList<AllCouponItem>,
            newCoupon: AllCouponItem
        ): BigDecimal {
            // A government pick replaces the whole selection. If a government coupon is already
            // selected, the ordinary pick is not merged, and the existing selection is priced as
            // it is.
            if (newCoupon.govCoupon != null) {
                selectedList.clear()
                selectedList.add(newCoupon)
                return computeDiscountPrice(totalPrice, selectedList)
            } else {
                selectedList.forEach {
                    if(it.govCoupon != null) {
                        return computeDiscountPrice(totalPrice, selectedList)
                    }
                }
            }
            // The candidate selection is the current one with newCoupon swapped in for any coupon
            // of the same activityType; selectedList itself changes only in the steps below.
            val tempSet = createTempCouponSet(selectedList, newCoupon)
            val couponDtoList = LinkedHashSet<CouponDto>()
            tempSet.forEach {
                if (it.coupon != null) {  // 商家卷或平台卷
                    couponDtoList.add(it.coupon!!)
                }
            }
            // With no ordinary coupons in the candidate, the result is zero and selectedList is
            // left unchanged.
            return if (couponDtoList.isNotEmpty()) {
                var discountPrice = BigDecimal(0)
                //1.计算平台卷的优惠价格
                couponDtoList.find {
                    it.activityType == 2
                }?.apply {
                    // The platform threshold is checked against the full price. If it passes, the
                    // coupon is stored and its discount is kept for the merchant step;
                    // return@apply leaves only this block.
                    if (allowSelect(totalPrice, this)) {//允许选择
                        replaceCouponSet(selectedList, AllCouponItem(null,this))//替换选中的平台卷
                        discountPrice = getDiscountPrice(totalPrice, this) ?: BigDecimal(0)
                        return@apply
                    } else {//不允许选择
                        removeCoupon(tempSet, this)//从集合中移除
                        removeCoupon(selectedList, this)//从集合中移除
                    }
                    // Reached only when the platform coupon failed its threshold. The merchant
                    // step is skipped, and the remaining selection is priced as it is.
                    toast(context)
                    return computeDiscountPrice(totalPrice, selectedList.toMutableList())
                }
                //2.计算商家卷的优惠价格
                couponDtoList.find {
                    it.activityType == 1
                }?.apply {
                    //商家卷 剩余等待计算
                    val needDiscountPrice = totalPrice.subtract(discountPrice)
                    // The merchant threshold is checked against the price left after the platform
                    // discount, e.g. 100 - 20 = 80 fails a threshold of 90.
                    if (allowSelect(needDiscountPrice, this)) {//允许选择
                        replaceCouponSet(selectedList, AllCouponItem(null,this))
                    } else {//不允许选择
                        // The toast appears only for a newly picked merchant coupon; one that was
                        // already selected and now fails is removed silently.
                        if (!existCoupon(selectedList, this)) {
                            toast(context)
                        }
                        removeCoupon(tempSet, this)//从集合中移除
                        removeCoupon(selectedList, this)//从集合中移除
                    }
                }
                // A copy is passed so computeDiscountPrice works on a snapshot, while selectedList
                // stays the caller's live selection.
                computeDiscountPrice(totalPrice,  selectedList.toMutableList())
            } else {
                BigDecimal(0)
            }
        }

        /**
         * Set-based variant: the platform discount here comes from computeDiscountPrice over the
         * whole set, and the final total is computed on the price minus that discount.
         */
        @Deprecated("废弃")
        fun computeCouponDiscountPrice(
            context: Context,
            totalPrice: BigDecimal,
            selectedSet: MutableSet<AllCouponItem>,
            newCoupon: AllCouponItem
        ): BigDecimal {
            val tempSet = createTempCouponSet(selectedSet, newCoupon)
            val couponDtoList = LinkedHashSet<CouponDto>()
            tempSet.forEach {
                if (it.coupon != null) {  // 商家卷或平台卷
                    couponDtoList.add(it.coupon!!)
                }
            }
            return if (couponDtoList.isNotEmpty()) {
                var discountPrice = BigDecimal(0)
                //1.计算平台卷的优惠价格
                couponDtoList.find {
                    it.activityType == 2
                }?.apply {
                    if (allowSelect(totalPrice, this)) {//允许选择
                        replaceCouponSet(selectedSet, AllCouponItem(null,this))//替换选中的平台卷
                        discountPrice = computeDiscountPrice(totalPrice, selectedSet.toMutableList())
                        return@apply
                    } else {//不允许选择
                        removeCoupon(tempSet, this)//从集合中移除
                        removeCoupon(selectedSet, this)//从集合中移除
                    }
                    toast(context)
                    return computeDiscountPrice(totalPrice, selectedSet.toMutableList())
                }
                //2.计算商家卷的优惠价格
                couponDtoList.find {
                    it.activityType == 1
                }?.apply {
                    //商家卷 剩余等待计算
                    val needDiscountPrice = totalPrice.subtract(discountPrice)
                    if (allowSelect(needDiscountPrice, this)) {//允许选择
                        replaceCouponSet(selectedSet, AllCouponItem(null,this))
                    } else {//不允许选择
                        if (!existCoupon(selectedSet, this)) {
                            toast(context)
                        }
                        removeCoupon(tempSet, this)//从集合中移除
                        removeCoupon(selectedSet, this)//从集合中移除
                    }
                }
                computeDiscountPrice(totalPrice.subtract(discountPrice),  selectedSet.toMutableList())
            } else {
                BigDecimal(0)
            }
        }

        /**
         * Clamps the discount to the range from zero to price: a discount of zero or less gives 0,
         * and price 50 with discount 60 gives 50.
         */
        private fun min(price: BigDecimal, discountPrice: BigDecimal): BigDecimal {
            return when {
                discountPrice <= BigDecimal(0) -> {
                    BigDecimal(0)
                }
                price <= discountPrice -> {
                    price
                }
                else -> {
                    discountPrice
                }
            }
        }

        /**
         * Returns zero for an empty set; otherwise only the first coupon in iteration order is
         * priced.
         */
        private fun getGovDiscountPrice(
            price: BigDecimal,
            selectedGovCouponList: Set<GovCouponDto>
        ): BigDecimal {
            var discountPrice = BigDecimal(0)
            if (selectedGovCouponList.isNotEmpty()) {
                val selectedGovCoupon = selectedGovCouponList.iterator().run {
                    this.next()
                }
                discountPrice = price
                // Rule 1 gives the lesser of price and coupounAmount: price 80 with amount 100
                // gives 80. Rule 2 takes maxDeductionRatio percent of the price. Rule 3 takes the
                // same percentage capped at ruleAmount. Any other ruleType gives zero.
                when (selectedGovCoupon.ruleType) {
                    1 -> {
                        if (discountPrice >= selectedGovCoupon.coupounAmount)
                            discountPrice = selectedGovCoupon.coupounAmount
                    }
                    2 -> {
                        // Example: price 200 at ratio 30 gives 60. If maxDeductionAmount is 50 and
                        // coupounAmount is 40, the result is capped to the smaller value, 40;
                        // coupounAmount limits the result only once maxDeductionAmount is
                        // exceeded.
                        discountPrice = price * (BigDecimal("${selectedGovCoupon.maxDeductionRatio}").divide(
                            BigDecimal(100)
                        ))
                        if (discountPrice > selectedGovCoupon.maxDeductionAmount) {
                            discountPrice =
                                if (selectedGovCoupon.maxDeductionAmount <= selectedGovCoupon.coupounAmount) {
                                    selectedGovCoupon.maxDeductionAmount
                                } else {
                                    selectedGovCoupon.coupounAmount
                                }
                        }
                    }
                    3 -> {
                        discountPrice = price * (BigDecimal("${selectedGovCoupon.maxDeductionRatio}").divide(
                            BigDecimal(100)
                        ))
                        if (discountPrice > selectedGovCoupon.ruleAmount) {
                            discountPrice = selectedGovCoupon.ruleAmount
                        }
                    }
                    else -> {
                        discountPrice = BigDecimal(0)
                    }
                }
            }
            return discountPrice
        }

        /**
         * Returns null when the coupon does not apply: an unknown discountType, a hasThreshold
         * value other than 1 or 2, or an unmet threshold.
         */
        private fun getDiscountPrice(price: BigDecimal, couponDto: CouponDto): BigDecimal? {
            when (couponDto.discountType) {
                1 -> { //满减
                    if (couponDto.hasThreshold == 2 || //不限制门槛
                        (couponDto.hasThreshold == 1 && couponDto.threshold <= price)  //限制门槛 且 总价>=门槛约定金额
                    ) {
                        // Flat reduction capped at the price: price 15 with a coupon of 20 gives
                        // 15.
                        return if (price <= couponDto.couponAmount) {
                            price
                        } else {
                            couponDto.couponAmount
                        }
                    }
                }
                2 -> { //打折
                    if (couponDto.hasThreshold == 2 || //不限制门槛
                        (couponDto.hasThreshold == 1 && couponDto.threshold <= price)  //限制门槛 且 总价>=门槛约定金额
                    ) {
                        // couponAmount is the percentage still paid, so price 200 with
                        // couponAmount 85 gives 200 - 170 = 30.
                        return price - price * (couponDto.couponAmount.divide(BigDecimal(100))) //优惠券的折扣
                    }
                }
            }
            return null
        }

        /**
         * Keeps one coupon per activityType: the first entry with a coupon of the same
         * activityType is swapped for the new item, and if there is none the new item is added.
         * Items without a coupon change nothing.
         */
        private fun replaceCouponSet(
            origSet: MutableSet<AllCouponItem>,
            newCouponDto: AllCouponItem
        ) {
            newCouponDto.coupon?.apply {
                var matchFinished = false
                for (orig in origSet) {
                    if (orig.coupon == null) {
                        continue
                    }
                    if (orig.coupon!!.activityType == this.activityType) {
                        origSet.remove(orig)
                        origSet.add(newCouponDto)
                        matchFinished = true
                        // The break stops the loop right after the collection changes, before the
                        // iterator advances again and throws ConcurrentModificationException.
                        break
                    }
                }
                if (!matchFinished) {
                    origSet.add(newCouponDto)
                }
            }
        }

        /**
         * List twin of the set version. The replacement is appended at the end, so the swapped
         * coupon moves to the last position.
         */
        private fun replaceCouponSet(
            origList: MutableList<AllCouponItem>,
            newCouponDto: AllCouponItem
        ) {
            newCouponDto.coupon?.apply {
                var matchFinished = false
                for (orig in origList) {
                    if (orig.coupon == null) {
                        continue
                    }
                    if (orig.coupon!!.activityType == this.activityType) {
                        origList.remove(orig)
                        origList.add(newCouponDto)
                        matchFinished = true
                        break
                    }
                }
                if (!matchFinished) {
                    origList.add(newCouponDto)
                }
            }
        }

        /**
         * Works on a copy, so the original selection is left untouched.
         */
        private fun createTempCouponSet(
            origSet: Set<AllCouponItem>,
            newCouponDto: AllCouponItem
        ): MutableSet<AllCouponItem> {
            return mutableSetOf<AllCouponItem>().apply {
                addAll(origSet)
                replaceCouponSet(this, newCouponDto)
            }
        }

        private fun createTempCouponSet(
            origList: List<AllCouponItem>,
            newCouponDto: AllCouponItem
        ): MutableList<AllCouponItem> {
            return mutableListOf<AllCouponItem>().apply {
                addAll(origList)
                replaceCouponSet(this, newCouponDto)
            }
        }

        /**
         * Scans every entry and reports whether any government coupon has the given id.
         */
        private fun existGovCoupon(origSet: Set<AllCouponItem>, govCoupon: GovCouponDto): Boolean {
            var result = false
            origSet.forEach {
                if(it.govCoupon?.id == govCoupon.id) {
                    result = true
                }
            }
            return result
        }


        /**
         * Removes the first entry whose coupon has the same couponId; entries without a coupon are
         * skipped, and the break ends iteration right after the removal.
         */
        private fun removeCoupon(selectedSet: MutableSet<AllCouponItem>, newCoupon: CouponDto) {
            for (selected in selectedSet) {
                if (selected.coupon == null) {
                    continue
                }
                if (selected.coupon!!.couponId == newCoupon.couponId) {
                    selectedSet.remove(selected)
                    break
                }
            }
        }

        private fun removeCoupon(selectedList: MutableList<AllCouponItem>, newCoupon: CouponDto) {
            for (selected in selectedList) {
                if (selected.coupon == null) {
                    continue
                }
                if (selected.coupon!!.couponId == newCoupon.couponId) {
                    selectedList.remove(selected)
                    break
                }
            }
        }

        /**
         * Only hasThreshold 1 is checked, with threshold at most price; every other value is
         * allowed.
         */
        private fun allowSelect(price: BigDecimal, couponDto: CouponDto): Boolean {
            return if (couponDto.hasThreshold == 1) {
                (couponDto.threshold <= price)
            } else {
                true
            }
        }

        private fun existCoupon(origSet: Set<AllCouponItem>, coupon: CouponDto): Boolean {
            var result = false
            origSet.forEach {
                if(coupon.couponId == it.coupon?.couponId) {
                    result = true
                    // return@forEach ends only the current lambda call, so the scan continues over
                    // the remaining entries, but result stays true once set.
                    return@forEach
                }
            }
            return result
        }

        private fun existCoupon(origList: List<AllCouponItem>, coupon: CouponDto): Boolean {
            var result = false
            origList.forEach {
                if(coupon.couponId == it.coupon?.couponId) {
                    result = true
                    return@forEach
                }
            }
            return result
        }

        /**
         * Without msg, the fixed default message is shown.
         */
        private fun toast(context: Context, msg: String? = null) {
            if(msg == null) {
                Toast.makeText(context, "不能使用", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
