package com.calraria.app.repo

// 系统本地配置项
interface SysRepo {
    /**
     * 判断是否第一次启动程序
     */
    var isFirst: Boolean

    /**
     * 用户是否显示用户同意协议
     */
    var userAgreementShown: Boolean
}
