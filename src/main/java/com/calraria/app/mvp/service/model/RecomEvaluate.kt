/*
 * Holds one review's author, text, star rating and service type for display; starsNum defaults to
 * zero.
 */
package com.calraria.app.mvp.service.model

open class RecomEvaluate(
        var avatar: String,
        var nickName: String,
        var comment: String,
        var starsNum: Float = 0.toFloat(),
        var time: String,
        var serviceType: String
) {

}
