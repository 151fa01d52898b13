/*
 * Models an upload response carrying an optional qiniuUrl.
 */
package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto

data class UploadResultDto(val data: UploadUrlDto?): BaseDto() {

    /**
     * Both data and qiniuUrl may be null.
     */
    data class UploadUrlDto(val qiniuUrl: String?)

    class Upload(path: String)

}
