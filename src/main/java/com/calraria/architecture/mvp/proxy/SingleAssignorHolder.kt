/*
 * An AssignorHolder that exposes exactly one Assignor.
 */
package com.calraria.architecture.mvp.proxy

/**
 * 单一助理管家
 */
interface SingleAssignorHolder : AssignorHolder {
    fun assignor(): Assignor
}
