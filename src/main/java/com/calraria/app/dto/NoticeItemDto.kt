/*
 * Holds one notice record built on BaseDto, along with two requests. RequestNotices posts to the
 * notice-list path with no fields of its own. RequestDelete posts idList to the batch-delete path.
 */
package com.calraria.app.dto

import com.calraria.app.apis.converter.TinaBaseListRequest
import com.calraria.architecture.dto.BaseDto
import com.tianpeng.client.tina.annotation.Post
import com.tianpeng.client.tina.model.TinaBaseRequest

/**
 * Only newNotice and type are var, so they alone can change after construction; dateLine defaults
 * to 0.
 */
data class NoticeItemDto(
        val id: String?,
        var newNotice: Int?,
        val sendAuthorId: String?,
        val sendAuthorName: String?,
        val sendAuthorImg: String?,
        val content: String?,
        val dateLine: Long = 0,
        var type:String?="") : BaseDto() {
    @Post("notice/get-my-notice-list/")
    class RequestNotices() : TinaBaseListRequest()
    /**
     * idList is one String rather than a list, so the caller joins several ids into it.
     */
    @Post("notice/batch-del-my-notice/")
    class RequestDelete(var idList: String) : TinaBaseRequest()

}
