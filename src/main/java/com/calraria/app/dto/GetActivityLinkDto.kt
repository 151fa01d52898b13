package com.calraria.app.dto

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

/**
 * The coupon behind a shared coupon code (mall/get-activity-link): the rule, the shop that sends it
 * and its amount, name and validity. Every field has a default, so it can be built with no
 * arguments; a default ruleId of 0 opens nothing.
 */
@Parcelize
data class GetActivityLinkDto(val ruleId: Int = 0,
                              val providerId: Int = 0,
                              val workerShowName: String = "",
                              val couponName: String = "",
                              val couponAmount: BigDecimal = BigDecimal(0),
                              val useStartTime: Long = 0,
                              val useEndTime: Long = 0
) : Parcelable
