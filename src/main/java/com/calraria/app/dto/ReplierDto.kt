/*
 * Carries one reply (author, text, time, counters, flags and an optional nested list of child
 * replies) in a form Android can pass between components through a Parcel. writeToParcel writes
 * the fields in a fixed order, and CREATOR.createFromParcel reads them back in that same order,
 * recursing for children, so the two must always change together. The two nested request classes
 * carry the id, plus filter and sort values for thread lists, sent to their annotated POST paths
 * to fetch reply lists.
 */
package com.calraria.app.dto

import android.os.Parcel
import android.os.Parcelable
import com.calraria.app.apis.converter.TinaBaseListRequest
import com.tianpeng.client.tina.annotation.Post

data class ReplierDto(
    var authorId: String = "",
    var authorImg: String = "",
    var authorName: String = "",
    var postId: String = "",
    var postMessage: String = "",
    var postTime: Long = 0,
    var recommendAdd: Int = 0,
    var recommendSub: Int = 0,
    var replyNum: Int = 0,
    var rewardStatus: Int = 0,     // 1、已打赏
    var stand: Int = -1,
    var supportNum: Int = 0,       // 支持这个观点的人数
    var toAuthorId: String = "",
    var toAuthorName: String = "",
    var hasApproved: Int = 0,         // 1 已赞
    val stick: Int = 0,         // 1 置顶
    var children: List<ReplierDto>? = listOf(),
) : Parcelable {

    /**
     * Only the value 1 counts as approved; 0 or any other value gives false.
     */
    fun isApproved(): Boolean {
        return this.hasApproved == 1
    }


    /**
     * When a caller passes only the id, justPoster is sent as 2 and sort as 1.
     */
    @Post("question_bank/get-thread-reply-list/")
    class Request(var id: String, var justPoster: Int? = 2, var sort: Int? = 1) : TinaBaseListRequest()
    @Post("question_bank/get-post-reply-list/")
    class   RequestPostReplyList(var id: String) : TinaBaseListRequest()


    companion object CREATOR : Parcelable.Creator<ReplierDto> {
        override fun createFromParcel(parcel: Parcel): ReplierDto {
            // Reads must follow writeToParcel's order exactly; the non-null String fields never
            // write null, so readString()!! gets a value when the parcel was produced by
            // writeToParcel.
            return ReplierDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                // a non-zero marker means a child list follows: its size, then each child
                if (parcel.readInt() != 0) {
                    mutableListOf<ReplierDto>().apply {
                        // Each child is read by recursion, so children at any depth return in
                        // write order; e.g. a reply with two children reads marker 1, size 2, then
                        // two full reply records.
                        repeat(parcel.readInt()) {
                            add(
                                createFromParcel(parcel)
                            )
                        }
                    }
                } else {
                    // A null children list comes back as null, while an empty list comes back as
                    // an empty mutable list.
                    null
                }

            )
        }

        override fun newArray(size: Int): Array<ReplierDto?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This field order defines the parcel layout; adding, removing or reordering a field here must
     * be mirrored in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authorId)
        parcel.writeString(authorImg)
        parcel.writeString(authorName)
        parcel.writeString(postId)
        parcel.writeString(postMessage)
        parcel.writeLong(postTime)
        parcel.writeInt(recommendAdd)
        parcel.writeInt(recommendSub)
        parcel.writeInt(replyNum)
        parcel.writeInt(rewardStatus)
        parcel.writeInt(stand)
        parcel.writeInt(supportNum)
        parcel.writeString(toAuthorId)
        parcel.writeString(toAuthorName)
        parcel.writeInt(hasApproved)
        parcel.writeInt(stick)
        // Because children is nullable, a marker int tells null (0) apart from a list (1, then its
        // size).
        children.let {
            if(it!=null){
                parcel.writeInt(1)
                parcel.writeInt(it.size)

                // Children write themselves with flags 0, giving the same layout at every depth.
                it.forEach { topic -> topic.writeToParcel(parcel,0) }
            }else{
                parcel.writeInt(0)
            }

        }
    }
}
