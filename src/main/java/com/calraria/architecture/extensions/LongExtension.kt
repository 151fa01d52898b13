/*
 * Formats a byte count in 1024-based units, truncating by integer division, so 1536 gives "1KB"
 * and 1023 gives "1023Byte".
 */
package com.calraria.architecture.extensions

/**
 * description : 字节数转成可读的大小
 */
fun Long.formatBytes():String{
    if (this < 1024) {
        return "${this}Byte"
    }
    if (this < 1024 * 1024) {
        return "${this / 1024}KB"
    }
    if (this < 1024 * 1024 * 1024) {
        return "${this / 1024 / 1024}MB"
    }
    // The L suffix makes the product a Long; as an Int, 1024 to the fourth power would overflow.
    if (this < 1024 * 1024 * 1024 * 1024L) {
        return "${this / 1024 / 1024 / 1024}GB"
    }
    return "${this / 1024 / 1024 / 1024 / 1024}TB"
}
