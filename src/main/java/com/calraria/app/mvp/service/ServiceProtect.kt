package com.calraria.app.mvp.service

/**
 * The guarantee lines shown under a service, one string per line.
 */
class ServiceProtect {
    var data: List<String>? = null
}
