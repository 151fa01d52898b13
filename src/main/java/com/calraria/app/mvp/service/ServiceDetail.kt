/*
 * Service intro entries and image URLs held as one adapter list item whose item type is fixed at
 * 0.
 */
package com.calraria.app.mvp.service

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.calraria.app.mvp.service.model.ServiceIntro

class ServiceDetail :
    MultiItemEntity {
    var data: List<ServiceIntro>? = null
    var imgUrls: List<String>? = null

    override val itemType: Int get() {
        return 0
    }

}
