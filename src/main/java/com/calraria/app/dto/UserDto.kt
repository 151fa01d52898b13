/*
 * Holds a user's profile and account fields, each with a default so a partly filled object still
 * builds, and offers a masked phone number for display. The nested Request sends the app token by
 * GET, while RequestInfo posts an optional id.
 */
package com.calraria.app.dto

import com.calraria.app.SiboApp
import com.calraria.architecture.dto.BaseDto
import com.tianpeng.client.tina.annotation.AutoMode
import com.tianpeng.client.tina.annotation.Get
import com.tianpeng.client.tina.annotation.NotNull
import com.tianpeng.client.tina.annotation.Post
import com.tianpeng.client.tina.model.TinaBaseRequest

@AutoMode
data class UserDto(
    val headImg: String = "",
    val loginStatus: Int = 0,
    val myDraftNum: Int = 0,
    val myFavouriteNum: Int = 0,
    val myMobilePhone: String = "",
    val myReplyNum: Int = 0,
    @field:NotNull
    val mySipoGroup: String = "",
    val myThreadNum: Int = 0,
    val siboUid: String = "",
    val zbjUid: String = "",
    val nickName: String = "",
    val siboToken: String = "",
    val bindZbj: Int = 2,
    val bindSipo: Int = 2,
    val hasZbjAccount: Int = 2,
    val forceBind: Int = 2,
    val hasSipoAccount: Int = 2,
    val registerType: Int = 0,
    val zbjUserName: String = "",
    val realType: Int = 0,
    val expire: Int = 0,
    val realNameFailStatus: Int = 0,
    val careMeNum: String = "",
    val myCareNum: String = "",
    val myCollectTotalNum: String = "",
    val integral: Int = 0,
    val nextLevelIntegral: Int = 0,
    val careStatus: Int = 0,
    val groupType: String = "",
    val userLevel: Int? = null,
    val logType: Int = 2
) : BaseDto() {

    /**
     * Hides the middle four digits: replaceRange(3, 7) replaces indices 3 to 6, so "13812345678"
     * becomes "138****5678".
     */
    fun getMyMobilePhoneEncrypt(): String {
        // Numbers under 11 characters, including the empty default, are returned as they are, so
        // the range never runs past the end.
        return if (myMobilePhone.length < 11) {
            myMobilePhone
        } else {
            myMobilePhone.replaceRange(3, 7, "****")
        }
    }

    /**
     * The default appToken reads SiboApp.token each time a Request is built without one.
     */
    @Get("login/get-my-user-info/")
    class Request(val appToken: String = SiboApp.token) : TinaBaseRequest()

    @Post("login/get-user-info/")
    class RequestInfo(val id: Int? = null) : TinaBaseRequest()
}
