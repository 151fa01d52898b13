/*
 * Adapter row for related package goods. datas stays null until assigned, and itemType is fixed at
 * 0.
 */
package com.calraria.app.mvp.service

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.calraria.app.dto.ServiceDetail4PackageDto

class ServicePackage : MultiItemEntity {
    override val itemType get() = 0

    var datas: List<ServiceDetail4PackageDto.RelatedGoodsDTOS>? = null
}
