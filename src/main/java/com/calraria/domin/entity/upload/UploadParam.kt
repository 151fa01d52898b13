/*
 * Groups a bucket, a key and a token into one immutable value that is passed together for an
 * upload.
 */
package com.calraria.domin.entity.upload

data class UploadParam(
    val bucket: String = "",
    val key: String = "",
    val token: String = "",
)
