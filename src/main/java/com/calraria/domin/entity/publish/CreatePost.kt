/*
 * Holds the whole state of a post being composed: text body, photo source, poll and vote settings,
 * column selection, and progress flags for saving a draft and publishing.
 */
package com.calraria.domin.entity.publish

import android.net.Uri
import com.calraria.domin.entity.TriState
import com.calraria.domin.entity.upload.UploadParam

/**
 * Every field has a default, so CreatePost() is a blank post; bodySections starts with one empty
 * section rather than none.
 */
data class CreatePost(
    val uploadParam : UploadParam = UploadParam(),
    val photoPath:String = "",
    val photoUrl:String = "",
    val cameraUri : Uri = Uri.EMPTY,
    val id:String = "",
    val subject:String = "",
    val bodySections:List<BodySection> = listOf(BodySection()),
    val maxChoice:Int = 0,
    val proViewPoint:String = "",
    val opViewPoint:String = "",

    val subjectClone:String = "",
    val maxChoiceClone:Int = 0,
    val proViewPointClone:String = "",
    val opViewPointClone:String = "",
    val selectColumnInfo:ColumnInfo = ColumnInfo(),
    val blockItems: List<BlockItem> = emptyList(),
    val saveDraftState:TriState = TriState.IDLE,
    val publishState:TriState = TriState.IDLE,

    val pollOptions: List<String> = emptyList(),
    val resultVisibility: VisibilityType = VisibilityType.IDLE,
    val voteStartTime: Long = 0L,
    val voteEndTime: Long = 0L



    ) {
    data class ColumnInfo(val selectBlockItem :BlockItem= BlockItem() ,val selectColumn :BlockItem = BlockItem())
    /**
     * imgPath and imgUrl are var, so they can be reassigned on an existing instance, which also
     * changes equals and hashCode of any CreatePost holding it.
     */
    data class BodySection(
        val text:String = "",
        var imgPath:String = "",
        var imgUrl:String = ""
    )
}
