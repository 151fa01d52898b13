/*
 * Holds one push notification's fields in a mutable data class extending BaseDto; every field has
 * a default, with eventType and subEventType starting at 1 and tab at null.
 */
package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto

data class PushDto(
    var id: Int = 0,
    var title: String = "",
    var message: String = "",
    var createTime: Long = 0,
    var type: Int = 0,
    var value: String = "",
    var eventType: Int = 1,
    var subEventType: Int = 1,
    var mysipoUid: String = "",
    var zbjUid: String = "",
    var tab: String? = null
) : BaseDto()
