/*
 * Pairs a name with a URL; marked deprecated, so uses are flagged.
 */
package com.calraria.app.mvp.order

@Deprecated("废弃")
data class Course(val name: String, val url: String)
