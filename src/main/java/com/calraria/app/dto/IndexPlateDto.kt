/*
 * Holds home-screen plate groups with their child entries plus a favorites list, and flattens them
 * to and from an Android Parcel by hand. Each writeToParcel writes fields in a fixed order, and
 * each nested Creator reads them back in that same order. Lists are written as a size followed by
 * each element, so the writer and reader must change together. Two request classes carry POST
 * paths through the Tina annotation for fetching the plates and toggling a favorite.
 */
package com.calraria.app.dto

import android.os.Parcel
import android.os.Parcelable
import com.tianpeng.client.tina.annotation.AutoMode
import com.tianpeng.client.tina.annotation.Post
import com.tianpeng.client.tina.model.TinaBaseRequest

@AutoMode
data class IndexPlateDto(
        var plates: List<Plates> = emptyList(),
        var favorites: List<Favorites> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so createFromParcel knows how many Plates records to read before
        // the favorites count.
        parcel.writeInt(plates.size)
        // Flags are not forwarded; each element is written with 0.
        for(p in plates) p.run { writeToParcel(parcel, 0) }
        parcel.writeInt(favorites.size)
        for(f in favorites) f.run { writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IndexPlateDto> = Creator()
    }

    /**
     * Reads the layout written by writeToParcel: for 2 plates and 1 favorite it reads int 2, two
     * Plates records, int 1, then one Favorites record.
     */
    class Creator : Parcelable.Creator<IndexPlateDto> {
        override fun createFromParcel(parcel: Parcel): IndexPlateDto {
            val pSize = parcel.readInt()
            // The size read from the parcel is used as the initial capacity before the elements
            // are added.
            val plates = ArrayList<Plates>(pSize)
            repeat(pSize) { plates.add(Plates.CREATOR.createFromParcel(parcel)) }
            val fSize = parcel.readInt()
            val favorites = ArrayList<Favorites>(fSize)
            repeat(fSize) { favorites.add(Favorites.CREATOR.createFromParcel(parcel)) }

            return IndexPlateDto(plates, favorites)
        }

        override fun newArray(size: Int): Array<IndexPlateDto?> {
            return arrayOfNulls(size);
        }
    }

    /**
     * One plate group with an id, a name and its nested Children, written as id, name, child
     * count, then each child.
     */
    data class Plates(
            var id: Int = 0,
            var name: String = "",
            var children: List<Children> = emptyList()
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeInt(children.size)
            for(c in children) c.run { writeToParcel(parcel, 0) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Plates> = Creator()
        }

        class Creator : Parcelable.Creator<Plates> {
            override fun createFromParcel(parcel: Parcel): Plates {
                val id = parcel.readInt()
                // The !! throws NullPointerException if the parcel holds a null string at this
                // position.
                val name = parcel.readString()!!
                val size = parcel.readInt()
                val children = ArrayList<Children>(size)
                repeat(size) { children.add(Children.CREATOR.createFromParcel(parcel)) }
                return Plates(id, name, children)
            }

            override fun newArray(size: Int): Array<Plates?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Written as int, two strings, int, then three strings; the reader must use exactly this
     * sequence.
     */
    data class Children(
            var fid: Int = 0,
            var iconUrl: String = "",
            var name: String = "",
            var haveCollect: Int = 0,
            var message: String = "",
            var commentNum: String = "",
            var threadNum: String = ""
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(fid)
            parcel.writeString(iconUrl)
            parcel.writeString(name)
            parcel.writeInt(haveCollect)
            parcel.writeString(message)
            parcel.writeString(commentNum)
            parcel.writeString(threadNum)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Children> = Creator()
        }

        class Creator : Parcelable.Creator<Children> {
            override fun createFromParcel(parcel: Parcel): Children {
                // Arguments are read in constructor parameter order, which matches the order
                // writeToParcel writes them.
                return Children(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Children?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A favorite entry written as fid, name, then iconUrl.
     */
    data class Favorites(
            var fid: Int = 0,
            var name: String = "",
            var iconUrl: String = ""
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(fid)
            parcel.writeString(name)
            parcel.writeString(iconUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Favorites> = Creator()
        }

        class Creator : Parcelable.Creator<Favorites> {
            override fun createFromParcel(parcel: Parcel): Favorites {
                return Favorites(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Favorites?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries no fields; the Post annotation gives the path it is sent to.
     */
    @Post("thread/get-index-plate")
    class Request : TinaBaseRequest()

    /**
     * Sends id and status to the toggle path, with status defaulting to 1 when not given.
     */
    @Post("thread/toggle-favorite-bbs-block")
    class RequestFav(var id: Int = 0, var status: Int = 1) : TinaBaseRequest()
}
