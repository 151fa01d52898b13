/*
 * Names the two message categories, each carrying a display label.
 */
package com.calraria.domin.entity.message

enum class MessageType(val desc: String) {
    MESSAGE("消息"),
    NOTICE("通知")
}
