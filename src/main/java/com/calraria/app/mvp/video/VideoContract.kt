/*
 * Declares the view calls the video presenter drives: loading an order's list and playing an item.
 */
package com.calraria.app.mvp.video

import com.calraria.app.dto.CourseVideoDto
import com.calraria.architecture.mvp.BaseView

class VideoContract {
    interface VideoView:BaseView{
        fun loadItem(orderId: Int, data: CourseVideoDto)
        fun playItem(orderId: Int,videoId:Int)
    }
}
