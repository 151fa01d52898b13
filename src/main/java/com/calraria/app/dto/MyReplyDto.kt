/*
 * Holds one reply record; every field has a default, so it can be built with no arguments and
 * filled in later. The nested Request posts to the reply-list path.
 */
package com.calraria.app.dto

import com.calraria.app.apis.converter.TinaBaseListRequest
import com.tianpeng.client.tina.annotation.Post

//我的帖子里的 返回接口
data class MyReplyDto(var tid:Int=0,//文章id
                      var author:String="",
                      var subject:String="",
                      var comment:String="",
                      var postId:String="",
                      var parentPostId:String="",
                      var publishTime:Long=0,
                      var replyAuthorName:String="",
                      var headImg:String="",
                      var replyTime:Long=0,
                      var invisible:Int=0,


){
    /**
     * A bare Request() sends keyWord as null and myOwnPost as 1; both are nullable vars that can
     * be changed before sending.
     */
    @Post("thread/get-post-reply-list")
    class Request(var keyWord:String? =null,var myOwnPost:Int? =1):TinaBaseListRequest()
}
