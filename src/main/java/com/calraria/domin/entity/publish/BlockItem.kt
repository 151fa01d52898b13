package com.calraria.domin.entity.publish

import android.os.Parcel
import android.os.Parcelable

data class BlockItem(
    var id: String = "",
    var name: String = "",
    var mine : Boolean = true,
    var type: Int = BlockType.EXAM_BLOCK.value,
    var sortIndex: Int = 0,
    var selected: Boolean = false,
    val columns: List<BlockItem> = emptyList()
): Parcelable {
    /**
     * Reads in writeToParcel's order. mine, type and selected are never parcelled, so after a
     * round trip they are always true, EXAM_BLOCK and false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        true,
        BlockType.EXAM_BLOCK.value,
        parcel.readInt(),
        false,
        parcel.createTypedArrayList(BlockItem) ?: emptyList(),
    )

    /**
     * The order id, name, sortIndex, columns must match the parcel constructor. Change both
     * together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(sortIndex)
        parcel.writeTypedList(columns)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BlockItem> {
        override fun createFromParcel(parcel: Parcel): BlockItem {
            return BlockItem(parcel)
        }

        override fun newArray(size: Int): Array<BlockItem?> {
            return arrayOfNulls(size)
        }
    }

    enum class BlockType(val value: Int) {
        EXAM_BLOCK(0),
        EXAM_TAG(1),
        RANDOM(2);
    }
}
