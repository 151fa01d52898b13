/*
 * Turns a picture's Uri into a file path: getRealPathFromUri picks a branch by the Uri's scheme
 * and document authority, and each branch either builds the path itself or asks queryData for the
 * DATA column through the content resolver. A null result means no path was found.
 */
package com.calraria.architecture.utils

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

/**
 * description : 相册图片 Uri 转文件路径
 */
object AlbumHelper {

    /**
     * The file path of the picture uri points at (a file uri, a media store uri, or a document of
     * the media or external storage providers), or null when it has none.
     */
    fun getRealPathFromUri(context: Context, uri: Uri): String? {
        if ("file".equals(uri.scheme, true)) {
            return uri.path
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            when (uri.authority) {
                "com.android.externalstorage.documents" -> {
                    // An id such as primary:DCIM/a.jpg splits into the volume and the path under
                    // it; only the primary volume is mapped, and any other falls through to null.
                    val parts = docId.split(":")
                    if (parts.size > 1 && "primary".equals(parts[0], true)) {
                        return Environment.getExternalStorageDirectory().toString() + "/" + parts[1]
                    }
                }
                "com.android.providers.media.documents" -> {
                    val parts = docId.split(":")
                    // The id names the media kind and its row, e.g. image:42 looks up row 42 of
                    // the images table; an unknown kind gives null.
                    val contentUri = when (parts[0]) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> return null
                    }
                    return queryData(context, contentUri, "_id=?", arrayOf(parts.getOrElse(1) { "" }))
                }
                "com.android.providers.downloads.documents" -> {
                    // A download id that is not a number gives null.
                    val id = docId.toLongOrNull() ?: return null
                    val contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id)
                    return queryData(context, contentUri, null, null)
                }
            }
            return null
        }
        if ("content".equals(uri.scheme, true)) {
            return queryData(context, uri, null, null)
        }
        return null
    }

    private fun queryData(context: Context, uri: Uri, selection: String?, args: Array<String>?): String? {
        return try {
            // use closes the cursor; an empty or null cursor, or a failing query, gives null.
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), selection, args, null)?.use {
                if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)) else null
            }
        } catch (e: Exception) {
            null
        }
    }
}
