/*
 * Lists user actions that can be submitted, each with an integer code and a label.
 */
package com.calraria.domin.entity.detail

enum class SubmitType(val value: Int, val desc: String) {
    LIKE(1, "点赞"),
    TIP_OFF(2, "举报"),
    FAVOR(3, "收藏"),
    DEBATE(4, "辩论");

    companion object {
        // Unknown values fall back to LIKE
        @JvmStatic
        fun from(value: Int) : SubmitType {
            // Scans constants in order, so from(3) returns FAVOR and from(0) returns LIKE.
            for(item in values()) {
                if (value == item.value)
                    return item
            }

            return LIKE
        }
    }
}
