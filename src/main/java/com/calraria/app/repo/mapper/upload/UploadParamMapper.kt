/*
 * Maps an upload-parameter response to UploadParam using only the first data entry; a null or
 * empty list yields three empty strings.
 */
package com.calraria.app.repo.mapper.upload

import com.calraria.app.dto.UploadParamDto
import com.calraria.domin.entity.upload.UploadParam

import io.reactivex.functions.Function

object UploadParamMapper : Function<UploadParamDto,UploadParam> {
    override fun apply(t: UploadParamDto): UploadParam {
        val data = t.data?.getOrNull(0)
        return UploadParam(data?.storage?:"",
                data?.key?:"",
                data?.token?:"")
    }
}
