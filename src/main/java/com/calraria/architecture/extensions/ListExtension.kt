/*
 * Truncates a list to its first limit elements through subList; shorter lists come back unchanged.
 */
package com.calraria.architecture.extensions

fun <T> List<T>.limit(limit: Int): List<T> {
    return if (this.size > limit) {
        this.subList(0, limit)
    } else {
        this
    }
}
