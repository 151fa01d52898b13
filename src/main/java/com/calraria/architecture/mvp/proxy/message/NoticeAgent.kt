/*
 * Agent for notices that declares no members of its own.
 */
package com.calraria.architecture.mvp.proxy.message

import com.calraria.architecture.mvp.proxy.Agent

interface NoticeAgent : Agent {

}
