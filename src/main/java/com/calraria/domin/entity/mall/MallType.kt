/*
 * Enumerates two mall kinds, each paired with a description string.
 */
package com.calraria.domin.entity.mall

enum class MallType(val desc: String) {
    MARKET("服务市场"),
    STRICT("严选商城")
}
