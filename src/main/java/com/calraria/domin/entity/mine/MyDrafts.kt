package com.calraria.domin.entity.mine

/**
 * 草稿箱页面信息.
 */
class MyDrafts {

}
