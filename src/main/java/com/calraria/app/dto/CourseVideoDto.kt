/*
 * Holds one course's video data as nested immutable records: the course with its overall progress,
 * a list of catalog sections, and each section's file list with playback and live fields. Every
 * field except catalogFileList has a default, so construction may leave out any of the others.
 * getLiveStatusStr turns a file's liveStatus code into display text.
 */
package com.calraria.app.dto

import androidx.annotation.Keep
import com.calraria.architecture.dto.BaseDto

@Keep()
data class CourseVideoDto(val goodsId: Int = 0,
                              val goodsName: String = "",
                              val mainImg: String = "",
                              val totalProgress: Float = 0F,
                              val collegeCategoryList: List<CollegeCategoryList> = emptyList()) : BaseDto() {


    @Keep
    data class CollegeCategoryList(val catalogId: Int = 0,
                                   val catalogName: String = "",
                                   val catalogFileList: List<CatalogFileList>)


    @Keep
    data class CatalogFileList(val courseId: Int = 0,
                               val courseName: String = "",
                               val courseType: Int = 1,
                               val courseUrl: String = "",
                               val youkuVid: String = "",
                               val youkuUrl: String = "",
                               val youkuPassword: String = "",
                               val publicStatus: Int = 1,
                               val publishTime: String = "",
                               val md5Code: String = "",
                               val relatedLiveId: Int = 0,
                               val liveOpenTime: Long = 0,
                               val liveStatus: Int = 0,
                               val playDuration: Long = 0,
                               val playProgress: Float = 0F) {

        /**
         * Maps liveStatus 4 to 直播中 (live) and 6 to 回看 (replay); any other code, including the
         * default 0, gives 未开始 (not started).
         */
        fun getLiveStatusStr(): String {
            return when (liveStatus) {
                4 -> "直播中"
                6 -> "回看"
                else -> {
                    "未开始"
                }
            }
        }
    }
}
