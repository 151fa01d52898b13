/*
 * An AssignorHolder that exposes several Assignors as a list.
 */
package com.calraria.architecture.mvp.proxy

interface MultiAssignorHolder : AssignorHolder {
    fun assignors(): List<Assignor>
}
