/*
 * Describes the mall home page configuration: nullable banner, category and advert lists of linked
 * image items, plus a nested GET Request that carries type and token.
 */
package com.calraria.app.dto

import com.calraria.app.SiboApp
import com.calraria.architecture.dto.BaseDto
import com.tianpeng.client.tina.annotation.AutoMode
import com.tianpeng.client.tina.annotation.Get
import com.tianpeng.client.tina.model.TinaBaseRequest

@AutoMode
data class MallIndexDto(val data: MallIndex?) : BaseDto() {

    data class MallIndex(val banners: List<MallIndexItem>?,
                         val categories: List<MallIndexItem>?,
                         val adverts: List<MallIndexItem>?)

    data class MallIndexItem(val id: String?,
                             val title: String?,
                             val imgUrl: String?,
                             val link: String?,
                             val address: String?)


    @Get("mall/get-mallhome-config/")
    class Request : TinaBaseRequest() {
        var type: Int = 0
        /**
         * Read once when the Request is constructed, so a token changed afterwards is not seen by
         * a Request that already exists.
         */
        var token: String = SiboApp.Companion.token
    }


}
