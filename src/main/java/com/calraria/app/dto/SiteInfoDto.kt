/*
 * Carries one site's fields and writes them into a Parcel so they can pass between Android
 * components, with the POST request for user site info nested beside it. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, so adding a field means
 * changing both.
 */
package com.calraria.app.dto

import android.os.Parcel
import android.os.Parcelable
import com.tianpeng.client.tina.annotation.AutoMode
import com.tianpeng.client.tina.annotation.Post
import com.tianpeng.client.tina.model.TinaBaseRequest

@AutoMode
data class SiteInfoDto(
        val id: Int = 0,
        val govId: Int = 0,
        val siteRoute: String = "",
        val siteUrl: String = "",
        val siteName: String = "",
        val isShow: Boolean = true,
        val isCurrent: Int = 2,       // 站点是否是当前站点
        val pageId: Int = 0
): Parcelable {
    @Post("index/get-user-site-info/")
    class Request: TinaBaseRequest()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(govId)
        parcel.writeString(siteRoute)
        parcel.writeString(siteUrl)
        parcel.writeString(siteName)
        /**
         * isShow is stored as 1 or 0, and the Creator reads any nonzero value back as true.
         */
        parcel.writeInt(if (isShow) 1 else 0)
        parcel.writeInt(isCurrent)
        parcel.writeInt(pageId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SiteInfoDto> {
        override fun createFromParcel(parcel: Parcel): SiteInfoDto {
            // Reads the values in exactly the order they were written; the !! on each string
            // throws if the parcel holds a null there.
            return SiteInfoDto(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SiteInfoDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SiteInfoDto> = Creator()
    }
}
