package com.calraria.architecture.dto

/**
 * The envelope of every server answer: status 200 is success, 112 an invalid session, and msg the
 * server's message.
 */
open class BaseDto {
    var status: Int = 0
    var msg: String? = null
}
