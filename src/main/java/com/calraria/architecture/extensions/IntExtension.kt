/*
 * Caps an Int at limit (default 999); the string form shows the cap with "+", so 1200 gives "999+"
 * while 999 gives "999".
 */
package com.calraria.architecture.extensions

fun Int.limit(limit: Int = 999): Int {
    return if (this > limit) {
        limit
    } else this
}

fun Int.limitString(limit: Int = 999): String{
    return if (this > limit) {
        "${limit}+"
    }else this.toString()
}
