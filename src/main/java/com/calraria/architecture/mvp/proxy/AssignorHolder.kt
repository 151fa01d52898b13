/*
 * Host that an Assignor reports to when it is ready for an Agent.
 */
package com.calraria.architecture.mvp.proxy

interface AssignorHolder {
    fun readyForAgent(assignor: Assignor)
}
