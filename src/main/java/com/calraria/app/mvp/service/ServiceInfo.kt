/*
 * Bundles the parts of one service's detail into a single value with read-only properties; only
 * the coupon and package content may be omitted, defaulting to null.
 */
package com.calraria.app.mvp.service

import com.calraria.app.dto.ServiceDetailDto

data class ServiceInfo(
    val baseInfo: ServiceHead,
    val couponData: ServiceDetailDto.CouponDataDto? = null,
    val packageContent: ServicePackage? = null,
    val otherInfo: ServiceDetail,
    val evaluation: ServiceEval,
    val commend: ServiceRecomend,
    val protect: ServiceProtect,
    val menu: ServiceMenu,
    val activity: ServiceDetailDto.ActivityDataDto,
)
