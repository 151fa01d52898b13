/*
 * Describes a service message and nests request classes whose @Post paths list messages, mark them
 * read and delete them.
 */
package com.calraria.app.dto

import com.calraria.app.apis.converter.TinaBaseListRequest
import com.tianpeng.client.tina.annotation.Post
import com.tianpeng.client.tina.model.TinaBaseRequest

/**
 * Defaults let it be built without arguments; readStatus alone is var, so it can change in place.
 */
data class MessageServiceDto(
    val id: Int? = 0,
    var readStatus: Int? = 2,
    val messageTitle: String? = "",
    val messageContent: String? = "",
    val messageSendTime: Long? = 0
) {
    @Post("index/get-message-list")
    class Request : TinaBaseListRequest()
    @Post("index/set-message-read")
    class RequestSetRead(var ids: String): TinaBaseRequest()
    @Post("index/delete-message")
    class RequestDelete(var ids: String): TinaBaseRequest()
}
