/*
 * Models one feedback record with defaults for every field, plus nested request classes for
 * fetching and submitting feedback.
 */
package com.calraria.app.dto

import com.calraria.app.apis.converter.TinaBaseListRequest
import com.tianpeng.client.tina.annotation.Post
import com.tianpeng.client.tina.model.TinaBaseRequest

data class FeedbackDto(
    val appealId: Int = 0,
    val caseId: Int = 0,
    val appealTypeMsg: String = "",
    val applyTypeMsg: String = "",
    val contactPhone: String = "",
    val contactPhoneKey: String = "",
    val createTime: Long = 0,
    val handlePerson: String = "",
    val status: Int = 0,
    val statusName: String = "",
    val handleTime: Long = 0,
    val userId: Int = 0,
    val sourceCaseId: Int = 0,
    val templateType: Int = 0,
    val imgList: List<String> = listOf(),
    val userName: String = "",
    val reason: String = "",
    val handleRemark: String = "",
    var satisfaction: String = ""
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it; each
     * instance starts folded.
     */
    var isFold = true

    @Post("index/get-my-feedback")
    class Request : TinaBaseListRequest()

    /**
     * Images go as one String here, unlike the List of Strings in the record.
     */
    @Post("")
    class RequestSubmit(val appealType: Int, val reason: String, val imgList: String) :
        TinaBaseRequest()
}
