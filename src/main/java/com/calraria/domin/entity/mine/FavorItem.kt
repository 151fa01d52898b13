package com.calraria.domin.entity.mine

/**
 * 收藏条目.
 */
class FavorItem {

}
