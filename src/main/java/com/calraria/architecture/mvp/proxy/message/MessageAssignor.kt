/*
 * Assignor for messages that declares no members beyond Assignor.
 */
package com.calraria.architecture.mvp.proxy.message

import com.calraria.architecture.mvp.proxy.Assignor

interface MessageAssignor : Assignor
