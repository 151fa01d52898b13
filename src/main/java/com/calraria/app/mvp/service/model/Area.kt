package com.calraria.app.mvp.service.model

import java.io.Serializable

/**
 * A service area. Id 0 with the name "全国" stands for the whole country.
 */
class Area : Serializable {
    var id: Int = 0
    var name: String = ""
}
