/*
 * Describes one node of a category tree whose children are the same type. Parcelize generates the
 * Parcelable code for the whole nested tree.
 */
package com.calraria.app.dto

import android.os.Parcelable
import com.tianpeng.client.tina.annotation.AutoMode
import com.tianpeng.client.tina.annotation.Post
import com.tianpeng.client.tina.model.TinaBaseRequest
import kotlinx.android.parcel.Parcelize

/**
 * children defaults to an empty list yet may be null, so traversals must handle both.
 */
@AutoMode
@Parcelize
data class BlockCategoryDto(
    var id: Int = 0,
    var name: String = "",
    var img: String?= null,
    var status: Int = 0,
    var children: List<BlockCategoryDto>? = emptyList()
) : Parcelable {
    @Post("thread/get-block-and-type-list/")
    class Request : TinaBaseRequest()
}
