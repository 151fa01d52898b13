/*
 * Holds one work entry: its time text, its content and an integer status.
 */
package com.calraria.app.mvp.order

data class WorkInfo(val time: String, val content: String, val status: Int)
