package com.calraria.domin.entity.home

import android.os.Parcelable
import com.calraria.domin.entity.detail.PostType
import com.calraria.domin.entity.detail.ReplyItem
import kotlinx.android.parcel.Parcelize

/**
 * A post (thread) in a list: who wrote it, where, what it shows, and its counts and flags.
 * tid is the post's id.
 */
@Parcelize
data class PostItem(
    val tid: String = "",
    val authorImg: String = "",
    val authorId: String = "",
    val author: String = "",
    val title: String = "",
    val summary: String = "",
    val imgUrl: String = "",
    val isDigest: Boolean = false,
    val isHot: Boolean = false,
    val isNew: Boolean = false,
    val fruitNum: Int = 0,
    val shareNum: Int = 0,
    val replyNum: Int = 0,
    val recommendAdd: Int = 0,
    val viewNum: Int = 0,
    val publishTime: Long = 0L,
    val threadFrom: String = "",
    val fid: String = "",
    val forumName: String = "",
    val typeId: String = "",
    val typeName: String = "",
    val threadType: PostType = PostType.PLAIN,
    val standPoint: ReplyItem.StandPoint = ReplyItem.StandPoint.IDLE,
    val displayOrder: Int = 0,
    val isSupported: Boolean = false,
    val isFavorite: Boolean = false
) : Parcelable {
    val id: String get() = tid
}
