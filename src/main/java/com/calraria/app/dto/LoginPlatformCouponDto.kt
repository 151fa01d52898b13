/*
 * Carries one coupon's pickup result, validity window, amount and threshold, and implements
 * Parcelable by hand so it can be passed in Android Parcels.
 */
package com.calraria.app.dto

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class LoginPlatformCouponDto(
    val pickUpResult: Int = 2,
    val hasUseDay: Int = 2,
    val useStartTime: Long = 0,
    val useEndTime: Long = 0,
    val pickUpNum: Int = 0,
    val couponName: String = "",
    val discountType: Int = 1,
    val couponAmount: BigDecimal = BigDecimal(0),
    val hasThreshold: Int = 1,
    val threshold: BigDecimal? = BigDecimal(0),
    val wapCover: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the constructor argument order in createFromParcel exactly;
     * adding, removing or reordering a field in only one place shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pickUpResult)
        parcel.writeInt(hasUseDay)
        parcel.writeLong(useStartTime)
        parcel.writeLong(useEndTime)
        parcel.writeInt(pickUpNum)
        parcel.writeString(couponName)
        parcel.writeInt(discountType)
        parcel.writeSerializable(couponAmount)
        parcel.writeInt(hasThreshold)
        // threshold may be null; writeSerializable records that, and readSerializable then returns
        // null, which the nullable cast accepts.
        parcel.writeSerializable(threshold)
        parcel.writeString(wapCover)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android uses to
     * rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<LoginPlatformCouponDto> {
        override fun createFromParcel(parcel: Parcel) = LoginPlatformCouponDto(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readSerializable() as BigDecimal,
            parcel.readInt(),
            parcel.readSerializable() as BigDecimal?,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<LoginPlatformCouponDto?>  = arrayOfNulls(size)
    }

}
