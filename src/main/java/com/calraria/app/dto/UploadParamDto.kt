/*
 * Models an upload-parameter response: a success flag, a description and a list of ParamDto
 * entries, each holding storage, token and key strings.
 */
package com.calraria.app.dto

data class UploadParamDto(val success: Boolean?,
                          val description: String?,
                          val data: List<ParamDto>?) {
    data class ParamDto(val storage: String?,
                        val token: String?,
                        val key: String?,
                        val processType: String?,
                        val prokey: String?)
}
