/*
 * Binds coupon records into rows of a list and supports an edit mode for picking coupons to
 * delete. For each row, bindData takes the tag, badge and button text from the activityType and
 * status, and fills the price panel from discountType. It then fills the name, the threshold text
 * and the valid dates, and sets the click target. The edit flag and deleteMap are shared between
 * bindData and the IDeleteAdapter methods. Each of those methods changes the flag or the selection
 * and then calls notifyDataSetChanged, so every visible row is bound again with the new checkbox
 * state.
 */
package com.calraria.app.mvp.mine.coupon.adapter

import android.content.Context
import android.view.View
import com.calraria.app.R
import com.calraria.app.dto.CouponDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.mallsearch.MallSearchActivity
import com.calraria.app.mvp.shop.ShopActivity
import com.calraria.app.utils.DateUtils
import java.math.BigDecimal
import java.math.RoundingMode

class CouponAdapter(context: Context) : BaseRecyclerAdapter<CouponDto>(context, arrayListOf()), IDeleteAdapter {
    /**
     * Read by bindData on every bind; changeEdit is the intended way to set it, because it also
     * redraws the rows.
     */
    var edit: Boolean = false
    /**
     * Maps a row position to that coupon's id as text; bindData uses it to restore checkbox state
     * on recycled views.
     */
    val deleteMap = mutableMapOf<Int, String>()

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: CouponDto) {
        val badgeBtn = holder.getImageView(R.id.activity_my_coupon_item_img)

        // Holders are recycled, so the listener left over from a previous item is cleared first.
        holder.itemView.setOnClickListener {}


        // activityType 1: shop coupon, otherwise platform coupon
        if (item.activityType == 1) {
            holder.getImageView(R.id.activity_my_coupon_item_type_tag).setImageResource(R.mipmap.ic_coupon_shop_tag)

            // Only statuses 102, 103 and 104 are handled; any other status leaves the enabled
            // state, badge and button text from the item this holder last showed.
            when (item.status) {
                102 -> {
                    // The holder may have been grayed for an expired coupon earlier, so the views
                    // are re-enabled explicitly.
                    setRed(holder)
                    badgeBtn.setImageResource(R.mipmap.ic_coupon_shop_get)
                    holder.itemView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            when (item.activityType) {
                                2 -> {
                                    // Copying the property into a local lets Kotlin smart-cast it
                                    // to non-null for openAndSearch.
                                    val mContext = mContext
                                    if (mContext == null) {
                                        throw NullPointerException()
                                    }

                                    MallSearchActivity.openAndSearch(mContext, null, "3", true, null)
                                }
                                1 -> {
                                    // Opens the shop page for this coupon's providerId.
                                    ShopActivity.open(mContext, item.providerId, "优惠券列表")
                                }
                            }
                        }
                    })
                    holder.getTextView(R.id.activity_my_coupon_item_type_btn).text = "立即使用"
                }

                103 -> {
                    setRed(holder)
                    badgeBtn.setImageResource(R.mipmap.ic_coupon_shop_used)
                    holder.getTextView(R.id.activity_my_coupon_item_type_btn).text = "已使用"
                }

                104 -> {
                    setGray(holder)
                    badgeBtn.setImageResource(R.mipmap.ic_coupon_disable)
                    // Replaces the tag image set just above the when with its disabled variant.
                    holder.getImageView(R.id.activity_my_coupon_item_type_tag).setImageResource(R.mipmap.ic_coupon_shop_tag_disable)
                    holder.getTextView(R.id.activity_my_coupon_item_type_btn).text = "已失效"
                }
            }
        } else {
            holder.getImageView(R.id.activity_my_coupon_item_type_tag).setImageResource(R.mipmap.ic_coupon_platform_tag)
            when (item.status) {
                102 -> {
                    setRed(holder)
                    badgeBtn.setImageResource(R.mipmap.ic_coupon_platform_get)
                    holder.itemView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            when (item.activityType) {
                                2 -> {
                                    val mContext = mContext
                                    if (mContext == null) {
                                        throw NullPointerException()
                                    }

                                    MallSearchActivity.openAndSearch(mContext, null, "3", true, null)
                                }
                                1 -> {
                                    ShopActivity.open(mContext, item.providerId, "优惠券列表")
                                }
                            }
                        }
                    })
                    holder.getTextView(R.id.activity_my_coupon_item_type_btn).text = "立即使用"
                }

                103 -> {
                    setRed(holder)
                    badgeBtn.setImageResource(R.mipmap.ic_coupon_platform_used)
                    holder.getTextView(R.id.activity_my_coupon_item_type_btn).text = "已使用"
                }

                104 -> {
                    setGray(holder)
                    badgeBtn.setImageResource(R.mipmap.ic_coupon_disable)
                    holder.getImageView(R.id.activity_my_coupon_item_type_tag).setImageResource(R.mipmap.ic_coupon_platform_tag_disable)
                    holder.getTextView(R.id.activity_my_coupon_item_type_btn).text = "已失效"
                }
            }
        }


        // With discountType 1 the amount is shown as it is; otherwise it is divided by 10 and
        // rounded up to one decimal, so 85 shows 8.5 and 8.75 shows 0.9.
        if (item.discountType == 1) {
            holder.getView(R.id.activity_my_coupon_item_price_discout_panel).visibility = View.GONE
            holder.getView(R.id.activity_my_coupon_item_price_deduction_panel).visibility = View.VISIBLE
            holder.getTextView(R.id.activity_my_coupon_item_price_deduction).text = item.couponAmount.toString()
        } else {
            holder.getView(R.id.activity_my_coupon_item_price_discout_panel).visibility = View.VISIBLE
            holder.getView(R.id.activity_my_coupon_item_price_deduction_panel).visibility = View.GONE
            holder.getTextView(R.id.activity_my_coupon_item_price_discount).text = item.couponAmount.divide(BigDecimal(10), 1, RoundingMode.CEILING).toString()
        }

        holder.getTextView(R.id.activity_my_coupon_item_type_name).text = item.couponName

        if (item.hasThreshold == 1) {
            // toInt() drops the fractional part, so a threshold of 99.9 reads as 99.
            holder.getTextView(R.id.activity_my_coupon_item_type_desc).text = "订单满${item.threshold.toInt()}元使用"
        } else {
            holder.getTextView(R.id.activity_my_coupon_item_type_desc).text = "不限制"
        }


        if (item.hasUseDay == 1) {
            // Both ends are formatted by DateUtils and joined with " - ".
            holder.getTextView(R.id.activity_my_coupon_item_time).text = DateUtils.getYYYYMMddString(item.useStartTime) + " - " + DateUtils.getYYYYMMddString(item.useEndTime)
        } else {
            holder.getTextView(R.id.activity_my_coupon_item_time).text = "不限制"
        }


        // Every row gets this handler whatever its status: activityType 2 opens mall search, 1
        // opens the provider's shop, and any other value does nothing on click.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                when (item.activityType) {
                    2 -> {
                        val mContext = mContext
                        if (mContext == null) {
                            throw NullPointerException()
                        }

                        MallSearchActivity.openAndSearch(mContext, null, "3", true, null)
                    }
                    1 -> {
                        ShopActivity.open(mContext, item.providerId, "优惠券列表")
                    }
                }
            }
        })

        if (edit) {
            val ck = holder.getCheckBox(R.id.delete_ck)
            // Both the blank area and the checkbox are shown or hidden together so the row layout
            // shifts consistently.
            holder.getView(R.id.delete_blank).visibility = View.VISIBLE
            ck.visibility = View.VISIBLE
            // Checked state comes from deleteMap rather than the recycled view, so ticks follow
            // positions while scrolling.
            ck.isChecked = deleteMap.containsKey(position)
            // The lambda captures this bind's position and item, and the checkbox has already
            // toggled when onClick runs, so isChecked is the new state.
            ck.setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    if (ck.isChecked) {
                        deleteMap[position] = item.id.toString()
                    } else {
                        deleteMap.remove(position)
                    }
                }
            })
        } else {
            holder.getView(R.id.delete_blank).visibility = View.GONE
            holder.getView(R.id.delete_ck).visibility = View.GONE
        }
    }


    /**
     * Clears isEnabled on the ten price, name, description, button and time views; setRed touches
     * the same list and must stay in step with it.
     */
    private fun setGray(holder: RecyclerViewHolder) {
        holder.getView(R.id.activity_my_coupon_item_price_deduction_tag).isEnabled = false
        holder.getView(R.id.activity_my_coupon_item_price_deduction).isEnabled = false
        holder.getView(R.id.activity_my_coupon_item_price_discout_panel).isEnabled = false
        holder.getView(R.id.activity_my_coupon_item_price_discount).isEnabled = false
        holder.getView(R.id.activity_my_coupon_item_price_discount_tag).isEnabled = false
        holder.getView(R.id.activity_my_coupon_item_type_name).isEnabled = false
        holder.getView(R.id.activity_my_coupon_item_type_desc).isEnabled = false
        holder.getView(R.id.activity_my_coupon_item_type_btn).isEnabled = false
        holder.getView(R.id.activity_my_coupon_item_time_tag).isEnabled = false
        holder.getView(R.id.activity_my_coupon_item_time).isEnabled = false
    }

    private fun setRed(holder: RecyclerViewHolder) {
        holder.getView(R.id.activity_my_coupon_item_price_deduction_tag).isEnabled = true
        holder.getView(R.id.activity_my_coupon_item_price_deduction).isEnabled = true
        holder.getView(R.id.activity_my_coupon_item_price_discout_panel).isEnabled = true
        holder.getView(R.id.activity_my_coupon_item_price_discount).isEnabled = true
        holder.getView(R.id.activity_my_coupon_item_price_discount_tag).isEnabled = true
        holder.getView(R.id.activity_my_coupon_item_type_name).isEnabled = true
        holder.getView(R.id.activity_my_coupon_item_type_desc).isEnabled = true
        holder.getView(R.id.activity_my_coupon_item_type_btn).isEnabled = true
        holder.getView(R.id.activity_my_coupon_item_time_tag).isEnabled = true
        holder.getView(R.id.activity_my_coupon_item_time).isEnabled = true
    }

    /**
     * The selection in deleteMap is kept when edit mode is switched; only the flag changes before
     * all rows are redrawn.
     */
    override fun changeEdit(edit: Boolean) {
        this@CouponAdapter.edit = edit
        notifyDataSetChanged()
    }

    /**
     * Acts as a toggle: with 3 of 5 rows selected every index 0..4 is filled, while with all 5
     * selected the map is emptied.
     */
    override fun selectAll() {
        if (deleteMap.size == itemCount) {
            deleteMap.clear()
        } else {
            for ((index, dto) in dataList.withIndex()) {
                deleteMap[index] = dto.id.toString()
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Empties the selection and redraws so every checkbox is shown unchecked.
     */
    override fun clearSelected() {
        deleteMap.clear()
        notifyDataSetChanged()
    }

    override fun getSelectedIds(): String {
        // mutableMapOf keeps insertion order, so ids appear in the order they were ticked, e.g.
        // "12,7"; an empty selection gives an empty string.
        return deleteMap.entries.map { it.value }.joinToString(separator = ",")
    }

    /**
     * Every row uses the same layout whatever the viewType.
     */
    override fun getItemLayoutId(viewType: Int): Int = R.layout.activity_my_coupon_item
}
