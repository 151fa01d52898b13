/*
 * Holds one block entry with its nested columns, and writes it to and reads it from an Android
 * Parcel. The secondary constructor and writeToParcel must agree field by field, and CREATOR
 * rebuilds each item through that constructor.
 */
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
     * Reads in writeToParcel's order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.createTypedArrayList(BlockItem) ?: emptyList(),
    )

    /**
     * The order id, name, mine, type, sortIndex, selected, columns must match the parcel
     * constructor. Change both together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // A Boolean goes out as one byte, 1 or 0; the reader treats any non-zero byte as true.
        parcel.writeByte(if (mine) 1 else 0)
        parcel.writeInt(type)
        parcel.writeInt(sortIndex)
        parcel.writeByte(if (selected) 1 else 0)
        // Each column is written through its own writeToParcel, so nesting recurses to any depth;
        // the reader rebuilds the columns with createTypedArrayList.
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
