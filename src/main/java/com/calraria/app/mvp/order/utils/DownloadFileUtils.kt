/*
 * Downloads order files, records where they were saved and opens them later, for two kinds of
 * entries: compose documents and signed contracts. Each download goes through DownloadManager with
 * a VideoItem as the task target. Saved paths and optional MIME types live in the private
 * SharedPreferences file "order_file_download", keyed per SiboApp.zbjUid and per entry. The caller
 * is expected to call saveCompose or saveContract once a download finishes, because isDownloaded
 * and openFile only read those entries. openFile falls back from the given content type to the
 * stored one and then to PDF.
 */
package com.calraria.app.mvp.order.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.widget.Toast
import androidx.core.content.FileProvider
import com.calraria.app.SiboApp
import com.calraria.app.dto.ContractInfoDto
import com.calraria.app.helper.download.DownloadListener
import com.calraria.app.helper.download.DownloadManager
import com.calraria.app.mvp.order.view.ComposeDocListView
import com.calraria.app.mvp.video.entity.VideoItem
import java.io.File

object DownloadFileUtils {
    val SAVE_PATH = "order"
    val SP_NAME   = "order_file_download"
    val SP_KEY_CONTRACT_TAG   = "_contract"
    val SP_KEY_COMPOSE_TAG   = "_compose"

    //region Compose
    fun downloadCompose(data: ComposeDocListView.ComposeEntity, listener: DownloadListener) {
        // Nothing starts when the url is null; the entry's value becomes the file name, and
        // allowAddPostfix is set on the target.
        data.url?.let {
            val videoItem = VideoItem()
            videoItem.videoName = data.value
            videoItem.publicStatus = 3
            videoItem.videoUrl = it
            videoItem.savePath = SAVE_PATH
            videoItem.allowAddPostfix = true
            DownloadManager.createTask()
                    .setTarget(videoItem)
                    .setListener(listener)
                    .start()
        }
    }

    fun openComposeFile(context: Context, data: ComposeDocListView.ComposeEntity) {
        openFile(context, data.value, false, data.contentType)
    }

    /**
     * True when a non-empty path is stored for this entry; whether the file still exists is only
     * checked when opening.
     */
    fun isDownloadedWithCompose(context: Context, data: ComposeDocListView.ComposeEntity) =
        isDownloaded(context = context, key = getComposeKey(data.value))

    /**
     * A null url is passed on as an empty string.
     */
    fun isDownloadingWithCompose(data: ComposeDocListView.ComposeEntity) =
        isDownloading(url = data.url ?: "")


    fun saveCompose(context: Context, data: ComposeDocListView.ComposeEntity, path: String) {
        val key = getComposeKey(data.value)
        val keyContentType    = key + "_contentType"
        // Written with commit(), so the entry is on disk before this returns. The content type is
        // written only when non-null, so a type stored earlier stays in place otherwise.
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
            .apply {
                data.contentType?.let {
                    putString(keyContentType, it)
                }
            }
            .putString(key, path)
            .commit()

    }

    fun deleteCompose(context: Context, data: ComposeDocListView.ComposeEntity) {
        val key = getComposeKey(data.value)
        // Only the path entry is removed; its "_contentType" entry stays.
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().remove(key).commit()
    }
    //endregion Compose


    //region Contract
    fun downloadContract(data: ContractInfoDto, listener: DownloadListener) {
        // Nothing starts when customerSignedFile is null; a null contractNo becomes an empty file
        // name.
        data.customerSignedFile?.let {
            val videoItem = VideoItem()
            videoItem.publicStatus = 3
            videoItem.videoUrl = it
            videoItem.videoName = data.contractNo ?: ""
            videoItem.savePath = SAVE_PATH
            videoItem.allowAddPostfix = true
            DownloadManager.createTask()
                    .setTarget(videoItem)
                    .setListener(listener)
                    .start()
        }
    }

    fun openContractFile(context: Context, data: ContractInfoDto) {
        openFile(context, data.contractNo ?: "", true, data.contentType)
    }

    fun isDownloadedWithContract(context: Context, data: ContractInfoDto) =
        isDownloaded(context = context, key = getContractKey(data.contractNo ?: ""))

    fun isDownloadingWithContract(data: ContractInfoDto) =
        isDownloading(url = data.customerSignedFile ?: "")

    fun saveContract(context: Context, data: ContractInfoDto, path: String) {
        val key = getContractKey(data.contractNo ?: "")
        val keyContentType    = key + "_contentType"
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
                .apply {
                    data.contentType?.let {
                        putString(keyContentType, it)
                    }
                }
                .putString(key, path)
                .commit()
    }

    fun deleteContract(context: Context, data: ContractInfoDto) {
        val key = getContractKey(data.contractNo ?: "")
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().remove(key).commit()
    }
    //endregion Contract

    //region Common
    private fun openFile(context: Context, key: String, isContract: Boolean, inputContentType: String? = null) {
        // The key is built the same way as in the save methods, e.g. zbjUid 42 and contract number
        // "C1" give "42_C1_contract" and "42_C1_contract_contentType".
        val spKey        = if (isContract) getContractKey(key) else getComposeKey(key)
        val spKeyContentType    = spKey + "_contentType"

        var contentType = inputContentType
        val sp          = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        val path        = sp.getString(spKey, null)
        val spContentType = sp.getString(spKeyContentType, null)
        // With no stored path nothing happens, with no message.
        if (null != path) {
            val file = File(path)
            // Content type order: the caller's value, then the stored one, then "application/pdf";
            // e.g. a null argument and no stored type gives PDF.
            if (TextUtils.isEmpty(contentType)) {
                if (TextUtils.isEmpty(spContentType)) {
                    contentType = "application/pdf"
                }else {
                    contentType = spContentType
                }
            }
            if (file.exists()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // NEW_TASK is needed because the context may not be an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

                    // From API 23 up, the file is shared through a content Uri from the
                    // FileProvider with this authority; below that, a plain file Uri is used.
                    val data = FileProvider.getUriForFile(context, "com.calraria.app.fileprovider", file)
                    intent.setDataAndType(data, contentType)
                    context.startActivity(intent)
                }else {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    intent.setDataAndType(Uri.fromFile(File(path)), contentType)
                    context.startActivity(intent)
                }
            }else {
                // A recorded path whose file is gone has its path entry removed, so the next
                // isDownloaded check returns false and the user is prompted to download again.
                file.delete()
                sp.edit().remove(spKey).commit()
                Toast.makeText(context, "文件不存在请重新下载", Toast.LENGTH_SHORT).show()
            }

        }
    }



    private fun isDownloaded(context: Context, key: String): Boolean {
        val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        val path = sp.getString(key, null)
        // A missing or empty path also clears the key, so the next check starts clean.
        return if (TextUtils.isEmpty(path)) {
                sp.edit().remove(key).commit()
                false
            } else true
    }
    private fun isDownloading(url: String): Boolean {
        // A throwaway VideoItem with only the url set is used as the lookup for DownloadManager.
        val videoItem = VideoItem()
        videoItem.videoUrl = url

        return DownloadManager.isRunningOrWait(videoItem)
    }
    /**
     * Keys are zbjUid, an underscore, the entry name, then a tag, so compose and contract entries
     * with the same name and user do not collide.
     */
    private fun getContractKey(key: String) = SiboApp.zbjUid + "_" + key + SP_KEY_CONTRACT_TAG
    private fun getComposeKey(key: String) = SiboApp.zbjUid + "_" + key + SP_KEY_COMPOSE_TAG


    //endregion Common
}
