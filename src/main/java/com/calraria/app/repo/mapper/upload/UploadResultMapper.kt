/*
 * Extracts qiniuUrl from the upload response, or an empty string when data or the URL is null.
 */
package com.calraria.app.repo.mapper.upload

import com.calraria.app.dto.UploadResultDto

import io.reactivex.functions.Function

object UploadResultMapper : Function<UploadResultDto,String> {
    override fun apply(t: UploadResultDto): String {
        return t.data?.qiniuUrl?:""
    }
}
