/*
 * Declares file upload endpoints. getUploadParams asks for parameters for a named file under a
 * bucket path, tagging it with domain and system values that default to "default". upload then
 * posts a multipart form to the same bucket path, carrying the key, token, content type, success
 * status and file part.
 */
package com.calraria.app.apis

import com.calraria.app.dto.UploadParamDto
import com.calraria.app.dto.UploadResultDto
import com.calraria.architecture.dto.BaseDto

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * android上传华为OBS文件
 */
interface UploadApi {

    /**
     * 上传参数
     */
    @GET("{bucket}resource/getUploadParam")
    fun getUploadParams(
        @Path("bucket") bucket: String,
        @Query("name") name: String,
        @Query("belongToDomain") belongToDomain: String = "default",
        @Query("belongToSystem") belongToSystem: String = "default"
    ): Observable<UploadParamDto>

    /**
     * The bucket is a path under the configured base URL (Config.HOST_URL), as in getUploadParams.
     * content-type defaults to image/png and success_action_status to 200.
     */
    @Multipart
    @POST("{bucket}")
    fun upload(
        @Path("bucket") bucket: String,
        @Part("key") key: String,
        @Part("token") token: String,
        @Part("content-type") contentType: String = "image/png",
        @Part("success_action_status") code: String = "200",
        @Part file: MultipartBody.Part
    ): Observable<BaseDto>


    /**
     * This is a separate single-request upload that sends a fileName part and the file part to
     * upload/. Its result is an UploadResultDto rather than a BaseDto.
     */
    @Multipart
    @POST("upload/")
    fun uploadImg(
        @Part("fileName") fileName: String,
        @Part file: MultipartBody.Part
    ): Observable<UploadResultDto>
}
