/*
 * Lists the two school categories, each carrying a fixed label that only getDesc exposes.
 */
package com.calraria.domin.entity.school

enum class SchoolType(private val desc: String) {
    LIVE("名师直播"), SCHOOL("学院课程");

    fun getDesc(): String {
        return desc
    }
}
