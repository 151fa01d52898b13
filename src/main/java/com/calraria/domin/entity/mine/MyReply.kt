package com.calraria.domin.entity.mine

/**
 * 我的回复页面信息.
 */
class MyReply {

}
