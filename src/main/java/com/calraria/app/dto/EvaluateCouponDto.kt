/*
 * Holds a coupon's settings and moves them between Android components as a Parcelable.
 * writeToParcel writes the ten fields in declaration order, and Creator reads them back in the
 * same order.
 */
package com.calraria.app.dto

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class EvaluateCouponDto(
    // 是否参加平台活动券
    val hasPlatformActivity: Int = 2, // 1是 2否
    // 活动名称
    val activityName: String = "",
    // 样式
    val discountType: Int = 1,  // 1输入金额 11输入折扣
    // 折扣金额
    val couponAmount: BigDecimal = BigDecimal(0),

    // 可领取开始时间
    val pickUpStartTime: Long = 0L,
    // 可领取结束时间
    val pickUpEndTime: Long = 0L,

    // 是否有门槛
    val hasThreshold: Int = 2,
    // 门槛金额
    val threshold: BigDecimal = BigDecimal(0),

    // 可领取券数量
    val singleParticipateTimes: Int = 1,
    // 已领取券数量
    val alParticipateTimes: Int = 0,

    ) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvaluateCouponDto> = Creator()
    }

    /**
     * Reads positionally into the constructor, in the order Int, String, Int, BigDecimal, Long,
     * Long, Int, BigDecimal, Int, Int, matching writeToParcel; reordering either side shifts every
     * later value.
     */
    class Creator : Parcelable.Creator<EvaluateCouponDto> {
        override fun createFromParcel(parcel: Parcel): EvaluateCouponDto {
            return EvaluateCouponDto(
                parcel.readInt(), parcel.readString()!!,
                parcel.readInt(), parcel.readSerializable() as BigDecimal,
                parcel.readLong(), parcel.readLong(), parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readInt(), parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<EvaluateCouponDto?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(hasPlatformActivity)
        dest.writeString(activityName)
        dest.writeInt(discountType)

        // BigDecimal has no dedicated Parcel writer, so it goes through Java serialization and is
        // cast back on read.
        dest.writeSerializable(couponAmount)

        dest.writeLong(pickUpStartTime)
        dest.writeLong(pickUpEndTime)

        dest.writeInt(hasThreshold)
        dest.writeSerializable(threshold)
        dest.writeInt(singleParticipateTimes)
        dest.writeInt(alParticipateTimes)
    }

}
