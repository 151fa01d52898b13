/*
 * A RecyclerView adapter that draws government coupon rows from one item layout, with the mode
 * fixed by `type` at construction. Types 1 and 3 show issued coupons through the static
 * fillGovCouponInfo, and type 2 shows application records by audit state. Any other type keeps
 * only the reset visibility. Because holders are recycled, each bind first resets the visibility
 * of the shared views before a branch switches on what it needs. In edit mode each row shows a
 * checkbox that writes into deleteMap. changeEdit, selectAll and clearSelected rebuild every row
 * with notifyDataSetChanged, and getSelectedIds reads the result as a comma-joined id list.
 */
package com.calraria.app.mvp.mine.coupon.adapter

import android.content.Context
import android.view.View
import android.widget.Toast
import com.calraria.ap.GovCouponOrderListActivity
import com.calraria.app.R
import com.calraria.app.dto.GovCouponDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.mallsearch.MallSearchActivity
import com.calraria.app.navigation.Navigator
import com.calraria.app.utils.DateUtils
import com.calraria.architecture.extensions.loadImage
import java.math.BigDecimal

/**
 * `type` defaults to 1, and the list handed to the base adapter starts empty.
 */
class GovCouponAdapter(val type: Int = 1, context: Context) : BaseRecyclerAdapter<GovCouponDto>(context, ArrayList<GovCouponDto>()), IDeleteAdapter {

    /**
     * Keys are adapter positions and values are item ids as strings. A row's checkbox state is
     * looked up by its position, not by its item.
     */
    val deleteMap: MutableMap<Int, String> = mutableMapOf() //存放选中条目 id
    /**
     * Read only in bindData, so changing it needs a rebind; changeEdit sets it and notifies in one
     * step.
     */
    var edit = false

    override fun getItemLayoutId(viewType: Int): Int = R.layout.activity_my_coupon_gov_record_item

