package com.calraria.app.repo.impl

import com.calraria.app.apis.RetrofitService
import com.calraria.app.apis.UploadApi
import com.calraria.app.repo.UploadRepo
import com.calraria.app.repo.mapper.upload.UploadResultMapper
import com.calraria.architecture.extensions.filterResult
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Uploads an image to upload/ as a multipart form: the name in fileName and the file in a part
 * named "file", as BBSDataController.upload sends it. Emits the stored file's URL.
 */
class UploadRepoImpl @Inject constructor(val service: RetrofitService) : UploadRepo {

    override fun uploadImg(fileName: String, file: File): Observable<String> {
        val part = MultipartBody.Part.createFormData("file", fileName,
                RequestBody.create(MediaType.parse("multipart/form-data"), file))
        return service.createApi(UploadApi::class.java)
                .uploadImg(fileName, part)
                .filterResult()
                .map(UploadResultMapper)
    }
}
