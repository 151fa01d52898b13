package com.calraria.domin.entity.mine

import com.calraria.domin.entity.home.ForumType

/**
 * 我最近的发布
 */
data class MyPosts(
    val type: ForumType = ForumType.MINE
) {

}
