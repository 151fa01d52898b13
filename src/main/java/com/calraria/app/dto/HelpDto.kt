/*
 * Models one FAQ entry and the list request that fetches entries, optionally filtered by keyword.
 */
package com.calraria.app.dto

import com.calraria.app.apis.converter.TinaBaseListRequest
import com.tianpeng.client.tina.annotation.Post

data class HelpDto(val question:String,val answer:String,val sort:Int) {

    /*常见问题*/
    @Post("index/get-faq-list")
    class Request(
        val keyword: String? = null
    ) : TinaBaseListRequest()
}
