/*
 * Describes a chapter entry with fold state and progress, made Parcelable by writing its seven
 * constructor values in a fixed order that CREATOR reads back in the same order.
 */
package com.calraria.domin.entity.exam

import android.os.Parcel
import android.os.Parcelable

data class ChapterItem(
    val id: Int = 0,
    val name: String = "",
    var isFold: Boolean = true,
    val total: Int = 0,
    var currentProgress: Int = 0,
    val level: Int = 0,

    val practiceType: Int = 2
) : Parcelable {
    // Not part of the parcel, equals or hashCode
    var type: Int? = 0
    var pId: Int? = 0
    var node: Any? = null
    var parentItem: ChapterItem? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // The Boolean is sent as an Int, 1 for folded and 0 otherwise, and any nonzero value reads
        // back as true.
        parcel.writeInt(if (isFold) 1 else 0)
        parcel.writeInt(total)
        parcel.writeInt(currentProgress)
        parcel.writeInt(level)
        parcel.writeInt(practiceType)
    }

    companion object CREATOR : Parcelable.Creator<ChapterItem> {
        override fun createFromParcel(parcel: Parcel): ChapterItem {
            // Arguments are positional, so reordering the writes in writeToParcel without matching
            // this list swaps fields, and a null name string throws here.
            return ChapterItem(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<ChapterItem?> {
            return arrayOfNulls(size)
        }
    }
}
