/*
 * Models one goods item's course content as three catalog lists (video, file and live) that share
 * the VideoCatalogList shape. Each catalog holds CatalogFileList entries, and each entry derives a
 * display label from its liveStatus.
 */
package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto

/**
 * Every constructor parameter has a default, so an empty instance can be created, with empty
 * lists.
 */
data class VideoDto(
        //id
        val goodsId:Int=0,
        //商品名称
        val goodsName:String="",
        //图片
        val mainImg:String="",
        // youku的 clientId
        val youkuClientId:String="",
        // 视频目录
        val videoCatalogList:List<VideoCatalogList> =listOf(),
        // 资料目录
        val fileCatalogList:List<VideoCatalogList> =listOf(),
        //直播
        val liveCatalogList:List<VideoCatalogList> =listOf()

):BaseDto(){
    /**
     * catalogFileList has no default value, so callers must always pass it.
     */
    data class VideoCatalogList(
            //目录id
            val catalogId:Int=0,
            //课程目录名称
            val catalogName:String="",
            //目录下文件列表
            val catalogFileList:List<CatalogFileList>
    )
    data class CatalogFileList(
            //课程id
            val courseId:Int=0,
            //课程名称
            val courseName:String="",
            //课程url
            val courseUrl:String="",
            //优酷vid
            val youkuVid:String="",
            //优酷播放url
            val youkuUrl:String="",
            // 优酷播放密码
            val youkuPassword:String="",
            //公开状态
            val publicStatus:Int =1,
            //发布时间
            val publishTime:String ="",
            // md5
            val md5Code:String="",
            // 关联直播id
            val relatedLiveId:Int=0,
            // 直播开播时间
            val liveOpenTime:Long=0,
            // 直播状态
            val liveStatus:Int = 0
    ){
        // 4 直播中, 6 回看, 其他 未开始
        val liveStatusStr: String get() {
            // The label is computed on every read and declared in the class body. Because of that,
            // it is not part of the data class's equals, hashCode or copy.
            return when(liveStatus){
                4 -> "直播中"
                6 -> "回看"
                else -> "未开始"
            }
        }
    }
}
