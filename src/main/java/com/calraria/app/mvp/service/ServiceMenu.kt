/*
 * Adapter row that holds a service's catalog list, empty until assigned. Its itemType is always 0.
 */
package com.calraria.app.mvp.service

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.calraria.app.dto.ServiceDetailDto

class ServiceMenu : MultiItemEntity {
    var data = emptyList<ServiceDetailDto.CatalogDto>()
    override val itemType get() = 0
}
