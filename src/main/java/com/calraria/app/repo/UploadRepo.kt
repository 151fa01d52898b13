/*
 * Uploads an image file under a given name and emits a String result.
 */
package com.calraria.app.repo

import io.reactivex.Observable
import java.io.File

interface UploadRepo {

    /**
     * 上传图片
     */
    fun uploadImg(fileName: String, file: File): Observable<String>
}
