/*
 * Banner entry with a post id, link, jumpType, image and counts; numbers default to zero.
 */
package com.calraria.domin.entity.home

data class HomeBannerItem(
    val postId: String = "",
    val title: String = "",
    val link: String = "",
    val jumpType: Int = 0,
    val img: String = "",
    val discuss: Int = 0,
    val seen: Int = 0
)
