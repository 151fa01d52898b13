/*
 * Describes a user in follow and recommendation lists, with one nested request type per endpoint
 * path. Every list query extends TinaBaseListRequest; only RequestCare, the follow toggle, extends
 * TinaBaseRequest. careStatus is the sole var property, so a held entry can change it without
 * copying.
 */
package com.calraria.app.dto

import com.calraria.app.apis.converter.TinaBaseListRequest
import com.tianpeng.client.tina.annotation.Post
import com.tianpeng.client.tina.model.TinaBaseRequest

data class AttentionListDto(val nickname: String,
                            val headImg: String,
                            val careNum: Int,
                            var careStatus: Int,
                            val sipoUid: Int) {

    /**
     * 个人中心 - 我的粉丝   type = 1
     * 评测详情 - 导医服务检测结果 - 相关推荐导医 type = 2
     */
    @Post("index/get-care-list")
    data class Request(var type: Int = 1,
                       var option: Int? = null    //   筛选: 0 地区及网络用户推荐 1 热点用户推荐
    ) : TinaBaseListRequest()

    /**
     * 关注 / 取消关注用户
     */
    @Post("index/care-user")
    data class RequestCare(var id: Int = 0,
                           var status: Int = 1) : TinaBaseRequest()


    /**
     * Nickname defaults to null, so this search request can be built with no arguments.
     */
    @Post("index/get-bbs-user-list")
    data class RequestSearch(var nickname: String? = null) : TinaBaseListRequest()


    /**
     * 系统推荐用户
     */
    @Post("index/get-system-recommend-user-list")
    class RequestRecommend : TinaBaseListRequest()


    /**
     *  首页推荐列表
     */
    @Post("index/get-commend-list")
    class RequestRecommend4Index : TinaBaseListRequest()

}
