/*
 * Binds government coupon records into a recycler list row, one GovCouponDto per row, in a single
 * item layout. bindData first resets every toggled view to a known state, because holders are
 * reused between rows. It then fills the common fields and picks the price display from ruleType.
 * Last, it sets the claim button from pickUpStatus. An unclaimed coupon's button forwards the item
 * to the owning ServiceGovCouponView's onSelected callback and records two click statistics.
 */
package com.calraria.app.mvp.service.view

import android.content.Context
import android.view.View
import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.dto.GovCouponDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.utils.DateUtils
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.extensions.loadImage

/**
 * The owner supplies both the selection callback, read when a claim is clicked, and the Context
 * used for statistics.
 */
class CouponAdapter2(
    private val owner: ServiceGovCouponView,
    mContext: Context, data: MutableList<GovCouponDto>
) : BaseRecyclerAdapter<GovCouponDto>(mContext, data) {
    /**
     * The order matters: views are reset to defaults first, then the ruleType branch overrides
     * them. This means no visibility set for an earlier item on this recycled holder survives.
     */
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: GovCouponDto) {
        val wapDetailImg =item.wapDetailImg
        wapDetailImg.loadImage(mContext, holder.getImageView(R.id.activity_my_coupon_gov_record_item_img), R.mipmap.ic_avatar_default)
        val titleTextView = holder.getTextView(R.id.activity_my_coupon_gov_record_item_title)
        titleTextView.text = item.couponTypeName
        val ticketValueIconTextView = holder.getTextView(R.id.activity_my_coupon_gov_record_item_price_tag)
        val ticketValueTextView = holder.getTextView(R.id.activity_my_coupon_gov_record_item_price)
        val discount = holder.getTextView(R.id.activity_my_coupon_gov_record_item_price_discount_tag)
        val ticketName = holder.getView(R.id.activity_my_coupon_gov_record_item_info_panel)
        val tvType = holder.getTextView(R.id.activity_my_coupon_gov_record_item_content)
        val tvType1 = holder.getTextView(R.id.activity_my_coupon_gov_record_item_content2)
        val action = holder.getTextView(R.id.activity_my_coupon_gov_record_item_btn)
        val useTime = holder.getTextView(R.id.activity_my_coupon_gov_record_item_time)
        val endtime = holder.getTextView(R.id.activity_my_coupon_gov_record_item_end_time)
        // These resets undo whatever a previous item's ruleType branch made visible, such as the
        // discount tag shown for types 2 and 3.
        discount.visibility = View.GONE
        ticketName.visibility = View.VISIBLE
        action.visibility = View.VISIBLE
        tvType.visibility = View.GONE
        tvType1.visibility = View.GONE
        endtime.visibility = View.GONE
        val price = holder.getView(R.id.activity_my_coupon_gov_record_item_info_price)
        price.visibility = View.GONE
        // Shows the usable period as a start and end date joined by "~", both formatted by
        // DateUtils.
        useTime.text = "使用时限:" + DateUtils.getYYYYMMddString(item.useStartTime) + "~" + DateUtils.getYYYYMMddString(item.useEndTime)
        val serviceType = holder.getTextView(R.id.activity_my_coupon_gov_record_item_servicetype)
        serviceType.text = "服务类型:" + item.productName
        val marketType = holder.getTextView(R.id.activity_my_coupon_gov_record_item_markettype)
        marketType.visibility = View.GONE
        // ticketName and tvType are visible by default; only rule type 1 hides tvType again below.
        ticketName.visibility = View.VISIBLE
        tvType.visibility = View.VISIBLE

        // Rule types outside 1 to 3 match no branch and keep the defaults set above.
        when(item.ruleType) {
            1-> {
                //1.直减
                tvType.visibility = View.INVISIBLE

                ticketValueTextView.text = item.ruleAmount.toString()
            }
            2-> {
                //2.成交额
                tvType.text = "按成交金额抵扣" + item.maxDeductionRatio + "%,最高上限" + item.maxDeductionAmount.toString() + "元"

                // The ratio divided by 10 is shown beside the discount tag: a maxDeductionRatio of
                // 80 displays as 8.
                ticketValueTextView.text = (item.maxDeductionRatio / 10).toString()
                ticketValueIconTextView.text = "最高"
                discount.visibility = View.VISIBLE

            }
            3->{
                //3.成交折扣
                tvType.visibility = View.VISIBLE
                tvType.text = "按成交金额抵扣" + item.maxDeductionRatio + "%"

                ticketValueTextView.text = (item.maxDeductionRatio / 10).toString()
                ticketValueIconTextView.text = "最高"
                discount.visibility = View.VISIBLE
            }
        }
        // A pickUpStatus of 1 marks the coupon as already claimed. Its listener is cleared so a
        // click handler left from a recycled row cannot fire for it.
        if (item.pickUpStatus == 1) {
            holder.getTextView(R.id.activity_my_coupon_gov_record_item_btn).text = "已领取"
            holder.getTextView(R.id.activity_my_coupon_gov_record_item_btn).setOnClickListener(null)
        } else {
            holder.getTextView(R.id.activity_my_coupon_gov_record_item_btn).text = "立即领取"
            holder.getTextView(R.id.activity_my_coupon_gov_record_item_btn).setOnClickListener {
                // The selection is handed to the owner's current onSelected before the statistics
                // are logged.
                owner.onSelected(item)
                ZBJStat.insert(ZBJStatConfig.EN_CLICK, "领政府券:" + item.couponTypeName)
                UdidManager.stat(owner.context, UdidManager.CLICK_MALL_GOODS_GOV_COUPON) {
                    mutableMapOf(
                        UdidManager.ATTRIBUTE_TYPE to "领券",
                        UdidManager.ATTRIBUTE_ITEM to item.couponTypeName + "," + item.id
                    )
                }

            }
        }
    }

    /**
     * Every row uses the same layout whatever the view type.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.activity_my_coupon_gov_record_item
    }
}
