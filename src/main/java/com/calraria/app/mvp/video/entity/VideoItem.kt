/*
 * Holds one entry of a course menu or video list, combining tree display state, download progress,
 * live status, hosting provider and local storage naming. The constructor's videoName and
 * publicStatus fix saveName once at construction, and fullPathAndName builds the local file path
 * from saveName and savePath.
 */
package com.calraria.app.mvp.video.entity

import android.content.Context
import com.calraria.app.SiboApp
import com.calraria.architecture.extensions.md5
import java.io.File

data class VideoItem(
        val menuId: Int = -1,
        val menuName: String = "",
        var menuFold: Boolean = true, //含义：在recyclerview中表示子项是否折叠。attribute：区分的recyclerviewItem的属性
        val level: Int = 0,  //attribute：区分的recyclerviewItem的属性
        var videoId: Int = 0,
        var videoPid: Int = 0,
        var videoName: String = "",
        var videoUrl: String = "",
        var publicStatus: Int = 0, //3==阿里云, 2==优酷
) {
    /** 是否为优酷 */
    val isYouku get() = publicStatus == 2


    var goodsId: Int = 0
    var fileTotal = 0
    var progress = 0L //本地进度
    var progressPercent = 0//进度回调
    var vId: Int = 0
    var courseType: Int = 0
    var videoType: Int = 0
    var maxLength = 0L
    /**
     * The getter returns the stored value plus currentLengthTemp, so a stored 100 with a temp of
     * 50 reads as 150. Assignment changes only the stored part.
     */
    var currentLength = 0L
        get() = currentLengthTemp + field
    var currentLengthTemp = 0L

    var viewCount: Int = 0

    var hasSubList: Boolean = false

    var tag: Any? = null

    /**
     * 直播状态
     * 0:直播中，
     * 1：回放中，
     * 2：直播未开始，
     * -1：回放未开始
     */
    var liveStatus = 0
    var liveStatusStr: String = ""
    var liveOpenTime = 0L//开始时间

    /** 是否暂停此文件的下载 */
    var pause: Boolean = false


    // region 课程视频相关
    var totalTime: Long = 0L //视频时长
    var orderId //订单id
            : Int = 0
    var goodsImg: String = ""
    var goodsName: String = ""
    var completed //0=未看完，1＝看完
            : Int = 0
    var updateTime: Long? = null//修改时间 毫秒
    var allowAddPostfix = false//是否允许docx、xlsx、等类型添加后缀名

    var createTime: Long? = null//创建时间 毫秒
    var videoTotal = 0//视频总数
    // endregion

    // region 优酷相关,阿里云相关
    var youkuClientId: String = ""
    var youkuVid: String = ""
    var youkuPassword: String = ""
    var youkuUrl: String = ""
    // endregion

    // region 存储相关
    var userId = SiboApp.getUserId()
    var md5: String? = null
    var contentType: String? = null
    var savePath = "v"
    /**
     * Computed only at construction from the constructor's videoName, so reassigning videoName
     * later leaves it unchanged. For publicStatus 3, "a.mp4" becomes md5("a.mp4") + ".mp4". A name
     * without a dot gets no suffix.
     */
    var saveName: String =
            if (publicStatus == 3) { //阿里云的文件名带上后缀名
                val i = videoName.lastIndexOf(".")
                md5(videoName) + (if (i >= 0) videoName.substring(i) else "")
            } else {
                md5(videoName)
            }

    /**
     * The path is the external files directory for savePath, then saveName and an optional
     * postfix. It throws if that directory is null, or if the default context is used while
     * SiboApp.instance is null.
     */
    fun fullPathAndName(context: Context = SiboApp.instance!!.applicationContext, postfix: String? = null): String {
        return "${context.getExternalFilesDir(savePath)!!.absolutePath}${File.separator}$saveName${postfix ?: ""}"
    }
    // endregion
}
