package com.calraria.app.mvp.service

import java.io.Serializable

/**
 * One purchasable type (sku) of a service: its id, name and price as the server gives them.
 * Serializable because ServiceHead carries a list of these.
 */
class ServiceType : Serializable {
    var typeId: Int = 0
    var title: String = ""
    var price: String = ""
}
