/*
 * Holds one reply in a thread, with mutable counters and approval flag, nested replies in follows,
 * and a stance decoded from an integer code into StandPoint.
 */
package com.calraria.domin.entity.detail

/**
 * Each default instance is stamped with the current time, and follows takes part in equals and
 * hashCode.
 */
data class ReplyItem(val id: String = "",
                val avatar: String = "",
                val name: String = "",
                val authorId: String = "",
                val comment: String = "",
                val time: Long = System.currentTimeMillis(),
                val point: StandPoint = StandPoint.IDLE,
                var likeCount: Int = 0,
                var supportCount: Int = 0,
                var replyCount: Int = 0,
                val respondentName: String = "",
                val respondentId: String = "",
                var isApproved: Boolean = false,
                val follows: MutableList<ReplyItem> = mutableListOf()
) {
    enum class StandPoint(val value: Int, val desc: String) {
        IDLE(-1, "无立场"),
        NEUTRAL(0, "中立"),
        PRO(1, "正方"),
        OP(2, "反方");

        companion object {
            // Unknown or missing values fall back to IDLE
            @JvmStatic
            fun from(value: Int?) : StandPoint {
                // Scans the four constants in order, so from(2) gives OP and null matches none.
                for(item in values()) {
                    if (value == item.value) {
                        return item
                    }
                }

                return IDLE
            }
        }
    }
}
