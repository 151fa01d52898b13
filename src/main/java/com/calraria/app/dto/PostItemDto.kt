/*
 * Models one forum thread item as a data class whose nullable fields default to empty strings or
 * zero, plus annotated nested request classes for the list and collect endpoints. Each `@Post`
 * class sends its fields to the named path, with the list ones extending `TinaBaseListRequest`.
 * Only the `var` fields, such as `supportStatus`, `shareNum` and `careStatus`, can change after
 * construction.
 */
package com.calraria.app.dto

import com.calraria.app.apis.converter.TinaBaseListRequest
import com.tianpeng.client.tina.annotation.Post
import com.tianpeng.client.tina.model.TinaBaseRequest

/**
 * 论坛item dto
 */
data class PostItemDto(
    val author: String? = "",
    val authorId: Int? = 0,
    val authorImg: String? = "",
    val digestStatus: Int? = 0,
    val displayOrder: Int? = 0,
    val favoriteNum: Int? = 0,
    val fid: Int? = 0,
    val forumName: String? = "",
    val fruitNum: Int? = 0,
    val highlightStatus: Int? = 0,
    val hotStatus: Int? = 0,//热帖标识
    val imgUrl: String? = "",
    val newMemberStatus: Int? = 0,
    val newStatus: Int? = 0,
    val publishTime: Long? = 0,
    var recommendAdd: Int? = 0,
    val recommendSub: Int? = 0,
    val replyAuthor: String? = "",
    val replyImg: String? = "",
    val replyMessage: String? = "",
    val replyNum: Int= 0,
    val summary: String? = "",
    val threadType: Int? = 0,
    val tid: Int? = 0,
    val title: String? = "",
    val typeId: Int? = 0,
    val typeName: String? = "",
    val viewNum: Int = 0,
    var shareNum: Int = 0,
    val stand: Int? = 0,
    val threadFrom: String? = "",
    var supportStatus: Int? = 0,
    val favoriteStatus: Int? = 0,
    val adUrl: String?="",
    val anonymous:Int=0,
    var careStatus:Int=0
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy, and a copy
     * resets it to false.
     */
    var eliteDivision: Boolean = false

    /**
     * Fixed at -1 for every instance, and also left out of equality because it is declared in the
     * body.
     */
    val favid: Int = -1

    /**
     * True only when `digestStatus` is exactly 1; null, 0 or any other value gives false.
     */
    fun isElite(): Boolean {
        return digestStatus != null && digestStatus == 1
    }

    /**
     * Same rule as `isElite`, applied to `hotStatus`.
     */
    fun isHot(): Boolean {
        return hotStatus != null && hotStatus == 1
    }

    /**
     * Same rule as `isElite`, applied to `newStatus`.
     */
    fun isNew(): Boolean {
        return newStatus != null && newStatus == 1
    }

    /**
     * `supportStatus` is a `var`, so this result follows any later assignment to it.
     */
    fun isApproved(): Boolean {
        return supportStatus != null && supportStatus == 1
    }

    /**
     * 加载论坛列表
     */
    @Post("index/get-thread-list/")
    class Request(
        var fid: Int? = null//版ID
        , var uid: String? = null
        , var keyword: String? = null//话题关键字
        ,var option: Int? = null
    ) : TinaBaseListRequest()

    /**
     * 论坛 用户个人主页 发帖列表
     */
    @Post("thread/get-user-post-list")
    class RequestUserPostList(
        var id: String
    ) : TinaBaseListRequest()

    /**
     * 论坛 我关注的人发布的所有帖子
     */
    @Post("thread/get-my-care-user-thread-post")
    class RequestMyCareThreadList() : TinaBaseListRequest()
    /**
     * 论坛 热门搜索关键词
     */
    @Post("index/get-hot-search-keywords/")
    class RequestBBSHotKeyword(
        var searchWord: String= ""
    ) : TinaBaseListRequest()

    /**
     * 批量移除收藏
     */
    @Post("question_bank/batch-remove-user-collect/")
    class RequestRemoveCollect(
        var collectType:Int,
        var idList: String
    ) : TinaBaseRequest()


}