    /**
     * Fills one row. It loads the image, resets visibility, fills the type-specific fields, then
     * applies the edit-mode checkbox state last so it holds for every type.
     */
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: GovCouponDto) {
        val imageView_icon = holder.getImageView(R.id.activity_my_coupon_gov_record_item_img)
        item.wapDetailImg.loadImage(mContext, imageView_icon, R.mipmap.ic_avatar_default)

        val textView_price = holder.getTextView(R.id.activity_my_coupon_gov_record_item_price)
        val textView_price_tag = holder.getTextView(R.id.activity_my_coupon_gov_record_item_price_discount_tag)
        val textView_title = holder.getTextView(R.id.activity_my_coupon_gov_record_item_title)
        val info_panel = holder.getView(R.id.activity_my_coupon_gov_record_item_info_panel)
        val textView_term = holder.getTextView(R.id.activity_my_coupon_gov_record_item_content)
        val textView_info = holder.getTextView(R.id.activity_my_coupon_gov_record_item_content2)
        val button = holder.getTextView(R.id.activity_my_coupon_gov_record_item_btn)
        val textView_time = holder.getTextView(R.id.activity_my_coupon_gov_record_item_time)
        val textView_end_time = holder.getTextView(R.id.activity_my_coupon_gov_record_item_end_time)
        // The reset runs before any branch because a recycled holder still carries the visibility
        // the last item left.
        textView_price_tag.visibility = View.GONE
        info_panel.visibility = View.VISIBLE
        button.visibility = View.VISIBLE
        textView_term.visibility = View.INVISIBLE
        textView_info.visibility = View.GONE
        textView_time.visibility = View.INVISIBLE
        textView_end_time.visibility = View.GONE

        // Types 1 and 3 share the issued-coupon rendering. Type 2 renders application records
        // here.
        when (type) {
            1, 3 -> {
                fillGovCouponInfo(mContext, holder, position, item)
                // The whole row opens the order list. The inner button keeps the separate listener
                // that fillGovCouponInfo gave it.
                holder.itemView.setOnClickListener {
                    GovCouponOrderListActivity.open(mContext,item.couponTypeName,item.couponGroupCode.toString())
                }
            }

            2 -> {
                info_panel.visibility = View.GONE
                textView_time.visibility = View.VISIBLE
                textView_price.text = item.applyAmount.toString()
                textView_title.text = item.govCouponName

                textView_time.text = "申请时间: " + DateUtils.getYYYYMMddString(item.createTime)
                // Clears any listener left on a recycled holder. Only the failure branch installs
                // a real one.
                button.setOnClickListener { }
                var ll_coupon_bg = holder.getView(R.id.activity_my_coupon_gov_record_item_status)
                // Branches are checked in order, so failure wins. For example, govAuditStatus 3
                // with auditStatus 1 shows the failure state. Any status that is neither 3 nor 1
                // in either field falls to the passed branch.
                when {
                    item.govAuditStatus == 3 || item.auditStatus == 3 -> {
                        //失败
                        button.isEnabled = true
                        button.text = "重新申请"
                        textView_term.text = "失败原因: ${item.auditFailReason}"
                        textView_term.visibility = View.VISIBLE
                        ll_coupon_bg.setBackgroundResource(R.mipmap.ic_gov_fail_bg)
                        button.setOnClickListener {
                            // batchStatus 1 blocks reapplying with a toast. Any other value
                            // navigates to the apply screen for the item's siteId.
                            if (item.batchStatus == 1) {
                                Toast.makeText(mContext, "活动已结束, 不可申请!", Toast.LENGTH_SHORT).show()
                            } else {
                                Navigator.toGetGovCoupon(mContext, item.siteId)
                            }
                        }
                    }
                    // In review the button is disabled and the batch name replaces the reason
                    // line.
                    item.govAuditStatus == 1 || item.auditStatus == 1 -> {
                        //审核中
                        button.isEnabled = false
                        button.text = "审核中"
                        textView_term.visibility = View.INVISIBLE
                        textView_info.text = item.batchName
                        textView_info.visibility = View.VISIBLE
                        ll_coupon_bg.setBackgroundResource(R.mipmap.ic_gov_checking_bg)
                    }
                    else -> {
                        //审核通过
                        button.isEnabled = false
                        button.text = "已领取"
                        textView_term.visibility = View.INVISIBLE
                        textView_info.visibility = View.VISIBLE
                        // The passed state hides the button entirely and shows the pass date in
                        // the end-time row instead.
                        button.visibility = View.GONE
                        textView_info.text = item.batchName

                        textView_end_time.visibility = View.VISIBLE
                        textView_end_time.text = "通过时间: " + DateUtils.getYYYYMMddString(item.auditTime)
                        ll_coupon_bg.setBackgroundResource(R.mipmap.ic_gov_passed_bg)
                    }
                }
            }
        }
        // Both the checkbox and its spacer are set in each branch, so a recycled row never keeps
        // them from the other mode.
        if (edit) {
            val ck = holder.getCheckBox(R.id.delete_ck)
            val view = holder.getView(R.id.delete_blank)
            view.visibility = View.VISIBLE
            ck.visibility = View.VISIBLE
            // The checked state is restored from deleteMap on every bind. Without this, recycled
            // checkboxes would show another row's tick.
            ck.isChecked = deleteMap.containsKey(position)
            // A click listener is used rather than a change listener, so the programmatic
            // isChecked above does not write to deleteMap.
            ck.setOnClickListener {
                if (ck.isChecked) {
                    deleteMap[position] = item.id.toString()
                } else {
                    deleteMap.remove(position)
                }
            }
        } else {
            holder.getView(R.id.delete_blank).visibility = View.GONE
            holder.getView(R.id.delete_ck).visibility = View.GONE
        }
    }

    /**
     * 更换模式
     */
    override
    /**
     * Selections in deleteMap are kept when the mode changes. Only clearSelected or selectAll
     * empties them.
     */
    fun changeEdit(edit: Boolean) {
        this.edit = edit
        this.notifyDataSetChanged()
    }


    /**
     * 全部选中
     */
    override
    fun selectAll() {
        // selectAll toggles. With 5 items and 5 entries it clears everything. With 5 items and 3
        // entries it fills positions 0 to 4 from dataList.
        if (deleteMap.size == itemCount) {
            //全不选
            deleteMap.clear()
        } else {
//            全选
            dataList.forEachIndexed { index, dto ->
                deleteMap[index] = dto.id.toString()
            }
        }
        // A full refresh is needed because any number of checkboxes may have changed.
        notifyDataSetChanged()
    }

    /**
     * 区域清选
     */
    override
    fun clearSelected() {
        deleteMap.clear()
        notifyDataSetChanged()
    }

    override
    /**
     * mutableMapOf keeps insertion order, so ids come out in the order they were ticked. For
     * example, ticking position 2 (id 17) and then position 0 (id 9) gives "17,9". An empty map
     * gives an empty string.
     */
    fun getSelectedIds(): String = deleteMap.map { it.value }.joinToString(",")

    companion object {
        // Static, so it needs the caller's context. It repeats the visibility reset itself, except
        // that the term line starts GONE here rather than INVISIBLE.
        fun fillGovCouponInfo(context: Context, holder: RecyclerViewHolder, position: Int, item: GovCouponDto) {
            val imageView_icon = holder.getImageView(R.id.activity_my_coupon_gov_record_item_img)
            item.wapDetailImg.loadImage(context, imageView_icon, R.mipmap.ic_avatar_default)

            val textView_price = holder.getTextView(R.id.activity_my_coupon_gov_record_item_price)
            val textView_price_tag = holder.getTextView(R.id.activity_my_coupon_gov_record_item_price_discount_tag)
            val textView_title = holder.getTextView(R.id.activity_my_coupon_gov_record_item_title)
            val info_panel = holder.getView(R.id.activity_my_coupon_gov_record_item_info_panel)
            val textView_term = holder.getTextView(R.id.activity_my_coupon_gov_record_item_content)
            val textView_info = holder.getTextView(R.id.activity_my_coupon_gov_record_item_content2)
            val button = holder.getTextView(R.id.activity_my_coupon_gov_record_item_btn)
            val textView_time = holder.getTextView(R.id.activity_my_coupon_gov_record_item_time)
            val textView_end_time = holder.getTextView(R.id.activity_my_coupon_gov_record_item_end_time)
            textView_price_tag.visibility = View.GONE
            info_panel.visibility = View.VISIBLE
            button.visibility = View.VISIBLE
            textView_term.visibility = View.GONE
            textView_info.visibility = View.GONE
            textView_time.visibility = View.INVISIBLE
            textView_end_time.visibility = View.GONE

            // In this mode the info panel stays shown and the time row is turned on to hold the
            // usage window set below.
            info_panel.visibility = View.VISIBLE
            textView_info.visibility = View.GONE
            textView_time.visibility = View.VISIBLE
            val textView_total_price = holder.getTextView(R.id.activity_my_coupon_gov_record_item_total_price)
            // ruleType 1 and 2 show the coupon amount, 2 adding the ratio and cap line. ruleType 3
            // shows ruleAmount with only the ratio. Other values skip price, total and button
            // setup.
            when (item.ruleType) {
                1, 2 -> {
                    textView_price.text = item.coupounAmount.toString()
                    textView_total_price.text = "总额度:¥${item.coupounAmount.toString()}"
                    if (item.ruleType == 1) {
                        textView_term.visibility = View.GONE
                        textView_term.text = ""
                    } else {
                        textView_term.visibility = View.VISIBLE
                        textView_term.text = "折扣比例${item.maxDeductionRatio}%,最高限额${item.maxDeductionAmount.toString()}元"
                    }
                    // useStatus 1 marks a used coupon, whose button opens the order list.
                    // Otherwise enableStatus picks the label, listener and background.
                    if (item.useStatus == 1) {
                        button.text = "查看详情"
                        button.setOnClickListener {
                            GovCouponOrderListActivity.open(context,item.couponTypeName,item.couponGroupCode)
                        }
                        holder.getView(R.id.activity_my_coupon_gov_record_item_status).setBackgroundResource(R.mipmap.ic_gov_used_bg)
                    } else {
                        var ll_coupon_bg: View
                        when (item.enableStatus) {
                            // enableStatus 4 or 5 gets a "view details" label, but its listener is
                            // empty.
                            4, 5 -> {
                                button.text = "查看详情"
                                button.setOnClickListener { }
                                ll_coupon_bg = holder.getView(R.id.activity_my_coupon_gov_record_item_status)
                                ll_coupon_bg.setBackgroundResource(R.mipmap.ic_gov_disable_bg)
                            }
                            3 -> {
                                button.text = "去使用"
                                button.setOnClickListener {
                                    // Opens the mall search filtered to the coupon's siteId. The
                                    // "received" branch below opens the same search.
                                    MallSearchActivity.openAndSearch(context, null, "1,2", false, item.siteId, null)
                                }
                                ll_coupon_bg = holder.getView(R.id.activity_my_coupon_gov_record_item_status)
                                ll_coupon_bg.setBackgroundResource(R.mipmap.ic_gov_used_bg)
                            }
                            else -> {
                                button.text = "已领取"
                                button.setOnClickListener {
                                    MallSearchActivity.openAndSearch(context, null, "1,2", false, item.siteId, null)
                                }
                                ll_coupon_bg = holder.getView(R.id.activity_my_coupon_gov_record_item_status)
                                ll_coupon_bg.setBackgroundResource(R.mipmap.ic_gov_nor_bg)
                            }

                        }
                    }
                }
                3 -> {
                    textView_term.visibility = View.VISIBLE
                    textView_term.text = "折扣比例${item.maxDeductionRatio}%"
                    // The price shows ruleAmount while the total shows coupounAmount. A null
                    // ruleAmount makes the ?. comparison below yield null, not 0, so it goes to
                    // the enableStatus branch.
                    textView_price.text = item.ruleAmount.toString()
                    textView_total_price.text = "总额度:¥${item.coupounAmount.toString()}"
                    // compareTo ignores scale, so a zero of any scale takes this branch.
                    if (item.ruleAmount?.compareTo(BigDecimal(0)) == 0) {
                        // A zero ruleAmount is treated like a used coupon: the details button and
                        // the used background.
                        button.text = "查看详情"
                        button.setOnClickListener { GovCouponOrderListActivity.open(context,item.couponTypeName,item.couponGroupCode) }
                        holder.getView(R.id.activity_my_coupon_gov_record_item_status).setBackgroundResource(R.mipmap.ic_gov_used_bg)
                    } else {
                        when (item.enableStatus) {
                            4, 5 -> {
                                button.text = "查看详情"
                                button.setOnClickListener { }
                                val ll_coupon_bg = holder.getView(R.id.activity_my_coupon_gov_record_item_status)
                                ll_coupon_bg.setBackgroundResource(R.mipmap.ic_gov_disable_bg)
                            }
                            3 -> {
                                button.text = "去使用"
                                button.setOnClickListener {
                                    MallSearchActivity.openAndSearch(context, null, "1,2", false, item.siteId, null)
                                }
                                val ll_coupon_bg = holder.getView(R.id.activity_my_coupon_gov_record_item_status)
                                ll_coupon_bg.setBackgroundResource(R.mipmap.ic_gov_used_bg)
                            }
                            else -> {
                                button.text = "已领取"
                                button.setOnClickListener {
                                    MallSearchActivity.openAndSearch(context, null, "1,2", false, item.siteId, null)
                                }
                                val ll_coupon_bg = holder.getView(R.id.activity_my_coupon_gov_record_item_status)
                                ll_coupon_bg.setBackgroundResource(R.mipmap.ic_gov_nor_bg)
                                // Only this branch asks for a new layout pass after changing the
                                // background.
                                ll_coupon_bg.requestLayout()
                            }

                        }
                    }
                }
            }
            // These fields are filled after the when, so they are set for every ruleType. The
            // usage window shows start and end dates formatted by DateUtils.
            textView_title.text = item.couponTypeName
            textView_time.text = "使用时限:${DateUtils.getYYYYMMddString(item.useStartTime)}~${DateUtils.getYYYYMMddString(item.useEndTime)}"
            val service_type = holder.getTextView(R.id.activity_my_coupon_gov_record_item_servicetype)
            service_type.text = "服务类型:${item.productName}"

            val market_type = holder.getTextView(R.id.activity_my_coupon_gov_record_item_markettype)
            market_type.text = "市场类型:${item.marketType}"
            val used_price = holder.getTextView(R.id.activity_my_coupon_gov_record_item_used_price)
            // The used amount is shown through toString with a currency prefix, beside the total
            // set earlier.
            used_price.text = "已使用:¥${item.useAmount.toString()}"
        }
    }
}
