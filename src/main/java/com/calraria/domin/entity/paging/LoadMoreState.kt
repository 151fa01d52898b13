package com.calraria.domin.entity.paging

/**
 * Load-more footer state; a new RefreshState starts at STATUS_LOADING, not STATUS_DEFAULT.
 */
enum class LoadMoreState {
    STATUS_DEFAULT,
    STATUS_LOADING, //加载中
    STATUS_FAIL, //加载失败
    STATUS_END //加载完毕
}
