package com.calraria.app.repo

import com.calraria.app.dto.AttentionCouponDto
import com.calraria.app.dto.BindDeviceTokenDto
import com.calraria.app.dto.GetActivityLinkDto
import com.calraria.app.dto.LoginPlatformCouponDto
import com.calraria.app.dto.ModalImgDto
import com.calraria.domin.entity.main.Main
import io.reactivex.Observable

// 首页
interface MainRepo {
    /**
     * 预约提醒优惠券
     * @param id ID
     */
    fun attendCoupon(id: Int): Observable<AttentionCouponDto>

    /**
     * 绑定设备token
     * @param deviceToken 设备token
     */
    fun bindDeviceToken(deviceToken: String): Observable<BindDeviceTokenDto>

    /**
     * 检测版本
     */
    fun checkVersion(): Observable<Main>

    /**
     * 获取活动弹窗链接
     * @param id ID
     */
    fun getActivityLink(id: Int): Observable<GetActivityLinkDto>

    /**
     * 获取首页模态框
     */
    fun getModalImg(): Observable<ModalImgDto>

    /**
     * 获取登录优惠券平台信息
     */
    fun loginPlatformCoupon(): Observable<LoginPlatformCouponDto>

    /**
     * 升级应用
     * @param url 地址
     */
    fun upgradeApp(url: String): Observable<Main>
}
