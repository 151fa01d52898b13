package com.calraria.domin.entity.mine

/**
 * 收藏箱页面信息.
 */
class MyFavors {

}
