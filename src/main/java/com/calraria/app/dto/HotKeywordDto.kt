/*
 * Holds one hot search keyword, null by default, with a nested request type for the hot keyword
 * endpoint.
 */
package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto
import com.tianpeng.client.tina.annotation.Post
import com.tianpeng.client.tina.model.TinaBaseRequest

/*
    * 热门搜索
    * */
data class HotKeywordDto(
    val keyword: String? = null
):BaseDto(){
    @Post("college/get-hot-keyword/")
    class Request : TinaBaseRequest()
}
