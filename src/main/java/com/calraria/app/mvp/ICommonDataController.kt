/*
 * Controller base whose start, end and fail hooks all default to no-ops.
 */
package com.calraria.app.mvp

abstract class ICommonDataController {

    open fun start() {

    }

    open fun end() {

    }

    open fun fail(code: Int, msg: String) {

    }

}
