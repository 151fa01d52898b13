/*
 * Maps forum categories to integer codes and back.
 */
package com.calraria.domin.entity.home

/***版块分类***/
enum class ForumType(val value: Int) {
    /**
     * Codes don't follow declaration order: HOT is 1 yet is declared after NEW.
     */
    NEW(2),  //新帖
    HOT(1),  //热门
    ELITE(3),  //精华帖
    MINE(4),  //我的
    FAVOR(5),  //收藏
    DRAFT(6);  //草稿

    companion object {
        //未知的值按新帖处理
        @JvmStatic
        fun from(value: Int): ForumType {
            for (type in values()) {
                if (value == type.value) {
                    return type
                }
            }
            // For example, from(0) or from(7) matches no code and yields NEW.
            return NEW
        }
    }
}
