/*
 * Batch read-marking request for notices; idList may be null and type defaults to 1.
 */
package com.calraria.app.dto

import com.tianpeng.client.tina.annotation.Post
import com.tianpeng.client.tina.model.TinaBaseRequest

class BatchSetReadDto {
    @Post("notice/batch-set-read")
    class Request(var idList: String?, var type: Int = 1) : TinaBaseRequest()
}
