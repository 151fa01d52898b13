/*
 * Empty marker type for the callbacks an Assignor is bound to.
 */
package com.calraria.architecture.mvp.proxy

interface Agent
