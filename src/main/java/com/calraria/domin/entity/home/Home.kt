/*
 * Groups the forum list, banners, most-replied posts and the current forum id and category; each
 * defaults to empty or NEW.
 */
package com.calraria.domin.entity.home

data class Home(
    //版块列表
    val forums: List<ForumItem> = emptyList(),
    //首页banner
    val banners: List<HomeBannerItem> = emptyList(),
    //跟帖最多的帖子
    val tops: List<HotItem> = emptyList(),
    //当前版块id
    val currentForumId: String = "",
    //当前版块分类
    val currentFormType: ForumType = ForumType.NEW
)
