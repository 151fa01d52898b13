/*
 * Holds one result file: its name and URL, plus an upload time that may be null.
 */
package com.calraria.app.mvp.order

data class ResultInfo(
    val fileName: String,
    val fileUrl: String,
    val uploadTime: String?
)
