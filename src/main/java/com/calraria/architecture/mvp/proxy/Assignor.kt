/*
 * A component that is given an Agent to call and a holder.
 */
package com.calraria.architecture.mvp.proxy

interface Assignor {
    fun bindAgent(agent: Agent)
    fun attachHolder(holder: AssignorHolder)
}
