/*
 * Maps integer post-type codes to enum constants, each of which carries a code and a description
 * label.
 */
package com.calraria.domin.entity.detail

enum class PostType(val value: Int, val desc: String) {
    IDLE(-1, ""),
    PLAIN(1, "普通"),
    VOTE(2, "投票"),
    DEBATE(3, "辩论"),
    EXAM(4, "题库");

    companion object {
        // Unknown values fall back to IDLE
        @JvmStatic
        fun from(value: Int): PostType {
            // A linear scan in declaration order, so from(3) returns DEBATE and from(0) returns
            // IDLE.
            for (type in values()) {
                if (value == type.value) return type
            }
            return IDLE
        }
    }
}
