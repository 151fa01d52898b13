/*
 * Adapter row holding recommended service items, null until set. Its itemType is always 0.
 */
package com.calraria.app.mvp.service

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.calraria.domin.entity.mall.ServiceItem

class ServiceRecomend : MultiItemEntity {
    override val itemType get() = 0

    var data: List<ServiceItem>? = null
}
