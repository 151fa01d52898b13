/*
 * Visibility choices, each carrying its display text; IDLE means none chosen yet.
 */
package com.calraria.domin.entity.publish

/**
 * 可见性类型枚举
 * */
enum class VisibilityType(val desc: String) {
    IDLE("请选择"),
    ALL("公开投票参与人"),
    PROTECT("投票后结果可见")
}
