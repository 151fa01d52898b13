/*
 * Holds the detail fields returned for real info, each defaulting to zero or an empty string so an
 * instance needs no arguments.
 */
package com.calraria.app.dto

import com.tianpeng.client.tina.annotation.Post
import com.tianpeng.client.tina.model.TinaBaseRequest

class AuthenticationDto {
    /**
     * Request has no parameters; only its annotated path identifies the call.
     */
    @Post("index/get-detail-real-info")
    class Request : TinaBaseRequest()

    var id = 0
    var name = ""
    var expire = 0
    var licenseUserName = ""
    var realNameFailStatus = 0
    var providerId = 0
    var realType = 0
    var licenseNumber = ""
    var licenseCode = ""
    var licenseUrl = ""
    var provinceName = ""
    var cityName = ""
    var detailAddress = ""
    var linkMan = ""
    var phone = ""

    var idImgUrlPositive = ""
    var idImgUrlNegative = ""
}
