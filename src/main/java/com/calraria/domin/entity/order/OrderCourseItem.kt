package com.calraria.domin.entity.order

/**
 *  description ：课程
 */
data class OrderCourseItem(
        var courseName:String,
        var publicStatus:Int,
        /**课程url*/
        var url:String,
        var youkuPassword:String,
        var youkuVid:String
)
