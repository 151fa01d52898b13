/*
 * Mutable holder for an image URL, text content and an integer type that starts at zero.
 */
package com.calraria.app.mvp.service.model

open class ServiceIntro {
    var imgUrl: String? = null
    var content: String? = null
    var type: Int = 0
}
